/*
 * Runs the settings screen. It shows the saved account's phone, WeChat binding, email verification
 * state, cache size and push switch, and it acts on taps. Account data is read from SpUtils each
 * time showData runs. Server requests go through CommonPresenter with one of three callback
 * objects that initView creates. WeChat binding takes two steps: wechatLogin sends an auth request
 * to the WeChat app, and later an EventBus message makes check_wx_login pass the stored code to
 * the presenter. Logout and account deletion both wipe stored and in-memory user state through
 * clear_data and then go to the login screen. Cache cleanup runs on a thread pool that is handed
 * off in onDestroy.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;
import com.lannenor.yinxiaotun2.jiguang.JIguangSet;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.FileManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iaccount_logout_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ibind_wechat_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Idel_account_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Lei;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.DataCleanManager;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.lannenor.yinxiaotun2.wxapi.WX_Config;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    /**
     * Opens the settings screen with an intent that carries no extras.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, SetActivity.class));
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    /**
     * Callback objects for presenter requests, assigned in initView; the click handlers and
     * check_wx_login pass them along, so they are null until initView has run.
     */
    private Ibind_wechat_IView ibind_wechat_iView;
    private Iaccount_logout_IView iaccount_logout_iView;
    private Idel_account_IView idel_account_iView;

    @Override
    public void initView() {
        tvTitle.setText(R.string.text_name_28);
        // These three rows are always hidden, and a view that is GONE receives no taps, so their
        // click cases in onClick are never reached.
        relativeLayout4.setVisibility(View.GONE);
        relativeLayout5.setVisibility(View.GONE);
        relativeLayout7.setVisibility(View.GONE);

        showData();

        // Cache sizes here are only logged; any exception is caught and printed so that a failed
        // size read does not stop the rest of initView.
        try {
            CMd.Syo("当前缓存=自定义=" + DataCleanManager.getFolderSizeStr(new File(Constant.IMAGE_DIR)));
            CMd.Syo("当前缓存=自带=" + DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // On logout success the stored and static user data are wiped before the login screen is
        // opened.
        iaccount_logout_iView = new Iaccount_logout_IView() {
            @Override
            public void account_logout_Success() {
                ToastUtils.show(getString(R.string.text_code_14));

                clear_data();

                CMd_Lei.setLoginActivity_base(SetActivity.this);
            }
        };

        // Account deletion succeeds through the same path as logout: toast, clear_data, then the
        // login screen.
        idel_account_iView = new Idel_account_IView() {
            @Override
            public void del_account_Success() {
                ToastUtils.show("注销成功");

                clear_data();

                CMd_Lei.setLoginActivity_base(SetActivity.this);
            }
        };


        ibind_wechat_iView = new Ibind_wechat_IView() {
            @Override
            public void bind_wechat_Success() {
                ToastUtils.show("微信绑定成功");

                // Updates the saved user record in place instead of fetching it again, then syncs
                // the field and the label; if no user is saved, getUser_data() returns null and
                // the next line throws.
                Ilogin_by_phone model = SpUtils.getUser_data();
                model.getUser().setBindWechat(true);
                SpUtils.setUser_data(model);

                // isBindWechat decides whether a tap on the WeChat row offers to unbind or starts
                // a new WeChat authorisation.
                isBindWechat = true;
                set_bindWechat(isBindWechat);
            }

            @Override
            public void unbind_wechat_Success() {
                ToastUtils.show("微信解绑成功");

                Ilogin_by_phone model = SpUtils.getUser_data();
                model.getUser().setBindWechat(false);
                SpUtils.setUser_data(model);

                isBindWechat = false;
                set_bindWechat(isBindWechat);
            }
        };
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up the views under the window's decor view, so it has to follow
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set;
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The first resume only sets the flag and leaves the initial fill to the showData call in
        // initView; later resumes, such as returning from the phone or email screens, refresh the
        // rows from storage.
        if (isFirst == false) {
            isFirst = true;
        } else {
            showData();
        }
    }

    private void showData() {
        // If there is no saved user record or user object, only the phone label falls back to its
        // placeholder, and the WeChat and email rows keep whatever they showed before.
        if (SpUtils.getUser_data() != null && SpUtils.getUser_data().getUser() != null) {
            //手机号
            if (!CMd.isNull(SpUtils.getUser_data().getUser().getPhone())) {
                String str_phone = SpUtils.getUser_data().getUser().getPhone();
                tvPhone.setText(CMd.getXingPhone(str_phone));
                // phone_flag makes onClick open the change-phone screen instead of the bind-phone
                // screen; nothing in this class sets it back to 0.
                phone_flag = 1;
            } else {
                tvPhone.setText(R.string.text_name_31);
            }

            //是否绑定微信
            isBindWechat = SpUtils.getUser_data().getUser().isBindWechat();
            set_bindWechat(isBindWechat);

            //邮箱
            if (SpUtils.getUser_data().getUser().isEmailVerify()) {
                tvEmail.setText(R.string.text_name_66);
                tvEmail.setTextColor(getResources().getColor(R.color.color_888888));
            } else {
                String mailbox = "";
                if (!CMd.isNull(SpUtils.getUser_data().getUser().getEmail())) {
                    mailbox = SpUtils.getUser_data().getUser().getEmail();
                }
                tvEmail.setText(getResources().getString(R.string.text_name_33) + mailbox);
                tvEmail.setTextColor(getResources().getColor(R.color.color_ff0000));
            }
        } else {
            tvPhone.setText(R.string.text_name_31);
        }

        CMd.Syo("设置界面的登录类型=" + SpUtils.getisloginType());

        // Login type 2 hides the phone row, and showData never makes it visible again while the
        // activity lives.
        if (SpUtils.getisloginType() == 2) {
            relativeLayout1.setVisibility(View.GONE);
        }

        // The size shown is for DIR_GAME_PATH, the same root that the cleanup task deletes under.
        String size = FileManager.getAutoFileOrFilesSize(Constant.DIR_GAME_PATH);
        tvClean.setText(size);

        // Re-applying the saved push switch also calls JIguangSet open or close every time the
        // data is shown.
        set_xiaoxi_state(SpUtils.getIsXiaoxi_open());
    }


    private boolean isBindWechat;

    /**
     * The bound label appends the static User.wechatName, so when that name is empty the label
     * shows only the prefix.
     */
    public void set_bindWechat(boolean ok) {
        CMd.Syo("执行了设置是否绑定=" + ok);
        if (ok) {
            tvWechat.setText("已绑定" + User.wechatName);
            tvWechat.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            tvWechat.setText("未绑定");
            tvWechat.setTextColor(getResources().getColor(R.color.color_888888));
        }
    }

    //微信第三方SDK
    private IWXAPI api;

    /**
     * 微信登陆
     */
    public void wechatLogin() {
        // 通过WXAPIFactory工厂获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, WX_Config.WXAPPID, true);
        // 将应用的appId注册到微信
        api.registerApp(WX_Config.WXAPPID);

        // If WeChat is missing, only a toast is shown; if it is present, the result does not come
        // back here but arrives later as an EventBus message handled in selectMode.
        if (api != null && api.isWXAppInstalled()) {
            //微信登录
            SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks WeChat for user-info access, and the state value is
            // sent along with the request.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            ToastUtils.show(getString(R.string.text_code_13));
        }
    }


    private void check_wx_login() {
        // Does nothing when no WeChat code has been stored, so a login event without a code causes
        // no bind request.
        if (!CMd.isNull(SpUtils.getWx_code())) {
            presenter.bind_wechat(SpUtils.getWx_code(), ibind_wechat_iView);
        }
    }


    @OnClick({R.id.tv_back, R.id.relativeLayout1, R.id.relativeLayout2, R.id.relativeLayout3, R.id.tv_exit, R.id.iv_bjyy,
            R.id.relativeLayout4, R.id.relativeLayout5, R.id.relativeLayout6, R.id.relativeLayout7, R.id.relativeLayout8,
            R.id.relativeLayout9, R.id.tv_zhuxiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.relativeLayout1:
                // phone_flag 0 means no phone was seen in showData, so the bind screen opens;
                // otherwise the change-phone screen opens.
                if (phone_flag == 0) {
                    BandingPhoneActivity.Launch(this);
                } else {
                    UpdatePhoneActivity.Launch(this);
                }
                break;
            case R.id.relativeLayout2:
                //微信授权
                if (isBindWechat) {
                    // The prompt names the WeChat account only when User.wechatName is known, and
                    // unbinding is requested only after the user confirms.
                    CommonManager.show_Dialog_TishiType4(SetActivity.this, CMd.isNull(User.wechatName) ? "是否解除微信绑定？" : "是否解除微信号：" + User.wechatName + " 的绑定？", new CommonManager.IBtnClick() {
                        @Override
                        public void onSure() {
                            presenter.unbind_wechat(ibind_wechat_iView);
                        }
                    });
                } else {
                    wechatLogin();
                }
                break;
            case R.id.relativeLayout3://邮箱
                EmailYanzhengActivity.Launch(this);
                break;
            case R.id.relativeLayout6://缓存清理
                // The saved lesson audio list is reset on the UI thread before any files are
                // deleted.
                SpUtils.setKecheng_audio_list(null);
                {
                    // If the pool is already shut down, the tap does nothing and shows no toast.
                    if (!executorService.isShutdown()) {
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                // Deletes the audio, video, yinxiaotun and game folders under
                                // DIR_GAME_PATH, and then also calls deleteFolderFile on game/
                                // with false.
                                FileManager.deleteFile(Constant.DIR_GAME_PATH + "cache_audio/");
                                FileManager.deleteFile(Constant.DIR_GAME_PATH + "cache_video/");
                                FileManager.deleteFile(Constant.DIR_GAME_PATH + "/yinxiaotun/");
                                FileManager.deleteFile(Constant.DIR_GAME_PATH + "game/");
                                FileManager.deleteFolderFile(Constant.DIR_GAME_PATH + "game/", false);

                                try {
                                    // Waits one second, then posts the toast and the size refresh
                                    // to the UI thread, because views may only be changed there;
                                    // the null check skips the label if its field has been cleared
                                    // by then.
                                    Thread.sleep(1000);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.show("缓存清理成功");
                                            String size = FileManager.getAutoFileOrFilesSize(Constant.DIR_GAME_PATH);
                                            if (tvClean != null) {
                                                tvClean.setText(size);
                                            }
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.iv_bjyy:
                // Flips between 0 and 1 and only changes the switch image; the value lives only in
                // this field, so it starts at 0 again when the activity is recreated.
                if (bjyy_flag == 0) {
                    bjyy_flag = 1;
                } else {
                    bjyy_flag = 0;
                }
                CMd_Res.setSwitchImageState(ivBjyy, bjyy_flag);
                break;
            case R.id.relativeLayout8:
                AboutActivity.Launch(this);
                break;
            case R.id.relativeLayout9:
                // Negates the stored value rather than a field, so the switch always follows what
                // is saved.
                set_xiaoxi_state(!SpUtils.getIsXiaoxi_open());
                break;
            case R.id.tv_zhuxiao://注销账号
                // Account deletion is sent only after the user confirms in the dialog.
                CommonManager.show_Dialog_TishiType3(this, "帐号一旦被注销成功将不可恢复,您将无法再使用本帐号或找回，请再次确认？", new CommonManager.IBtnClick() {
                    @Override
                    public void onSure() {
                        presenter.del_account(idel_account_iView);
                    }
                });
                break;
            case R.id.tv_exit://退出登录
                // Logout is sent with no confirmation dialog; the callback does the cleanup.
                presenter.account_logout(iaccount_logout_iView);
                break;
        }
    }

    /**
     * State of the ivBjyy switch image, 0 or 1.
     */
    private int bjyy_flag = 0;

    //设置接收消息
    public void set_xiaoxi_state(boolean ok) {
        // Keeps three things in step: the icon, the stored flag and the JIguangSet open or close
        // call.
        if (ok) {
            iv9.setImageResource(R.mipmap.icon_state_on);
            SpUtils.setIsXiaoxi_open(true);
            set_xiaoxi_value(true);
        } else {
            iv9.setImageResource(R.mipmap.icon_state_off);
            SpUtils.setIsXiaoxi_open(false);
            set_xiaoxi_value(false);
        }
    }

    public void set_xiaoxi_value(boolean ok) {
        if (ok) {
            JIguangSet.juiguang_open(this);
        } else {
            JIguangSet.juiguang_close(this);
        }
    }


    /**
     * 0 until showData finds a saved phone number, then 1.
     */
    private int phone_flag = 0;

    /**
     * False until the first onResume, which is skipped; every later resume refreshes the screen.
     */
    boolean isFirst = false;

    /**
     * Resets stored login values and the static User fields. Selected-lesson ids go to -1, other
     * numbers to 0, and objects to null. The push flag is stored as on again, but JIguangSet is
     * not called here.
     */
    public void clear_data() {
        //清空用户信息
        SpUtils.setToken("");
        SpUtils.setIslogin(0);
        SpUtils.setUser_data(null);
        SpUtils.setGame_path_209("");

        SpUtils.setLogin_nickName("");
        SpUtils.setLogin_imgUrl("");

        SpUtils.setIsXiaoxi_open(true);

        SpUtils.setKecheng_audio_list(null);

        User.token = "";
        User.baby_nickname = "";
        User.baby_birthday = "";
        User.baby_avatar = "";
        User.baby_id = 0;
        User.baby_sex = 0;
        User.baby_years = 0;
        User.baby_months = 0;
        User.baby_level = 0;
        User.select_kecheng_dayId = -1;
        User.select_kecheng_Name = "";
        User.select_kecheng_jieshao = "";
        User.select_kecheng_star = 0;
        User.select_kecheng_imageUrl = "";
        User.select_kecheng_date = "";
        User.miget_lesson_detail_by_type = null;
        User.shangkeContentList = null;
        User.mIaccount_info = null;
        User.merror_iget_lesson_detail_by_type = null;
        User.kecheng_lv1_List = null;
        User.mIget_week_report = null;
        User.mIget_daily_report = null;
        User.mIget_song_conf_by_id = null;
        User.mIget_act_conf_by_id = null;
        User.mIGet_month_lesson_task = null;
        User.ui_gqlb_model = null;
        User.ui_bylb_model = null;

        User.userName = "";
        User.nickName = "";
    }

    /**
     * A cached pool creates threads as they are needed for each cleanup task and is made once per
     * activity instance.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pool is handed to CommonManager.onDestroy_ExecutorService, and the cleanup click
        // checks isShutdown before it submits a task.
        CommonManager.onDestroy_ExecutorService(executorService);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=SetActivity=" + message.getMessage());

        if ("eventbus_wechat_login_ok".equals(message.getMessage())) {
            check_wx_login();
        }
    }

    /**
     * Fields are package-visible so the view binding can assign them directly.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_phone_flag)
    TextView tvPhoneFlag;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_wechat_flag)
    TextView tvWechatFlag;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.tv_email_flag)
    TextView tvEmailFlag;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;
    @BindView(R.id.iv_bjyy)
    ImageView ivBjyy;
    @BindView(R.id.tv_bjyy_flag)
    TextView tvBjyyFlag;
    @BindView(R.id.relativeLayout4)
    RelativeLayout relativeLayout4;
    @BindView(R.id.tv_lxxxsc)
    TextView tvLxxxsc;
    @BindView(R.id.tv_lxxxsc_flag)
    TextView tvLxxxscFlag;
    @BindView(R.id.relativeLayout5)
    RelativeLayout relativeLayout5;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_clean_flag)
    TextView tvCleanFlag;
    @BindView(R.id.relativeLayout6)
    RelativeLayout relativeLayout6;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.tv_gyyxtyyk_flag)
    TextView tvGyyxtyykFlag;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.tv_tuisong_flag)
    TextView tvTuisongFlag;
    @BindView(R.id.relativeLayout7)
    RelativeLayout relativeLayout7;
    @BindView(R.id.tv_gwmdpl_flag)
    TextView tvGwmdplFlag;
    @BindView(R.id.iv_7)
    ImageView iv7;
    @BindView(R.id.relativeLayout8)
    RelativeLayout relativeLayout8;
    @BindView(R.id.iv_8)
    ImageView iv8;
    @BindView(R.id.tv_zhuxiao)
    TextView tvZhuxiao;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_9)
    ImageView iv9;
    @BindView(R.id.relativeLayout9)
    RelativeLayout relativeLayout9;
}
