/*
 * Runs the game-5 play screen: on first setup and each time the fragment is shown again, startKe
 * rebuilds the game through static calls on Game_209_5_Manager and starts start_321_go in
 * rlGameContent. From then on, progress comes from EventBus messages handled on the main thread.
 * The countdown-finished message starts play. The jump and select finished messages act on the
 * Game5_View_Model at now_eyu_index, show its normal animation again, and branch to success,
 * failure or the next round. All game state is held in static fields of Game_209_5_Manager, which
 * this fragment reads and the manager's own calls change.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.game.game5.Game5_View_Model;
import com.lannenor.yinxiaotun2.game.game5.Game_209_5_Manager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_209_5_Game_Play_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView {

    /**
     * The four containers are filled in by the binding class. rlGameBg and rlGameBg2 go to
     * initGame, rlGameContent goes to start_321_go, and on a failed jump rlGameBg loses the
     * lottieAnimationView_konglong view.
     */
    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    @BindView(R.id.rl_game_bg)
    RelativeLayout rlGameBg;
    @BindView(R.id.rl_game_bg_2)
    RelativeLayout rlGameBg2;
    @BindView(R.id.rl_game_content)
    RelativeLayout rlGameContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_209_5_game_play;
    }

    @Override
    protected void initPresenter() {
        // The fragment is passed as both the second and the third argument, so the presenter gets
        // it in both of those roles.
        presenter = new CommonFragmentPresenter(getActivity(),this,this);
        presenter.init();
    }


    /**
     * The Bundle stays empty because nothing in this fragment reads arguments.
     */
    public static Shangke_209_5_Game_Play_Fragment newInstance(){
        Bundle args = new Bundle();
        Shangke_209_5_Game_Play_Fragment fragment = new Shangke_209_5_Game_Play_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        // Becoming visible again calls startKe, so a hide-then-show cycle restarts the game from
        // the beginning instead of resuming it.
        if(!hidden){
            startKe();
        }
    }

    @Override
    public void initView() {
        startKe();
    }

    /**
     * The order matters: the lists and data are reset before initGame builds views from them, and
     * the countdown comes last. getActivity() is dereferenced here, so calling this while the
     * fragment is detached throws NullPointerException.
     */
    public void startKe(){
        Game_209_5_Manager.init_List();
        Game_209_5_Manager.init_Data();
        Game_209_5_Manager.initGame(getActivity(),getActivity().getSupportFragmentManager(),getContext(),rlGameBg,rlGameBg2);
        Game_209_5_Manager.start_321_go(getActivity(),rlGameContent);

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage){
        CMd.Syo("eventbus消息接收=Shangke_209_5_Game_Play_Fragment="+eventMessage.toString());
        // Play starts only when the message's str is "5". A null or empty str (per CMd.isNull) or
        // any other type is ignored.
        if("eventbus_321go_finish".equals(eventMessage.getMessage())){
            String mtype = eventMessage.getStr();
            if(!CMd.isNull(mtype) && mtype.equals("5")){
                Game_209_5_Manager.gameStart(getActivity());
            }
        }else if("eventbus_game_5_konglong_jump_finish".equals(eventMessage.getMessage())){
            // The index is checked against the list first. If the list is null or the index is out
            // of range, the message is dropped and neither the success nor the error path runs.
            if(Game_209_5_Manager.game5_view_modelList != null && Game_209_5_Manager.now_eyu_index >= 0 && Game_209_5_Manager.now_eyu_index < Game_209_5_Manager.game5_view_modelList.size()){
                Game_209_5_Manager.game5_view_modelList.get(Game_209_5_Manager.now_eyu_index).getNormal_lottieAnimationView().setVisibility(View.GONE);
                CMd.Syo("游戏game_5=跳完执行恐龙隐藏=");
                // now_is_good picks the outcome. On failure the lottieAnimationView_konglong view
                // is removed from rlGameBg before add_json_error; on success that view stays.
                if(Game_209_5_Manager.now_is_good){
                    Game_209_5_Manager.add_json_success(getActivity());
                }else{
                    rlGameBg.removeView(Game_209_5_Manager.lottieAnimationView_konglong);
                    Game_209_5_Manager.add_json_error(getActivity());
                }
            }
        }else if("eventbus_game_5_select_error_finish".equals(eventMessage.getMessage())){
            if(Game_209_5_Manager.game5_view_modelList != null && Game_209_5_Manager.now_eyu_index >= 0 && Game_209_5_Manager.now_eyu_index < Game_209_5_Manager.game5_view_modelList.size()){
                Game5_View_Model game5_view_model = Game_209_5_Manager.game5_view_modelList.get(Game_209_5_Manager.now_eyu_index);
                // The error animation view is removed from the model's container rather than
                // hidden. The normal one is shown again, background music resumes, and the failure
                // result is recorded.
                game5_view_model.getAll_relativeLayout().removeView(game5_view_model.getError_lottieAnimationView());
                game5_view_model.getNormal_lottieAnimationView().setVisibility(View.VISIBLE);
                Game_209_5_Manager.play_bg_music(getActivity());
                Game_209_5_Manager.result_game_fail();
            }
        }else if("eventbus_game_5_select_success_finish".equals(eventMessage.getMessage())){
            CMd.Syo("游戏game_5=跳成功="+Game_209_5_Manager.now_select_index);
            // With now_select_index at 4 or more (for example 4), the game ends through
            // game_success. At 3 the model is restored and show_eyu_deng prepares the next step.
            // Only this second branch touches the list, so only it needs the bounds check.
            if(Game_209_5_Manager.now_select_index >= 4){
                Game_209_5_Manager.game_success();
            }else{
                if(Game_209_5_Manager.game5_view_modelList != null && Game_209_5_Manager.now_eyu_index >= 0 && Game_209_5_Manager.now_eyu_index < Game_209_5_Manager.game5_view_modelList.size()) {
                    Game5_View_Model game5_view_model = Game_209_5_Manager.game5_view_modelList.get(Game_209_5_Manager.now_eyu_index);
                    game5_view_model.getAll_relativeLayout().removeView(game5_view_model.getSuccess_lottieAnimationView());
                    game5_view_model.getNormal_lottieAnimationView().setVisibility(View.VISIBLE);
                    Game_209_5_Manager.show_eyu_deng();
                    Game_209_5_Manager.play_bg_music(getActivity());
                }
            }
        }
    }
}
