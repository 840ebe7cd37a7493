/*
 * Sets up each activity built on it in a fixed order in onCreate: it registers the activity with
 * AppManagerUtil, inflates the subclass layout, binds views, styles the status bar, lets the
 * subclass create its presenter, subscribes to EventBus, and records the display size and scale
 * ratios in static User fields. An EventBus message whose text is "401" hands the activity to
 * CMd_Lei.setLoginActivity_base. onDestroy undoes the registrations. initEditChange wires EditText
 * edits to the overridable checkData.
 */
package com.lannenor.yinxiaotun2.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.service.manager.ServiceManager;
import com.lannenor.yinxiaotun2.utils.AndroidBottomSoftBar;
import com.lannenor.yinxiaotun2.utils.AppManagerUtil;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Lei;
import com.lannenor.yinxiaotun2.utils.Density;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * activity基类
 * Activity类封装
 */
public abstract class BaseActivity<T extends BaseActivityPresenter> extends RxAppCompatActivity {

    /**
     * Uses the runtime subclass name, so each concrete activity gets its own tag.
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;

    protected ImmersionBar immersionBar;
    /**
     * This class never assigns the presenter; it stays null unless subclass code sets it, usually
     * from initPresenter.
     */
    protected T presenter;

    protected TextView tvBack;

    /**
     * 初始化Presenter
     */
    protected abstract void initPresenter();

    /**
     * 设置layout结果对象
     */
    protected abstract int getLayoutResId();

    public String setTitle() {
        return "";
    }

    /**********
     * 设置虚拟按键
     *****************/
    protected void set_xuniBtn() {

        CMd.Syo("当前设置=虚拟键盘=" + User.network_qudao);

        CMd.Syo("当前设置=硬件获取=" + User.shebei_name);

        // The soft-bar helper is attached to the content view only when both User fields pass
        // CMd.isNull and neither equals "10". For example, network_qudao "3" with shebei_name "10"
        // skips it. onCreate does not call this method, so a subclass must call it itself.
        if (!CMd.isNull(User.network_qudao) &&
                !CMd.isNull(User.shebei_name)) {

            if (!User.network_qudao.equals("10") &&
                    !User.shebei_name.equals("10")) {

                AndroidBottomSoftBar.assistActivity(findViewById(android.R.id.content), this);

            }

        }

    }

    /**********
     * 设置状态栏颜色
     *****************/
    protected void setImmersionBar() {
        // Dereferences immersionBar, so it only works after onCreate has created it. Subclasses
        // override this to change the bar style.
        this.immersionBar.transparentBar().statusBarDarkFont(true).init();
    }

