/*
 * Shows the signed-in child's profile and account counters and routes each profile, list and
 * header tap to its screen, dialog or event. The screen requests account info on creation, again
 * on every later resume and on pull-to-refresh. Each request uses the same callback, which stores
 * the result through SpUtils and then redraws from the static User fields. Two tap counters,
 * cleared by delayed Handler callbacks, act as hidden switches: one opens the pitch test and one
 * toggles the evaluation-log entry.
 */
package com.lannenor.yinxiaotun2.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iaccount_info;
import com.lannenor.yinxiaotun2.kecheng.KechengMuluActivity;
import com.lannenor.yinxiaotun2.kecheng.MyZuoPinActivity;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.HomeManager;
import com.lannenor.yinxiaotun2.manager.PermissionsManager;
import com.lannenor.yinxiaotun2.manager.SetManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iaccount_info_IView;
import com.lannenor.yinxiaotun2.service.manager.ServiceManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.yingao.YinGaoCeshiActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own presenter view, refresh listener and EasyPermissions callback receiver, so all
 * of those callbacks land on this instance.
 */
public class MineFragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView, OnLoadMoreListener, OnRefreshListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_tongzhi)
    ImageView ivTongzhi;
    @BindView(R.id.iv_top_set)
    ImageView ivTopSet;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.img_header_bg)
    View imgHeaderBg;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.view_sex_bg)
    View viewSexBg;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.view_age_bg)
    View viewAgeBg;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.cl_level)
    ConstraintLayout clLevel;
    @BindView(R.id.iv_wdzp)
    ImageView ivWdzp;
    @BindView(R.id.tv_wdzp_value)
    TextView tvWdzpValue;
    @BindView(R.id.ll_wdzp)
    LinearLayout llWdzp;
    @BindView(R.id.iv_wdbk)
    ImageView ivWdbk;
    @BindView(R.id.tv_wdbk_value)
    TextView tvWdbkValue;
    @BindView(R.id.cl_wdbk)
    ConstraintLayout clWdbk;
    @BindView(R.id.iv_wdzs)
    ImageView ivWdzs;
    @BindView(R.id.tv_wdzs_value)
    TextView tvWdzsValue;
    @BindView(R.id.tv_wdcp)
    TextView tvWdcp;
    @BindView(R.id.tv_wdbk)
    TextView tvWdbk;
    @BindView(R.id.tv_wdzs)
    TextView tvWdzs;
    @BindView(R.id.ll_wdzs)
    LinearLayout llWdzs;
    @BindView(R.id.cl_list_1)
    ConstraintLayout clList1;
    @BindView(R.id.tv_wdkc)
    TextView tvWdkc;
    @BindView(R.id.tv_ddgl)
    TextView tvDdgl;
    @BindView(R.id.cl_wdzp)
    ConstraintLayout clWdzp;
    @BindView(R.id.tv_dhm)
    TextView tvDhm;
    @BindView(R.id.cl_wdzs)
    ConstraintLayout clWdzs;
    @BindView(R.id.tv_kcjs)
    TextView tvKcjs;
    @BindView(R.id.ll_list_2)
    LinearLayout llList2;
    @BindView(R.id.tv_rwzx)
    TextView tvRwzx;
    @BindView(R.id.tv_xxcj)
    TextView tvXxcj;
    @BindView(R.id.ll_list_3)
    LinearLayout llList3;
    @BindView(R.id.tv_cprz)
    TextView tvCprz;
    @BindView(R.id.tv_kfzx)
    TextView tvKfzx;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.ll_list_4)
    LinearLayout llList4;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * 账户信息回调接口
     */
    private Iaccount_info_IView iaccount_info_iView;

    /**
     * Attaches an empty argument Bundle, so any caller reading arguments gets a non-null Bundle
     * with no keys.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initPresenter() {
        // initView calls presenter right away, so the presenter must be built and initialised
        // before the view setup runs.
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        // Only the refresh listener is registered; onLoadMore is implemented but never attached
        // here.
        smartRefreshLayout.setOnRefreshListener(this);

        // One callback instance is kept in a field so initView, onRefresh and onResume all send
        // results down the same store-then-redraw path.
        iaccount_info_iView = new Iaccount_info_IView() {
            @Override
            public void Iaccount_info_Success(Iaccount_info iaccount_info) {
                // Persists the response before showData, which draws from the static User fields
                // rather than from the callback argument.
                SpUtils.setZhanghu_data(iaccount_info);
                showData();
            }
        };
        presenter.account_info(iaccount_info_iView);
    }

    /**
     * Starts false so the first onResume after creation skips the request already made in
     * initView.
     */
    boolean isFirst = false;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.account_info(iaccount_info_iView);
        // The spinner is closed as soon as the request is issued, not when the response arrives;
        // the views update later through the callback.
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        PermissionsManager.onPermissionsDenied(getActivity(), requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次进入时数据已在 initView 中请求
        if (!isFirst) {
            // First resume only arms the flag; later resumes take the else branch.
            isFirst = true;
        } else {
            // Each later resume clears the pitch-test streak and toggle, then reloads the account
            // data; the log-entry counter and its toggle are kept.
            is_show_yingao = false;
            show_yingao_num = 0;
            presenter.account_info(iaccount_info_iView);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, doing the same service stop that
        // showData does after each load.
        if (!hidden) {
            //当前Fragment是可见的。
            ServiceManager.stopService_kefu(getActivity());
        }
    }

    /**
     * Runs the delayed counter resets; queued resets are never removed, so one posted in an
     * earlier streak can zero a newer one.
     */
    private Handler mHandler = new Handler();
    /**
     * Whether the evaluation-log entry is currently shown by the hidden tap switch.
     */
    private boolean is_show_work = false;
    private int show_work_num = 0;
    /**
     * Alternates between launching the pitch test and only clearing, so every second completed
     * streak opens nothing.
     */
    private boolean is_show_yingao = false;
    private int show_yingao_num = 0;


    /**
     * Every id listed here must have a case below or it falls through to default and does nothing.
     */
    @OnClick({R.id.iv_tongzhi, R.id.iv_top_set, R.id.img_header_bg, R.id.iv_header, R.id.iv_edit, R.id.tv_nickname
            , R.id.iv_sex, R.id.view_sex_bg, R.id.tv_age, R.id.view_age_bg, R.id.cl_level, R.id.cl_wdbk, R.id.tv_ddgl, R.id.ll_wdzp
            , R.id.tv_wdkc, R.id.tv_dhm, R.id.tv_kcjs, R.id.tv_rwzx, R.id.tv_xxcj, R.id.tv_cprz, R.id.tv_kfzx, R.id.tv_set, R.id.tv_my, R.id.ll_wdzs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tongzhi:
                //消息通知
                HomeManager.click_news(getActivity());
                break;
            case R.id.iv_top_set:
                //设置
                SetActivity.Launch(getActivity());
                break;
            case R.id.cl_level:
            case R.id.img_header_bg:
            case R.id.iv_header:
            case R.id.iv_edit:
            case R.id.tv_nickname:
            case R.id.iv_sex:
            case R.id.view_sex_bg:
            case R.id.tv_age:
            case R.id.view_age_bg:
                //修改孩子信息
                SetUserInfoActivity.Launch(getActivity());
                break;
            case R.id.tv_ddgl:
                //订单管理
                MyDingdan_Activity.Launch(getActivity(), CommonManager.getDingdanUrl(), "我的订单");
                break;
            case R.id.ll_wdzp:
                //我的作品
                MyZuoPinActivity.Launch(getActivity());
                break;
            case R.id.cl_wdbk:
                //我的百款
                PaiHangbang_Activity.Launch(getActivity());
                break;
            // The counter must already be 3 when tapped, so it takes four taps before the reset
            // queued by the first tap fires three seconds later; that fourth tap zeroes the
            // counter.
            case R.id.ll_wdzs:
                //我的钻石：3秒内连点进入音高测试
                if (show_yingao_num >= 3) {
                    show_yingao_num = 0;
                    if (!is_show_yingao) {
                        PermissionsManager.init(0);
                        // The pitch test opens only if this check returns true; the toggle flips
                        // either way, so the next completed streak launches nothing.
                        if (PermissionsManager.requiresPermission(getActivity())) {
                            YinGaoCeshiActivity.Launch(getActivity());//直接跳转音高测试界面
                        }
                        is_show_yingao = true;
                    } else {
                        is_show_yingao = false;
                    }
                } else {
                    show_yingao_num++;
                    // Each tap queues its own reset, so the earliest one, three seconds after the
                    // first tap, ends the streak.
                    mHandler.postDelayed(() -> {
                        show_yingao_num = 0;
                    }, 3000);
                }
                break;
            case R.id.tv_wdkc:
                //我的课程
                KechengMuluActivity.Launch(getActivity());
                break;
            // Opens the code dialog with an empty prefill; an empty confirmed code is dropped in
            // onSure, and the photo button starts the scan flow instead.
            case R.id.tv_dhm:
                // 兑换码
                CommonManager.show_Dialog_TishiType7(getActivity(), "", new CommonManager.IBtn3Click() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onSure(String code) {
                        if (!CMd.isNull(code)) {
                            presenter.pay_by_exchange_code(code);
                        }
                    }

                    @Override
                    public void onPhoto() {
                        HomeManager.click_scan(getActivity(), true);
                    }
                }, true);
                break;
            case R.id.tv_kcjs:
                //课程介绍
                KechengJieShaoActivity.Launch(getActivity());
                break;
            // Navigation is left to whichever subscriber handles this message; nothing is launched
            // from here.
            case R.id.tv_rwzx:
                //任务中心
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_main_goXuexi"));
                break;
            case R.id.tv_cprz:
                //测评日志
                CPRZActivity.Launch(getActivity());
                break;
            case R.id.tv_xxcj:
                //学习成就
                PaiHangbang_Activity.Launch(getActivity());
                break;
            case R.id.tv_kfzx:
                //客服中心
                CommonManager.show_Dialog_Kefu(getFragmentManager());
                break;
            case R.id.tv_set:
                //设置
                SetActivity.Launch(getActivity());
                break;
            // Same scheme as the pitch-test switch but with a threshold of 10, so the eleventh tap
            // within three seconds of the first flips the log entry's visibility.
            case R.id.tv_my:
                //3秒内连点切换测评日志入口的显示
                if (show_work_num >= 10) {
                    // Resetting before the toggle means the next flip needs a full new streak of
                    // eleven taps.
                    show_work_num = 0;
                    if (!is_show_work) {
                        tvCprz.setVisibility(View.VISIBLE);
                        is_show_work = true;
                    } else {
                        tvCprz.setVisibility(View.GONE);
                        is_show_work = false;
                    }
                } else {
                    show_work_num++;
                    mHandler.postDelayed(() -> {
                        show_work_num = 0;
                    }, 3000);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Called only from the account-info callback, after the response has been stored.
     */
    private void showData() {
        // Logs the whole account object; this dereferences it before the null checks further down.
        CMd.Syo("我的界面=展示的用户信息=" + User.mIaccount_info.toString());
        //停止Service
        ServiceManager.stopService_kefu(getActivity());
        // Runs before any view is filled, since every line below reads the static User fields.
        SetManager.updateUserInfo();
        // Avatar and nickname are only overwritten when non-empty, so an empty value keeps
        // whatever the views already show.
        if (!CMd.isNull(User.baby_avatar)) {
            CMd_Res.loadImageView(ivHeader, User.baby_avatar);
        }
        if (!CMd.isNull(User.baby_nickname)) {
            tvNickname.setText(User.baby_nickname);
        }
        // A negative shell number leaves the level text unchanged; a value of 12 is shown as plain
        // "12".
        if (User.mIaccount_info != null && User.mIaccount_info.getShellNumber() >= 0) {
            CMd.Syo("到这里设置积分了吗=" + User.mIaccount_info.getShellNumber());
            tvLevel.setText("" + User.mIaccount_info.getShellNumber());
        }
        // Only a value of 0 selects the man icon; any other value, including an unset one, selects
        // the woman icon.
        ivSex.setImageResource(User.baby_sex == 0 ? R.mipmap.mine_icon_man : R.mipmap.mine_icon_woman);
        // Both parts are turned into strings first, so a value of 3 years and 5 months is passed
        // as "3" and "5".
        String age = CommonManager.getAge("" + User.baby_years, "" + User.baby_months);
        tvAge.setText(age);
        if (User.mIaccount_info != null) {
            CMd_Res.refresh_btn_news_state(ivTongzhi);
            String wdzp = "" + User.mIaccount_info.getTotalShare();
            String wdbk = "" + User.mIaccount_info.getShellNumber();
            // The diamond count arrives as a string, so null or empty is shown as "0" rather than
            // left blank.
            String wdzs = CMd.isNull(User.mIaccount_info.getDiamond()) ? "0" : User.mIaccount_info.getDiamond();
            // Each counter gets an "x" prefix, so a total share of 5 appears as "x5"; the shell
            // number fills both this block and the level text.
            tvWdzpValue.setText("x" + wdzp);
            tvWdbkValue.setText("x" + wdbk);
            tvWdzsValue.setText("x" + wdzs);
        }
    }

    /**
     * Delivered on the main thread, so the dialog and presenter call below can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=MineFragment=" + message.toString());
        // Every other message type posted on the bus is only logged here.
        if ("eventbus_duihuama_result".equals(message.getMessage())) {
            String result = message.getStr();
            if (!CMd.isNull(result)) {
                // Reopens the code dialog with the received text prefilled; an empty result opens
                // nothing.
                CommonManager.show_Dialog_TishiType7(getActivity(), result, new CommonManager.IBtn3Click() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onSure(String code) {
                        // Unlike the click path, the confirmed code is passed to the presenter
                        // without an emptiness check.
                        presenter.pay_by_exchange_code(code);
                    }

                    @Override
                    public void onPhoto() {
                        HomeManager.click_scan(getActivity(), true);
                    }
                }, true);
            }
        }
    }
}
