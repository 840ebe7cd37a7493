/*
 * Runs one round-based fish-catching game screen. startKe resets the views and the static state in
 * Game_209_1_Manager and starts the game. EventBus messages handled in selectMode then drive it
 * from countdown to prompt audio, and taps on the two answer buttons feed answer_result. A
 * per-fragment counter, now_zhua_num, holds how many fish are caught (0 to 5) and is mirrored to
 * the five fish images through set_fish_zhua after every change. Game_209_1_Manager is used only
 * through static fields and methods, so this fragment writes its executor and timer TextView into
 * them on start and releases the manager's timer, handler and executor in onDestroy.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.game.game1.Fish1View;
import com.lannenor.yinxiaotun2.game.game1.Game_209_1_Manager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_209_1_Game_Play_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView {


    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.cl_kuan_2)
    ChildClickRelativeLayout clKuan2;
    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    @BindView(R.id.cl_game_bg)
    ConstraintLayout clGameBg;
    @BindView(R.id.rl_game_bg)
    RelativeLayout rlGameBg;
    @BindView(R.id.fishview)
    Fish1View fishview;
    @BindView(R.id.rl_game_content)
    RelativeLayout rlGameContent;


    @BindView(R.id.tv_kuai_or_man)
    TextView tvKuaiOrMan;
    @BindView(R.id.iv_btn_man_bg)
    ImageView ivBtnManBg;
    @BindView(R.id.iv_btn_man)
    ImageView ivBtnMan;
    @BindView(R.id.cl_btn_man)
    ConstraintLayout clBtnMan;
    @BindView(R.id.iv_btn_kuai_bg)
    ImageView ivBtnKuaiBg;
    @BindView(R.id.iv_btn_kuai)
    ImageView ivBtnKuai;
    @BindView(R.id.cl_btn_kuai)
    ConstraintLayout clBtnKuai;
    @BindView(R.id.cl_kuai_or_man)
    ConstraintLayout clKuaiOrMan;


    @BindView(R.id.iv_fish5)
    ImageView ivFish5;
    @BindView(R.id.iv_fish4)
    ImageView ivFish4;
    @BindView(R.id.iv_fish3)
    ImageView ivFish3;
    @BindView(R.id.iv_fish2)
    ImageView ivFish2;
    @BindView(R.id.iv_fish1)
    ImageView ivFish1;


    @BindView(R.id.cl_zhua_fish)
    ConstraintLayout clZhuaFish;
    @BindView(R.id.iv_naozhong)
    ImageView ivNaozhong;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.rl_baozha_fish1)
    RelativeLayout rlBaozhaFish1;
    @BindView(R.id.rl_baozha_fish2)
    RelativeLayout rlBaozhaFish2;
    @BindView(R.id.rl_baozha_fish3)
    RelativeLayout rlBaozhaFish3;
    @BindView(R.id.rl_baozha_fish4)
    RelativeLayout rlBaozhaFish4;


    /**
     * Raised by one per correct answer and lowered by one, never below 0, when a shark event
     * arrives; reaching 5 ends the game, and startKe resets it to 0.
     */
    private int now_zhua_num = 0;//现在抓的鱼的数量

    /**
     * Fish images in catch order, ivFish1 to ivFish5, rebuilt on every startKe; set_fish_zhua
     * receives it together with now_zhua_num to show the current catch.
     */
    private List<ImageView> fishList;
    @Override
    protected void initPresenter() {
        // The fragment is passed both as the view callback and as the third argument; init runs
        // right after construction.
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_209_1_game_play;
    }


    public static Shangke_209_1_Game_Play_Fragment newInstance() {

        // The arguments Bundle is empty; the fragment takes no parameters.
        Bundle args = new Bundle();

        Shangke_209_1_Game_Play_Fragment fragment = new Shangke_209_1_Game_Play_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Showing a hidden fragment again restarts the whole game from zero, the same as the first
        // initView.
        if(!hidden){
            startKe();
        }
    }

    @Override
    public void initView() {
        startKe();

    }

    /**
     * 开始课程
     */
    public void startKe(){
        // Null checks cover calls made before views are bound; the game background and content
        // hosts are emptied so views from an earlier round do not pile up.
        if(rlGameBg!=null) {
            rlGameBg.removeAllViews();
            rlGameBg.setVisibility(View.VISIBLE);
        }

        if(rlGameContent!=null) {
            rlGameContent.removeAllViews();
        }

        // Reset before set_fish_zhua(fishList, 0) below so the fish images show an empty catch.
        now_zhua_num = 0;


        fishList = new ArrayList<>();
        fishList.add(ivFish1);
        fishList.add(ivFish2);
        fishList.add(ivFish3);

        fishList.add(ivFish4);
        fishList.add(ivFish5);

        // Manager lists and data are reset before the fish display and initGame use them.
        Game_209_1_Manager.init_List();
        Game_209_1_Manager.init_Data();

        Game_209_1_Manager.set_fish_zhua(fishList,0);

        // A new pool replaces the static one on every start. The previous pool is released first,
        // and onDestroy releases whichever pool is stored here at that time.
        if(Game_209_1_Manager.executorService!=null) {
            CommonManager.onDestroy_ExecutorService(Game_209_1_Manager.executorService);
        }
        Game_209_1_Manager.executorService = Executors.newCachedThreadPool();
        // The manager writes the countdown into this TextView; onDestroy clears the reference
        // again.
        Game_209_1_Manager.daojishi_time_TextView = tvTime;
        Game_209_1_Manager.initGame(getActivity(),
                getActivity().getSupportFragmentManager(),
                getContext(),
                clGameBg,
                rlGameBg);
    }



    /**
     * Runs on the main thread for every EventBus message and branches on its message name; names
     * not listed here are only logged.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {

        CMd.Syo("eventbus消息接收=Shangke_209_1_Game_Play_Fragment="+message.toString());
        // The countdown end starts play only when the message's string is "1"; null or any other
        // value is ignored.
        if ("eventbus_321go_finish".equals(message.getMessage())) {//倒计时结束,开始游戏

            String isOK = message.getStr();
            if (!CMd.isNull(isOK)) {
                if (isOK.equals("1")) {
                    Game_209_1_Manager.gameStart(getActivity(),rlGameBg);
                    Game_209_1_Manager.start_go();
                }
            }

        }else if("eventbus_one_local_audio_finish_209_1_play_bg".equals(message.getMessage())){
            String type = message.getStr();

            if(!CMd.isNull(type)){
                if(type.equals("3")){//游戏背景执行完成

                }
            }

        }else if("eventbus_shangke_209_1_game_fishbg_finish".equals(message.getMessage())){//鱼背景完成
            // Each prompt audio is tagged with the event name posted when it finishes, so the
            // title, man and kuai prompts chain through the branches below in that order.
            clKuaiOrMan.setVisibility(View.VISIBLE);

            ShangkeManager.startPlayer_effect(getActivity(),"music_209_1_answer_title.mp3","eventbus_shangke_209_1_game_title_finish");//播放题目

        }else if("eventbus_game_1_zhua_fish".equals(message.getMessage())) {//抓到鱼了
            Game_209_1_Manager.add_music_jindutiao(getActivity(),rlGameContent);

        }else if("eventbus_game_1_zhua_shayu".equals(message.getMessage())){//抓到鲨鱼了(错误答案)
            zhua_shayu();


        }else if("eventbus_game_1_time_over".equals(message.getMessage())){//时间到了失败了
            ShangkeManager.startPlayer_effect_1(getActivity(),"music_select_209_0_shibai.mp3");
            // On timeout a failure sound plays, then eventbus_game_finish_jiekou is posted before
            // the failure dialog is shown.
            EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_game_finish_jiekou"));//游戏全结束执行接口了
            Game_209_1_Manager.show_dialog_shibai();

        }else if("eventbus_shangke_209_1_game_title_finish".equals(message.getMessage())){//题目播放完成了
            ShangkeManager.startPlayer_effect(getActivity(),"music_209_1_answer_man.mp3","eventbus_shangke_209_1_game_title_man_finish");//播放"慢"
            // view_doudong runs on clBtnMan while its prompt plays; the next branch does the same
            // for clBtnKuai.
            LottieAnimationViewManager.view_doudong(clBtnMan);

        }else if("eventbus_shangke_209_1_game_title_man_finish".equals(message.getMessage())){//"慢"播放完成了
            ShangkeManager.startPlayer_effect(getActivity(),"music_209_1_answer_kuai.mp3","eventbus_shangke_209_1_game_title_kuai_finish");//播放"快"
            LottieAnimationViewManager.view_doudong(clBtnKuai);

        }
    }

    /**
     * 选了答案
     * @param isOK "1"为答对
     */
    public void answer_result(String isOK){

        // Any value other than "1" counts as wrong, e.g. "0" or "2". The result goes to the
        // manager and is posted as eventbus_shangke_209_1_game_kuaiman_select with "1" or "0"; a
        // wrong answer leaves now_zhua_num unchanged and only resumes the countdown.
        if(isOK.equals("1")){//答案是对的
            Game_209_1_Manager.result_isOK(true);
            EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_209_1_game_kuaiman_select","1"));//本轮答题结束  结果1对
            now_zhua_num++;
            Game_209_1_Manager.set_fish_zhua(fishList,now_zhua_num);
            // Five correct answers, one per fish image, end the game; below five, isTimeGo is set
            // true and passed to setdaojishi_state to restart the countdown for the next round.
            if(now_zhua_num==5){//全部答对了
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_209_1_game_all_finish"));//全部答题都结束了
            }else{
                //设置倒计时状态
                Game_209_1_Manager.isTimeGo = true;
                Game_209_1_Manager.setdaojishi_state(Game_209_1_Manager.isTimeGo);
            }

        }else{
            Game_209_1_Manager.result_isOK(false);
            EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_209_1_game_kuaiman_select","0"));//本轮答题结束   结果0错
            //设置倒计时状态
            Game_209_1_Manager.isTimeGo = true;
            Game_209_1_Manager.setdaojishi_state(Game_209_1_Manager.isTimeGo);
        }

        // Runs after either outcome, so the manager's qipao bitmap list is reinitialised for the
        // next round.
        Game_209_1_Manager.init_qipao_bitmap_list();
    }


    /**
     * 抓到鲨鱼
     */
    public void zhua_shayu(){
        // Marks the answer wrong, plays a burst animation in clKuan2 at the manager's
        // now_select_qioao values, plays the wrong-answer sound, then loses one fish.
        Game_209_1_Manager.result_isOK(false);
        //播放抓到鲨鱼的动画和错误音频

        //设置宽高
        LinearLayout.LayoutParams burstParams = new LinearLayout.LayoutParams
                (Game_209_1_Manager.now_select_qioao_h, Game_209_1_Manager.now_select_qioao_h);
        // The burst view is a square of side now_select_qioao_h, placed by left and top margins
        // only.
        burstParams.setMargins(Game_209_1_Manager.now_select_qioao_x, Game_209_1_Manager.now_select_qioao_y, 0, 0);
        LottieAnimationView burstView = new LottieAnimationView(getActivity());
        burstView.setAnimation("JJ-PPBZ.json");
        burstView.setLayoutParams(burstParams);
        clKuan2.addView(burstView);
        LottieAnimationViewManager.start(burstView);

        ShangkeManager.answerResults(getActivity(), 0);//播放错误答案

        // The burst goes into the slot of the fish about to be lost: with 3 caught it goes into
        // rlBaozhaFish3 and the count then drops to 2; with 0 the block is skipped, and with 5 no
        // case matches.
        if(now_zhua_num>0){
            switch (now_zhua_num){
                case 1:
                    Game_209_1_Manager.create_baozha(50,rlBaozhaFish1);
                    break;
                case 2:
                    Game_209_1_Manager.create_baozha(50,rlBaozhaFish2);
                    break;
                case 3:
                    Game_209_1_Manager.create_baozha(50,rlBaozhaFish3);
                    break;
                case 4:
                    Game_209_1_Manager.create_baozha(50,rlBaozhaFish4);
                    break;
                default:
                    break;
            }
        }


        // Clamped at 0 so a shark with no fish caught leaves the count at 0 rather than -1.
        now_zhua_num--;
        if(now_zhua_num<=0){
            now_zhua_num = 0;
        }

        Game_209_1_Manager.set_fish_zhua(fishList,now_zhua_num);//跑掉一条鱼
    }



    /**
     * The man button is correct when now_select_music_answer is "0", the kuai button when it is
     * "1". Either way the result goes through answer_result first; then the content host is
     * cleared, the effect player is reset and the answer panel is hidden until the next fishbg
     * event shows it again.
     */
    @OnClick({R.id.cl_btn_man, R.id.cl_btn_kuai})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cl_btn_man://选了慢
                if(Game_209_1_Manager.now_select_music_answer.equals("0")){//选对了
                    answer_result("1");
                }else{//选错了
                    answer_result("0");
                }


                if(rlGameContent!=null){rlGameContent.removeAllViews();}
                if(ShangkeManager.mediaPlayer_xiaoguo1!=null){ShangkeManager.mediaPlayer_xiaoguo1.reset();}
                clKuaiOrMan.setVisibility(View.GONE);
                break;


            case R.id.cl_btn_kuai://选了快
                if(Game_209_1_Manager.now_select_music_answer.equals("1")){
                    answer_result("1");
                }else{
                    answer_result("0");
                }

                if(rlGameContent!=null){rlGameContent.removeAllViews();}
                if(ShangkeManager.mediaPlayer_xiaoguo1!=null){ShangkeManager.mediaPlayer_xiaoguo1.reset();}
                clKuaiOrMan.setVisibility(View.GONE);

                break;
        }
    }










    @Override
    public void onDestroyView() {
        super.onDestroyView();

        CMd.Syo("游戏209_1=执行方法=onDestroyView" );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager's timer, handler and executor are static, so they are released here; the
        // TextView reference is cleared so the static field stops pointing at this fragment's
        // view.
        CommonManager.onDestroy_TimerHelper(Game_209_1_Manager.daojishiTimerHelper);
        CommonManager.onDestroy_Handler(Game_209_1_Manager.handler);
        CommonManager.onDestroy_ExecutorService(Game_209_1_Manager.executorService);
        Game_209_1_Manager.daojishi_time_TextView = null;
    }
}
