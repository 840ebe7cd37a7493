/*
 * Shows the current course item in image-and-text mode inside a choice-style layout. On setup it
 * starts two Lottie animations, locks the seek bar so it only displays progress, then runs
 * startKe. startKe clears the answer containers and rebuilds clKuan from the shared
 * ShangkeDetailsManager.rowsitem. startKe runs again each time the fragment becomes visible, so
 * whichever item is current at that moment is drawn. EventBus messages arrive on the main thread
 * and stop the talking state or switch child clicks in both answer containers off and on. The
 * previous and next arrows only post events, which other subscribers handle.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.ShangKeFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangkeFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_201_TextImage_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {
    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    @BindView(R.id.iv_kuan)
    ImageView ivKuan;
    @BindView(R.id.cl_kuan)
    ChildClickRelativeLayout clKuan;
    @BindView(R.id.lav_stand)
    LottieAnimationView lavStand;
    @BindView(R.id.lav_talk)
    LottieAnimationView lavTalk;
    @BindView(R.id.cl_kuan_gouxuan)
    ChildClickRelativeLayout clKuanGouxuan;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.cl_progress)
    ConstraintLayout clProgress;
    @BindView(R.id.iv_last_question)
    ImageView ivLastQuestion;
    @BindView(R.id.iv_next_question)
    ImageView ivNextQuestion;

    @Override
    protected void initPresenter() {
        presenter = new ShangKeFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        // The binding requires every @BindView id above to be in this layout; a missing id throws
        // when the views are bound.
        return R.layout.fragment_shangke_xuanxiang;
    }
    /**
     * 新建Fragment的方法
     */
    public static Shangke_201_TextImage_Fragment newInstance() {
        // The arguments bundle stays empty because the content comes from
        // ShangkeDetailsManager.rowsitem, not from arguments.
        Bundle args = new Bundle();
        Shangke_201_TextImage_Fragment fragment = new Shangke_201_TextImage_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers work. Hiding leaves the current views and their state as
        // they are.
        if (hidden) {
            // 不在最前端
        } else {
            // 在最前端
            startKe();
        }
    }

    @Override
    public void initView() {

        LottieAnimationViewManager.start(lavStand);
        LottieAnimationViewManager.start(lavTalk);

        // Turning off click, enabled and focus state together keeps the user from dragging the
        // bar, which then only reflects progress set in code.
        sbProgress.setClickable(false);
        sbProgress.setEnabled(false);
        sbProgress.setSelected(false);
        sbProgress.setFocusable(false);

        // Runs after the animations and seek bar are set up, so the first item is drawn on those
        // prepared views.
        startKe();


    }

    /**
     * 开始上课
     */
    public void startKe() {
        CMd.Syo("课程界面控制是否可点击=" + 231 + "=" + "startKe");

        //先清空view，再显示
        if (clKuan != null){
            clKuan.removeAllViews();
            clKuanGouxuan.removeAllViews();
        }

        //初始化选项模式的界面
        ShangkeManager.initState_xuanxiang_201(lavStand, lavTalk, clKuan, ivLastQuestion, ivNextQuestion, sbProgress, tvCount);

        //图文模式
        ShangkeManager.showView_TextImage_Audio(getActivity(), clKuan, ShangkeDetailsManager.rowsitem);

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    //接收信息
    public void selectMode(EventMessage eventMessage) {
        CMd.Syo("当前最外层接口接收数据=" + "Shangke_231_Xuanxiang_Fragment" + "=" + eventMessage.getMessage());
        // The constant goes on the left of equals, so a null message matches no branch instead of
        // throwing.
        if ("eventbus_shangke_stop_talk".equals(eventMessage.getMessage())) {
            //停止说话
            ShangkeDetailsManager.isShuofa(false);
        } else if ("eventbus_shangke_clkuai_no_click".equals(eventMessage.getMessage())) {
            // Both answer containers are locked together, so no child in either one responds to
            // clicks.
            clKuan.setChildClickable(false);
            clKuanGouxuan.setChildClickable(false);
        } else if ("eventbus_shangke_clkuai_click".equals(eventMessage.getMessage())) {
            // Clicks come back only while the current item has not reached its end answer, or when
            // values is 2. For example, with isEndAnswer true and values 1 both containers stay
            // locked; with values 2 they unlock anyway.
            int values = eventMessage.getValues();
            if (!ShangkeDetailsManager.rowsitem.isEndAnswer() || values == 2) {
                clKuan.setChildClickable(true);
                clKuanGouxuan.setChildClickable(true);
            }
        }
    }

    @OnClick({R.id.iv_last_question, R.id.iv_next_question})
    public void onClick(View view) {
        // The fragment does not change question itself; it only posts the message, and whatever
        // subscribes to it moves to the other item.
        switch (view.getId()) {
            case R.id.iv_last_question:
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_click_last_question"));//发送给点击事件
                break;
            case R.id.iv_next_question:
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_click_next_question"));//发送给点击事件
                break;
        }
    }
}
