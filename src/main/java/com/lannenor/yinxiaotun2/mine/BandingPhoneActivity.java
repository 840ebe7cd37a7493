/*
 * Changes the phone number on the account in two steps: the user asks for an SMS code for the
 * number they entered, then submits the number with that code. Both steps go through SetPresenter.
 * Each button first validates the input through SetManager, and the number is copied into phone at
 * each request. When the presenter reports update_phone_Success, the cached user data gets that
 * number, the confirmation screen opens and this screen closes. The other ISetVIew callbacks are
 * empty here.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.lannenor.yinxiaotun2.presenter.SetPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.ISetVIew;
import com.lannenor.yinxiaotun2.utils.SpUtils;

public class BandingPhoneActivity extends BaseActivity<SetPresenter> implements ISetVIew {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bdxhm_flag)
    TextView tvBdxhmFlag;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_dxyzm_flag)
    TextView tvDxyzmFlag;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * This is the number read from etPhone at the last accepted request. It is written into the
     * cached user on success and stays empty until a request passes validation.
     */
    private String phone = "";
    /**
     * This type code is sent with the SMS request. initView replaces the default according to the
     * stored login type.
     */
    String type = "3";

    public static void Launch(Context context) {
        Intent intent = new Intent(context, BandingPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bandingphone;
    }

    @Override
    protected void initPresenter() {
        presenter = new SetPresenter(this, this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.text_name_41);
        // Login type 1 gives "3", and any other value, for example 0 or 2, gives "2".
        if (SpUtils.getisloginType()==1) {
            type = "3";
        } else {
            type = "2";
        }
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and attaches the @OnClick handler through
        // the generated BandingPhoneActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_btn, R.id.tv_get_code})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_get_code://获取验证码
                // No code is requested unless checkPhone accepts the field. phone changes only
                // when the check passes, so a rejected entry leaves the earlier value in place.
                if (SetManager.checkPhone(this, etPhone)) {
                    phone = etPhone.getText().toString();
                    presenter.query_send_code(phone,type);//短信发送
                }
                break;
            case R.id.tv_btn://验证新号码

                if (SetManager.checkPhone(this, etPhone)) {
                    // The code is checked only after the number passes. phone is reassigned just
                    // before the request, so the success callback saves the number that was
                    // submitted.
                    if (SetManager.checkCode(this, etCode)) {
                        phone = etPhone.getText().toString();
                        presenter.update_phone(etCode.getText().toString(), phone);
                    }
                }

                break;
        }
    }

    @Override
    public void query_send_code_Error() {

    }

    @Override
    public void query_send_code_Success() {
        ToastUtils.show(getString(R.string.text_code_3));
    }

    @Override
    public void bind_email_Success() {

    }

    @Override
    public void verify_old_phone_Success() {

    }

    @Override
    public void update_phone_Success() {
        // Reads the stored user, replaces its phone and writes it back, so later reads through
        // SpUtils see the new number. This assumes a saved user with a non-null user object.
        Ilogin_by_phone ilogin_by_phone = SpUtils.getUser_data();
        ilogin_by_phone.getUser().setPhone(phone);
        SpUtils.setUser_data(ilogin_by_phone);
        // The confirmation screen is started before finish, so going back from it skips this
        // screen.
        BandingOkActivity.Launch(this);
        finish();
    }

    @Override
    public void ibind_phone_Success(Ilogin_by_phone ilogin_by_phone) {

    }

    @Override
    public void account_logout_Success() {

    }

    @Override
    public void del_account_Success() {

    }

    @Override
    public void send_email_verify_code_Success() {

    }
}
