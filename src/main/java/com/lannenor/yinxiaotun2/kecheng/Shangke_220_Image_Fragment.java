/*
 * Shows lesson screen 220, using the same layout pieces as screen 219. At setup, and each time it
 * is shown again, it clears its two option containers and rebuilds them from
 * ShangkeDetailsManager.rowsitem through ShangkeManager.showView_220_Image. EventBus messages
 * handled on the main thread start its audio once the outer audio ends, reset the talking state,
 * and lock or unlock taps on the option areas. The arrows only post previous or next events for
 * another listener.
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
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_220_Image_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView {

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
        presenter = new CommonFragmentPresenter(getActivity(), this,this);
        presenter.init();
    }

    public static Shangke_220_Image_Fragment newInstance() {
        // No arguments are stored; the content comes from the shared rowsitem.
        Bundle bundle=new Bundle();

        Shangke_220_Image_Fragment shangke_220_image_fragment = new Shangke_220_Image_Fragment();
        shangke_220_image_fragment.setArguments(bundle);
        return shangke_220_image_fragment;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_220_image;
    }

    /**
     * 只有当fragment隐藏或再次显示时才会执行
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden){//判断当前fragment是否隐藏,就是hide()和show()切换时会调用
            // Each return through show() rebuilds the options from the current rowsitem.
            startKe();
        }

    }

    @Override
    public void initView() {
        //啦啦啦动画
        LottieAnimationViewManager.start(lavStand);
        LottieAnimationViewManager.start(lavTalk);

        startKe();
    }

    public void startKe() {
        // Clearing first keeps repeat calls from stacking option views, since startKe runs again
        // on each show. The null check covers a call made before the views are bound, and
        // clKuanGouxuan is assumed to be bound whenever clKuan is.
        if (clKuan != null) {
            clKuan.removeAllViews();
            clKuanGouxuan.removeAllViews();
        }
        ShangkeManager.initState_xuanxiang_208(lavStand,lavTalk,clKuan, ivLastQuestion, ivNextQuestion, sbProgress,tvCount);

        // Builds the options from rowsitem, which must already be set when this screen is shown.
        ShangkeManager.showView_220_Image(getActivity(),clKuan,clKuanGouxuan,ShangkeDetailsManager.rowsitem);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage message){
        // Every message is logged, including ones meant for other screens; strings not matched
        // below are ignored.
        CMd.Syo("当前最外层接口接收数据=Shangke_220_Image_Fragment=" + message.getMessage());

        if ("eventbus_shangke_Outside_audio_finish".equals(message.getMessage())) {//外层音频播放完毕
            // Audio starts only when rowsitem carries a DuArray; the whole rowsitem is then handed
            // to showView_Audio_3.
            if (ShangkeDetailsManager.rowsitem != null && ShangkeDetailsManager.rowsitem.getContents() != null && ShangkeDetailsManager.rowsitem.getContents().getDuArray() != null) {
                ShangkeManager.showView_Audio_3(ShangkeDetailsManager.rowsitem);
            }
        } else if ("eventbus_shangke_stop_talk".equals(message.getMessage())) {//停止说话
            // Clears the talking flag in the shared manager; no view in this fragment is changed.
            ShangkeDetailsManager.isShuofa(false);
        } else if ("eventbus_shangke_clkuai_no_click".equals(message.getMessage())) {//方块区域不可以被点击

            // Both layers are locked together, so no option in either accepts taps until an unlock
            // message arrives.
            clKuan.setChildClickable(false);
            clKuanGouxuan.setChildClickable(false);


        } else if ("eventbus_shangke_clkuai_click".equals(message.getMessage())) {//方块区域可以被点击

            int transfer = message.getValues();


            // Same unlock rule as screen 219: taps come back while the answer is open. After
            // isEndAnswer turns true, only transfer 2 unlocks, and any other value, such as 1,
            // leaves both layers locked.
            if (!ShangkeDetailsManager.rowsitem.isEndAnswer() || transfer == 2) {
                clKuan.setChildClickable(true);
                clKuanGouxuan.setChildClickable(true);
            }

        }
    }



    @OnClick({R.id.iv_last_question, R.id.iv_next_question})
    public void onClick(View view) {
        // Each arrow just posts a string message; the actual move to another question happens in
        // whichever subscriber receives it.
        switch (view.getId()) {
            case R.id.iv_last_question:             //上一题
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_click_last_question"));
                break;
            case R.id.iv_next_question:             //下一题
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_click_next_question"));
                break;
        }
    }

}
