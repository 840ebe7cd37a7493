/*
 * Shows one option-type question, which the class comment marks as 208, and reacts to EventBus
 * messages. initView calls startKe, and so does every return from the hidden state. startKe clears
 * the two ChildClickRelativeLayout containers and resets the shared widgets through
 * ShangkeManager.initState_xuanxiang_208. It then picks a drawing routine from the type, 202 to
 * 207, of the shared ShangkeDetailsManager.rowsitem. selectMode runs on the main thread: when the
 * outer audio finishes it starts the option audio, and other messages stop the talk state or
 * switch clicks on both containers. The previous and next arrows never change the question
 * themselves; they only post messages.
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

//选项题(208)
public class Shangke_Xuanxiang_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {

    //======================================================================================================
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
    /**
     * tvCount and sbProgress are handed to ShangkeManager.initState_xuanxiang_208 in startKe; this
     * class never sets their text or progress itself.
     */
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

    //======================================================================================================

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_xuanxiang;
    }

    @Override
    protected void initPresenter() {
        // The fragment is passed as both the second and third constructor argument, and init is
        // called straight away on the new presenter.
        presenter = new ShangKeFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    public static Shangke_Xuanxiang_Fragment newInstance() {
        // The bundle stays empty because the question comes from the shared
        // ShangkeDetailsManager.rowsitem, not from arguments.
        Bundle bundle = new Bundle();
        Shangke_Xuanxiang_Fragment fragment = new Shangke_Xuanxiang_Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that is hidden and shown again is not recreated, so its views still show the
        // previous question. Rebuilding on each show picks up whatever rowsitem now holds.
        if (hidden == false) {
            startKe();
        }
    }

    @Override
    public void initView() {
        LottieAnimationViewManager.start(lavStand);
        LottieAnimationViewManager.start(lavTalk);
        // These four calls together make the seek bar display-only, so the user cannot drag or
        // focus it.
        sbProgress.setClickable(false);
        sbProgress.setEnabled(false);
        sbProgress.setSelected(false);
        sbProgress.setFocusable(false);
        startKe();
    }

    //开始上课
    public void startKe() {
        // Old option views are removed first so that a redraw does not stack new options on top of
        // old ones. The null check skips the removal when clKuan is not bound yet.
        if (clKuan != null) {
            clKuan.removeAllViews();
            clKuanGouxuan.removeAllViews();
        }
        //初始化
        ShangkeManager.initState_xuanxiang_208(lavStand, lavTalk, clKuan, ivLastQuestion, ivNextQuestion, sbProgress, tvCount);
        //方式(202/203/204/205/206/207),然后重新绘制界面view
        switch (ShangkeDetailsManager.rowsitem.getType()) {
            // Type 203, for example, goes to showView_Text_Image_Audio. A type outside 202 to 207
            // matches no case, so the containers stay empty after the reset.
            case 202: {
                ShangkeManager.showView_Text_Text_Audio(getActivity(), clKuan, clKuanGouxuan, ShangkeDetailsManager.rowsitem);
            }
            break;
            case 203: {
                ShangkeManager.showView_Text_Image_Audio(getActivity(), clKuan, clKuanGouxuan, ShangkeDetailsManager.rowsitem);
            }
            break;
            case 204: {
                ShangkeManager.showView_Text_Audio_Audio(getActivity(), clKuan, clKuanGouxuan, ShangkeDetailsManager.rowsitem);
            }
            break;
            case 205: {
                ShangkeManager.showView_Text_ImageAudio_Audio(getActivity(), clKuan, clKuanGouxuan, ShangkeDetailsManager.rowsitem);
            }
            break;
            case 206: {
                ShangkeManager.showView_Image_Text_Audio(getActivity(), clKuan, clKuanGouxuan, ShangkeDetailsManager.rowsitem);
            }
            break;
            case 207: {
                ShangkeManager.showView_Image_Image_Audio(getActivity(), clKuan, clKuanGouxuan, ShangkeDetailsManager.rowsitem);
            }
            break;
        }
    }

    //用于接收订阅消息的
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage message) {
        // Logs every incoming message before it is matched.
        CMd.Syo("\u5f53\u524d\u6700\u5916\u5c42\u63a5\u53e3\u63a5\u6536\u6570\u636e=Shangke_Xuanxiang_Fragment=" + message.getMessage());
        // Messages are matched by exact string, so a sender must use these literals unchanged. An
        // unknown message falls through every branch and does nothing.
        if ("eventbus_shangke_Outside_audio_finish".equals(message.getMessage())) {
            //音频已经播放完毕,开始播放选项音频
            switch (ShangkeDetailsManager.rowsitem.getType()) {
                // Each type from 202 to 207 starts the option audio the same way; any other type
                // ignores the finish message.
                case 202: {
                    start_xuanxiang_audio();
                }
                break;
                case 203: {
                    start_xuanxiang_audio();
                }
                break;
                case 204: {
                    start_xuanxiang_audio();
                }
                break;
                case 205: {
                    start_xuanxiang_audio();
                }
                break;
                case 206: {
                    start_xuanxiang_audio();
                }
                break;
                case 207: {
                    start_xuanxiang_audio();
                }
                break;
            }
        } else if ("eventbus_shangke_stop_talk".equals(message.getMessage())) {
            //停止播放站立、说话动画
            ShangkeDetailsManager.isShuofa(false);
        } else if ("eventbus_shangke_clkuai_no_click".equals(message.getMessage())) {
            //不能点击各个view
            clKuan.setChildClickable(false);
            clKuanGouxuan.setChildClickable(false);
        } else if ("eventbus_shangke_clkuai_click".equals(message.getMessage())) {
            //能点击各个view
            int values = message.getValues();
            //题目已结束时,只有values为2才恢复点击
            if (ShangkeDetailsManager.rowsitem.isEndAnswer() && values != 2) {
                return;
            }
            clKuan.setChildClickable(true);
            clKuanGouxuan.setChildClickable(true);
        }
    }

    //开始播放选项音频
    public void start_xuanxiang_audio() {
        // Each level is checked for null before the next is read, so a question with no rowsitem,
        // contents or answer array plays nothing.
        if (ShangkeDetailsManager.rowsitem != null && ShangkeDetailsManager.rowsitem.getContents() != null) {
            if (ShangkeDetailsManager.rowsitem.getContents().getAnswerArray() != null) {
                // Playback through showView_Audio_2 is skipped whenever check_audio_btn_is_open
                // returns true.
                if (ShangkeDetailsManager.check_audio_btn_is_open() == false) {
                    ShangkeManager.showView_Audio_2(ShangkeDetailsManager.rowsitem);
                }
            }
        }
    }

    @OnClick({R.id.iv_last_question, R.id.iv_next_question})
    public void onClick(View view) {
        // Neither arrow changes the question here; each posts a message and leaves the move to
        // whichever subscriber handles it.
        switch (view.getId()) {
            case R.id.iv_last_question:
                //上一题
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_click_last_question"));
                break;
            case R.id.iv_next_question:
                //下一题
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_click_next_question"));
                break;
        }
    }
}
