/*
 * Runs the email password-reset form. The code button asks LoginPresenter to send a code and locks
 * itself through a 120-second CountDownTimer. Once email, code and password pass their checks, the
 * main button asks the presenter to reset the password. Results come back through the ILoginView
 * callbacks, of which only the two reset ones act here; checkData keeps the main button dimmed
 * until all three fields have text, and onDestroy stops the timer.
 */
package com.lannenor.yinxiaotun2.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;
import com.lannenor.yinxiaotun2.manager.SetManager;
import com.lannenor.yinxiaotun2.presenter.LoginPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.ILoginView;
import com.lannenor.yinxiaotun2.utils.CMd;

/**
 * 忘记密码（邮箱账号）：向邮箱发验证码，填验证码和新密码后重置密码。
 * 由 LoginActivity 在邮箱登录模式下打开。
 */
public class ForgetPasswordActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.rl_forget_email)
    RelativeLayout rlForgetEmail;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.rl_forget_code)
    RelativeLayout rlForgetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.rl_forget_password)
    RelativeLayout rlForgetPassword;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    /**
     * 验证码倒计时，120 秒后才能再发
     */
    private final CountDownTimer codeTimer = new CountDownTimer(120 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The timer can outlive the bound views, so a null field means there is nothing left
            // to update.
            if (tvGetCode != null) {
                // Integer division floors the seconds, so 119500 ms left shows "119s".
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }
        }

        @Override
        public void onFinish() {
            // Ending the countdown is the only place the code button is made clickable again after
            // a send.
            set_code_state(true);
        }
    };

    /**
     * Static entry point; it passes no extras, so this screen starts with empty fields.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("忘记密码");
        // Starts the code button in its enabled state, with the text and color set by
        // set_code_state.
        set_code_state(true);
        // Stays dimmed until checkData finds all three fields filled.
        CMd.viewAlpha(tvBtn, 0.5f);
        initEditChange(etEmail);
        initEditChange(etCode);
        initEditChange(etPassword);
    }

    @Override
    protected boolean checkData() {
        // Any empty field, as judged by CMd.isEditNull, dims the main button and fails the check;
        // only when all three have text is the button made fully opaque.
        if (CMd.isEditNull(etEmail) || CMd.isEditNull(etCode) || CMd.isEditNull(etPassword)) {
            CMd.viewAlpha(tvBtn, 0.5f);
            return false;
        }
        CMd.viewAlpha(tvBtn, 1.0f);
        return true;
    }

    @OnClick({R.id.tv_back, R.id.tv_get_code, R.id.iv_see, R.id.tv_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_get_code://发送邮箱验证码
                // SetManager.checkEmail decides whether the typed address is acceptable; otherwise
                // nothing is sent and no countdown starts.
                if (SetManager.checkEmail(this, etEmail)) {
                    presenter.send_reset_email_code(etEmail.getText().toString().trim());
                    // 发送失败时只有提示，没有回调，所以点了就开始倒计时，到时再恢复
                    set_code_state(false);
                    codeTimer.start();
                }
                break;
            case R.id.iv_see:
                SetManager.setPasswordIsHide(etPassword, ivSee);
                break;
            case R.id.tv_btn://重置密码
                // checkData runs first so the button's alpha is refreshed on each tap, and the &&
                // chain stops at the first failing check. The password is passed untrimmed while
                // email and code are trimmed.
                if (checkData() && SetManager.checkEmail(this, etEmail) && SetManager.checkCode(this, etCode)) {
                    // LoginPresenter 按 ApiService 的顺序（code, email, password）传参，和 login_by_email 一样
                    presenter.reset_password(etCode.getText().toString().trim(),
                            etEmail.getText().toString().trim(), etPassword.getText().toString());
                }
                break;
        }
    }

    /**
     * true：恢复“获取验证码”；false：发送中或倒计时中，不能再点
     */
    private void set_code_state(boolean enable) {
        if (tvGetCode == null) {
            return;
        }
        // Turning off clickability is what stops repeated sends during the countdown.
        tvGetCode.setClickable(enable);
        if (enable) {
            tvGetCode.setText("获取验证码");
            tvGetCode.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            // The disabled state changes only the color; the text is replaced by the timer's
            // seconds.
            tvGetCode.setTextColor(getResources().getColor(R.color.color_4C94F3));
        }
    }

    @Override
    public void send_reset_email_code_Success() {
        ToastUtils.show(getString(R.string.text_code_3));
    }

    @Override
    public void reset_password_Success() {
        // finish returns to the screen that launched this one.
        ToastUtils.show("密码重置成功，请重新登录");
        finish();
    }

    /**
     * The phone-code and login callbacks of ILoginView have no role on this screen and do nothing.
     */
    @Override
    public void query_send_code_Success() {

    }

    @Override
    public void query_send_code_Error() {

    }

    @Override
    public void login_by_phone_Success(Ilogin_by_phone result) {

    }

    @Override
    public void login_by_wechat_Success(Ilogin_by_phone result) {

    }

    @Override
    public void login_by_email_Success(Ilogin_by_phone result) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks and the onFinish call once the
        // activity is gone.
        codeTimer.cancel();
        super.onDestroy();
    }
}
