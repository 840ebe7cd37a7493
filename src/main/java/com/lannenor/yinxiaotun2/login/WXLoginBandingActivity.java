/*
 * Binds a phone number, or an email with a password, to the logged-in account and then enters the
 * main screen. Picking a country in CountrySelectActivity switches the form: country code 86 shows
 * the phone and code rows, and any other code shows the email and password rows. Requesting a code
 * validates the phone, calls the presenter and locks the button. A presenter success callback
 * starts a 120-second Timer countdown, and an error callback unlocks the button. Submitting runs
 * checkData and then mode-specific checks, and sends a map to presenter.bind_phone.
 * ibind_phone_Success stores the returned user and token, opens MainActivity and closes this
 * screen.
 */
package com.lannenor.yinxiaotun2.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;
import com.lannenor.yinxiaotun2.login.countryselect.Country;
import com.lannenor.yinxiaotun2.manager.SetManager;
import com.lannenor.yinxiaotun2.presenter.SetPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.ISetVIew;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EditBooleanUtil;
import com.lannenor.yinxiaotun2.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WXLoginBandingActivity extends BaseActivity<SetPresenter> implements ISetVIew {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_country_content)
    TextView tvCountryContent;
    @BindView(R.id.rl_login_country)
    RelativeLayout rlLoginCountry;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv_phone_tag)
    ImageView ivPhoneTag;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_login_phone)
    RelativeLayout rlLoginPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.rl_login_code)
    RelativeLayout rlLoginCode;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.rl_login_email)
    RelativeLayout rlLoginEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.rl_login_password)
    RelativeLayout rlLoginPassword;

    @BindView(R.id.tv_btn)
    TextView tvBtn;
    /**
     * True shows the phone and code rows, false shows email and password. It is set from the
     * chosen country and read by checkData, onClick and the countdown handler.
     */
    private boolean isPhoneModel = true;
    /**
     * Set true on each countdown tick that updates the label and false when set_code_state(true)
     * resets the button.
     */
    private boolean isTime = false;
    /**
     * Sent as "country" only in email mode. It starts with the default shown here and is replaced
     * by the chosen country's name.
     */
    private String countryName = "中国大陆";

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true)//改变字体颜色
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initView() {
        tvTitle.setText("绑定手机");
        // The submit button starts at half opacity. checkData raises it to full once both inputs
        // of the current mode are non-empty.
        CMd.viewAlpha(tvBtn, 0.5f);
        initEditChange(etPhone);
        initEditChange(etCode);
        initEditChange(etEmail);
        initEditChange(etPassword);
    }

    @Override
    public void send_email_verify_code_Success() {

    }

    @Override
    public void bind_email_Success() {

    }

    @Override
    public void query_send_code_Success() {
        // The countdown starts only after the send-code request reports success. The error
        // callback below unlocks the button instead.
        startTime();
        ToastUtils.show(getString(R.string.text_code_3));
    }

    @Override
    public void query_send_code_Error() {
        set_code_state(true);
    }

    @Override
    public void verify_old_phone_Success() {

    }

    @Override
    public void update_phone_Success() {

    }

    @Override
    public void account_logout_Success() {

    }

    @Override
    public void del_account_Success() {

    }

    @Override
    public void ibind_phone_Success(Ilogin_by_phone ilogin_by_phone) {
        // Stores the returned user, a logged-in flag of 1 and the token, refreshes user info, then
        // launches MainActivity. finish() removes this screen, so back does not return to it.
        SpUtils.setUser_data(ilogin_by_phone);
        SpUtils.setIslogin(1);
        SpUtils.setToken(ilogin_by_phone.getToken());
        CMd.Syo("绑定=" + ilogin_by_phone.toString());
        SetManager.updateUserInfo();
        ToastUtils.show(getString(R.string.text_name_54));
        MainActivity.Launch(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so its TimerTask stops posting ticks once the activity is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wxloginbanding;
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, WXLoginBandingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        presenter = new SetPresenter(this, this, this);
        presenter.init();
    }

    /**
     * true restores the idle label, clickability and dark colour. false only locks and recolours
     * the button, leaving the text for the countdown to overwrite.
     */
    public void set_code_state(boolean b) {
        if (b) {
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

    private Timer timer;
    /**
     * Seconds left in the current countdown; reset to 120 by each startTime() call.
     */
    public int time = 120;
    /**
     * 倒计时
     */
    public void startTime() {
        // Trace: the Timer fires at once (delay 0) and then every 1000 ms. The first tick shows
        // "119s", and the 120th tick brings time to 0, which restores the button and cancels the
        // timer. The no-argument Handler belongs to the calling thread's Looper, so each tick's
        // view update runs there, not on the Timer thread.
        time = 120;
        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    time--;
                    // The label changes only in phone mode. In email mode the countdown still runs
                    // and still resets the button at 0.
                    if (isPhoneModel) {
                        if (tvGetCode != null) {
                            tvGetCode.setText(time + "s");
                            isTime = true;
                        }
                    }

                    if (time == 0) {
                        set_code_state(true);
                        if (timer != null) timer.cancel();
                    }
                }
            }
        };
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    @OnClick({R.id.rl_login_country, R.id.tv_btn, R.id.iv_see, R.id.tv_get_code, R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_login_country:
                openCountrySelect();
                break;
            case R.id.tv_get_code:
                // The button is locked right after the request is sent, so repeat taps cannot send
                // again while it is in flight. The "2" is passed through to the presenter
                // unchanged.
                if (SetManager.checkPhone(this, etPhone)) {
                    String phone = etPhone.getText().toString();
                    presenter.query_send_code(phone, "2");
                    set_code_state(false);
                }
                break;
            case R.id.iv_see:
                SetManager.setPasswordIsHide(etPassword, ivSee);
                break;
            case R.id.tv_btn:
                // checkData rejects empty inputs and updates the button opacity. The branch below
                // then applies format checks for the current mode.
                if (checkData()) {
                    Map<String, String> map = new HashMap<>();
                    if (isPhoneModel) {
                        if (SetManager.checkPhone(this, etPhone) && SetManager.checkCode(this, etCode)) {
                            String phone = etPhone.getText().toString();
                            String code = etCode.getText().toString();
                            map.put("phone", phone);
                            map.put("code", code);
                            // Phone mode sends keys "phone" and "code" with the stored user token.
                            presenter.bind_phone(SpUtils.getUser_data().getUserToken(), map);
                        }
                    } else {
                        String email = etEmail.getText().toString();
                        String password = etPassword.getText().toString();
                        // Only the email format is checked here. The password has passed
                        // checkData's non-empty test. Both modes use the same bind_phone call with
                        // different map keys.
                        if (!EditBooleanUtil.isEmail(email)) {
                            ToastUtils.show(getString(R.string.text_code_6));
                            return;
                        }
                        map.put("email", email);
                        map.put("country", countryName);
                        map.put("password", password);
                        presenter.bind_phone(SpUtils.getUser_data().getUserToken(), map);
                    }
                }
                break;
        }
    }

    public void openCountrySelect() {
        Intent intent = new Intent(this, CountrySelectActivity.class);
        // Request code 101 is the one onActivityResult matches.
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CMd.Syo("国家内容=requestCode=" + requestCode + "$$$" + resultCode);
        // Only an OK result for request 101 is handled. The chosen country arrives as a JSON
        // string in the "country" extra.
        if (resultCode == RESULT_OK && requestCode == 101) {
            String countryJson = data.getStringExtra("country");
            Country country = Country.fromJson(countryJson);
            countryName = country.name;
            tvCountryContent.setText(countryName);
            // Hiding rows does not clear them; text typed in the hidden mode stays in its
            // EditTexts.
            if (country.code == 86) {
                rlLoginPhone.setVisibility(View.VISIBLE);
                rlLoginCode.setVisibility(View.VISIBLE);
                rlLoginEmail.setVisibility(View.GONE);
                rlLoginPassword.setVisibility(View.GONE);
                isPhoneModel = true;
            } else {
                rlLoginPhone.setVisibility(View.GONE);
                rlLoginCode.setVisibility(View.GONE);
                rlLoginEmail.setVisibility(View.VISIBLE);
                rlLoginPassword.setVisibility(View.VISIBLE);
                isPhoneModel = false;
            }
        }
    }

    @Override
    protected boolean checkData() {
        // Example: in phone mode with a phone entered but an empty code, the second check returns
        // false and the button stays at 0.5 opacity. It returns true and sets full opacity only
        // when both inputs of the current mode are filled.
        if (isPhoneModel) {
            if (CMd.isEditNull(etPhone)) {
                CMd.viewAlpha(tvBtn, 0.5f);
                return false;
            }
            if (CMd.isEditNull(etCode)) {
                CMd.viewAlpha(tvBtn, 0.5f);
                return false;
            }
            CMd.viewAlpha(tvBtn, 1f);
        } else {
            if (CMd.isEditNull(etEmail)) {
                CMd.viewAlpha(tvBtn, 0.5f);
                return false;
            }
            if (CMd.isEditNull(etPassword)) {
                CMd.viewAlpha(tvBtn, 0.5f);
                return false;
            }
            CMd.viewAlpha(tvBtn, 1f);
        }
        return true;
    }
}
