/*
 * Plays an intro animation together with the prepare sound, then announces the end over EventBus.
 * startKe runs on first setup and again every time the fragment is reshown. It clears old
 * listeners, starts lavGameJson through LottieAnimationViewManager, and attaches a listener. When
 * the animation ends, that listener posts "eventbus_shangke_Outside_game_audio_finish". The end
 * message follows only the animation, not the audio started at the same time.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.animation.Animator;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.ShangKeFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangkeFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class Shangke_209_Game_Donghua_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {
    @BindView(R.id.lav_game_json)
    LottieAnimationView lavGameJson;
    @BindView(R.id.cl_game_json)
    ConstraintLayout clGameJson;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_209_game_donghua;
    }

    @Override
    protected void initPresenter() {
        presenter = new ShangKeFragmentPresenter(getActivity(),this,this);
        presenter.init();
    }


    public static Shangke_209_Game_Donghua_Fragment newInstance(){
        Bundle args = new Bundle();
        Shangke_209_Game_Donghua_Fragment fragment = new Shangke_209_Game_Donghua_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        // Showing the fragment again replays both the animation and the sound from the start.
        if(!hidden){
            startKe();
        }
    }

    @Override
    public void initView() {
        startKe();
    }

    public void startKe(){
        // Clearing listeners first is needed because startKe runs on every reshow. Without it,
        // each reshow would add one more listener, and a single animation end would post the
        // finish message several times.
        lavGameJson.removeAllAnimatorListeners();
        LottieAnimationViewManager.start(lavGameJson);
        /**动画结束监听*/
        lavGameJson.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                CMd.Syo("动画结束lavGameJson=462");
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Outside_game_audio_finish"));
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The audio is started after the animation and runs alongside it. Its end is not tied to
        // the posted finish message.
        ShangkeManager.startPlayer_game_one_asset(getActivity(),"music_game_prepare.mp3","0");
    }


}
