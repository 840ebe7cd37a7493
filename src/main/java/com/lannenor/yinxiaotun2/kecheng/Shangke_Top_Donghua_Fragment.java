/*
 * Fragment that plays the current course item's Lottie animation from a network URL, together with
 * its audio, whenever it is first set up or shown again. startKe reads the entry at
 * User.shangkeContent_index in User.shangkeContentList, loads and starts the animation, and starts
 * the item's audio. When the animation ends, it posts a finish event on EventBus and tears the
 * animation down. The audio signals its own completion under a separate message. Any exception
 * posts the same animation-finish event, so subscribers are not left waiting.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.animation.Animator;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.ShangKeFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangkeFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class Shangke_Top_Donghua_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView{

    @BindView(R.id.lav_json)
    LottieAnimationView lavJson;

    @BindView(R.id.cl_json)
    ConstraintLayout clJson;

    @Override
    protected void initPresenter() {
        presenter = new ShangKeFragmentPresenter(getActivity(),this,this);
        presenter.init();
    }

    public static Shangke_Top_Donghua_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_Top_Donghua_Fragment fragment = new Shangke_Top_Donghua_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_top_donghua;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change from hidden to shown restarts playback. Hiding the fragment does not
        // stop the animation or the audio here.
        if(!hidden){
            startKe();
        }
    }

    @Override
    public void initView() {
        startKe();
    }

    public void startKe(){
        CMd.Syo("动画结束lavJson=462=====");

        try {
            // Both URLs come from the same list entry. An index out of range or a missing entry
            // throws, and the catch below handles it.
            String jsonUrl = User.shangkeContentList.get(User.shangkeContent_index).getJsonUrl();
            String audioUrl = User.shangkeContentList.get(User.shangkeContent_index).getJsonAudio();

            LottieAnimationViewManager.load_lottieAnimationView_network(lavJson,jsonUrl);
            LottieAnimationViewManager.start(lavJson);
            CMd.Syo("动画结束lavJson=462-12");
            // The listener is added after start. It still receives the end callback because that
            // fires only once the animation has finished.
            lavJson.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    CMd.Syo("动画结束lavJson=463=onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    CMd.Syo("动画结束lavJson=463=onAnimationEnd");
                    CMd.Syo("动画结束lavJson=462");
                    CMd.Syo("动画音乐剧无法应跟踪=动画完毕EventBus通知");

                    // Posted before the null check, so the finish event goes out even if lavJson
                    // has already been cleared.
                    EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_Outside_Outside_Donghua_finish"));

                    if(lavJson!=null){
                        CMd.Syo("动画结束lavJson=看下网址="+jsonUrl);
                        // Removing all listeners also removes this one, so a later startKe does
                        // not leave an old listener that would post the finish event a second
                        // time.
                        lavJson.removeAllAnimatorListeners();
                        lavJson.cancelAnimation();
                        lavJson.clearAnimation();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            //开始播放音乐
            ShangkeManager.startPlayer_network_one(audioUrl,"eventbus_kecheng_donghua_music_finish");

        } catch (Exception e) {
            // Any failure, such as a bad index, a null URL or a loading error, is reported as a
            // finished animation, so the course flow moves on.
            EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_Outside_Outside_Donghua_finish"));
        }
    }

}
