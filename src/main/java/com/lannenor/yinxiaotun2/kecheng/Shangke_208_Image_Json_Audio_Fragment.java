/*
 * Shows one type-208 lesson step: a standing and a talking Lottie animation beside two frames,
 * clKuan and clKuanGouxuan, whose content ShangkeManager builds from
 * ShangkeDetailsManager.rowsitem. startKe runs from initView and again each time the fragment is
 * shown, so each showing restarts at item 0. After that, EventBus messages handled on the main
 * thread in selectMode drive progress: the end of the outer audio shows item 0's second stage,
 * each result message moves on to the next item, and two other messages lock or unlock taps inside
 * both frames.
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

public class Shangke_208_Image_Json_Audio_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {


    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    @BindView(R.id.cl_kuan)
    ChildClickRelativeLayout clKuan;
    @BindView(R.id.cl_kuan_gouxuan)
    ChildClickRelativeLayout clKuanGouxuan;
    @BindView(R.id.lav_stand)
    LottieAnimationView lavStand;
    @BindView(R.id.lav_talk)
    LottieAnimationView lavTalk;
    @BindView(R.id.iv_last_question)
    ImageView ivLastQuestion;
    @BindView(R.id.iv_next_question)
    ImageView ivNextQuestion;
    @BindView(R.id.iv_kuan)
    ImageView ivKuan;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.cl_progress)
    ConstraintLayout clProgress;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_208_image_json_audio;
    }

    @Override
    protected void initPresenter() {
        presenter = new ShangKeFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    /**
     * The arguments are an empty Bundle, because all lesson data is read from
     * ShangkeDetailsManager.rowsitem.
     */
    public static Shangke_208_Image_Json_Audio_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_208_Image_Json_Audio_Fragment fragment = new Shangke_208_Image_Json_Audio_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible restarts the lesson; hiding the fragment leaves its views and
        // state as they are.
        if (!hidden) {
            startKe();
        }
    }

    @Override
    public void initView() {
        LottieAnimationViewManager.start(lavStand);
        LottieAnimationViewManager.start(lavTalk);
        startKe();
    }

    public void startKe() {
        // Views from the earlier run are removed from both frames before rebuilding, so a restart
        // does not stack new item views on old ones.
        if (clKuan != null) {
            clKuan.removeAllViews();
            clKuanGouxuan.removeAllViews();
        }
        ShangkeManager.initState_xuanxiang_208(lavStand, lavTalk, clKuan, ivLastQuestion, ivNextQuestion, sbProgress, tvCount);
        // The final 0 makes the first entry the one laid out; later entries are reached only
        // through the result event.
        ShangkeManager.showView_Image_Animation_Audio_1(getActivity(), clKuan, clKuanGouxuan, ShangkeDetailsManager.rowsitem, 0);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=Shangke_Xuanxiang_Fragment=" + message.getMessage());
        if ("eventbus_shangke_Outside_audio_finish".equals(message.getMessage())) {//外层音频播放完了
            // Each level is checked so that a step without a JSON array shows nothing instead of
            // failing.
            if (ShangkeDetailsManager.rowsitem != null && ShangkeDetailsManager.rowsitem.getContents() != null && ShangkeDetailsManager.rowsitem.getContents().getJsonArray() != null) {
                ShangkeManager.showView_Image_Animation_Audio_2(getActivity(), clKuan, ShangkeDetailsManager.rowsitem, 0);
            }
        } else if ("eventbus_shangke_stop_talk".equals(message.getMessage())) {//停止播放说法
            ShangkeDetailsManager.isShuofa(false);
        } else if ("eventbus_shangke_208_result".equals(message.getMessage())) {//发消息来为了播放下一个
            // The string holds the index just finished. With 3 entries, "0" shows index 1 and "1"
            // shows index 2, but "2" stops because 3 is not below the size. A string that is not
            // an integer after trimming makes parseInt throw NumberFormatException.
            int index = Integer.parseInt(message.getStr().trim());
            if (ShangkeDetailsManager.rowsitem.getContents().getJsonArray() != null && index + 1 < ShangkeDetailsManager.rowsitem.getContents().getJsonArray().size())
                ShangkeManager.showView_Image_Animation_Audio_2(getActivity(), clKuan, ShangkeDetailsManager.rowsitem, index + 1);
        } else if ("eventbus_shangke_clkuai_no_click".equals(message.getMessage())) {
            clKuan.setChildClickable(false);
            clKuanGouxuan.setChildClickable(false);
        } else if ("eventbus_shangke_clkuai_click".equals(message.getMessage())) {
            int values = message.getValues();
            // Taps unlock unless the item is the end answer, and values 2 unlocks even then. For
            // example, isEndAnswer true with values 1 keeps both frames locked.
            if (!ShangkeDetailsManager.rowsitem.isEndAnswer() || values == 2) {
                clKuan.setChildClickable(true);
                clKuanGouxuan.setChildClickable(true);
            }
        }
    }

    @OnClick({R.id.iv_last_question, R.id.iv_next_question})
    public void onClick(View view) {
        // Both arrows share this handler and are told apart by view id; each only posts a message
        // and leaves this fragment's views unchanged.
        switch (view.getId()) {
            case R.id.iv_last_question:
                EventBus.getDefault().post((new EventMessage()).setMessage("eventbus_shangke_click_last_question"));
                break;
            case R.id.iv_next_question:
                EventBus.getDefault().post((new EventMessage()).setMessage("eventbus_shangke_click_next_question"));
                break;
        }
    }
}
