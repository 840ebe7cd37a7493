/*
 * Login screen offering phone plus SMS code, email plus password, or WeChat authorization, with
 * the phone or email form chosen by the country picked in CountrySelectActivity (code 86 shows the
 * phone form). onClick validates input and, for logging in, the agreement checkbox, then asks
 * LoginPresenter to send a code or log in; the presenter answers through the ILoginView callbacks.
 * On success the user data and token are saved in SpUtils, the user id is set as a JPush alias,
 * and the screen opens user-info completion, the main screen or the WeChat binding screen before
 * finishing. WeChat login resumes in onResume, which reads a stored WeChat code from SpUtils.
 */
package com.lannenor.yinxiaotun2.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;
import com.lannenor.yinxiaotun2.login.countryselect.Country;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.SetManager;
import com.lannenor.yinxiaotun2.mine.SetUserInfoActivity;
import com.lannenor.yinxiaotun2.presenter.LoginPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.ILoginView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Lei;
import com.lannenor.yinxiaotun2.utils.EditBooleanUtil;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.lannenor.yinxiaotun2.wxapi.WX_Config;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {
    /**
     * Mirrors checkboxAgree through its listener; the login and WeChat buttons stop with a toast
     * while it is false.
     */
    private boolean isCheck = false;
    /**
     * True shows the phone and code form, false the email and password form; changed only in
     * onActivityResult after a country pick, and read by checkData, onClick and the countdown.
     */
    private boolean isPhoneModel = true;
    /**
     * Set once a WeChat auth request has gone out, so later onResume calls try to log in with the
     * stored WeChat code.
     */
    private boolean isWXModel = false;
    private IWXAPI api;
    /**
     * True while a code countdown runs or a reset code was just requested; keeps the
     * forget-password row hidden when switching back to the phone form.
     */
    private boolean isTime = false;
    /**
     * Sent with every email login; replaced by the chosen country's name after a pick.
     */
    private String countryName = "中国大陆";
    /**
     * Seconds left on the code countdown; startTime resets it to 120 and each tick takes one off.
     */
    public int time = 120;
    /**
     * Lets onResume skip the resume that follows creation, so the WeChat check runs only when
     * coming back to this screen.
     */
    boolean isFirst = true;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    private Timer timer;
    @BindView(R.id.checkbox_agree)
    CheckBox checkboxAgree;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.rl_login_country)
    RelativeLayout rlLoginCountry;
    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.tv_country_content)
    TextView tvCountryContent;
    @BindView(R.id.rl_login_phone)
    RelativeLayout rlLoginPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_tag)
    ImageView ivPhoneTag;
    @BindView(R.id.rl_login_code)
    RelativeLayout rlLoginCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.rl_login_email)
    RelativeLayout rlLoginEmail;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.rl_login_password)
    RelativeLayout rlLoginPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.rl_forget_password)
    RelativeLayout rlForgetPassword;
    /**
     * Optional extra from Launch; the value "GQLB" makes a successful phone or email login just
     * finish instead of opening MainActivity.
     */
    private String message;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick ids below to onClick.
        ButterKnife.bind(this);
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * The message extra is read in initView and checked after a successful phone or email login.
     */
    public static void Launch(Context context, String message) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    @Override
    protected void setImmersionBar() {
        super.setImmersionBar();
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only clears the flag; every later one checks for a pending WeChat
        // login.
        if (isFirst) {
            isFirst = !isFirst;
        } else {
            check_wx_login();

        }
    }

    @OnClick({R.id.iv_return, R.id.tv_btn, R.id.tv_forget_password, R.id.iv_wechat, R.id.rl_login_country, R.id.tv_get_code, R.id.tv_3, R.id.tv_4, R.id.iv_see})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_see:
                SetManager.setPasswordIsHide(etPassword, ivSee);
                break;
            case R.id.iv_return:
                click_return();
                break;
            case R.id.tv_3:
                CMd_Lei.set_YHZCXY_Activity(this);
                break;
            case R.id.tv_4:
                CMd_Lei.set_YHYSXY_Activity(this);
                break;
            case R.id.tv_forget_password:
                // In phone mode a reset goes through an SMS code of type "3" for the entered phone
                // and hides the forget-password row until the request fails or the countdown ends;
                // email mode opens ForgetPasswordActivity instead.
                if (isPhoneModel) {//手机登录重置密码时
                    if (SetManager.checkPhone(this, etPhone)) {
                        String phone = etPhone.getText().toString();
                        presenter.query_send_code(phone, "3");
                        tvGetCode.setClickable(false);
                        tvGetCode.setTextColor(getResources().getColor(R.color.color_4C94F3));
                        rlForgetPassword.setVisibility(View.GONE);
                        isTime = true;
                    }
                } else {
                    ForgetPasswordActivity.Launch(this);
                }
                break;
            case R.id.tv_get_code:
                if (SetManager.checkPhone(this, etPhone)) {
                    String phone = etPhone.getText().toString();
                    // Type "1" requests a login code; the get-code button is disabled now and
                    // re-enabled by query_send_code_Error or by the end of the countdown.
                    presenter.query_send_code(phone, "1");
                    set_code_state(false);
                }
                break;
            case R.id.iv_wechat://微信登录
                if (!isCheck) {
                    ToastUtils.show(getString(R.string.text_code_5));
                    return;
                }
                wechatLogin();
                break;
            case R.id.rl_login_country:
                openCountrySelect();
                break;
            case R.id.tv_btn://立即登录
                // checkData rejects empty fields silently (only dimming the button) before the
                // agreement check can show its toast.
                if (checkData()) {
                    if (!isCheck) {
                        ToastUtils.show(getString(R.string.text_code_5));
                        return;
                    }
                    if (isPhoneModel) {//手机登录
                        if (SetManager.checkPhone(this, etPhone)) {
                            if (SetManager.checkCode(this, etCode)) {
                                String phone = etPhone.getText().toString();
                                String code = etCode.getText().toString();
                                // For example "12345" gets past checkCode here but fails this
                                // check; only exactly six characters reach login_by_phone.
                                if (code.length() != 6) {
                                    ToastUtils.show("验证码为6位，请检查");
                                    return;
                                }
                                presenter.login_by_phone(phone, code);
                            }
                        }
                    } else {
                        String email = etEmail.getText().toString();
                        String password = etPassword.getText().toString();
                        if (!EditBooleanUtil.isEmail(email)) {
                            ToastUtils.show(getString(R.string.text_code_6));
                            return;
                        }
                        // The chosen countryName goes along with the email credentials.
                        presenter.login_by_email(countryName, email, password);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        message = getIntent().getStringExtra("message");
        set_xuniBtn();
        closeKefu();
        CMd.viewAlpha(tvBtn, 0.5f);
        // The logged-in flag is cleared while this screen is open; jumpMain sets it back to 1
        // after a successful login.
        SpUtils.setIslogin(0);

        initEditChange(etPhone);
        initEditChange(etCode);
        initEditChange(etEmail);
        initEditChange(etPassword);

        closeKefu();
        // Prefills the phone and email fields from previously saved user data when there is any.
        if (SpUtils.getUser_data() != null && SpUtils.getUser_data().getUser() != null) {
            if (!CMd.isNull(SpUtils.getUser_data().getUser().getPhone())) {
                String phone = SpUtils.getUser_data().getUser().getPhone();
                etPhone.setText(phone);
            }
            if (!CMd.isNull(SpUtils.getUser_data().getUser().getEmail())) {
                String email = SpUtils.getUser_data().getUser().getEmail();
                etEmail.setText(email);
            }
        }

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCheck = true;
                } else {
                    isCheck = false;
                }
            }
        });
    }

    @Override
    protected boolean checkData() {
        if (isPhoneModel) {
            if (CMd.isEditNull(etPhone)) {
                CMd.viewAlpha(tvBtn, 0.5f);
                return false;
            }

            if (CMd.isEditNull(etCode)) {
                CMd.viewAlpha(tvBtn, 0.5f);
                return false;
            }

            CMd.viewAlpha(tvBtn, 1.0f);
        } else {
            if (CMd.isEditNull(etEmail)) {
                CMd.viewAlpha(tvBtn, 0.5f);
                return false;
            }

            if (CMd.isEditNull(etPassword)) {
                CMd.viewAlpha(tvBtn, 0.5f);
                return false;
            }

            CMd.viewAlpha(tvBtn, 1.0f);
        }
        return true;
    }

    @Override
    public void query_send_code_Success() {
        // A sent code starts the 120 second countdown that keeps the get-code button disabled.
        startTime();
        ToastUtils.show(getString(R.string.text_code_3));
    }

    @Override
    public void query_send_code_Error() {
        // On failure get-code is re-enabled and the forget-password row hidden by a reset request
        // comes back.
        set_code_state(true);
        rlForgetPassword.setVisibility(View.VISIBLE);
    }

    @Override
    public void login_by_phone_Success(Ilogin_by_phone bean) {
        // The stored login type is 1 for phone, 2 for email and 3 for WeChat, as set by these
        // three callbacks.
        SpUtils.setisloginType(1);
        jumpMain_Main(bean);
    }

    @Override
    public void login_by_email_Success(Ilogin_by_phone bean) {
        // Posts to the UI thread because jumpMain_Main shows a toast, starts activities and
        // finishes this one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CMd.Syo("邮箱登录成功返回");
                SpUtils.setisloginType(2);
                jumpMain_Main(bean);
            }
        });
    }

    @Override
    public void login_by_wechat_Success(Ilogin_by_phone bean) {
        SpUtils.setisloginType(3);
        CMd.Syo("微信登录成功返回=" + bean.toString());
        // The WeChat token is put in User.userToken before the shared save step runs.
        User.userToken = bean.getUserToken();
        jumpMain_WX(bean);
    }

    @Override
    public void reset_password_Success() {

    }

    @Override
    public void send_reset_email_code_Success() {

    }

    /**
     * Runs only after wechatLogin sent a request; a non-empty stored code triggers
     * login_by_wechat, whose success arrives in login_by_wechat_Success.
     */
    private void check_wx_login() {
        if (isWXModel) {
            if (!CMd.isNull(SpUtils.getWx_code())) {
                presenter.login_by_wechat(SpUtils.getWx_code());
                CMd.Syo("微信登录成功返回了code");
            }
        }
    }

    // 跳转国家搜索
    public void openCountrySelect() {
        Intent intent = new Intent(this, CountrySelectActivity.class);
        // Request code 101 is the one onActivityResult matches.
        startActivityForResult(intent, 101);
    }

    /**
     * Shared success step for every login path: saves the user data, sets the logged-in flag and
     * token, refreshes user info and shows a toast; it does not navigate.
     */
    public void jumpMain(Ilogin_by_phone bean) {
        SpUtils.setUser_data(bean);
        SpUtils.setIslogin(1);
        SpUtils.setToken(bean.getToken());
        CMd.Syo("账号-登录或注册=" + bean.toString());
        SetManager.updateUserInfo();
        ToastUtils.show(getString(R.string.text_code_7));
    }

    private String ids;

    public void jumpMain_Main(Ilogin_by_phone bean) {
        jumpMain(bean);
        // ids is kept in a field so the delayed alias retry in mHandler can send it again.
        if (bean != null && bean.getUser() != null) {
            ids = "" + bean.getUser().getId();
            add_jiguang_bieming(ids);
        }
        // Navigation order: users needing more profile data go to SetUserInfoActivity with "1";
        // otherwise a "GQLB" message just closes this screen, and any other case opens
        // MainActivity.
        if (bean.isNeedUpdate()) {//需要补充用户信息
            SetUserInfoActivity.Launch(this, "1");
            finish();
        } else {
            if (!CMd.isNull(message) && message.equals("GQLB")) {
                finish();
            } else {
                MainActivity.Launch(this, "eventbus_login_to_main");
                finish();
            }
        }
    }

    public void jumpMain_WX(Ilogin_by_phone bean) {
        jumpMain(bean);
        if (bean != null && bean.getUser() != null) {
            ids = "" + bean.getUser().getId();
            add_jiguang_bieming(ids);
        }
        //判断该微信号是否已绑定过账号
        if (bean != null && bean.getUser() != null && bean.getUser().isBindWechat()) {
            // Only a user already bound to WeChat goes straight to the main screen; anyone else,
            // or a reply without a user, goes to the binding screen, and this screen finishes
            // either way.
            MainActivity.Launch(this);
        } else {
            WXLoginBandingActivity.Launch(this);
        }
        finish();
    }

    /**
     * 添加别名
     */
    public void add_jiguang_bieming(String int_id) {
        // The alias is the user id as a string with no tags; JPush reports the outcome to
        // mAliasCallback.
        JPushInterface.setAliasAndTags(getApplicationContext(), int_id, null, mAliasCallback);
    }

    //在回调函数中处理失败、延时重试
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set tags) {
            // Code 0 needs nothing more; any code other than 0 and 6002 is ignored.
            switch (code) {
                case 0:
                    break;
                // Retries by posting MSG_SET_ALIAS after 60000 ms (1000 * 60); the handler calls
                // add_jiguang_bieming again, so each 6002 result schedules one more retry.
                case 6002:
                    // 延迟 60 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
            }
        }
    };
    private static final int MSG_SET_ALIAS = 100;
    /**
     * Handles the delayed alias retry; it is handed to CommonManager.onDestroy_Handler in
     * onDestroy.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // Retries with the ids field, not the alias carried in msg.obj.
                    add_jiguang_bieming(ids);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CMd.Syo("国家内容=requestCode=" + requestCode + "$$$" + resultCode);
        // The result is read only for request 101 with RESULT_OK; the country comes back as a JSON
        // string extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            String countryJson = data.getStringExtra("country");
            Country country = Country.fromJson(countryJson);
            countryName = country.name;
            tvCountryContent.setText(countryName);
            // Code 86 shows the phone and code rows, any other code the email and password rows.
            if (country.code == 86) {//切换至手机登录
                rlLoginPhone.setVisibility(View.VISIBLE);
                rlLoginCode.setVisibility(View.VISIBLE);
                rlLoginEmail.setVisibility(View.GONE);
                rlLoginPassword.setVisibility(View.GONE);
                isPhoneModel = true;
                // A running countdown or pending reset keeps the forget-password row hidden.
                if (isTime) {
                    rlForgetPassword.setVisibility(View.GONE);
                } else {
                    rlForgetPassword.setVisibility(View.VISIBLE);
                }
            } else {//切换至邮箱登录
                rlLoginPhone.setVisibility(View.GONE);
                rlLoginCode.setVisibility(View.GONE);
                rlLoginEmail.setVisibility(View.VISIBLE);
                rlLoginPassword.setVisibility(View.VISIBLE);
                // The email form always shows the forget-password row, since a reset there opens
                // ForgetPasswordActivity.
                rlForgetPassword.setVisibility(View.VISIBLE);
                isPhoneModel = false;
            }
        }
    }

    // 验证码倒计时
    public void startTime() {
        // A Timer thread fires at once and then every 1000 ms, posting message 0 to this Handler,
        // which updates time and the views on the thread that called startTime. Example: the first
        // tick makes time 119 and shows "119s"; the 120th tick makes it 0, re-enables get-code,
        // shows the forget-password row and cancels the timer.
        time = 120;
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    time--;
                    // The label only changes in phone mode, but time keeps counting down in email
                    // mode too.
                    if (isPhoneModel && tvGetCode != null) {
                        tvGetCode.setText(time + "s");
                        isTime = true;
                    }
                    if (time == 0) {
                        set_code_state(true);
                        if (rlForgetPassword != null) {
                            rlForgetPassword.setVisibility(View.VISIBLE);
                        }
                        if (timer != null) {
                            timer.cancel();
                        }
                    }
                }
            }
        };
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    public void wechatLogin() {
        // The app is registered with the WeChat id before checking that WeChat is installed;
        // without it a toast is shown and no login is pending.
        api = WXAPIFactory.createWXAPI(this, WX_Config.WXAPPID, true);
        api.registerApp(WX_Config.WXAPPID);
        if (api != null && api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks WeChat for permission to read the user's profile.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
            isWXModel = true;
        } else {
            isWXModel = false;
            ToastUtils.show(getString(R.string.text_code_13));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the return button and opens MainActivity; false is returned in
        // every case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            click_return();
        }
        return false;
    }

    public void click_return() {
        // Leaving this screen always goes to MainActivity with "eventbus_login_to_main" rather
        // than only finishing.
        MainActivity.Launch(this, "eventbus_login_to_main");
        finish();
    }

    public void set_code_state(boolean enable) {
        // Enabling also clears isTime and restores the label, clickability and grey color;
        // disabling only blocks clicks and turns the label blue.
        if (enable) {
            isTime = false;
            if (tvGetCode != null) {
                tvGetCode.setText("获取验证码");
                tvGetCode.setClickable(true);
                tvGetCode.setTextColor(getResources().getColor(R.color.color_333333));
            }
        } else {
            tvGetCode.setClickable(false);
            tvGetCode.setTextColor(getResources().getColor(R.color.color_4C94F3));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonManager.onDestroy_Handler(mHandler);
        // Cancelling the timer stops ticks from reaching the views after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
