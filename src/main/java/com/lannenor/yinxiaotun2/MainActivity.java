/*
 * Hosts the app's five-tab home screen and reacts to app-wide events. initView wires the fragment
 * array, tab titles and two icon arrays into TabHostView by shared index, picks the starting tab,
 * then chains a version check into a notice fetch through one listener object. Startup device
 * registration and push registration are gated by login state, the stored first-launch flag and
 * the channel string in User.network_qudao. EventBus messages handled in selectMode switch tabs,
 * open login, or fetch scan-launched content. Static fields on User carry state shared with other
 * screens, such as the tab to restore after login.
 */
package com.lannenor.yinxiaotun2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.aike.AIKeFragment;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.MyApp;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_act_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Iget_last_notice;
import com.lannenor.yinxiaotun2.ibean.Iget_last_update_notice;
import com.lannenor.yinxiaotun2.ibean.Iget_song_conf_by_id;
import com.lannenor.yinxiaotun2.jiguang.JIguangSet;
import com.lannenor.yinxiaotun2.kecheng.KeChengFragment;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.NetWorkManager;
import com.lannenor.yinxiaotun2.manager.PermissionsManager;
import com.lannenor.yinxiaotun2.mine.MineFragment;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_act_conf_by_id_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_last_notice_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_song_conf_by_id_IView;
import com.lannenor.yinxiaotun2.tuozhan.TuoZhan_v2_Fragment;
import com.lannenor.yinxiaotun2.utils.AndroidBottomSoftBar;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Lei;
import com.lannenor.yinxiaotun2.utils.Density;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.lannenor.yinxiaotun2.widget.TabHostView;
import com.lannenor.yinxiaotun2.zhiboke.ZhiBoKeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity<CommonPresenter> implements CommonIView, EasyPermissions.PermissionCallbacks{
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.tabView)
    TabHostView tabView;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.iv_main_middle_tab)
    ImageView ivMainMiddleTab;
    @BindView(R.id.rl_main_middle_tab)
    RelativeLayout rlMainMiddleTab;
    @BindView(R.id.iv_main_middle_tab_tag)
    ImageView ivMainMiddleTabTag;
    /**
     * Order matters: index i here matches tabTitles[i] and the i-th entry of both icon arrays
     * passed in initView, and set_tab_item uses these same indices, with 2 being the 学习 tab shown
     * by the raised middle button.
     */
    private Fragment[] fragments = {
            AIKeFragment.newInstance(),
            ZhiBoKeFragment.newInstance(),
            KeChengFragment.newInstance(),
            TuoZhan_v2_Fragment.newInstance(),
            MineFragment.newInstance()
    };
    private String[] tabTitles = {
            "Ai课",
            "直播课",
            "学习",
            "拓展",
            "我的"
    };

    /**
     * Set by the first back press and cleared by mHandler after 3000 ms; a second press while it
     * is true finishes the activity.
     */
    private boolean canExit = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this,this,this);
        presenter.init();
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }
    /**
     * The message extra only needs to be non-empty: initView treats any non-empty value as a
     * return from login and restores User.now_main_item instead of opening tab 2.
     */
    public static void Launch(Context context,String message) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("message",message);
        context.startActivity(intent);
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.transparent).init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Runs before the tabs are built; it only touches the middle icon, push registration and
        // device data, not tabView.
        get_Data();

        message = getIntent().getStringExtra("message");

        User.select_main_tab_item = 0;

        // TabHostView takes a List, so the array is copied element by element in tab order.
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < fragments.length; i++) {
            list.add(fragments[i]);
        }
        tabView.addFragments(R.id.container, list).setItemRes(new int[]{
                R.mipmap.main_tab_1_no_checked,
                R.mipmap.main_tab_2_no_checked,
                R.mipmap.main_tab_3_no_checked,
                R.mipmap.main_tab_4_no_checked,
                R.mipmap.main_tab_5_no_checked
        }, new int[]{
                R.mipmap.main_tab_1_checked,
                R.mipmap.main_tab_2_checked,
                R.mipmap.main_tab_3_checked,
                R.mipmap.main_tab_4_checked,
                R.mipmap.main_tab_5_checked
        }, tabTitles).createItems();

        CMd.Syo("当前是否已登录="+SpUtils.getIslogin());
        // Account info is requested only for a stored login flag of 1; elsewhere in this class 0
        // is treated as logged out.
        if (SpUtils.getIslogin() == 1) {
            presenter.account_info();
        }

        User.mDaohanglan_H = AndroidBottomSoftBar.getNavigationBarHeight(MainActivity.this);   //导航栏高度

        // With a message, tab 4 (我的) is not restored for a logged-out user: now_main_item 4 with
        // getIslogin() 0 gives tab 0, while now_main_item 3 gives tab 3 either way.
        if (!CMd.isNull(message)){    //不为空说明是登录界面返回的
            CMd.Syo("当前接收到了登录界面返回消息="+User.now_main_item);

            if (User.now_main_item == 4 && SpUtils.getIslogin() == 0) {
                CMd.Syo("执行tab跳转=187");
                set_tab_item(0);
            } else {
                CMd.Syo("执行tab跳转=192");
                set_tab_item(User.now_main_item);
            }

            CMd.Syo("跳转链接处理=判断是否登录状态为购买="+User.is_goumai_login);
            // The flag is cleared before opening the purchase screen so a later initView does not
            // open it again; the target comes from the banner URL and type stored on User.
            if (User.is_goumai_login){
                User.is_goumai_login = false;
                    CommonManager.go_goumai_Activity(MainActivity.this, User.banner_buyUrl, User.goumai_type);
            }
        } else {
            // Without a message the app opens on the 学习 tab, which also selects the middle button.
            CMd.Syo("当前接收到了登录界面返回消息=这里是没有传值");
            set_tab_item(2);
        }

        //获取最新发布的公告
        iget_last_notice_iView =new Iget_last_notice_IView() {
            // One listener object serves both requests: the update check reports to
            // get_last_update_notice_Success below, which then reuses the same object for the
            // notice request.
            @Override
            public void get_last_notice_Success(Iget_last_notice data) {
                //处理数据信息
                if (data!=null){
                    if (data.getLastNotice()!=null){
                        // A notice is shown only when both title and contents are non-empty; no
                        // URL gives one button, any URL gives two, the second opening the link.
                        if (!CMd.isNull(data.getLastNotice().getTitle()) && !CMd.isNull(data.getLastNotice().getContents())){
                            String url = data.getLastNotice().getUrl();
                            int btn_num = 1;
                            if (CMd.isNull(url)){
                                btn_num = 1;
                            } else {
                                btn_num = 2;
                            }

                            CommonManager.show_Dialog_TishiType6(MainActivity.this, data.getLastNotice().getTitle(), data.getLastNotice().getContents(), btn_num, new CommonManager.IBtn2Click() {
                                @Override
                                public void onBtn1() {
                                    //点击左边按钮 将该公告记录为已读
                                    presenter.read_message(""+data.getLastNotice().getId(),"1");
                                    CMd.Syo("弹窗类型6=点击了左边按钮");
                                }

                                @Override
                                public void onBtn2() {
                                    // Opening the link also marks the notice read with the same id
                                    // and "1" as the left button; closing the dialog makes no
                                    // read_message call.
                                    CommonManager.jump_url_goumai(mContext, url, 1);
                                    presenter.read_message(""+data.getLastNotice().getId(),"1");
                                    CMd.Syo("弹窗类型6=点击了右边按钮");
                                }

                                @Override
                                public void onClose() {
                                    CMd.Syo("弹窗类型6=点击了关闭按钮");
                                }
                            },true);

                        }
                    }
                }
            }

            @Override
            public void get_last_update_notice_Success(Iget_last_update_notice data) {
                if (data!=null){
                    CMd.Syo("主界面=当前获取到的最新版本号=新="+data.getAndroidVersion());
                    CMd.Syo("主界面=当前app版本号=新="+MyApp.versionName);

                    CMd.Syo("主界面=当前版本更新接口数="+data.toString());
                    // ba_ip holds the server's Android version string and ba_url the update text
                    // shown in the dialog.
                    String ba_ip = data.getAndroidVersion();
                    String ba_url = data.getContents();
                    if (CMd.isNull(ba_url)) {
                        ba_url = "版本更新";
                    }
                    // The regex here matches the two characters backslash and n, not a real line
                    // break, so escaped line breaks in the server text become <br> tags.
                    ba_url = ba_url.replaceAll("\\\\n", "<br>"); //将传过来的字符串中的换行符替换为br标签
                    CMd.Syo("主界面=替换后的内容="+ba_url);
                    // A forced update needs both the server's required flag and a strictly newer
                    // version; the dialog gets false and its only action opens the download and
                    // finishes this activity, so the notice request is never made on that path.
                    if (data.isRequired() && isGengxin(ba_ip)) {  //必须先升级后使用
                        CommonManager.show_Dialog_Version(MainActivity.this, "v" + ba_ip, ba_url, new CommonManager.IBtnClick() {
                            @Override
                            public void onSure() {
                                CMd.open_yinxiaotun_down_app(MainActivity.this);
                                finish();
                            }
                        }, false);
                    } else {  //更新版本属于串式接口 必须让上面接口执行完成再继续执行
                        // The notice is requested only when no forced update is shown and the
                        // token is non-empty, so it never appears together with the update dialog.
                        if (!CMd.isNull(User.token)) {
                            presenter.get_last_notice(iget_last_notice_iView);
                        }
                    }
                } else {
                    // A null update result still continues to the notice request.
                    if (!CMd.isNull(User.token)) {
                        presenter.get_last_notice(iget_last_notice_iView);
                    }
                }
            }
        };
        //渠道10和18不检测更新
        if (!User.network_qudao.equals("10") && !User.network_qudao.equals("18")) {
            // Because only this callback requests the notice, channels 10 and 18 also never get
            // the notice dialog.
            presenter.get_last_update_notice(iget_last_notice_iView);
        }
    }
    private String message;

    private Iget_last_notice_IView iget_last_notice_iView;

    /**
     * Returns true only when pingtai_version is numerically newer than MyApp.versionName,
     * comparing major, minor and patch in turn as integers; for example 2.10.0 against 2.9.5 is
     * true because 10 > 9, while equal versions give false. A server version without exactly three
     * dot-separated parts returns false, and a non-numeric part makes Integer.parseInt throw
     * NumberFormatException.
     */
    public boolean isGengxin(String pingtai_version){
        String yinxiaotun_version = MyApp.versionName;
        if (CMd.isNull(pingtai_version) || CMd.isNull(yinxiaotun_version)) {
            return false;
        }
        String[] split_yinxiaotun_version = yinxiaotun_version.split("\\.");   //这里需要注意 当需要分割的字符串是特殊符号的时候 必须转义才能使用
        String[] split_pingtai_version = pingtai_version.split("\\.");
        CMd.Syo("主界面=解析旧版本="+split_yinxiaotun_version.length);
        if (split_pingtai_version.length == 3) {
            if (Integer.parseInt(split_pingtai_version[0].trim()) > Integer.parseInt(split_yinxiaotun_version[0].trim())) {
                return true;
            } else if (Integer.parseInt(split_pingtai_version[0].trim()) == Integer.parseInt(split_yinxiaotun_version[0].trim())) {
                if (Integer.parseInt(split_pingtai_version[1].trim()) > Integer.parseInt(split_yinxiaotun_version[1].trim())) {
                    return true;
                } else if (Integer.parseInt(split_pingtai_version[1].trim()) == Integer.parseInt(split_yinxiaotun_version[1].trim())) {
                    if (Integer.parseInt(split_pingtai_version[2].trim()) > Integer.parseInt(split_yinxiaotun_version[2].trim())) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Resets the middle button, sets up push, then on a qualifying launch sends the device id,
     * local IP and channel to the server and clears the first-launch flag so this registration
     * does not repeat on later launches.
     */
    public void get_Data(){
        set_btn_state_middle(false);  //默认不选中状态

        //判断是否可以走极光推送 同时 需要判断是哪个渠道
        jiguang_zhuce_14();

        //是否有必要获取数据
        if (isOk_getUserData()){
            User.network_mac = NetWorkManager.getUniqueId(this);   //获取手机唯一标识
            User.network_ip = NetWorkManager.getLocalIpAddress(this);  //获取手机ip地址

            CMd.Syo("系统数据=ip="+User.network_ip);
            CMd.Syo("系统数据=mac3="+NetWorkManager.getUniqueId(this));

            presenter.registry_device(User.network_mac,User.network_ip,User.network_qudao);

            SpUtils.setIsFirstXitong(false);
        }
    }

    /**
     * Push is set up only for a logged-in user (flag 1) on channel 13 or 14, with JPush
     * initialised before the registration call.
     */
    public void jiguang_zhuce_14(){
        if (SpUtils.getIslogin() == 1){
            if (User.network_qudao.equals("13") || User.network_qudao.equals("14")) {
                JPushInterface.setDebugMode(true);
                JPushInterface.init(this);
                JIguangSet.juiguang_register(this);  //这里是注册
            }
        }
    }

    /**
     * 是否可以获取数据
     */
    public boolean isOk_getUserData(){
        // Logged out: channels 13 and 14 never qualify, others qualify only while the first-launch
        // flag is set; logged in: any channel qualifies only while that flag is set.
        if (SpUtils.getIslogin() == 0){
            if (!User.network_qudao.equals("13") && !User.network_qudao.equals("14")) { //渠道13、14以外 未登录时只在首次启动请求一次
                if (SpUtils.getIsFirstXitong()){
                    return true;
                }
            }
            return false;
        } else {
            if (SpUtils.getIsFirstXitong()){
                return true;
            }
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage messageEvent) {//消息携带信息对象messageEvent
        CMd.Syo("当前最外层接口接收数据=MainActivity="+messageEvent.getMessage());

        if ("eventbus_main_login".equals(messageEvent.getMessage())) {  //执行登录
            CMd.Syo("当前最外层接口接收数据=MainActivity=Islogin="+SpUtils.getIslogin());

            if (SpUtils.getIslogin() == 0) {
                CMd_Lei.setLoginActivity_base(MainActivity.this);
            }

        } else if ("401".equals(messageEvent.getMessage())){  //token过期
            // Unlike eventbus_main_login, a 401 opens login without checking the stored login
            // flag.
            CMd_Lei.setLoginActivity_base(MainActivity.this);

        } else if ("eventbus_main_goHome".equals(messageEvent.getMessage())) {  //切换到ai课
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CMd.Syo("执行tab跳转=376");
                    set_tab_item(0);
                }
            });
        }
        else if ("eventbus_main_goXuexi".equals(messageEvent.getMessage())) {  //切换到学习
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CMd.Syo("执行tab跳转=384");
                    set_tab_item(2);
                }
            });
        }else if ("eventbus_main_goTuozhan".equals(messageEvent.getMessage())) {  //切换到拓展fragment
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CMd.Syo("执行tab跳转=394");
                    set_tab_item(3);
                }
            });
        } else if ("eventbus_login_to_main".equals(messageEvent.getMessage())) {  //登录界面返回到主界面
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CMd.Syo("执行tab跳转=394");
                    set_tab_item(User.now_main_item);
                }
            });
        } else if ("eventbus_main_refresh_userinfo".equals(messageEvent.getMessage())) {
            //不做处理
        } else if ("eventbus_main_tab_no_kecheng".equals(messageEvent.getMessage())) {
            // Only the middle icon is cleared; the current tab is left as it is.
            set_btn_state_middle(false);
        } else if ("eventbus_saoyisao_open_lgf".equals(messageEvent.getMessage())) {  //扫码启动 启动练歌房 先切换界面再跳转
            //切换到拓展界面
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_main_goTuozhan"));
            // Ids of 0 or less send no request.
            int data_id = messageEvent.getValues();
            // The goTuozhan message posted above is handled by this same method and switches to
            // tab 3; the song id comes from the event's values field.
            CMd.Syo("当前扫码=接收方=练歌房id="+data_id);
            if (data_id>0) {
                presenter.get_song_conf_by_id("" + data_id, new Iget_song_conf_by_id_IView() {
                    @Override
                    public void get_song_conf_by_id_Success(Iget_song_conf_by_id data) {
                        CommonManager.saoyisao_lgf_data(data);
                    }

                });
            }
        } else if ("eventbus_saoyisao_open_xjc".equals(messageEvent.getMessage())) {  //扫码启动 启动小剧场 先切换界面再跳转
            //切换到拓展界面
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_main_goTuozhan"));
            int data_id = messageEvent.getValues();
            // Same flow as the song case, but the id fetches an act config handed to
            // CommonManager.saoyisao_xjc_data.
            CMd.Syo("当前扫码=接收方=小剧场id="+data_id);
            if (data_id>0) {
                presenter.get_act_conf_by_id("" + data_id, new Iget_act_conf_by_id_IView() {
                    @Override
                    public void get_act_conf_by_id_Success(Iget_act_conf_by_id data) {
                        CommonManager.saoyisao_xjc_data(data);
                    }

                });
            }
        } else if ("eventbus_saoyisao_open_kecheng".equals(messageEvent.getMessage())) {  //扫码启动 切换到学习界面
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CMd.Syo("执行tab跳转=376");
                    set_tab_item(2);
                }
            });
        } else if ("eventbus_close_ruanpan".equals(messageEvent.getMessage())) {  //关闭软键盘
            hideKeyBoard();
        }
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {//允许申请权限

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {//拒绝申请权限
        // Denials are passed to PermissionsManager with their request code; grants need no action
        // here.
        PermissionsManager.onPermissionsDenied(this,requestCode,perms);
    }

    @Override
    public void onBackPressed() {   //双击返回
        if (canExit) {
            finish();
        } else {
            canExit = true;
            ToastUtils.show("再按下返回键退出程序");
            // mHandler is created on the main thread with the activity, so the reset runs there
            // after 3 seconds.
            mHandler.postDelayed(() -> canExit = false, 3000);
        }
    }

    private Handler mHandler = new Handler();
    /**
     * The middle tab area and its tag image both open tab 2 the same way.
     */
    @OnClick({R.id.rl_main_middle_tab, R.id.iv_main_middle_tab_tag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_main_middle_tab:
                click_middle();
                break;
            case R.id.iv_main_middle_tab_tag:
                click_middle();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CMd.Syo("监听到界面发现转换=MainActivity");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume follows initView, so density is reapplied only on later resumes, such
        // as returning from another activity.
        if (!isFirst) { //第一次进入时不处理
            isFirst = true;
        }
        else {
            Density.setCustomDensity(this, getApplication());  //执行刷新
        }
    }
    /**
     * Becomes true on the first onResume and stays true for the activity's life.
     */
    boolean isFirst = false;

    /**
     * Only index 2 selects the middle icon; other indices leave its image as it was, and it is
     * cleared only in get_Data or on the eventbus_main_tab_no_kecheng message.
     */
    public void set_tab_item(int item){
        if (item == 2){
            set_btn_state_middle(true);
        }
        tabView.setCurrentPosition(item);
    }

    public void click_middle(){
        set_tab_item(2);
    }

    /**
     * Swaps the middle button image between its checked and unchecked resources without changing
     * the tabView position.
     */
    public void set_btn_state_middle(boolean is_select){
        if (is_select){
            ivMainMiddleTab.setImageResource(R.mipmap.main_tab_3_2_checked);
        } else {
            ivMainMiddleTab.setImageResource(R.mipmap.main_tab_3_2_no_checked);
        }
    }
}
