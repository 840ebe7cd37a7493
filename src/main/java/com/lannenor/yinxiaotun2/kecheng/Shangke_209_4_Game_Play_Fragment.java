/*
 * Runs the fourth game scene of a lesson as a fragment. startKe clears the two game containers,
 * replaces the static thread pool in Game_209_4_Manager and hands that manager the countdown
 * TextView. It then resets the manager's lists and data, builds the game into the bound containers
 * and draws a full blood bar. From then on, EventBus messages on the main thread drive play: the
 * end of the 321 countdown starts the game, and other messages spawn obstacles, end the fish faint
 * animation or apply a collision. onDestroy stops the manager's timer, handler and pool.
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
import com.lannenor.yinxiaotun2.game.game4.Game4_View;
import com.lannenor.yinxiaotun2.game.game4.Game_209_4_Manager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上课：Fragment
 * 场景4
 */
public class Shangke_209_4_Game_Play_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView {

    //============================================ Views =================================================================
    /****************** 公共 ******************/
    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    /**
     * The outer game container; it is handed to initGame together with rlGameBg and rlGameContent.
     */
    @BindView(R.id.cl_game_bg)
    ConstraintLayout clGameBg;
    // 游戏背景
    @BindView(R.id.rl_game_bg)
    RelativeLayout rlGameBg;
    // 游戏内容容器
    @BindView(R.id.rl_game_content)
    RelativeLayout rlGameContent;

    //============================================ 定时器控件 =================================================================
    // 倒计时
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_naozhong)
    ImageView ivNaozhong;

    @BindView(R.id.cl_all)
    ConstraintLayout clAll;

    //============================================ 游戏类 =================================================================
    @BindView(R.id.gameview)
    Game4_View gameview;

    /********************************* 底部血条 *******************************/
    @BindView(R.id.cl_xuetiao_right)
    ConstraintLayout clXuetiaoRight;
    // 血条底框
    @BindView(R.id.iv_xuetiao_right_bg)
    ImageView ivXuetiaoRightBg;
    // 实时血条
    @BindView(R.id.iv_xuetiao_right_now_value)
    ImageView ivXuetiaoRightNowValue;
    /**
     * The text readout of the blood bar, which set_xuetiao_value updates together with
     * ivXuetiaoRightNowValue.
     */
    @BindView(R.id.tv_xuetiao_right)
    TextView tvXuetiaoRight;
    // 头像
    @BindView(R.id.iv_xuetiao_right_head)
    ImageView ivXuetiaoRightHead;

    //============================================ 初始化 =================================================================
    @Override
    public void initView() {
        // The game starts as soon as the views are bound; onHiddenChanged restarts it each later
        // time the fragment is shown.
        startKe();
    }

    @Override
    protected void initPresenter() {
        // The fragment is passed both as the view interface and as the second argument, and init
        // is called only after construction.
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_209_4_game_play;
    }

    /**
     * Fragment是否被显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a hidden-to-shown change restarts the round; hiding the fragment leaves the
        // manager's state as it is.
        if (!hidden) {
            startKe();
        }
    }

    public static Shangke_209_4_Game_Play_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_209_4_Game_Play_Fragment fragment = new Shangke_209_4_Game_Play_Fragment();
        // The arguments Bundle is empty, so nothing is passed in and getArguments returns a
        // non-null Bundle.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 开始游戏
     * */
    public void startKe() {
        CMd.Syo("进入到第三个游戏界面");
        // The views may still be null if this runs before binding, so each container is checked.
        // removeAllViews drops the previous round's views, so that a restart does not stack a
        // second game on top of the first.
        if(rlGameBg != null) {
            rlGameBg.removeAllViews();
            rlGameBg.setVisibility(View.VISIBLE);
        }
        if(rlGameContent != null) {
            rlGameContent.removeAllViews();
        }
        // 线程池
        if (Game_209_4_Manager.executorService != null) {
            CommonManager.onDestroy_ExecutorService(Game_209_4_Manager.executorService);
        }
        Game_209_4_Manager.executorService = Executors.newCachedThreadPool();
        // 定时器Textview
        Game_209_4_Manager.daojishi_time_TextView = this.tvTime;
        // 游戏中需要的对象
        Game_209_4_Manager.init_List();
        // 游戏数据初始化
        Game_209_4_Manager.init_Data(getContext());
        // 初始化游戏
        Game_209_4_Manager.initGame(getActivity(), getActivity().getSupportFragmentManager(), getContext(), clGameBg, rlGameBg, rlGameContent, ivXuetiaoRightHead);
        // 初始化血条
        Game_209_4_Manager.set_xuetiao_value(tvXuetiaoRight, ivXuetiaoRightNowValue, true);
    }

    //============================================ eventbus =================================================================
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage str) {
        CMd.Syo("eventbus消息接收=Shangke_209_4_Game_Play_Fragment=" + str.toString());
        // 321动画结束
        if("eventbus_321go_finish".equals(str.getMessage())) {
            // Only the value "4" starts this game; a null, empty or different value is ignored.
            String value = str.getStr();
            if(!CMd.isNull(value)) {
                if("4".equals(value)) {
                    // 游戏开始
                    Game_209_4_Manager.gameStart(getActivity());
                }
            }
        }
        // 游戏中创建障碍物
        if("eventbus_game_4_create_zhangaiwu".equals(str.getMessage())) {
            Game_209_4_Manager.create_zhanaiwu(-1);
        }
        // 游戏场景4-鱼晕倒动画结束
        if("eventbus_game_4_fish_yun_finish".equals(str.getMessage())) {
            CMd.Syo("游戏game_4=晕倒问题=鱼晕倒动画结束");
            Game_209_4_Manager.fish_json_over();
        }
        // 游戏场景4-障碍物碰撞
        if("eventbus_game_4_zhangaiwu_pengzhuang".equals(str.getMessage())) {
            // A collision redraws the bar through set_xuetiao_value with false. A return of 1 ends
            // the round through result_game_fail, and any other return lets play continue.
            int success = Game_209_4_Manager.set_xuetiao_value(tvXuetiaoRight, ivXuetiaoRightNowValue, false);
            if(success == 1) {
                // 游戏失败
                Game_209_4_Manager.result_game_fail();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The manager's timer, handler and pool are static and would outlive this fragment, so
        // they are stopped here. The TextView is nulled so that the manager keeps no reference to
        // this fragment's views.
        super.onDestroy();
        CommonManager.onDestroy_TimerHelper(Game_209_4_Manager.daojishiTimerHelper);
        CommonManager.onDestroy_Handler(Game_209_4_Manager.handler);
        CommonManager.onDestroy_ExecutorService(Game_209_4_Manager.executorService);
        Game_209_4_Manager.daojishi_time_TextView = null;
    }
}
