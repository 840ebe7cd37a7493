/*
 * A fragment for a battle game that Game_209_3_Manager drives through a chain of EventBus
 * messages. initView registers seven Lottie views as indexed animation entries, each with its
 * finish message, adds the three weapon images and calls initGame once. startKe then resets data
 * and both health bars, and it runs again each time the fragment is shown. Play moves by messages.
 * The start-go message leads to the PK animation, the PK finish leads to a 3-2-1 countdown, and
 * that countdown's finish with "4" starts the content. The intro finish then leads to the monster
 * singing and, after it, the answer dialog. Each attack's finish updates the health bars, and the
 * result picks the next round, a win or a loss.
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
import com.lannenor.yinxiaotun2.game.game3.Game_209_3_Manager;
import com.lannenor.yinxiaotun2.game.game3.JSON_Data_Model;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_209_3_Game_Play_Fragment extends BaseFragment<CommonFragmentPresenter>
        implements CommonFragmentIView {

    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    @BindView(R.id.cl_game_bg)
    ConstraintLayout clGameBg;
    @BindView(R.id.rl_game_bg)
    RelativeLayout rlGameBg;
    @BindView(R.id.iv_naozhong)
    ImageView ivNaozhong;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_xuetiao_left)
    TextView tvXuetiaoLeft;
    @BindView(R.id.tv_xuetiao_right)
    TextView tvXuetiaoRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.rl_game_content)
    RelativeLayout rlGameContent;
    @BindView(R.id.iv_wuqi_1)
    ImageView ivWuqi1;
    @BindView(R.id.iv_wuqi_2)
    ImageView ivWuqi2;
    @BindView(R.id.iv_wuqi_3)
    ImageView ivWuqi3;
    @BindView(R.id.cl_wuqi)
    ConstraintLayout clWuqi;
    @BindView(R.id.cl_jifen)
    ConstraintLayout clJifen;
    @BindView(R.id.cl_xuetiao_left)
    ConstraintLayout clXuetiaoLeft;
    @BindView(R.id.iv_xuetiao_left_head)
    ImageView ivXuetiaoLeftHead;
    @BindView(R.id.iv_xuetiao_right_head)
    ImageView ivXuetiaoRightHead;
    @BindView(R.id.iv_xuetiao_left_bg)
    ImageView ivXuetiaoLeftBg;
    @BindView(R.id.iv_xuetiao_right_bg)
    ImageView ivXuetiaoRightBg;
    @BindView(R.id.iv_xuetiao_left_now_value)
    ImageView ivXuetiaoLeftNowValue;
    @BindView(R.id.iv_xuetiao_right_now_value)
    ImageView ivXuetiaoRightNowValue;
    @BindView(R.id.cl_xuetiao_right)
    ConstraintLayout clXuetiaoRight;
    @BindView(R.id.iv_xuetiao_middle_pk)
    ImageView ivXuetiaoMiddlePk;
    @BindView(R.id.lav_guanzhong)
    LottieAnimationView lavGuanzhong;
    @BindView(R.id.iv_leitai)
    ImageView ivLeitai;
    @BindView(R.id.lav_jingtai)
    LottieAnimationView lavJingtai;
    @BindView(R.id.lav_guaiwu_changge)
    LottieAnimationView lavGuaiwuChangge;
    @BindView(R.id.lav_guaiwu_gongji)
    LottieAnimationView lavGuaiwuGongji;
    @BindView(R.id.lav_haitun_gongji_1)
    LottieAnimationView lavHaitunGongji1;
    @BindView(R.id.lav_haitun_gongji_2)
    LottieAnimationView lavHaitunGongji2;
    @BindView(R.id.lav_haitun_gongji_3)
    LottieAnimationView lavHaitunGongji3;
    @BindView(R.id.view_level_bg)
    View viewLevelBg;
    @BindView(R.id.tv_level)
    TextView tvLevel;

    /**
     * Click counter for clAll. num % 7 cycles through entries 0 to 6; for example, the ninth click
     * has num 8 and plays entry 1.
     */
    private int num = 0;

    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_209_3_game_play;
    }

    public static Shangke_209_3_Game_Play_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_209_3_Game_Play_Fragment fragment = new Shangke_209_3_Game_Play_Fragment();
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
        // Entries are added only in initView and never in startKe, so showing the fragment again
        // adds nothing further to these lists.
        Game_209_3_Manager.init_List();
        //添加动画
        JSON_Data_Model json_data_model_1 = new JSON_Data_Model();
        json_data_model_1.setLav(lavHaitunGongji1);
        // Each entry's index equals its position in the order added, 0 through 6. The numbers this
        // class passes to start_json_donghua follow it: 0–2 are the dolphin attacks, 3 the
        // audience, 4 the idle animation, 5 the monster singing and 6 the monster attack.
        json_data_model_1.setIndex(0);
        // The finish message is the EventBus name that selectMode checks for. The three
        // dolphin-attack entries and the audience entry each have a branch in selectMode.
        json_data_model_1.setFinish_message("eventbus_game_3_haitun_gongji_1");
        Game_209_3_Manager.json_data_modelList.add(json_data_model_1);

        JSON_Data_Model json_data_model_2 = new JSON_Data_Model();
        json_data_model_2.setLav(lavHaitunGongji2);
        json_data_model_2.setIndex(1);
        json_data_model_2.setFinish_message("eventbus_game_3_haitun_gongji_2");
        Game_209_3_Manager.json_data_modelList.add(json_data_model_2);

        JSON_Data_Model json_data_model_3 = new JSON_Data_Model();
        json_data_model_3.setLav(lavHaitunGongji3);
        json_data_model_3.setIndex(2);
        json_data_model_3.setFinish_message("eventbus_game_3_haitun_gongji_3");
        Game_209_3_Manager.json_data_modelList.add(json_data_model_3);

        JSON_Data_Model json_data_model_4 = new JSON_Data_Model();
        json_data_model_4.setLav(lavGuanzhong);
        json_data_model_4.setIndex(3);
        json_data_model_4.setFinish_message("eventbus_game_3_guanzhong");
        Game_209_3_Manager.json_data_modelList.add(json_data_model_4);

        JSON_Data_Model json_data_model_5 = new JSON_Data_Model();
        json_data_model_5.setLav(lavJingtai);
        json_data_model_5.setIndex(4);
        json_data_model_5.setFinish_message("eventbus_game_3_jingtai");
        Game_209_3_Manager.json_data_modelList.add(json_data_model_5);

        JSON_Data_Model json_data_model_6 = new JSON_Data_Model();
        json_data_model_6.setLav(lavGuaiwuChangge);
        json_data_model_6.setIndex(5);
        json_data_model_6.setFinish_message("eventbus_game_3_guaiwu_changge");
        Game_209_3_Manager.json_data_modelList.add(json_data_model_6);

        JSON_Data_Model json_data_model_7 = new JSON_Data_Model();
        json_data_model_7.setLav(lavGuaiwuGongji);
        json_data_model_7.setIndex(6);
        json_data_model_7.setFinish_message("eventbus_game_3_guaiwu_gongji");
        Game_209_3_Manager.json_data_modelList.add(json_data_model_7);


        // Weapon images are added in button order, matching entries 0–2 that onClick starts.
        Game_209_3_Manager.wuqi_modelList.add(ivWuqi1);
        Game_209_3_Manager.wuqi_modelList.add(ivWuqi2);
        Game_209_3_Manager.wuqi_modelList.add(ivWuqi3);

        clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = num % 7;
                CMd.Syo("点击了闹钟的监听=" + index);
                // A click anywhere on the container plays each of the seven animations in turn,
                // regardless of game state.
                Game_209_3_Manager.start_json_donghua(index);
                num++;
            }
        });

        // initGame runs once per view creation, before the first startKe, and receives the arena
        // and the two health-bar head images.
        Game_209_3_Manager.initGame(getActivity(), getActivity().getSupportFragmentManager(), getContext(), clGameBg, rlGameBg, ivLeitai, ivXuetiaoLeftHead, ivXuetiaoRightHead);
        startKe();
    }

    public void startKe() {
        // Weapons stay hidden until an audience animation finishes after the first one.
        clWuqi.setVisibility(View.GONE);

        Game_209_3_Manager.init_Data();

        // Both health bars reset to a full 5000/5000. Image 4 is used only when the list has
        // exactly five images, so it is the last image.
        tvXuetiaoLeft.setText("5000/5000");
        if (Game_209_3_Manager.xuetiao_haitun_image != null && Game_209_3_Manager.xuetiao_haitun_image.size() == 5) {
            ivXuetiaoLeftNowValue.setImageResource(Game_209_3_Manager.xuetiao_haitun_image.get(4));
        }
        tvXuetiaoRight.setText("5000/5000");
        if (Game_209_3_Manager.xuetiao_guaiwu_image != null && Game_209_3_Manager.xuetiao_guaiwu_image.size() == 5) {
            ivXuetiaoRightNowValue.setImageResource(Game_209_3_Manager.xuetiao_guaiwu_image.get(4));
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        CMd.Syo("eventbus消息接收=Shangke_209_3_Game_Play_Fragment=" + message.toString());
        if ("eventbus_321go_finish".equals(message.getMessage())) {
            String str = message.getStr();
            if (!CMd.isNull(str)) {
                // Only str "4" belongs to this screen; other values are meant for other game
                // fragments.
                if (str.equals("4")) {
                    Game_209_3_Manager.start_game_content(getActivity(), rlGameBg);
                }
            }
        } else if ("eventbus_game_3_start_go".equals(message.getMessage())) {
            Game_209_3_Manager.start_pk_donghua(getActivity(), rlGameBg);
        } else if ("eventbus_game_3_pk_finish".equals(message.getMessage())) {
            Game_209_3_Manager.start_321_go(getActivity(), rlGameBg);
        } else if ("eventbus_game_3_game_jieshao_finish".equals(message.getMessage())) {
            Game_209_3_Manager.start_guaiwu_changge(getActivity(), rlGameBg);
        } else if ("eventbus_game_3_guaiwu_changge_finish".equals(message.getMessage())) {
            // The answer dialog opens and the idle animation, entry 4, starts with it.
            Game_209_3_Manager.show_dialog_answer();
            Game_209_3_Manager.start_json_donghua(4);
        } else if ("eventbus_game_3_answer_left_finish".equals(message.getMessage())) {
            // The audio index is reset to 0 only while the dialog exists and is visible. The
            // right-side branch below does the same.
            if (Game_209_3_Manager.game3_answerDialog != null) {
                if (Game_209_3_Manager.game3_answerDialog.isVisible()) {
                    Game_209_3_Manager.game3_answerDialog.set_Audio_index(0);
                }
            }
        } else if ("eventbus_game_3_answer_right_finish".equals(message.getMessage())) {
            if (Game_209_3_Manager.game3_answerDialog != null) {
                if (Game_209_3_Manager.game3_answerDialog.isVisible()) {
                    Game_209_3_Manager.game3_answerDialog.set_Audio_index(0);
                }
            }
        } else if ("eventbus_game_3_answer_result_finish".equals(message.getMessage())) {
            Game_209_3_Manager.start_answer_result(getActivity(), rlGameBg);
        } else if ("eventbus_game_3_guaiwu_gongji".equals(message.getMessage())) {
            // The last argument 0 marks a monster attack, while the dolphin branch passes 1. A
            // result of 0 advances answer_index and starts another singing round, 1 means success,
            // and any other value means failure.
            int result = Game_209_3_Manager.set_xuetiao_value(tvXuetiaoLeft, tvXuetiaoRight, ivXuetiaoLeftNowValue, ivXuetiaoRightNowValue, 0);
            if (result == 0) {
                Game_209_3_Manager.answer_index++;
                Game_209_3_Manager.start_guaiwu_changge(getActivity(), rlGameBg);
            } else if (result == 1) {
                Game_209_3_Manager.result_game_success();
            } else {
                Game_209_3_Manager.result_game_fail();
            }
        } else if ("eventbus_game_3_guanzhong".equals(message.getMessage())) {
            //观众动画播放完毕
            if (!Game_209_3_Manager.isFirstGuanzhong) {
                clWuqi.setVisibility(View.VISIBLE);
                Game_209_3_Manager.start_json_donghua(4);
                AudioAndVideoManager.setAudioVolume(true, getActivity(), ShangkeManager.mediaPlayer, 1f);
            } else {
                Game_209_3_Manager.isFirstGuanzhong = false;
            }
        } else if ("eventbus_game_3_haitun_gongji_1".equals(message.getMessage()) || "eventbus_game_3_haitun_gongji_2".equals(message.getMessage()) || "eventbus_game_3_haitun_gongji_3".equals(message.getMessage())) {
            // After a dolphin attack the result is handled as in the monster branch. The
            // difference is that the weapons are hidden before the next singing round.
            int result = Game_209_3_Manager.set_xuetiao_value(tvXuetiaoLeft, tvXuetiaoRight, ivXuetiaoLeftNowValue, ivXuetiaoRightNowValue, 1);
            if (result == 0) {
                Game_209_3_Manager.answer_index++;
                clWuqi.setVisibility(View.GONE);
                Game_209_3_Manager.start_guaiwu_changge(getActivity(), rlGameBg);
            } else if (result == 1) {
                Game_209_3_Manager.result_game_success();
            } else {
                Game_209_3_Manager.result_game_fail();
            }
        }
    }


    /**
     * Each weapon plays the attack sound, then starts its own attack entry, 0, 1 or 2.
     */
    @OnClick({R.id.iv_wuqi_1, R.id.iv_wuqi_2, R.id.iv_wuqi_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wuqi_1:
                Game_209_3_Manager.play_music_haitun_gongji(getActivity());
                Game_209_3_Manager.start_json_donghua(0);
                break;
            case R.id.iv_wuqi_2:
                Game_209_3_Manager.play_music_haitun_gongji(getActivity());
                Game_209_3_Manager.start_json_donghua(1);
                break;
            case R.id.iv_wuqi_3:
                Game_209_3_Manager.play_music_haitun_gongji(getActivity());
                Game_209_3_Manager.start_json_donghua(2);
                break;
        }
    }
}
