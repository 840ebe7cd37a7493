/*
 * Shows the intro panel for one of the 209 games, picked by the "type" argument. initView reads
 * the type, starts the stand and talk animations and puts them into ShangkeDetailsManager's static
 * fields. It then calls startKe, which hands the panel views to the matching
 * Game_209_N_Manager.initGame_jieshao. startKe runs again whenever the fragment is reshown. Two
 * audio-finished EventBus messages both call ShangkeDetailsManager.isShuofa(false).
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.game.game0.Game_209_0_Manager;
import com.lannenor.yinxiaotun2.game.game1.Game_209_1_Manager;
import com.lannenor.yinxiaotun2.game.game2.Game_209_2_Manager;
import com.lannenor.yinxiaotun2.game.game3.Game_209_3_Manager;
import com.lannenor.yinxiaotun2.game.game4.Game_209_4_Manager;
import com.lannenor.yinxiaotun2.game.game5.Game_209_5_Manager;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.presenter.ShangKeFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangkeFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_209_Game_Jieshao_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {
    @BindView(R.id.iv_jieshao_kuan)
    ImageView ivJieshaoKuan;
    @BindView(R.id.iv_jieshao_btn)
    ImageView ivJieshaoBtn;
    @BindView(R.id.iv_jieshao_title)
    ImageView ivJieshaoTitle;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.rl_game_jieshao)
    RelativeLayout rlGameJieshao;
    @BindView(R.id.lav_stand)
    LottieAnimationView lavStand;
    @BindView(R.id.lav_talk)
    LottieAnimationView lavTalk;
    @BindView(R.id.cl_game_bg)
    ConstraintLayout clGameBg;
    /**
     * Set only in initView from the "type" argument. startKe depends on it, so startKe gives the
     * intended panel only after initView has run.
     */
    private String mtype;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_209_game_jieshao;
    }

    @Override
    protected void initPresenter() {
        presenter = new ShangKeFragmentPresenter(getActivity(),this,this);
        presenter.init();
    }


    /**
     * Use this factory: initView calls getArguments().getString("type"). A fragment built without
     * an arguments Bundle would throw NullPointerException there.
     */
    public static Shangke_209_Game_Jieshao_Fragment newInstance(String mtype){
        Bundle args = new Bundle();
        Shangke_209_Game_Jieshao_Fragment fragment = new Shangke_209_Game_Jieshao_Fragment();
        args.putString("type",mtype);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        if(!hidden){
            startKe();
        }
    }

    @Override
    public void initView() {
        // Read before startKe, because startKe branches on this value.
        mtype = getArguments().getString("type");
        LottieAnimationViewManager.start(lavStand);
        LottieAnimationViewManager.start(lavTalk);
        // These static assignments point ShangkeDetailsManager at the animations started above. A
        // later instance of this fragment overwrites them.
        ShangkeDetailsManager.mlavStand = lavStand;
        ShangkeDetailsManager.mlavTalk = lavTalk;
        startKe();
    }

    public void startKe(){
        // If CMd.isNull(mtype) is true or mtype is "0", the game-0 manager fills the panel. "1"
        // through "5" go to their own managers. Any other value, such as "6", matches no branch
        // and leaves the panel as it is.
        if(!CMd.isNull(mtype) && !mtype.equals("0")){
            if(mtype.equals("1")){
                Game_209_1_Manager.initGame_jieshao(getActivity(),clGameBg,ivJieshaoKuan,ivJieshaoBtn,tvJieshao);
            }else if(mtype.equals("2")){
                Game_209_2_Manager.initGame_jieshao(getActivity(),clGameBg,ivJieshaoKuan,ivJieshaoBtn,tvJieshao);
            }else if(mtype.equals("3")){
                Game_209_3_Manager.initGame_jieshao(getActivity(),clGameBg,ivJieshaoKuan,ivJieshaoBtn,tvJieshao);

            }else if(mtype.equals("4")){
                Game_209_4_Manager.initGame_jieshao(getActivity(),clGameBg,ivJieshaoKuan,ivJieshaoBtn,tvJieshao);

            }else if(mtype.equals("5")){
                Game_209_5_Manager.initGame_jieshao(getActivity(),clGameBg,ivJieshaoKuan,ivJieshaoBtn,tvJieshao);

            }
        }else{
            Game_209_0_Manager.initGame_jieshao(getActivity(),clGameBg,ivJieshaoKuan,ivJieshaoBtn,tvJieshao);
        }
    }

    @OnClick({R.id.iv_jieshao_btn, R.id.iv_jieshao_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_jieshao_btn:
                break;
            case R.id.iv_jieshao_title:
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage){
        CMd.Syo("当前最外层接口接收数据=Shangke_209_Game_Jieshao_Fragment="+eventMessage.getMessage());
        // The two checks are separate ifs, but the strings differ, so one message triggers
        // isShuofa(false) at most once.
        if("eventbus_one_local_audio_finish".equals(eventMessage.getMessage())){
            ShangkeDetailsManager.isShuofa(false);
        }
        if("eventbus_one_local_audio_finish_209_jieshao".equals(eventMessage.getMessage())){
            ShangkeDetailsManager.isShuofa(false);
        }
    }
}
