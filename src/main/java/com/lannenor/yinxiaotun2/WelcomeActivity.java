/*
 * Runs the splash screen and decides when and where the app goes next. If SpUtils shows the
 * privacy agreement was accepted, initView calls startNext at once. Otherwise startNext runs only
 * from the OK callback of YinShiZhengCeDialog. startNext sets up ApiClient, shows the skip label
 * and starts a Timer. Each tick of the Timer posts message 0 to a Handler, which counts time down
 * and calls toActivity when time reaches 1. Tapping skip or destroying the activity cancels the
 * timer, and toActivity finishes this screen after opening the guide or the main page.
 */
package com.lannenor.yinxiaotun2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.dialog.YinShiZhengCeDialog;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.SpUtils;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends BaseActivity<CommonPresenter> implements CommonIView {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_tiaoguo)
    TextView tvTiaoguo;

    /**
     * Counted down by one on each tick. Starting at 4, the ticks at 0, 1000 and 2000 ms give 3, 2
     * and 1, so navigation happens about two seconds after startTime.
     */
    public int time = 4;//欢迎页倒计时秒数
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so no tick can call toActivity after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this,this,this);
        presenter.init();
    }

    @Override
    public void initView() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        CMd.Syo("当前的屏幕分辨率="+dm.widthPixels+"    "+dm.heightPixels);
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init();
        //隐私政策
        boolean isagreexieyi=SpUtils.getisAgreeXieYi();
        // Without a stored acceptance, no API setup or countdown starts until the dialog's OK
        // button is pressed.
        if (isagreexieyi){
            startNext();
        }else {
            //弹窗
            YinShiZhengCeDialog yinShiZhengCeDialog = YinShiZhengCeDialog.newInstance();
            yinShiZhengCeDialog.setBtnOK(new YinShiZhengCeDialog.BtnOK() {
                @Override
                public void on_btnok() {
                    startNext();
                }
            });
            yinShiZhengCeDialog.show(getSupportFragmentManager(), null);
        }
    }

    @OnClick({R.id.tv_tiaoguo})
    public void onClick() {
        // stop the countdown so it does not open the next page a second time
        if (timer != null) {
            timer.cancel();
        }
        toActivity();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_welcome;
    }

    public void initApiClient() {
        ApiClient apiClient=new ApiClient("");
        apiClient.initApiClient();
    }
    public void startNext(){
        initApiClient();
        tvTiaoguo.setVisibility(View.VISIBLE);
        startTime();
    }
    public void toActivity(){
        boolean isFirstLand = SpUtils.getIsFirstLand();
        CMd.Syo("WelcomeActivity是否第一次登录="+isFirstLand);
        // The first-launch flag chooses between the guide and the main screen; both branches call
        // finish so that Back does not return to the splash screen.
        if (isFirstLand) {
            GuideActivity.Launch(this);
            finish();
        } else {
            MainActivity.Launch(this);
            finish();
        }
    }
    public void startTime(){
        // The Handler is created on the thread that calls startTime, and TimerTask runs on the
        // Timer's own thread. Sending message 0 therefore moves each decrement and label update
        // onto the caller's thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    time--;
                    if (tvTiaoguo != null) {
                        // The label is checked for null because it becomes null after unbind, and
                        // a tick may still arrive then.
                        tvTiaoguo.setText(time + " "+ WelcomeActivity.this.getString(R.string.text_name_21));
                    }
                    // The countdown stops at 1 rather than 0, and the timer is cancelled before
                    // navigating so later ticks cannot call toActivity again.
                    if (time == 1) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        toActivity();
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
}
