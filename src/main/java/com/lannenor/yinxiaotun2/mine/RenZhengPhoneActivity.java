/*
 * Verifies the current phone number before it can be changed. initView reads the stored user's
 * phone into oldPhone and shows it formatted by CMd.getXingPhone. tv_get_code asks the presenter
 * to send a code to oldPhone, and tv_btn submits the typed code. The presenter answers through
 * ISetVIew callbacks, and only the send-code and verify-old-phone ones do anything here. The
 * get-code button state is shared by onClick, codeTimer and those callbacks: it is disabled on
 * tap, counts down only after a successful send, and is enabled again on send error or when the
 * countdown ends.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;
import com.lannenor.yinxiaotun2.manager.SetManager;
import com.lannenor.yinxiaotun2.presenter.SetPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.ISetVIew;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.SpUtils;

/**
 * 更换手机号第一步：给当前手机号发验证码并验证（verify_old_phone），
 * 通过后进入 BandingPhoneActivity 绑定新号码。
 */
public class RenZhengPhoneActivity extends BaseActivity<SetPresenter> implements ISetVIew {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    /**
     * 当前绑定的手机号
     */
    private String oldPhone = "";

    /**
     * Runs for 120000 ms and ticks every 1000 ms. Each tick shows whole seconds left by integer
     * division, e.g. 45300 ms shows "45s". It is started only from query_send_code_Success and
     * cancelled in onDestroy.
     */
    private final CountDownTimer codeTimer = new CountDownTimer(120 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // tvGetCode is null before binding or after unbind, so a late tick changes nothing.
            if (tvGetCode != null) {
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label and colour are restored and the button can be
            // tapped again.
            set_code_state(true);
        }
    };

    public static void Launch(Context context) {
        Intent intent = new Intent(context, RenZhengPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_renzhengphone;
    }

    @Override
    protected void initPresenter() {
        presenter = new SetPresenter(this, this, this);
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
        tvTitle.setText("验证原手机号");
        // Sets the initial label, colour and clickable state before any code has been requested.
        set_code_state(true);
        Ilogin_by_phone user_data = SpUtils.getUser_data();
        // Each link of the chain is checked. If the stored user, its user object or its phone is
        // missing or empty, oldPhone stays "" and tvPhone keeps its layout text.
        if (user_data != null && user_data.getUser() != null && !CMd.isNull(user_data.getUser().getPhone())) {
            oldPhone = user_data.getUser().getPhone();
            tvPhone.setText(CMd.getXingPhone(oldPhone));
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_get_code, R.id.tv_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_get_code://给原手机号发验证码，类型与换绑手机号相同
                // With no phone, this returns before any request. The button stays clickable
                // because set_code_state is not reached.
                if (CMd.isNull(oldPhone)) {
                    ToastUtils.show("当前账号没有绑定手机号");
                    return;
                }
                presenter.query_send_code(oldPhone, "3");
                // From here the button stays unclickable until the send fails, or until a
                // successful send's countdown finishes.
                set_code_state(false);
                break;
            case R.id.tv_btn://验证原手机号
                // The code is submitted only when SetManager.checkCode accepts etCode. The text is
                // trimmed, so leading and trailing spaces are not sent.
                if (SetManager.checkCode(this, etCode)) {
                    presenter.verify_old_phone(etCode.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * true：恢复“获取验证码”；false：发送中或倒计时中，不能再点
     */
    private void set_code_state(boolean enable) {
        // Guards the calls from initView, the callbacks and the timer's onFinish when the views
        // are not bound.
        if (tvGetCode == null) {
            return;
        }
        tvGetCode.setClickable(enable);
        // The disabled branch changes only the colour. The label keeps its text until the timer's
        // ticks overwrite it.
        if (enable) {
            tvGetCode.setText("获取验证码");
            tvGetCode.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            tvGetCode.setTextColor(getResources().getColor(R.color.color_4C94F3));
        }
    }

    @Override
    public void query_send_code_Success() {
        ToastUtils.show(getString(R.string.text_code_3));
        // The countdown starts only after the code was sent successfully, not at the tap.
        codeTimer.start();
    }

    @Override
    public void query_send_code_Error() {
        // Re-enables the button so the user can try again. No countdown runs after a failed send.
        set_code_state(true);
    }

    @Override
    public void verify_old_phone_Success() {
        // 原手机号验证通过，去绑定新号码
        BandingPhoneActivity.Launch(this);
        // Finishing here means going back from the new-number screen does not return to this step.
        finish();
    }

    /**
     * This and the following ISetVIew callbacks belong to other settings flows and do nothing on
     * this screen.
     */
    @Override
    public void update_phone_Success() {

    }

    @Override
    public void bind_email_Success() {

    }

    @Override
    public void send_email_verify_code_Success() {

    }

    @Override
    public void account_logout_Success() {

    }

    @Override
    public void del_account_Success() {

    }

    @Override
    public void ibind_phone_Success(Ilogin_by_phone result) {

    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so no tick or onFinish runs against a destroyed activity.
        codeTimer.cancel();
        super.onDestroy();
    }
}
