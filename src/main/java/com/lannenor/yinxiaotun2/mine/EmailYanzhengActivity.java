/*
 * Screen for binding an e-mail address to the stored user. The user first asks for a code, which
 * starts a 120-step countdown on the code button, and then submits the code. In onClick, the
 * get-code branch checks the address, locks the button, calls startTime and asks the SetPresenter
 * to send the code. The submit branch checks the code and passes it to bind_email. The presenter
 * answers through the ISetVIew callbacks; only send_email_verify_code_Success and
 * bind_email_Success act here. startTime creates the Timer and onDestroy cancels it.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.SpUtils;

import java.util.Timer;
import java.util.TimerTask;

public class EmailYanzhengActivity extends BaseActivity<SetPresenter> implements ISetVIew {
    @Override
    protected void initPresenter(){
        presenter = new SetPresenter(this,this,this);
        presenter.init();
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, EmailYanzhengActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setImmersionBar() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_emailyanzheng;
    }

    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @Override
    public void initView() {
        tvTitle.setText(R.string.text_name_58);

        // Pre-fills the address from the stored user data after null checks on both the data and
        // its user, and leaves the field empty when CMd.isNull flags the address.
        if(SpUtils.getUser_data() != null && SpUtils.getUser_data().getUser() != null){
            if(!CMd.isNull(SpUtils.getUser_data().getUser().getEmail())){
                String email = SpUtils.getUser_data().getUser().getEmail();
                etEmail.setText(email);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_back,R.id.tv_btn,R.id.tv_get_code})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_btn:
                // Only the code is sent to bind_email; the address typed in etEmail is not passed
                // on this path.
                boolean email = SetManager.checkCode(this, etCode);
                if(email){
                    String s = etCode.getText().toString();
                    presenter.bind_email(s);
                }
                break;
            case R.id.tv_get_code:
                // The button is made unclickable and loses its background before the request goes
                // out, so taps are ignored while the countdown runs; the countdown starts whether
                // or not the request later succeeds.
                if(SetManager.checkEmail(this,etEmail)){
                    startTime();
                    tvGetCode.setClickable(false);
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_4C94F3));
                    tvGetCode.setBackground(null);
                    isTime = true;
                    presenter.send_email_verify_code(etEmail.getText().toString());
                }
                break;
            default:
                break;
        }
    }


    private boolean isTime = false;
    private Timer timer;
    /**
     * Seconds left on the countdown, kept across calls, so a restart resets it only after it has
     * reached zero or below.
     */
    public int time = 120;

    public void startTime() {
        // restart the countdown once a previous one has run out
        if (time <= 0) {
            time = 120;
        }
        // A Handler built without a Looper binds to the calling thread's looper, here the main
        // thread from onClick, so handleMessage updates the views on the UI thread while the Timer
        // ticks on its own thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 0) {
                    // The decrement comes before the display, so the first tick, fired at once,
                    // shows 119; after 120 ticks, about 119 seconds later, time is 0 and the
                    // button is restored.
                    time--;
                    if (null != tvGetCode) {
                        tvGetCode.setText(time + "");
                        isTime = true;
                    }
                    if (time == 0 || time < 0) {
                        isTime = false;
                        if (null != tvGetCode) {
                            tvGetCode.setText("获取验证码");
                            tvGetCode.setClickable(true);
                            tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_round_4c94f3_22));
                            tvGetCode.setTextColor(getResources().getColor(R.color.white));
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

    @Override
    protected void onDestroy() {
        // Stops the Timer so it posts no new ticks once the activity is destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    /**
     * The remaining ISetVIew callbacks have no effect on this screen.
     */
    @Override
    public void ibind_phone_Success(Ilogin_by_phone ilogin_by_phone) {

    }

    @Override
    public void query_send_code_Error() {

    }

    @Override
    public void query_send_code_Success() {

    }

    @Override
    public void account_logout_Success() {

    }

    @Override
    public void verify_old_phone_Success() {

    }

    @Override
    public void update_phone_Success() {

    }

    @Override
    public void del_account_Success() {

    }

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;

    @Override
    public void send_email_verify_code_Success() {
        // Only confirms the send; the countdown was already started in onClick.
        ToastUtils.show(getString(R.string.text_code_3));
    }

    @Override
    public void bind_email_Success() {
        // Sets the verified flag on the stored user and saves it back, so the settings screen shows
        // the e-mail as verified. The update is skipped when that object or its user is null.
        Ilogin_by_phone user_data = SpUtils.getUser_data();
        if(user_data != null && user_data.getUser() != null){
            user_data.getUser().setEmailVerify(true);
            SpUtils.setUser_data(user_data);
        }
        ToastUtils.show(getString(R.string.text_name_65));
        finish();
    }
}
