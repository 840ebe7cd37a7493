/*
 * Shows lesson screen 219. At setup, and each time it is shown again, it clears its two option
 * containers and rebuilds them from the shared ShangkeDetailsManager.rowsitem through
 * ShangkeManager. After that, EventBus messages handled on the main thread drive it: they chain
 * the audio steps for each HaiLuoArray item, lock or unlock taps on the option areas, and trigger
 * shake checks. The previous and next arrows only post events for another listener, and the audio
 * work goes through this fragment's own thread pool, which is handed off in onDestroy.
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
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.ShangKeFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangkeFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_219_Hailuo_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {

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

    /**
     * Cached pool passed to every ShangkeManager audio call below. It lives as long as the
     * fragment and is given to CommonManager in onDestroy.
     */
    public ExecutorService executorService = Executors.newCachedThreadPool();

    @Override
    protected void initPresenter() {
        presenter = new ShangKeFragmentPresenter(getActivity(), this,this);
        presenter.init();
    }

    public static Shangke_219_Hailuo_Fragment newInstance() {
        Bundle bundle=new Bundle();

        // The bundle is empty; the screen reads its content from ShangkeDetailsManager.rowsitem,
        // not from arguments.
        Shangke_219_Hailuo_Fragment shangke_219_hailuo_fragment = new Shangke_219_Hailuo_Fragment();
        shangke_219_hailuo_fragment.setArguments(bundle);
        return shangke_219_hailuo_fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_219_hailuo;
    }

    /**
     * 只有当fragment隐藏或再次显示时才会执行
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden){//判断当前fragment是否隐藏,就是hide()和show()切换时会调用
            // Coming back through show() rebuilds the screen, so the options reflect whatever
            // rowsitem holds at that moment.
            startKe();
        }

    }

    @Override
    public void initView() {
        //啦啦啦动画
        LottieAnimationViewManager.start(lavStand);
        LottieAnimationViewManager.start(lavTalk);

        // These calls make the seek bar display-only, so the learner cannot drag the progress that
        // ShangkeManager sets.
        sbProgress.setClickable(false);
        sbProgress.setEnabled(false);
        sbProgress.setSelected(false);
        sbProgress.setFocusable(false);

        startKe();
    }

    public void startKe() {
        // Children are removed first because startKe runs on every show and the build step adds
        // views; without this, the options would pile up. A non-null clKuan is taken to mean the
        // binding is in place, so clKuanGouxuan is cleared as well.
        if (clKuan != null) {
            clKuan.removeAllViews();
            clKuanGouxuan.removeAllViews();
        }
        // The reset comes before the options are built, and showView_Hailuo_219 reads rowsitem, so
        // rowsitem must be set before this screen starts.
        ShangkeManager.initState_xuanxiang_208(lavStand,lavTalk,clKuan, ivLastQuestion, ivNextQuestion, sbProgress,tvCount);

        ShangkeManager.showView_Hailuo_219(getActivity(),clKuan,clKuanGouxuan,ShangkeDetailsManager.rowsitem);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage message){
        // Every message is logged, including ones meant for other screens; strings not matched
        // below are ignored.
        CMd.Syo("当前最外层接口接收数据=Shangke_219_Hailuo_Fragment=" + message.getMessage());

        // Audio chain: when the outer audio finishes, step 1 starts for item 0 of HaiLuoArray.
        // Each step N finish carries the item position and starts step N+1 on the same item, and a
        // step 4 finish starts step 1 at position + 1. For example, item 0 runs steps 1, 2, 3 and
        // 4, then item 1 begins at step 1.
        if ("eventbus_shangke_Outside_audio_finish".equals(message.getMessage())) {//外层音频播放完毕
            // Only this entry point checks rowsitem and its contents for null. The step branches
            // below dereference them directly, so they rely on the chain having started here.
            if (ShangkeDetailsManager.rowsitem != null && ShangkeDetailsManager.rowsitem.getContents() != null && ShangkeDetailsManager.rowsitem.getContents().getHaiLuoArray() != null) {
                ShangkeManager.showView_Audio_219_1(executorService,ShangkeDetailsManager.rowsitem.getContents().getHaiLuoArray(), 0);
            }
        } else if ("eventbus_shangke_stop_talk".equals(message.getMessage())) {//停止说话
            ShangkeDetailsManager.isShuofa(false);
        } else if ("eventbus_shangke_219_buzhou1_finish".equals(message.getMessage())) {//步骤1完成
            int position = message.getValues();
            //播放下一组音频
            ShangkeManager.showView_Audio_219_2(executorService,ShangkeDetailsManager.rowsitem.getContents().getHaiLuoArray(), position);
        } else if ("eventbus_shangke_219_buzhou2_finish".equals(message.getMessage())) {//步骤2完成
            int position = message.getValues();
            //播放下一组音频
            ShangkeManager.showView_Audio_219_3(executorService,ShangkeDetailsManager.rowsitem.getContents().getHaiLuoArray(), position);
        } else if ("eventbus_shangke_219_buzhou3_finish".equals(message.getMessage())) {//步骤3完成
            int position = message.getValues();
            //播放下一组音频
            ShangkeManager.showView_Audio_219_4(executorService,ShangkeDetailsManager.rowsitem.getContents().getHaiLuoArray(), position);
        } else if ("eventbus_shangke_219_buzhou4_finish".equals(message.getMessage())) {//步骤4完成
            int position = message.getValues();
            //播放下一组音频
            ShangkeManager.showView_Audio_219_1(executorService,ShangkeDetailsManager.rowsitem.getContents().getHaiLuoArray(), position + 1);
        } else if ("eventbus_shangke_219_doudong_imageview".equals(message.getMessage())) {//ImageView抖动
            ShangkeDetailsManager.check_is_doudong_ImageView(message.getValues());
        } else if ("eventbus_shangke_219_doudong_textview".equals(message.getMessage())) {//TextView抖动
            ShangkeDetailsManager.check_is_doudong_TextView(message.getValues());
        } else if ("eventbus_shangke_clkuai_no_click".equals(message.getMessage())) {//方块区域不可以被点击

            // Both option layers are locked together, so neither reacts to taps until an unlock
            // message arrives.
            clKuan.setChildClickable(false);
            clKuanGouxuan.setChildClickable(false);


        } else if ("eventbus_shangke_clkuai_click".equals(message.getMessage())) {//方块区域可以被点击

            int transfer = message.getValues();


            // Unlock rule: taps come back while the answer is not ended. Once isEndAnswer is true,
            // only a transfer value of 2 unlocks, so a message carrying 1 after the end leaves
            // both layers locked.
            if (!ShangkeDetailsManager.rowsitem.isEndAnswer() || transfer == 2) {
                clKuan.setChildClickable(true);
                clKuanGouxuan.setChildClickable(true);
            }

        }
    }



    @OnClick({R.id.iv_last_question, R.id.iv_next_question})
    public void onClick(View view) {
        // Both arrows only post a message; moving between questions is done by whichever
        // subscriber listens for these strings.
        switch (view.getId()) {
            case R.id.iv_last_question:             //上一题
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_click_last_question"));
                break;
            case R.id.iv_next_question:             //下一题
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_click_next_question"));
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();


        // The pool created with the fragment is handed to CommonManager here, after
        // super.onDestroy has run.
        CommonManager.onDestroy_ExecutorService(executorService);
    }

}
