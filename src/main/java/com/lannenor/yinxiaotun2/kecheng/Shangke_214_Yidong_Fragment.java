/*
 * A fragment whose setup, and every later return from hidden to shown, clears the two
 * ChildClickRelativeLayout containers and then asks ShangkeManager to reset the shared controls
 * and fill clKuan from ShangkeDetailsManager.rowsitem. EventBus messages arrive on the main thread
 * and are matched by string. One hands rowsitem to ShangkeManager.showView_Audio_3 once the outer
 * audio finishes. Others switch child clicks in both containers off or back on. The previous and
 * next question images only post their own messages, so changing questions is left to whichever
 * subscriber handles those.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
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
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_214_Yidong_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView {
    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    @BindView(R.id.iv_kuan)
    ImageView ivKuan;
    @BindView(R.id.cl_kuan)
    ChildClickRelativeLayout clKuan;
    @BindView(R.id.cl_kuan_gouxuan)
    ChildClickRelativeLayout clKuanGouxuan;
    @BindView(R.id.lav_stand)
    LottieAnimationView lavStand;
    @BindView(R.id.lav_talk)
    LottieAnimationView lavTalk;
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

    int mScreenHeight, mScreenWidth,count =0,now_num=0;
    private Paint paint;
    private Bitmap bitsrc,bitcopy;
    private Canvas canvas;
    private boolean is_Hua_Finish=false;
    private int startX, startY;

    /**
     * The arguments bundle is empty. The fragment takes no parameters and reads its content from
     * the static ShangkeDetailsManager.rowsitem instead.
     */
    public static Shangke_214_Yidong_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_214_Yidong_Fragment fragment = new Shangke_214_Yidong_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_214_yidong;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rebuilding on each show covers a fragment that is reused through show and hide rather
        // than recreated. initView handles the first display.
        if (!hidden) {
            startKe();
        }
    }

    @Override
    public void initView() {
        // The two Lottie animations are started only here. startKe does not start them again when
        // the fragment is shown later.
        LottieAnimationViewManager.start(lavStand);
        LottieAnimationViewManager.start(lavTalk);
        startKe();
    }

    public void startKe() {
        // The null check covers calls made before views are bound or after unbind has cleared
        // them. Only clKuan is tested, so clKuanGouxuan is expected to be bound along with it.
        // Emptying both containers first means content from an earlier run is gone before the
        // manager refills them.
        if (clKuan != null) {
            clKuan.removeAllViews();
            clKuanGouxuan.removeAllViews();
        }
        // Both manager calls run even when the views are null. The state reset comes before the
        // image content is built for the current rowsitem.
        ShangkeManager.initState_xuanxiang_208(lavStand, lavTalk, clKuan, ivLastQuestion,ivNextQuestion,sbProgress, tvCount);
        ShangkeManager.showView_214_Yidong_Image(getActivity(),clKuan, ShangkeDetailsManager.rowsitem);
    }

    // 接收所有事件
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage mode) {
        CMd.Syo("当前最外层接口接收数据=Shangke_220_Image_Fragment=" + mode.getMessage());
        // 播放音频完全结束（最外层可听范围）
        if ("eventbus_shangke_Outside_audio_finish".equals(mode.getMessage())) {
            // This returns early if rowsitem, its contents or the DuArray is null, so
            // showView_Audio_3 is only reached with all three present.
            if (ShangkeDetailsManager.rowsitem==null ||ShangkeDetailsManager.rowsitem.getContents()==null
                    || ShangkeDetailsManager.rowsitem.getContents().getDuArray()==null){
                return;
            }
            ShangkeManager.showView_Audio_3(ShangkeDetailsManager.rowsitem);
        }else if ("eventbus_shangke_stop_talk".equals(mode.getMessage())) {
            ShangkeDetailsManager.isShuofa(false);
        }else if ("eventbus_shangke_clkuai_no_click".equals(mode.getMessage())) {
            // Both containers are disabled together, so neither accepts child clicks until a
            // click-enable message arrives.
            clKuan.setChildClickable(false);
            clKuanGouxuan.setChildClickable(false);
        } else if ("eventbus_shangke_clkuai_click".equals(mode.getMessage())) {
            int state = mode.getValues();
            // Clicks come back while rowsitem has not reached its end answer, or whenever the
            // event value is 2. For example, value 1 after the end answer leaves them off, while
            // value 2 turns them on. rowsitem is expected to be non-null here.
            if (!ShangkeDetailsManager.rowsitem.isEndAnswer() || state ==2) {
                clKuan.setChildClickable(true);
                clKuanGouxuan.setChildClickable(true);
            }
        }
    }


    /**
     * Neither button changes the question itself. Clicks reach this method already debounced
     * through the binding class's listeners.
     */
    @OnClick({R.id.iv_last_question, R.id.iv_next_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_last_question:
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_click_last_question"));
                break;
            case R.id.iv_next_question:
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_click_next_question"));
                break;
        }
    }
}
