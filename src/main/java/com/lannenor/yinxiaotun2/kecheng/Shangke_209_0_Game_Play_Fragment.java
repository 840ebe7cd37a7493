/*
 * Runs the type-209-0 game inside a lesson. The game's logic and state live in static members of
 * Game_209_0_Manager; this fragment only hands its containers over and forwards events. startKe
 * clears the game container, replaces the manager's thread pool and reinitialises lists, data and
 * the game each time the fragment is created or shown again. Once set up, EventBus messages
 * handled on the main thread drive the game: the countdown end starts play, and other messages
 * call showShayu, stop the game or chain the next audio. onDestroy pauses the view and releases
 * the timers, handlers and pool the manager still holds.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.game.game0.Game0_View;
import com.lannenor.yinxiaotun2.game.game0.Game_209_0_Manager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_209_0_Game_Play_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView {
    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    @BindView(R.id.cl_game_bg)
    ConstraintLayout clGameBg;
    @BindView(R.id.cl_kuan_2)
    ChildClickRelativeLayout clKuan2;
    @BindView(R.id.gameview)
    Game0_View gameview;
    @BindView(R.id.rl_game_bg)
    RelativeLayout rlGameBg;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_209_game_play;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    public static Shangke_209_0_Game_Play_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_209_0_Game_Play_Fragment fragment = new Shangke_209_0_Game_Play_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            startKe();
        }
    }

    @Override
    public void initView() {
        startKe();
    }

    public void startKe() {
        // The same container is reused on every restart, so views from the previous run are
        // removed and the container is made visible again.
        if (rlGameBg != null) {
            rlGameBg.removeAllViews();
            rlGameBg.setVisibility(View.VISIBLE);
        }
        // A new pool is created on every start. The previous pool is released first, and
        // onDestroy releases the one stored in this field at that time.
        if (Game_209_0_Manager.executorService != null) {
            CommonManager.onDestroy_ExecutorService(Game_209_0_Manager.executorService);
        }
        Game_209_0_Manager.executorService = Executors.newCachedThreadPool();
        // Lists and data are reset before initGame, so a restarted game does not carry over state
        // that the previous run left in static fields.
        Game_209_0_Manager.init_List();
        Game_209_0_Manager.init_Data();
        Game_209_0_Manager.initGame(getActivity(), getActivity().getSupportFragmentManager(), getContext(), clGameBg, rlGameBg);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        CMd.Syo("eventbus消息接收=Shangke_209_0_Game_Play_Fragment=" + message.toString());
        if ("eventbus_321go_finish".equals(message.getMessage())) {//321go倒数结束
            // Only str "1" starts play. Any other value, including one that CMd.isNull rejects,
            // leaves the game waiting.
            String str = message.getStr();
            if (!CMd.isNull(str) && str.equals("1"))
                Game_209_0_Manager.gameStart(getActivity(), rlGameBg);
        } else if ("eventbus_game_shayu_go".equals(message.getMessage())) {
            CMd.Syo("血条跟踪=哪里有问题=调用了展示鲨鱼方法=这里接收到展示鲨鱼");
            Game_209_0_Manager.showShayu();
        } else if ("eventbus_game_0_all_finish".equals(message.getMessage())) {//游戏结束
            Game_209_0_Manager.game_stop();
        } else if ("eventbus_one_local_audio_finish".equals(message.getMessage())) {//本地音频播放完了
            // Several sounds share this message, and str picks what follows: "1" clears the
            // talking state, "2" calls play_middle_shuoming_music, and any other value does
            // nothing.
            String str = message.getStr();
            if (!CMd.isNull(str) && str.equals("1"))
                ShangkeDetailsManager.isShuofa(false);//停止播放说法
            else if (!CMd.isNull(str) && str.equals("2"))
                Game_209_0_Manager.play_middle_shuoming_music(getActivity(), rlGameBg);//中间说明
        } else if ("eventbus_one_local_audio_finish_209_0_biankuai_bg".equals(message.getMessage())) {
            // Each time this sound finishes, play_kuai_music runs again on the same container.
            Game_209_0_Manager.play_kuai_music(getActivity(), rlGameBg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CMd.Syo("游戏209_1=执行方法=onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CMd.Syo("血条跟踪=哪里有问题=清空了onDestroy");
        // gameview is paused and dropped only while it is still bound; the manager resources below
        // are released either way.
        if (gameview != null) {
            CMd.Syo("血条跟踪=哪里有问题=清空了onDestroy=gameview不为空");
            gameview.pause();
            gameview = null;
        }
        // point_top_index is static and would outlive this fragment, so it is reset to let the
        // next game start from 0.
        Game_209_0_Manager.point_top_index = 0;
        // The timers and handlers sit in static manager fields, so they stay alive after the
        // fragment unless released here.
        CommonManager.onDestroy_TimerHelper(Game_209_0_Manager.daojishiTimerHelper);
        CommonManager.onDestroy_Handler(Game_209_0_Manager.handler);
        CommonManager.onDestroy_Handler(Game_209_0_Manager.xuetiao_handler);
        CommonManager.onDestroy_TimerHelper(Game_209_0_Manager.bottom_point_TimerHelper);
        CommonManager.onDestroy_Handler(Game_209_0_Manager.bottom_point_handler);
        CommonManager.onDestroy_ExecutorService(Game_209_0_Manager.executorService);
    }
}
