/*
 * Shows one multiple-choice question taken from the static ShangkeDetailsManager.rowsitem: a frame
 * of answer boxes, plus a piano-key strip when the item has a key frame. startKe rebuilds the
 * screen from scratch on initView and each time the fragment is shown again. selectMode then
 * drives a chain of EventBus messages: outside audio finished → key audio → swing audio with
 * pointer rotation → answer audio. Each step passes a tag string to startPlayer_network_one, and
 * selectMode handles that same string as the next step. The static
 * ShangkeManager.relativeLayout_224 is shared between startKe, clear_gaoyinfu and selectMode.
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

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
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

public class Shangke_224_Xuanxiang_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {
    //底背景全部区域
    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    //款图片
    @BindView(R.id.iv_kuan)
    ImageView ivKuan;
    //底背景人物图片
    @BindView(R.id.iv_ren)
    ImageView ivRen;
    //钢琴键区域
    @BindView(R.id.cl_gangqin)
    ConstraintLayout clGangqin;
    //款
    @BindView(R.id.cl_kuan)
    ChildClickRelativeLayout clKuan;
    //款
    @BindView(R.id.cl_kuan_gouxuan)
    ChildClickRelativeLayout clKuanGouxuan;
    //题数
    @BindView(R.id.tv_count)
    TextView tvCount;
    //进度条
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.cl_progress)
    ConstraintLayout clProgress;
    //上一题按钮
    @BindView(R.id.iv_last_question)
    ImageView ivLastQuestion;
    //下一题按钮
    @BindView(R.id.iv_next_question)
    ImageView ivNextQuestion;
    //指针背景
    @BindView(R.id.iv_zhen_bg)
    ImageView ivZhenBg;
    //指针
    @BindView(R.id.iv_zhen)
    ImageView ivZhen;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_224_xuanxiang;
    }

    @Override
    protected void initPresenter() {
        presenter = new ShangKeFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    //创建实例
    public static Shangke_224_Xuanxiang_Fragment newInstance() {
        // The Bundle is empty. The question comes from the static ShangkeDetailsManager.rowsitem,
        // so one instance can show whatever item is current.
        Bundle args = new Bundle();
        Shangke_224_Xuanxiang_Fragment fragment = new Shangke_224_Xuanxiang_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //显示==刷新界面
        if (!hidden) {
            startKe();
        }
    }

    @Override
    public void initView() {
        // The bar only displays progress. All four calls keep the user from dragging or focusing
        // it.
        sbProgress.setClickable(false);
        sbProgress.setEnabled(false);
        sbProgress.setSelected(false);
        sbProgress.setFocusable(false);

        startKe();
    }

    public void startKe() {
        // clKuan is null when views are not bound, for example after unbind. Only the clearing is
        // skipped in that case; the ShangkeManager calls below still receive clKuan. Clearing
        // first stops repeated startKe calls from stacking old box contents.
        if (clKuan != null) {
            //清空款内图片
            clKuan.removeAllViews();
            // Checked only through clKuan, because the binding sets both fields together and
            // unbind clears both.
            clKuanGouxuan.removeAllViews();
        }

        //清除高音
        clear_gaoyinfu();

        //在款中添加款的背景图片
        ShangkeManager.add_Gangqin_Kuan_BG(getActivity(), clKuan);

        //设置初始状态
        ShangkeManager.initState_xuanxiang_208(null, null, clKuan, ivLastQuestion, ivNextQuestion, sbProgress, tvCount);

        //显示选项==展示题目内容
        ShangkeManager.showView_Xuanxiang_224(getActivity(),clKuan, clKuanGouxuan,ShangkeDetailsManager.rowsitem);
        //添加高音符
        if (ShangkeDetailsManager.rowsitem.getContents().getAnJian() != null) {
            // The key strip is built only when AnJian exists and its frame is not empty per
            // CMd.isNull. The three adds run background, lower images, black background; later
            // children draw on top, so this order sets the layering.
            if(!CMd.isNull(ShangkeDetailsManager.rowsitem.getContents().getAnJian().getFrame())) {
                //添加琴键=背景
                ShangkeManager.add_Gangqin_BG(getActivity(), clGangqin);
                //添加琴键=下面图片
                ShangkeManager.add_Gangqin_Down(getActivity(), clGangqin, ShangkeDetailsManager.rowsitem.getContents().getAnJian(), ShangkeDetailsManager.rowsitem.getContents().getAnJianYinImage());
                //添加琴键=黑色的背景
                ShangkeManager.add_Gangqin_Black_BG(getActivity(), clGangqin);
            }
        }
    }

    //清除高音
    public void clear_gaoyinfu() {
        // Removes just the one static relativeLayout_224 view from clGangqin. When the container
        // or that view is missing, it only logs.
        if (clGangqin != null) {
            if (ShangkeManager.relativeLayout_224 != null) {
                clGangqin.removeView(ShangkeManager.relativeLayout_224);
            } else {
                CMd.Syo("224类型=imageView_down为空");
            }
        } else {
            CMd.Syo("224类型=clGangqin为空");
        }
    }

    /**
     * 通信
     *
     * @param mEventMessage
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage mEventMessage) {
        CMd.Syo("当前最外层接口接收数据=Shangke_231_Xuanxiang_Fragment="+mEventMessage.getMessage());

        // Uses the same condition under which startKe built the key strip, so the strip is made
        // visible only when it was added.
        if ("eventbus_shangke_Outside_audio_finish".equals(mEventMessage.getMessage())) {
            if (ShangkeDetailsManager.rowsitem.getContents().getAnJian() != null) {
                if (!CMd.isNull(ShangkeDetailsManager.rowsitem.getContents().getAnJian().getFrame())) {
                    ShangkeManager.relativeLayout_224.setVisibility(View.VISIBLE);
                    // The tag comes back to this method: that branch replays the audio with the
                    // yaobai tag and rotates ivZhen, and the yaobai tag then calls
                    // start_xuanxiang_audio. That later branch does not re-check AnJian for null.
                    ShangkeManager.startPlayer_network_one(ShangkeDetailsManager.rowsitem.getContents().getAnJian().getAudio(), "eventbus_message_yinfu_network_224", 0);
                }
            }
        } else if ("eventbus_shangke_stop_talk".equals(mEventMessage.getMessage())) {
            //停止说话时不处理
        } else if ("eventbus_message_yinfu_network_224".equals(mEventMessage.getMessage())) {
            //播放摇摆音频
            ShangkeManager.startPlayer_network_one(ShangkeDetailsManager.rowsitem.getContents().getAnJian().getAudio(), "eventbus_message_yaobai_network_224", 0);
            //设置指针旋转
            ShangkeManager.set_zhen_xuanzhuan_224(getActivity(),ivZhen);
        } else if ("eventbus_message_yaobai_network_224".equals(mEventMessage.getMessage())) {
            //选项音频播放
            start_xuanxiang_audio();
        } else if ("eventbus_shangke_clkuai_no_click".equals(mEventMessage.getMessage())) {
            //款内设置不可点击
            clKuan.setChildClickable(false);
            // Disables taps in both box layers, so neither the answers nor the check marks
            // respond.
            clKuanGouxuan.setChildClickable(false);
        } else if ("eventbus_shangke_clkuai_click".equals(mEventMessage.getMessage())) {
            // Example: with isEndAnswer() true, values 1 leaves the boxes disabled, while values 2
            // re-enables them. With isEndAnswer() false, any value re-enables them.
            int finishIndex = mEventMessage.getValues();
            //款内设置可以点击
            if (!ShangkeDetailsManager.rowsitem.isEndAnswer() || finishIndex == 2) {
                clKuan.setChildClickable(true);
                clKuanGouxuan.setChildClickable(true);
            }
        }
    }

    /**
     * Plays the answer audio only when rowsitem, its contents and the answer array are all
     * non-null, and check_audio_btn_is_open() returns false.
     */
    public void start_xuanxiang_audio() {
        //显示选项
        if (ShangkeDetailsManager.rowsitem != null && ShangkeDetailsManager.rowsitem.getContents() != null) {
            if (ShangkeDetailsManager.rowsitem.getContents().getAnswerArray() != null) {
                if (!ShangkeDetailsManager.check_audio_btn_is_open()) {
                    ShangkeManager.showView_Audio_2(ShangkeDetailsManager.rowsitem);
                }
            }
        }
    }

    //点击上一题、下一题
    @OnClick({R.id.iv_last_question, R.id.iv_next_question})
    public void onClick(View view) {
        // Neither button changes the question here. Each one only posts a message for whichever
        // subscriber handles question navigation.
        switch (view.getId()) {
            case R.id.iv_last_question:
                //上一题
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_click_last_question"));
                break;
            case R.id.iv_next_question:
                //下一题
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_click_next_question"));
                break;
        }
    }
}
