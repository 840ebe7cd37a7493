/*
 * A fragment that hosts a game screen whose state lives in static fields of Game_209_2_Manager.
 * Each time it is set up or shown again, startKe clears its two game containers and replaces the
 * manager's shared thread pool. It then hands over the countdown TextView and resets the manager's
 * lists and data before initGame builds the game into the layouts. EventBus messages, delivered on
 * the main thread, drive play from there. When the countdown ends with str "2" the game starts,
 * and selection and animation-finish messages switch the visibility of views the manager holds.
 * onDestroy releases the timer helper, handler and pool stored in the manager and drops the
 * TextView reference.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.game.game2.Game2_View;
import com.lannenor.yinxiaotun2.game.game2.Game_209_2_Manager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_209_2_Game_Play_Fragment extends BaseFragment<CommonFragmentPresenter>
        implements CommonFragmentIView {

    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    @BindView(R.id.cl_game_bg)
    ConstraintLayout clGameBg;
    @BindView(R.id.rl_game_bg)
    RelativeLayout rlGameBg;
    @BindView(R.id.iv_naozhong)
    ImageView ivNaozhong;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.rl_game_content)
    RelativeLayout rlGameContent;
    @BindView(R.id.gameview)
    Game2_View gameview;


    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_209_2_game_play;
    }

    public static Shangke_209_2_Game_Play_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_209_2_Game_Play_Fragment fragment = new Shangke_209_2_Game_Play_Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again after it was hidden restarts the whole game through startKe.
        // Hiding it does not stop anything here.
        if (!hidden) {
            startKe();
        }
    }

    @Override
    public void initView() {
        // Starts the first round when the view is set up. Later displays come through
        // onHiddenChanged.
        startKe();
    }


    /**
     * 开始上课
     */
    public void startKe() {
        CMd.Syo("进入到第三个游戏界面");
        // The bound views can be null before binding or after unbind, so each container is cleared
        // only when present.
        if (rlGameBg != null) {
            rlGameBg.removeAllViews();
            rlGameBg.setVisibility(View.VISIBLE);
        }

        if (rlGameContent != null) {
            rlGameContent.removeAllViews();
        }

        // Every start releases the pool stored before and stores a new one.
        if (Game_209_2_Manager.executorService != null) {
            CommonManager.onDestroy_ExecutorService(Game_209_2_Manager.executorService);
        }
        Game_209_2_Manager.executorService = Executors.newCachedThreadPool();
        // The manager keeps this view in a static field so it can show the countdown. onDestroy
        // sets it back to null so the manager stops pointing at a destroyed view.
        Game_209_2_Manager.daojishi_time_TextView = tvTime;
        Game_209_2_Manager.init_List();
        Game_209_2_Manager.init_Data();
        // getActivity() is dereferenced here, so startKe must only run while the fragment is
        // attached.
        Game_209_2_Manager.initGame(getActivity(),getActivity().getSupportFragmentManager(), getContext(), clGameBg, rlGameBg);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        CMd.Syo("eventbus消息接收=Shangke_209_2_Game_Play_Fragment=" + message.toString());
        // The same countdown-finish message is shared by several screens and tells them apart by
        // str. This one reacts only to "2", while the 209_3 fragment uses "4".
        if ("eventbus_321go_finish".equals(message.getMessage())) {
            String str = message.getStr();
            if (!CMd.isNull(str)) {
                if (str.equals("2")) {
                    // gameStart is called before start_go, and both receive the same game
                    // container.
                    Game_209_2_Manager.gameStart(getActivity(),rlGameBg);
                    Game_209_2_Manager.start_go();
                }
            }
        } else if ("eventbus_one_local_audio_finish_209_1_play_bg".equals(message.getMessage())) {
            String str = message.getStr();
            if (!CMd.isNull(str)) {
                if (str.equals("3")) {

                }
            }
        } else if ("eventbus_game_2_kuan_select_p".equals(message.getMessage())) {
            // Picking the first option shows only the first bomb background and records 1. The
            // next branch mirrors this with 2, so exactly one of the two backgrounds is visible.
            Game_209_2_Manager.imageView_zhadan_1_bg.setVisibility(View.VISIBLE);
            Game_209_2_Manager.imageView_zhadan_2_bg.setVisibility(View.GONE);
            Game_209_2_Manager.select_kuan_num = 1;
        } else if ("eventbus_game_2_kuan_select_f".equals(message.getMessage())) {
            Game_209_2_Manager.imageView_zhadan_1_bg.setVisibility(View.GONE);
            Game_209_2_Manager.imageView_zhadan_2_bg.setVisibility(View.VISIBLE);
            Game_209_2_Manager.select_kuan_num = 2;
        }else if ("eventbus_game_2_haitun_animation_finish".equals(message.getMessage())){
            // Once the dolphin animation has finished, the static image takes the animation view's
            // place.
            Game_209_2_Manager.imageView_haitun.setVisibility(View.VISIBLE);
            Game_209_2_Manager.lottieAnimationView_haitun.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These manager resources are static and outlive the fragment, so they are released here
        // rather than on hide.
        CommonManager.onDestroy_TimerHelper(Game_209_2_Manager.daojishiTimerHelper);
        CommonManager.onDestroy_Handler(Game_209_2_Manager.handler);
        CommonManager.onDestroy_ExecutorService(Game_209_2_Manager.executorService);
        Game_209_2_Manager.daojishi_time_TextView = null;
    }

}
