/*
 * Shows a choice question and keeps it in step with shared course state. initView starts the two
 * Lottie characters, locks the progress bar and calls startKe, which runs again each time the
 * fragment is shown. startKe empties the two option containers and has ShangkeManager rebuild the
 * options from the static ShangkeDetailsManager.rowsitem, so the content reflects whichever item
 * is current at that moment. Main-thread EventBus messages drive later behaviour: option audio
 * after the outer audio ends, leaving the talk state, and locking or unlocking option taps. The
 * previous and next arrows only post EventBus messages and do not change the question themselves.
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

public class Shangke_231_Xuanxiang_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {


    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    @BindView(R.id.cl_kuan)
    ChildClickRelativeLayout clKuan;
    @BindView(R.id.lav_stand)
    LottieAnimationView lavStand;
    @BindView(R.id.lav_talk)
    LottieAnimationView lavTalk;
    @BindView(R.id.cl_kuan_gouxuan)
    ChildClickRelativeLayout clKuanGouxuan;
    @BindView(R.id.iv_last_question)
    ImageView ivLastQuestion;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.iv_kuan)
    ImageView ivKuan;
    @BindView(R.id.iv_next_question)
    ImageView ivNextQuestion;
    @BindView(R.id.cl_progress)
    ConstraintLayout clProgress;

    @Override
    protected void initPresenter() {
        presenter = new ShangKeFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    public static Shangke_231_Xuanxiang_Fragment newInstance() {
        // An empty Bundle is attached so getArguments returns non-null even though no values are
        // passed.
        Bundle args = new Bundle();
        Shangke_231_Xuanxiang_Fragment fragment = new Shangke_231_Xuanxiang_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_xuanxiang;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible matters here. When the fragment is shown again, the question
        // is rebuilt from the current rowsitem, which may have changed while the fragment was
        // hidden.
        if (!hidden) {
            startKe();
        }
    }

    @Override
    public void initView() {
        LottieAnimationViewManager.start(lavStand);
        LottieAnimationViewManager.start(lavTalk);
        // Together these four calls make the SeekBar display-only, so the learner cannot drag the
        // progress position.
        sbProgress.setClickable(false);
        sbProgress.setEnabled(false);
        sbProgress.setSelected(false);
        sbProgress.setFocusable(false);
        startKe();
    }

    public void startKe() {
        CMd.Syo("课程界面控制是否可点击=231=startKe");
        // Clearing first stops options from an earlier run from piling up under the newly built
        // ones. The clearing is skipped when clKuan is null, as it is after the view binding's
        // unbind.
        if (clKuan != null) {
            clKuan.removeAllViews();
            clKuanGouxuan.removeAllViews();
        }
        ShangkeManager.initState_xuanxiang_208(lavStand, lavTalk, clKuan, ivLastQuestion, ivNextQuestion, sbProgress, tvCount);
        ShangkeManager.showView_Xuanxiang_Hunhe(getActivity(), clKuan, clKuanGouxuan, ShangkeDetailsManager.rowsitem);
    }

    /**
     * 接收EventBus事件
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage event) {
        CMd.Syo("当前最外层接口接收数据=Shangke_231_Xuanxiang_Fragment=" + event.getMessage());
        if ("eventbus_shangke_Outside_audio_finish".equals(event.getMessage())) {
            start_xuanxiang_audio();
        } else if ("eventbus_shangke_stop_talk".equals(event.getMessage())) {
            ShangkeDetailsManager.isShuofa(false);
        } else if ("eventbus_shangke_clkuai_no_click".equals(event.getMessage())) {
            clKuan.setChildClickable(false);
            clKuanGouxuan.setChildClickable(false);
        } else if ("eventbus_shangke_clkuai_click".equals(event.getMessage())) {
            // If the current item has an end answer, only a value of 2 unlocks taps. For example,
            // isEndAnswer true with value 1 leaves both containers locked from an earlier no_click
            // message, while any value unlocks them when isEndAnswer is false.
            int value = event.getValues();
            if (ShangkeDetailsManager.rowsitem.isEndAnswer()) {
                if (value == 2) {
                    clKuan.setChildClickable(true);
                    clKuanGouxuan.setChildClickable(true);
                }
            } else {
                clKuan.setChildClickable(true);
                clKuanGouxuan.setChildClickable(true);
            }

        }
    }

    /**
     * 外层音频播放完毕后，若有选项且音频按钮未开启，则播放选项音频
     */
    public void start_xuanxiang_audio() {
        // Each nested check ends quietly if the item, its contents or its answer array is null.
        // Option audio plays only when the audio button is not already open.
        if (ShangkeDetailsManager.rowsitem != null) {
            if (ShangkeDetailsManager.rowsitem.getContents() != null) {
                if (ShangkeDetailsManager.rowsitem.getContents().getAnswerArray() != null) {
                    if (!ShangkeDetailsManager.check_audio_btn_is_open()) {
                        ShangkeManager.showView_Audio_2(ShangkeDetailsManager.rowsitem);
                    }
                }
            }
        }
    }


    @OnClick({R.id.iv_last_question, R.id.iv_next_question})
    public void onClick(View view) {
        switch (view.getId()) {
            //上一题
            case R.id.iv_last_question:
                // Navigation is requested by broadcast, and this fragment does not change the
                // question itself.
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_click_last_question"));
                break;
            //下一题
            case R.id.iv_next_question:
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_click_next_question"));
                break;
            default:
                break;
        }
    }
}