    /**
     * 操作上下文
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //自定义density
        Density.setCustomDensity(BaseActivity.this, getApplication());

        // Runs before setContentView. A subclass override that skips super also skips the
        // AppManagerUtil registration, which onDestroy later reverses.
        doBeforeSetcontentView();

        setContentView(getLayoutResId());

        // Binding must follow setContentView so that ButterKnife can find the inflated views.
        ButterKnife.bind(this);

        immersionBar = ImmersionBar.with(this);

        setImmersionBar();

        this.mContext = getApplicationContext();
        this.mActivity = this;

        // Runs after views are bound and mContext and mActivity are set, so a presenter built here
        // can use them.
        initPresenter();

        //注册
        EventBus.getDefault().register(this);


        //动态获取activity屏幕宽高
        DisplayMetrics dm1 = new DisplayMetrics();
        //窗口管理器
        getWindowManager().getDefaultDisplay().getMetrics(dm1);
        int width = dm1.widthPixels;
        int height = dm1.heightPixels;

        // These statics are overwritten each time any BaseActivity is created, so they reflect the
        // most recently created one.
        User.mScreenWidth_shuping = width;
        User.mScreenHeight_shuping = height;
        //计算比例
        User.mScreenBili_W_shuping = User.mScreenWidth_shuping * 1.0f / 375;
        // For a 1080 x 1920 display, the width ratio is 1080 / 375 = 2.88 and the height ratio is
        // 1920 / 667 ≈ 2.879. The 1.0f factor forces float division instead of integer division.
        User.mScreenBili_H_shuping = User.mScreenHeight_shuping * 1.0f / 667;

        CMd.Syo("初始屏幕值=竖屏=宽 高=" + User.mScreenWidth_shuping + "   " + User.mScreenHeight_shuping);
        CMd.Syo("初始屏幕值=竖屏=宽 高比例=" + User.mScreenBili_W_shuping + "   " + User.mScreenBili_H_shuping);
    }

    //////////////////////键盘操作开始//////////////////////////////////////////////
    //点击输入框之后弹出键盘
    protected void showKeyBoard() {
        //打开文本输入法
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard for the focused view; toggleSoftInput is used only when nothing has
        // focus, and it hides the keyboard if it is already showing.
        View focusView = getCurrentFocus();
        if (focusView != null) {
            imm.showSoftInput(focusView, 0);
        } else {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected boolean hideKeyBoard() {
//        单击任意其他区域隐藏输入法软键盘的方法
        CMd.Syo("执行了这句隐藏软盘");
        // Uses the decor view's window token, which exists even when no view has focus.
        return ((InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    //////////////////////键盘操作结束//////////////////////////////////////////////


    ////////////////////关闭客服服务///////////////////////////////////////////////
    protected void closeKefu() {

        ServiceManager.stopService_kefu(BaseActivity.this);

    }

    protected void doBeforeSetcontentView() {
        //设置Activity创建页面之前需要设置的属性
        AppManagerUtil.getAppManager().addActivity(this);
    }

    /**************
     * 全局获取错误的信息
     *****************/
    public void showError(){

        ToastUtils.show(getString(R.string.text_code_1));
    }

    
    /**************
     * 第三方的toast
     *****************/
    public void showToast(String msg){
        
        ToastUtils.show(msg);
    }

    public void showToast(int msgid){

        // Reads resources through mActivity, which is set in onCreate, so it throws
        // NullPointerException if called before onCreate.
        ToastUtils.show(mActivity.getResources().getString(msgid));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        // Any exception from super.onStart is caught and discarded, so startup continues without
        // reporting it.
        try{

            super.onStart();
        }catch (Exception e){

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * 关闭
     */
    @Override
    protected void onDestroy() {

        // super.onDestroy runs first. If any later step throws, the remaining steps are skipped
        // and only the message goes to CMd.Syo.
        try{
            super.onDestroy();

            //隐藏键盘
            hideKeyBoard();

            //解绑
            ButterKnife.bind(this).unbind();
            //注销
            EventBus.getDefault().unregister(this);

            // Counterpart of the addActivity call made in doBeforeSetcontentView.
            AppManagerUtil.getAppManager().finishActivity(this);

            if (this.immersionBar != null) {
                this.immersionBar.destroy();  // 必须调用该方法，防止内存泄漏，不调用该方法，如果界面bar发生改变，在不关闭app的情况下，退出此界面再进入将记忆最后一次bar改变的状态
            }

        }catch (Exception e){

            CMd.Syo("BaseActivity=onDestroy报错="+e.getMessage());
        }

    }

    //接收EventBus消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        CMd.Syo("当前最外层接口接收数据=BaseActivity="+eventMessage.getMessage());
        // Putting the constant first means a null message text simply fails the test instead of
        // throwing.
        if("401".equals(eventMessage.getMessage())){
            CMd_Lei.setLoginActivity_base(BaseActivity.this);

        }


    }

    public void showLoadingDialog() {
    }

    public void cancelLoadingDialog() {
    }

    /*************
     * 判断输入内容是否为空，为空隐藏按钮
     **************/
    protected boolean checkData(){

        // Returns false by default. initEditChange calls it after every text change, so subclasses
        // override it to react to input.
        return false;
    }

    /*********
     * 判断输入内容是否为空，为空隐藏按钮
     **************/
    public void initEditChange(EditText editText){
        // Each call adds another watcher, so registering the same EditText twice runs checkData
        // twice per edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                checkData();
            }
        });
    }

}
