/*
 * Runs a side-scrolling fish game entirely through static state. initGame_jieshao sets the
 * resource base nowUrl and parses play.txt into ui_game_playText_model; init_List empties the
 * sprite lists; init_Data resets counters and builds one template per sprite kind; initGame stores
 * the views and spawns the opening scenery and fish, so it has to follow init_List and init_Data.
 * After gameStart, a one-second Handler tick counts down, applies scheduled speed changes and
 * spawns clouds and hills. On each frame, canvas_Data prunes, collides, moves and draws the
 * sprites. Taps start a jump, and hits, success and failure go out as EventBus messages.
 */
package com.lannenor.yinxiaotun2.game.game4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.GameShibaiDialog;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.FileManager;
import com.lannenor.yinxiaotun2.manager.GameCommonManager;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.MyTextUtils;
import com.lannenor.yinxiaotun2.utils.TimerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class Game_209_4_Manager {

    public static ExecutorService executorService = Executors.newCachedThreadPool();
    /**
     * Divisor applied in set_speed: a configured speed of 200 becomes an all_speed of 50 pixels
     * per drawn frame.
     */
    private static final float bili_value = 4f;
    public static Activity mactivity;
    public static Context mContext;
    public static RelativeLayout mrlGameBg, mrlGameContent;
    private static final float pingheng_speed = 50;

    /**
     * Each _List holds the live instances of one sprite kind. The paired _model is a template
     * whose size, frames, mirror flag and stop flag create_cell copies into every new instance.
     */
    private static List<Game4_Model> yun_List;
    private static Game4_Model yun_model;

    private static List<Game4_Model> mutou_List;
    private static Game4_Model mutou_model;

    private static List<Game4_Model> mutou_yinying_List;
    private static Game4_Model mutou_yinying_model;

    private static List<Game4_Model> fish_List;
    private static Game4_Model fish_model;

    private static List<Game4_Model> fish_yinying_List;
    private static Game4_Model fish_yinying_model;


    private static List<Game4_Model> ying_List;
    private static Game4_Model ying_model;

    private static List<Game4_Model> shan_0_List;
    private static Game4_Model shan_0_model;

    private static List<Game4_Model> shan_1_List;
    private static Game4_Model shan_1_model;

    private static List<Game4_Model> shuibo_List;
    private static Game4_Model shuibo_model;

    /**
     * Used only by show_dialog_shibai to show the failure dialog.
     */
    public static FragmentManager mfragmentManager;

    /**
     * Created in startDaojishiTime on the calling thread's looper, so the countdown and the spawns
     * it triggers run there rather than on the timer's thread.
     */
    public static Handler handler;
    /**
     * Seconds left in the round, loaded from getPlayTimeIndex; it goes one below zero after the
     * round ends so the end branch fires only once.
     */
    private static int daojishi_time_all_num = 0;
    public static TimerHelper daojishiTimerHelper = null;
    public static TextView daojishi_time_TextView;

    /**
     * Seconds elapsed since startDaojishiTime, compared against each speedArray playIndex in
     * set_all_speed_state.
     */
    private static int jishu_time = 0;

    /**
     * These hold the countdown value at which the next cloud or hill appears. All start at the
     * full play time and are pushed lower by the show_*_time methods.
     */
    private static int create_yun_random_time = 0;
    private static int create_zhangaiwu_random_time = 0;

    private static int create_shan_0_random_time = 0;
    private static int create_shan_1_random_time = 0;

    /**
     * Base location of the downloaded game assets; every image, audio, json and play.txt path is
     * built by appending "/name" to it.
     */
    public static String nowUrl = "";
    public static UI_Game_4_PlayText_Model ui_game_playText_model;

    /**
     * Gates obstacle requests and collision checks in canvas_Data; set by gameStart, cleared by
     * init_Data and result_game_over.
     */
    private static boolean is_game_start = false;

    /**
     * Health out of 5000; set_xuetiao_value removes 1000 per hit, so the fifth hit brings it to
     * zero.
     */
    public static int xuetiao_value_guaiwu = 5000;

    /**
     * Five health-bar images filled by initGame; set_xuetiao_value picks one by health / 1000 - 1.
     */
    public static List<Integer> xuetiao_guaiwu_image = new ArrayList<>();

    /**
     * Loads the intro background and frame from nowUrl, wires the close button, parses play.txt
     * and fills the intro text, then starts the intro narration. Must run before init_Data, which
     * reads ui_game_playText_model.
     */
    public static void initGame_jieshao(Context mContext, ConstraintLayout constraintLayout_playgame_top, ImageView playgame_jieshao_fame, ImageView playgame_jieshao_DetaileG_colsed, TextView playgame_jieshao_DetaileG_reusltText) {
        nowUrl = CommonManager.get_game_all_download_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId());
        CMd_Res.loadImageView_ConstraintLayout_Uri(constraintLayout_playgame_top, nowUrl + "/mm_play_jieshao_bg.png");
        ShangkeDetailsManager.isShuofa(false);
        //游戏介绍代码=必须得写
        CMd_Res.loadImageView_Uri(playgame_jieshao_fame, nowUrl + "/" + "mm_play_jieshao_kuang.png");
        //游戏介绍结束=必须写
        playgame_jieshao_DetaileG_colsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the intro stops the shared narration player and lets the subscriber to
                // eventbus_game_4_jieshao_audio_finish move on.
                ShangkeManager.mediaPlayer.reset();
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_4_jieshao_audio_finish"));
            }
        });
        //获取String文字
        String jsonString = MyTextUtils.getTextContent(nowUrl + "/play.txt");
        // Strips every space, including spaces inside string values, before Gson parses the text.
        jsonString = jsonString.replaceAll(" ", "");
        // Turns a trailing ",}" into "}" so a final comma before a closing brace does not break
        // parsing.
        jsonString = jsonString.replaceAll("\\,\\}", "\\}");
        Gson gson = new Gson();
        ui_game_playText_model = gson.fromJson(jsonString, UI_Game_4_PlayText_Model.class);
        CMd.Syo("当前正则表达=" + ui_game_playText_model.toString());
        //开始=设置对应提示语言文字=动态匹配=并且=规则处理
        playgame_jieshao_DetaileG_reusltText.setTextColor(mContext.getResources().getColor(R.color.color_143A60));
        // With both an intro text and an image-text array, each getContantStr token is mapped to
        // an image path and ImageManager substitutes them into a spannable. With only text, it is
        // shown plain. With no text, a built-in description is used.
        if (!CMd.isNull(ui_game_playText_model.getPlayGameJieShuo())) {
            if (ui_game_playText_model.getImageTextArray() != null && ui_game_playText_model.getImageTextArray().size() > 0) {
                Map<String, String> mapString = new HashMap<>();
                for (int i = 0; i < ui_game_playText_model.getImageTextArray().size(); i++) {
                    UI_Game_4_PlayText_Model.imageTextArrayL imageTextArray = ui_game_playText_model.getImageTextArray().get(i);
                    CMd.Syo("当前正则表达=单个内容=" + i + "    " + imageTextArray.toString());
                    // HashMap keys are the tokens, so a repeated token keeps the image of its last
                    // entry.
                    mapString.put(imageTextArray.getContantStr(), nowUrl + "/" + imageTextArray.getImage());
                }
                CMd.Syo("当前正则表达=当前拼接的基础数组=" + mapString.toString());
                // Cleared first because the spannable is appended rather than set.
                playgame_jieshao_DetaileG_reusltText.setText("");
                playgame_jieshao_DetaileG_reusltText.append(ImageManager.getSpannableString_Replace(mContext, ui_game_playText_model.getPlayGameJieShuo(), mapString));
            } else {
                //只需要渲染文字
                playgame_jieshao_DetaileG_reusltText.setText(ui_game_playText_model.getPlayGameJieShuo());
            }
        } else {
            //使用原地址-
            playgame_jieshao_DetaileG_reusltText.setText("小鱼正在湍急的水流中游泳。水流中的障碍会随着音乐的渐快渐慢而增多减少。小朋友，请用你听辨音乐渐快渐慢的能力，快速地做出反应，帮助小鱼顺利游到终点吧！");
        }
        //游戏介绍的音频播放
        ShangkeManager.startPlayer_game_one_sd(mContext, nowUrl + "/mm_jieshao.mp3", "eventbus_one_local_audio_finish_209_jieshao", "1");
        //游戏介绍结束
        ShangkeDetailsManager.isShuofa(true);
    }


    /**
     * Synchronized on the class like canvas_Data and create_zhanaiwu, so the lists are not cleared
     * while a frame iterates them. Existing lists are reused and emptied rather than replaced.
     */
    public static synchronized void init_List() {
        if (yun_List != null) {
            yun_List.clear();
        } else {
            yun_List = new ArrayList<>();
        }
        if (mutou_List != null) {
            mutou_List.clear();
        } else {
            mutou_List = new ArrayList<>();
        }
        if (mutou_yinying_List != null) {
            mutou_yinying_List.clear();
        } else {
            mutou_yinying_List = new ArrayList<>();
        }
        if (fish_List != null) {
            fish_List.clear();
        } else {
            fish_List = new ArrayList<>();
        }
        if (fish_yinying_List != null) {
            fish_yinying_List.clear();
        } else {
            fish_yinying_List = new ArrayList<>();
        }
        if (ying_List != null) {
            ying_List.clear();
        } else {
            ying_List = new ArrayList<>();
        }
        if (shan_0_List != null) {
            shan_0_List.clear();
        } else {
            shan_0_List = new ArrayList<>();
        }
        if (shan_1_List != null) {
            shan_1_List.clear();
        } else {
            shan_1_List = new ArrayList<>();
        }
        if (shuibo_List != null) {
            shuibo_List.clear();
        } else {
            shuibo_List = new ArrayList<>();
        }
        // Emptied so the five images added by initGame start from an empty list on each new round.
        if (xuetiao_guaiwu_image != null) {
            xuetiao_guaiwu_image.clear();
        } else {
            xuetiao_guaiwu_image = new ArrayList<>();
        }

    }


    /**
     * 基础数据=
     */
    public static void init_Data(Context mContext) {
        // Stored before the templates are built, because set_data_res_only_cell decodes resources
        // through mContext.
        Game_209_4_Manager.mContext = mContext;
        jishu_time = 0;
        is_game_start = false;
        is_jump_fish = false;
        fish_jump_speed = 105;
        // Health, jump state and the initial jump speed of 105 pixels per frame are reset on every
        // round.
        xuetiao_value_guaiwu = 5000;
        //在确定了之前的游戏数据要清楚之前的数据=做定时器
        if (ui_game_playText_model != null) {
            // getSpeed has to be a numeric string; Float.parseFloat throws otherwise. The value is
            // divided by bili_value into all_speed.
            set_speed(Float.parseFloat(ui_game_playText_model.getSpeed()));
            // All four spawn schedules start at the full play time; the first countdown tick then
            // pushes each one below it, as traced in startDaojishiTime.
            if (!CMd.isNull(ui_game_playText_model.getPlayTimeIndex())) {
                daojishi_time_all_num = Integer.parseInt(ui_game_playText_model.getPlayTimeIndex());
                create_yun_random_time = daojishi_time_all_num;
                create_zhangaiwu_random_time = daojishi_time_all_num;
                create_shan_0_random_time = daojishi_time_all_num;
                create_shan_1_random_time = daojishi_time_all_num;
                if (daojishi_time_TextView != null) {
                    daojishi_time_TextView.setText(daojishi_time_all_num + "s");
                }
            }
            yun_model = new Game4_Model();
            // Sizes are passed height first, then width, in design units scaled by CommonManager;
            // the cloud is 33 high by 48.5 wide.
            set_data_sd_only_cell(yun_model, 33f, 48.5f, "fou_play_yun_0.png");
            shan_0_model = new Game4_Model();
            set_data_sd_only_cell(shan_0_model, 95.65f, 480.45f, "fou_play_shan_0.png");
            shan_1_model = new Game4_Model();
            set_data_sd_only_cell(shan_1_model, 79.15f, 630.1f, "fou_play_shan_1.png");
            mutou_yinying_model = new Game4_Model();
            set_data_res_only_cell(mutou_yinying_model, 27.6f, 66f, R.mipmap.game_4_mutou_zhe);
            fish_yinying_model = new Game4_Model();
            set_data_res_only_cell(fish_yinying_model, 31, 97.15f, R.mipmap.game_4_fish_zhe);
            shuibo_model = new Game4_Model();
            set_data_res_only_cell(shuibo_model, 9.7f, 46.15f, R.mipmap.game_4_he_bo);
            // Wood, bird and fish are frame sequences read from folders named in the config. When
            // a name is missing, that template is not rebuilt here.
            if (ui_game_playText_model.getWood() != null && !CMd.isNull(ui_game_playText_model.getWood().getFileName())) {
                mutou_model = new Game4_Model();
                set_data_sd_list_cell(mutou_model, 136f, 114.6f, ui_game_playText_model.getWood().getFileName());
            }
            if (ui_game_playText_model.getBird() != null && !CMd.isNull(ui_game_playText_model.getBird().getFileName())) {
                ying_model = new Game4_Model();
                set_data_sd_list_cell(ying_model, 134f, 200f, ui_game_playText_model.getBird().getFileName());
            }
            if (ui_game_playText_model.getFish() != null && !CMd.isNull(ui_game_playText_model.getFish().getFileName())) {
                fish_model = new Game4_Model();
                set_data_sd_list_cell(fish_model, 87.9f, 96.65f, ui_game_playText_model.getFish().getFileName());
            }
        }
    }

    /**
     * Stores the activity, fragment manager and the two layouts, then creates the first cloud, the
     * two hills and the fish before any countdown runs.
     */
    public static void initGame(Activity mactivity, FragmentManager fragmentManager, Context mContext, ConstraintLayout constraintLayout_playgame_top, RelativeLayout rl_game_bg, RelativeLayout rl_game_content, ImageView gamefouSuNiDaiImageview) {
        Game_209_4_Manager.mactivity = mactivity;
        Game_209_4_Manager.mContext = mContext;
        mfragmentManager = fragmentManager;
        mrlGameBg = rl_game_bg;
        mrlGameContent = rl_game_content;
        GameCommonManager.add_Timer_View(mContext, rl_game_bg, "4");
        create_yun();
        create_shan_0();
        create_shan_1();
        create_fish();
        // Lays 1500 ripples in each of two rows, 132 design units apart, as one long strip that
        // scrolls left for the whole round.
        for (int i = 0; i < 1500; i++) {
            create_shuibo(0, i);
            create_shuibo(1, i);
        }
        ShangkeManager.startPlayer_effect(mContext, "music_321go.mp3");
        CMd_Res.loadImageView_Uri(gamefouSuNiDaiImageview, nowUrl + "/" + "mm_four_play_fish.png");

        // Filled lowest to highest, so index 0 is the bar for 1000 health and index 4 the bar for
        // 5000.
        xuetiao_guaiwu_image.add(R.mipmap.game_3_xuetiao_right_1);
        xuetiao_guaiwu_image.add(R.mipmap.game_3_xuetiao_right_2);
        xuetiao_guaiwu_image.add(R.mipmap.game_3_xuetiao_right_3);
        xuetiao_guaiwu_image.add(R.mipmap.game_3_xuetiao_right_4);
        xuetiao_guaiwu_image.add(R.mipmap.game_3_xuetiao_right_5);

    }

    /**
     * Starts the one-second countdown, enables obstacles and collisions, and starts the background
     * music.
     */
    public static void gameStart(Context mContext) {
        startDaojishiTime();
        is_game_start = true;
        ShangkeManager.startPlayer_game_one_sd(mContext, nowUrl + "/mm_bg_audio.mp3", "eventbus_one_local_audio_finish_209_2_play_bg", "3");

    }

    //开始倒计时
    public static void startDaojishiTime() {
        // 倒计时
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // Runs once per second: one second less to go and one more elapsed.
                        daojishi_time_all_num--;
                        jishu_time++;
                        CMd.Syo("游戏game_4=当前倒计时显示的时间=" + create_yun_random_time + "   " + daojishi_time_all_num);
                        // Label updates and scheduled speed changes happen only while the
                        // countdown is zero or above, and only when the label view has been set.
                        if (daojishi_time_TextView != null && daojishi_time_all_num >= 0) {
                            daojishi_time_TextView.setText(daojishi_time_all_num + "s");
                            set_all_speed_state(jishu_time);
                        }
                        // daojishi_time_all_num==0就可以进行关闭创建了。
                        if (daojishi_time_all_num == 0) {
                            // At exactly zero the round is won: everything stops and the success
                            // event is posted.
                            result_game_over();
                            CMd.Syo("游戏成功=游戏时间等于0");
                            game_success();
                            // Dropping to -1 makes the next ticks return at the check below
                            // instead of reporting success again.
                            daojishi_time_all_num--;
                        }
                        if (daojishi_time_all_num < 0) {
                            return;
                        }
                        // Scheduling per kind: above the countdown only on the first tick, which
                        // reschedules without spawning; equal means spawn now and reschedule. With
                        // a 60 s round and a cloud gap of 4, the first tick sets 56; at 56 a cloud
                        // spawns and the next gap is taken from there.
                        if (create_yun_random_time > daojishi_time_all_num) {
                            show_yun_time();
                        } else if (create_yun_random_time == daojishi_time_all_num) {
                            create_yun();
                            show_yun_time();
                        }

                        // Hills follow the same pattern with longer gaps from show_shan_0_time and
                        // show_shan_1_time.
                        if (create_shan_0_random_time > daojishi_time_all_num) {
                            show_shan_0_time();
                        } else if (create_shan_0_random_time == daojishi_time_all_num) {
                            create_shan_0();
                            show_shan_0_time();
                        }

                        if (create_shan_1_random_time > daojishi_time_all_num) {
                            show_shan_1_time();
                        } else if (create_shan_1_random_time == daojishi_time_all_num) {
                            create_shan_1();
                            show_shan_1_time();
                        }
                        break;
                }
            }
        };
        //开始倒计时
        daojishiTimerHelper = new TimerHelper() {
            @Override
            public void run() {
                // Posts tick 0 to the handler every 1000 ms after no delay; the handler, not the
                // timer thread, does the work.
                handler.sendEmptyMessage(0);
            }
        };
        //开启定时器
        daojishiTimerHelper.start(0, 1000);
    }

    /**
     * Per frame, this prunes off-screen items, checks spawning and collisions, then draws back to
     * front: ripples, hills, clouds, obstacles, and the fish last.
     * Runs on Game4_View's drawing thread while the main thread adds obstacles (create_zhanaiwu)
     * and clears the lists (init_List), so the three take the class lock in turn.
     */
    public static synchronized void canvas_Data(Canvas canvas) {
        // Frames can arrive before init_List has created the lists; nothing is drawn then.
        if (yun_List == null) {
            return;
        }
        //云朵=删除
        canvas_remove_cell(yun_List, -30);
        // Items are dropped only once they pass a scaled point left of the screen; the wood image
        // is 114.6 units wide, so -100 removes it after it is almost gone.
        canvas_remove_cell(mutou_List, -100);
        canvas_remove_cell(mutou_yinying_List, -100);
        // Hills use larger margins because their images are 480.45 and 630.1 units wide; -700 and
        // -900 remove them only after they are fully off screen.
        canvas_remove_cell(shan_0_List, -700);
        canvas_remove_cell(shan_1_List, -900);
        canvas_remove_cell(ying_List, -100);
        canvas_remove_cell(shuibo_List, -100);
        //判断是否需要创建障碍物
        if (is_game_start) {
            // While true, the request is posted again on every frame; the subscriber to
            // eventbus_game_4_create_zhangaiwu decides what to create.
            if (check_zhangaiwu_iscreate()) {
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_4_create_zhangaiwu"));
            }
        }
        // Only a visible fish that is not already stunned is tested, so one hit cannot register
        // again during the stun animation.
        if (fish_List != null && is_game_start) {
            for (int i = 0; i < fish_List.size(); i++) {
                Game4_Model fish_model = fish_List.get(i);
                //如果没有碰撞
                if (!fish_model.isIs_Pengzhuang() && fish_model.isIs_Show()) {
                    //mutou_List 木头
                    if (mutou_List != null) {
                        for (int j = 0; j < mutou_List.size(); j++) {
                            Game4_Model mutou_model = mutou_List.get(j);
                            // Pengzhuang_num 0 means this obstacle has not hit yet;
                            // check_is_pengzhaung sets it to 1 so each obstacle hits at most once.
                            if (mutou_model.getPengzhuang_num() == 0) {
                                // The wood hitbox is inset 25 units on each side and starts 61.5
                                // units down; for the 114.6 by 136 image that leaves 64.6 by 74.5
                                // units of its lower part.
                                check_is_pengzhaung(fish_model, mutou_model, mutou_model.getNow_x() + CommonManager.get_game_bili_w(25), mutou_model.getNow_y() + CommonManager.get_game_bili_h(61.5), mutou_model.getW() - CommonManager.get_game_bili_w(25) * 2, mutou_model.getH() - CommonManager.get_game_bili_h(61.5));
                            }
                        }
                    }
                    if (ying_List != null) {
                        for (int j = 0; j < ying_List.size(); j++) {
                            Game4_Model ying_model = ying_List.get(j);
                            if (ying_model.getPengzhuang_num() == 0) {
                                // The bird is drawn mirrored (setScale(-1, 1) then translate by
                                // now_x), so its image covers now_x - w to now_x; the hitbox is
                                // shifted left by w to match.
                                float now_x = ying_model.getNow_x() - ying_model.getW();
                                int w = ying_model.getW();
                                float now_y = ying_model.getNow_y();
                                // The bottom 26 units of the bird image are left out of the
                                // hitbox.
                                int h = ying_model.getH() - CommonManager.get_game_bili_h(26);
                                check_is_pengzhaung(fish_model, ying_model, now_x, now_y, w, h);
                                if (is_jump_fish) {
                                    CMd.Syo("当前碰撞=坐标1=" + fish_model.getNow_x() + "  " + fish_model.getNow_y() + "   " + fish_model.getW() + "   " + fish_model.getH());
                                    CMd.Syo("当前碰撞=坐标2=" + now_x + "  " + now_y + "   " + w + "   " + h);
                                }
                            }
                        }
                    }

                }
            }
        }
        // Drawing order sets layering: ripples at the back, then hills, clouds, wood, wood
        // shadows, bird, and the fish on top.
        canvas_cell(canvas, shuibo_List);
        canvas_cell(canvas, shan_0_List);
        canvas_cell(canvas, shan_1_List);
        canvas_cell(canvas, yun_List);
        canvas_cell(canvas, mutou_List);
        canvas_cell(canvas, mutou_yinying_List);
        canvas_cell(canvas, ying_List);
        canvas_fish_cell(canvas, fish_List);
        //绘制鱼的阴影
        if (!is_jump_fish) {
            // The fish shadow stays on the water line, so it is hidden while the fish is in the
            // air.
            canvas_cell(canvas, fish_yinying_List);
        }
    }

    /**
     * Per-frame change to the jump speed; it shrinks by one each frame going up and grows by one
     * each frame coming down.
     */
    private static int speed_change_value;
    /**
     * True from a tap until the fish lands back at fish_start_y; extra taps during a jump are
     * ignored.
     */
    private static boolean is_jump_fish = false;
    /**
     * Initial upward speed in pixels per frame, reset to 105 by init_Data.
     */
    private static float fish_jump_speed;

    /**
     * The tap only sets state; canvas_fish_cell moves the fish on the following frames.
     */
    public static void touch_Data(MotionEvent event) {
        CMd.Syo("游戏game_4=点击了屏幕");
        if (!is_jump_fish) {
            is_jump_fish = true;
            if (fish_List != null) {
                // Angle 90 selects the rising branch in canvas_fish_cell, starting from speed 105
                // and a step of 14.
                speed_change_value = 14;
                for (int i = 0; i < fish_List.size(); i++) {
                    //将鱼的角度进行更改
                    fish_List.get(i).setAngle(90);//向上跳起游
                    fish_List.get(i).setIs_Jump(true);
                    //设置鱼跳起的=速度
                    fish_List.get(i).setSpeed(fish_jump_speed);
                }
            }
        }
    }

    //第一步就是清理界面=然后再执行下面的代码
    public static void game_success() {
        // Posts the finish event; result_game_over has already stopped the timer and sprites
        // before this is called from the countdown.
        CMd.Syo("游戏成功=执行了这个方法");
        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_4_all_finish"));
    }

    /**
     * Returns 1 when health is at or below zero and 0 otherwise. Passing true only redraws the
     * label and bar, without taking health.
     */
    public static int set_xuetiao_value(TextView shibai_gaiwu_numText, ImageView shibai_gaiwu_leftImageViewXUetiao, boolean b) {
        if (!b) {
            xuetiao_value_guaiwu = xuetiao_value_guaiwu - 1000;
        }
        // At zero the label is pinned to 0/5000 and the bar image is cleared with resource id 0.
        if (xuetiao_value_guaiwu <= 0) {
            //需要进行游戏结束了
            shibai_gaiwu_numText.setText("0" + "/" + "5000");
            shibai_gaiwu_leftImageViewXUetiao.setImageResource(0);
            return 1;
        } else {
            shibai_gaiwu_numText.setText(xuetiao_value_guaiwu + "/" + "5000");
            // 5000 selects index 4 and 1000 selects index 0; health only moves in steps of 1000,
            // so the index stays in 0 to 4.
            int indexSelect = xuetiao_value_guaiwu / 1000 - 1;
            shibai_gaiwu_leftImageViewXUetiao.setImageResource(xuetiao_guaiwu_image.get(indexSelect));
            return 0;
        }
    }


    /**
     * Freezes the scrolling sprites by setting is_stop 0, which zeroes their movement and keeps
     * canvas_remove_cell from pruning them, so the last scene stays visible.
     */
    public static void result_game_over() {
        stop_cell(yun_List);
        stop_cell(shan_0_List);
        stop_cell(shan_1_List);
        stop_cell(mutou_List);
        stop_cell(mutou_yinying_List);
        stop_cell(ying_List);
        // Stops obstacle requests and collision checks from the next frame on.
        is_game_start = false;
        if (fish_yinying_List != null) {
            for (int i = 0; i < fish_yinying_List.size(); i++) {
                fish_yinying_List.get(i).setIs_Show(false);//鱼的阴影删除
            }
        }
        // Tears down the countdown timer, its handler and the shared executor through
        // CommonManager.
        CommonManager.onDestroy_TimerHelper(daojishiTimerHelper);//摧毁了之前的定时器
        CommonManager.onDestroy_Handler(handler);//摧毁了Handler
        CommonManager.onDestroy_ExecutorService(executorService);
    }

    /**
     * Same shutdown as a finished round, then the failure dialog instead of the success event.
     */
    public static void result_game_fail() {
        //调用失败=除了没有游戏成功=其余的都是一样的
        result_game_over();
        show_dialog_shibai();
    }

    /**
     * Plays the failure sound and shows GameShibaiDialog on mfragmentManager, which initGame has
     * to have set.
     */
    public static void show_dialog_shibai() {
        ShangkeManager.startPlayer_effect_1(mactivity, "music_select_209_0_shibai.mp3");
        GameShibaiDialog shiBaiDialog = GameShibaiDialog.newInstance();
        // The dialog buttons only post events; going home or restarting is handled by their
        // subscribers.
        shiBaiDialog.setBtnClick(new GameShibaiDialog.BtnClick() {
            @Override
            public void on_gohome() {
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Finish_Dialog_home"));
            }

            @Override
            public void on_again() {
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Finish_Dialog_reset"));
            }
        });
        shiBaiDialog.show(mfragmentManager, null);
    }

    /**
     * True when no wood or bird exists, or when every wood and bird has reached the scaled x of 50
     * or further left. A second piece placed 400 to 550 units behind the first holds off new
     * obstacles until it too passes that line.
     */
    public static boolean check_zhangaiwu_iscreate() {
        if (mutou_List == null || mutou_List.size() == 0) {
            if (ying_List == null || ying_List.size() == 0) {
                return true;
            }
        }
        // Fixed line near the fish's x of 20 units.
        float hengzuobiao = CommonManager.get_game_bili_x(50);

        boolean mutou_passed = true;
        // Wood is checked first, but any bird still right of the line returns false before the
        // wood result is used.
        for (int i = 0; i < mutou_List.size(); i++) {
            Game4_Model mutou_model = mutou_List.get(i);
            if (hengzuobiao < mutou_model.getNow_x()) {
                mutou_passed = false;
                break;
            }
        }

        for (int i = 0; i < ying_List.size(); i++) {
            Game4_Model ying_model = ying_List.get(i);
            if (hengzuobiao < ying_model.getNow_x()) {
                return false;
            }
        }
        return mutou_passed;
    }


    /**
     * Last drawn fish position, compared on the next frame to tell whether the stun animation
     * needs to follow the fish.
     */
    private static float now_fish_x, now_fish_y = 0;

    /**
     * 鱼类的特殊绘画
     *
     * @param canvas
     * @param list
     */
    public static void canvas_fish_cell(Canvas canvas, List<Game4_Model> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Game4_Model model = list.get(i);
                CMd.Syo("游戏game_4=鱼的绘画=" + i + "   " + model.toString());

                // Unlike canvas_cell, this ignores is_stop and the angle for horizontal motion;
                // the fish only moves vertically.
                if (model != null && model.getMatrix() != null && model.isIs_Show()) {
                    //重置矩阵
                    if (model.getMatrix() != null) {
                        // The matrix is rebuilt from scratch each frame, so only the current
                        // translation applies.
                        model.getMatrix().reset();
                    }
                    float now_x = model.getNow_x();
                    float now_y = model.getNow_y();
                    float speed = model.getSpeed();
                    //st动画
                    if (model.getMatrix() != null) {
                        // The current position is drawn first; the jump step computed below shows
                        // on the next frame.
                        model.getMatrix().postTranslate(model.getNow_x(), model.getNow_y());//将位图按照Matrix矩阵信息生成默认居中的图片
                    }
                    ////设置位置
                    if (model.isIs_Pengzhuang()) {
                        CMd.Syo("游戏game_4=晕倒问题=位移前的判断=a=" + now_fish_x + "    " + now_fish_y);
                        CMd.Syo("游戏game_4=晕倒问题=位移前的判断=b=" + model.getNow_x() + "    " + model.getNow_y());
                        // While stunned, the Lottie view is moved only when the fish has moved
                        // since the last frame, which saves a layout change on still frames.
                        if (now_fish_x != model.getNow_x() || now_fish_y != model.getNow_y()) {
                            move_yun_json(model.getNow_x(), model.getNow_y());
                        }
                    }
                    //动画
                    int bitmap_select_index = model.getBitmap_select_index();
                    // Frames cycle with the index modulo the frame count; with 6 frames it shows
                    // 0, 1, …, 5, 0.
                    canvas.drawBitmap(model.getImageBitmap()[bitmap_select_index % model.getBitmap_count()], model.getMatrix(), null);
                    model.setBitmap_select_index((bitmap_select_index + 1) % model.getBitmap_count());
                    //移动的更改
                    now_fish_x = model.getNow_x();
                    now_fish_y = model.getNow_y();
                    //开始
                    if (model.getAngle() == 90) {
                        // Rising: from speed 105 and step 14 the fish climbs 105, 91, 78, 66 …
                        // pixels on successive frames while both the speed and the step shrink.
                        CMd.Syo("鱼开始运动=往上跳=" + now_y + "   " + speed + "   " + speed_change_value);
                        now_y = now_y - speed;
                        speed = speed - speed_change_value;
                        speed_change_value = speed_change_value - 1;

                        // The climb ends when the speed falls to 8 or less or y reaches 200
                        // pixels; the fall then starts slowly at speed 8 with step 5.
                        if (speed <= 8 || now_y <= 200) {
                            model.setAngle(270);
                            speed_change_value = 5;
                            speed = 8;
                        }

                        model.setNow_y(now_y);
                        model.setSpeed(speed);
                    } else if (model.getAngle() == 270) {
                        CMd.Syo("鱼开始运动=往下跳=" + now_y + "   " + speed + "   " + speed_change_value);
                        now_y = now_y + speed;
                        speed = speed + speed_change_value;
                        speed_change_value = speed_change_value + 1;
                        // Landing snaps y to the water line, clears the angle and allows the next
                        // tap to jump.
                        if (now_y >= fish_start_y) {
                            now_y = fish_start_y;//防止移动过多
                            model.setAngle(0);
                            is_jump_fish = false;
                        }
                        model.setNow_y(now_y);
                        model.setSpeed(speed);
                    }


                }
            }
        }
    }

    /**
     * Resting y of the fish, the scaled 252 units set in create_fish; the fall is clamped to it.
     */
    private static float fish_start_y = 0;

    /**
     * 创建云朵
     */
    public static void create_yun() {
        CMd.Syo("游戏game_4=开始创建云朵=");
        // Random y between 47 and 112.5 design units: a random offset over the 65.5-unit span
        // added to the 47-unit top.
        int menShou = CMd.get_Random_Int(CommonManager.get_game_bili_h(112.5) - CommonManager.get_game_bili_h(47));
        menShou = CommonManager.get_game_bili_h(47) + menShou;
        // Spawns 10 units past the right edge so it enters from off screen; angle 180 moves it
        // left.
        float initX = User.mScreenWidth_hengping + CommonManager.get_game_bili_x(10);
        float initY = menShou;
        create_cell(yun_model, yun_List, initY, initX, 180, all_speed);
        CMd.Syo("游戏game_4=创建云朵成功=" + yun_List.size());
    }

    /**
     * 创建障碍物：
     * //1：代表的是一个木头加一个老鹰
     * //2：代表的是两个木头
     * //其他：代表的是单个木头
     * //-1：随机选择
     */
    public static synchronized void create_zhanaiwu(int type) {
        CMd.Syo("游戏game_4=开始创建障碍物=");
        // Both pieces of a pair are placed from the right edge; the second one starts further
        // right, so it arrives later.
        float initX = User.mScreenWidth_hengping + CommonManager.get_game_bili_x(10);
        float less_x = 0;
        // -1 picks a type at random through get_Random_Int(3).
        if (type == -1) {
            type = CMd.get_Random_Int(3);
        }
        switch (type) {
            case 1:
                create_mutou();
                // The bird starts 500 units plus a random offset from get_Random_Int(51) behind
                // the wood.
                less_x = CommonManager.get_game_bili_x(CMd.get_Random_Int(51) + 500);
                create_ying(initX + less_x);
                break;
            case 2:
                create_mutou();
                // The second wood trails the first by 400 units plus a random offset from
                // get_Random_Int(51).
                less_x = CommonManager.get_game_bili_x(CMd.get_Random_Int(51) + 400);
                create_mutou(initX + less_x);
                break;
            default:
                create_mutou();
                break;
        }
    }

    /**
     * 检查=是否碰撞
     *
     * @param model_fish
     * @param model
     * @param now_x
     * @param now_y
     * @param w
     * @param h
     */

    public static void check_is_pengzhaung(Game4_Model model_fish, Game4_Model model, float now_x, float now_y, int w, int h) {
        //判断是否碰撞的动画=动画结束根据情况再说
        boolean checkRectCollsion = GameCommonManager.checkRectCollsion((int) model_fish.getNow_x(), (int) model_fish.getNow_y(), model_fish.getW(), model_fish.getH(), (int) now_x, (int) now_y, w, h);
        // Runs from canvas_Data on the drawing thread. On a hit it marks the fish stunned, hides
        // its shadow, marks the obstacle as spent, starts the stun animation at the fish's
        // position and posts eventbus_game_4_zhangaiwu_pengzhuang.
        if (checkRectCollsion) {
            //碰撞到了就不在显示，鱼就不需要摇摆的，就显示动画的
            model_fish.setIs_Pengzhuang(true);
            model_fish.setIs_stop(1);
            //删除鱼的阴影
            if (fish_yinying_List != null) {
                for (int i = 0; i < fish_yinying_List.size(); i++) {
                    fish_yinying_List.get(i).setIs_Show(false);//鱼的阴影删除
                }
            }
            //让木头全部的碰撞都不在碰撞=展示的时候都会飞
            model.setPengzhuang_num(1);
            //创建晕倒动画
            create_fish_json(model_fish.getNow_x(), model_fish.getNow_y());
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_4_zhangaiwu_pengzhuang"));

        }
    }

    /**
     * Only the most recent stun animation is referenced; a new hit replaces the reference.
     */
    private static LottieAnimationView lottieAnimationView_fish_yun;

    /**
     * Called from the drawing thread, so view creation is moved to the UI thread with
     * runOnUiThread. Nothing is shown when mactivity has not been set.
     */
    public static void create_fish_json(float now_x, float now_y) {
        CMd.Syo("游戏game_4=晕倒问题=创建了鱼晕倒的动画");
        if (mactivity != null) {
            mactivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CMd.Syo("游戏game_4=晕倒问题=创建了鱼晕倒的动画位置=" + now_x + "    " + now_y);
                    // The animation is given the fish's 96.65 by 87.9 units and placed by margins
                    // at the fish's top-left corner.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(96.65f), CommonManager.get_game_bili_h(87.9f));
                    layoutParams.setMargins((int) now_x, (int) now_y, 0, 0);
                    lottieAnimationView_fish_yun = new LottieAnimationView(mactivity);
                    LottieAnimationViewManager.load_lottieAnimationView_sdcard(lottieAnimationView_fish_yun, nowUrl + "/" + "JJ-D4K-YX-Y-YX.json");
                    CMd.Syo("游戏game_4=晕倒问题=创建了鱼晕倒的动画的路径=" + nowUrl + "/" + "JJ-D4K-YX-Y-YX.json");
                    // Plays once; its end posts eventbus_game_4_fish_yun_finish.
                    lottieAnimationView_fish_yun.loop(false);//不循环播放动画
                    lottieAnimationView_fish_yun.setLayoutParams(layoutParams);
                    lottieAnimationView_fish_yun.setVisibility(View.VISIBLE);
                    lottieAnimationView_fish_yun.playAnimation();
                    LottieAnimationViewManager.animator_end_listener(lottieAnimationView_fish_yun, "eventbus_game_4_fish_yun_finish");
                    // Added to the content layout, which the stun-end handling removes it from
                    // again.
                    mrlGameContent.addView(lottieAnimationView_fish_yun);
                    //开始播放音频=应该独立出来=简单化
                    ShangkeManager.startPlayer_game_one_sd_1(nowUrl + "/" + "impact.mp3", "");
                }
            });
        }
    }

    //移动动画执行
    public static void move_yun_json(float now_x, float now_y) {
        // Moves the stun animation to follow the fish by replacing its layout params on the UI
        // thread.
        if (mactivity != null && lottieAnimationView_fish_yun != null) {
            mactivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CMd.Syo("游戏game_4=晕倒问题=位移动画=" + now_x + "    " + now_y);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(96.65f), CommonManager.get_game_bili_h(87.9f));
                    layoutParams.setMargins((int) now_x, (int) now_y, 0, 0);
                    lottieAnimationView_fish_yun.setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * Ends the stun: removes the animation view, clears the stun flag and shows the shadow again.
     * It expects fish_yinying_List to hold an entry at every fish index.
     */
    public static void fish_json_over() {
        //动画结束->
        mrlGameContent.removeView(lottieAnimationView_fish_yun);
        //鱼类开始移动
        if (fish_List != null) {
            for (int i = 0; i < fish_List.size(); i++) {
                fish_List.get(i).setIs_stop(1);
                fish_List.get(i).setIs_Pengzhuang(false);
                fish_yinying_List.get(i).setIs_Show(true);
            }
        }
    }

    /**
     * 创建木头
     */
    public static void create_mutou() {
        // Wood enters 10 units past the right edge.
        create_mutou(User.mScreenWidth_hengping + CommonManager.get_game_bili_x(10));
    }

    public static void create_mutou(float initX) {
        CMd.Syo("游戏game_4=开始创建木头=");
        // All wood floats at the same height, 227 units down.
        float initY = CommonManager.get_game_bili_h(227);
        create_cell(mutou_model, mutou_List, initY, initX, 180, all_speed);
        CMd.Syo("游戏game_4=创建障碍物=木头成功=" + mutou_model.toString());


    }

    /**
     * 木头影子
     *
     * @param initX
     */
    public static void create_mutou_yinying(float initX) {
        CMd.Syo("游戏game_4=开始创建木头阴影=");
        float initY = CommonManager.get_game_bili_h(335);
        // The shadow sits 24.5 units right of its wood and lower, at 335 units.
        initX = initX + CommonManager.get_game_bili_x(24.5f);
        create_cell(mutou_yinying_model, mutou_yinying_List, initY, initX, 180, all_speed);
        CMd.Syo("游戏game_4=创建障碍物=木头阴影成功=" + mutou_yinying_List.size());
    }


    /**
     * 创建障碍物=山0
     */
    public static void create_shan_0() {
        CMd.Syo("游戏game_4=开始创建山0=");
        // The two hills sit at different heights, 166 and 182.5 units, so they overlap as layers.
        float initY = CommonManager.get_game_bili_h(166);
        float initX = User.mScreenWidth_hengping + CommonManager.get_game_bili_x(10);
        create_cell(shan_0_model, shan_0_List, initY, initX, 180, all_speed);
        CMd.Syo("游戏game_4=创建山0成功=" + shan_0_List.size());
    }


    /**
     * 创建障碍物=山1
     */
    public static void create_shan_1() {
        CMd.Syo("游戏game_4=开始创建山1=");
        float initY = CommonManager.get_game_bili_h(182.5);
        float initX = User.mScreenWidth_hengping + CommonManager.get_game_bili_x(10);
        create_cell(shan_1_model, shan_1_List, initY, initX, 180, all_speed);
        CMd.Syo("游戏game_4=创建山1成功=" + shan_1_List.size());
    }


    public static void create_shuibo(int i, int j_index) {
        CMd.Syo("游戏game_4=开始创建水波=");
        // Each ripple is 132 units right of the previous one in its row; for j_index 2 in row 0
        // that is 2 × 132 + 63 units.
        float initX = j_index * CommonManager.get_game_bili_x(132);
        float initY;
        // Row 0 lies at 279.5 units with a 63-unit offset; row 1 lies at 339 units with a 7.5-unit
        // offset, so the rows alternate.
        if (i == 0) {
            initY = CommonManager.get_game_bili_h(279.5);
            initX = initX + CommonManager.get_game_bili_x(63);
        } else {
            initY = CommonManager.get_game_bili_h(339);
            initX = initX + CommonManager.get_game_bili_x(7.5f);
        }
        create_cell(shuibo_model, shuibo_List, initY, initX, 180, all_speed);
        CMd.Syo("游戏game_4=创建水波=" + shuibo_model.toString());
    }

    /**
     * 创建障碍物-老鹰
     *
     * @param initX
     */
    public static void create_ying(float initX) {
        CMd.Syo("游戏game_4=开始创建老鹰=");
        // Random y between 50 and 83 units from the top.
        int menShou = CMd.get_Random_Int(CommonManager.get_game_bili_h(33));
        menShou = CommonManager.get_game_bili_h(50) + menShou;
        float initY = menShou;
        // Set on the template so the copy made by create_cell is drawn mirrored; canvas_Data
        // offsets its hitbox to match.
        ying_model.setFan(true);
        create_cell(ying_model, ying_List, initY, initX, 180, all_speed);
        CMd.Syo("游戏game_4=创建障碍物=老鹰成功=" + ying_model.toString());
    }


    /**
     * 创建鱼
     */
    public static void create_fish() {
        CMd.Syo("游戏game_4=开始创建云朵=");
        // The spawn height is stored as fish_start_y, which the jump uses as its landing line.
        fish_start_y = CommonManager.get_game_bili_h(252);
        float initY = fish_start_y;
        float initX = CommonManager.get_game_bili_x(20);
        // The template gets is_stop 0 before copying, which also keeps canvas_remove_cell from
        // ever pruning the fish.
        fish_model.setIs_stop(0);
        create_cell(fish_model, fish_List, initY, initX, 180, all_speed);
        CMd.Syo("游戏game_4=创建云朵成功=" + yun_List.size());
    }

    //创建鱼的阴影
    public static void create_fish_yinying() {
        CMd.Syo("游戏game_4=开始创建木头阴影=");
        // The fish shadow lies on the water at 309 units, under the fish's x of 20.
        float initY = CommonManager.get_game_bili_h(309);
        float initX = CommonManager.get_game_bili_x(20);
        fish_yinying_model.setIs_stop(0);
        create_cell(fish_yinying_model, fish_yinying_List, initY, initX, 180, all_speed);
        CMd.Syo("游戏game_4=创建障碍物=鱼阴影成功=" + fish_yinying_List.size());
    }

    /**
     * Moves the next cloud 3 to 5 countdown seconds further on, 3 more when all_speed is under 50,
     * so slower scrolling spaces the clouds out.
     */
    public static void show_yun_time() {
        int i = CMd.get_Random_Int(3) + 3;//3-5
        if (all_speed < 50) {
            i = i + 3;
        }
        create_yun_random_time = create_yun_random_time - i;
    }

    /**
     * Gap of 10 plus a random part, with 3 more when all_speed is under 50.
     */
    public static void show_zhangaiwu_time() {
        int i = CMd.get_Random_Int(3) + 10;
        if (all_speed < 50) {
            i = i + 3;
        }
        create_zhangaiwu_random_time = create_zhangaiwu_random_time - i;
    }

    /**
     * Hill gaps are 8 plus a random part from get_Random_Int(5), with 3 more when scrolling is
     * slow.
     */
    public static void show_shan_0_time() {
        int i = CMd.get_Random_Int(5) + 8;
        if (all_speed < 50) {
            i = i + 3;
        }
        create_shan_0_random_time = create_shan_0_random_time - i;
    }

    public static void show_shan_1_time() {
        int i = CMd.get_Random_Int(5) + 8;
        if (all_speed < 50) {
            i = i + 3;
        }
        create_shan_1_random_time = create_shan_1_random_time - i;
    }


    /**
     * Applies the first speedArray entry whose playIndex equals the elapsed seconds, then stops.
     */
    public static void set_all_speed_state(int jshTime) {
        if (ui_game_playText_model != null && ui_game_playText_model.getSpeedArray() != null) {
            for (int i = 0; i < ui_game_playText_model.getSpeedArray().size(); i++) {
                String playIndex = ui_game_playText_model.getSpeedArray().get(i).getPlayIndex();
                String speedMagin = ui_game_playText_model.getSpeedArray().get(i).getSpeedMagin();
                // Entries with an empty index or speed are skipped; non-numeric values throw in
                // parseInt and parseFloat.
                if (!CMd.isNull(playIndex) && !CMd.isNull(speedMagin)) {
                    if (jshTime == Integer.parseInt(playIndex)) {
                        set_speed(Float.parseFloat(speedMagin));
                        set_all_speed();
                        return;
                    }
                }

            }
        }
    }

    /**
     * Pushes the new all_speed onto existing wood, shadows, clouds, hills and birds. Ripples and
     * the fish keep their speed; new items get all_speed in create_cell.
     */
    public static void set_all_speed() {
        if (mutou_List != null) {
            for (int i = 0; i < mutou_List.size(); i++) {
                mutou_List.get(i).setSpeed(all_speed);
            }
        }
        if (mutou_yinying_List != null) {
            for (int i = 0; i < mutou_yinying_List.size(); i++) {
                mutou_yinying_List.get(i).setSpeed(all_speed);
            }
        }
        if (yun_List != null) {
            for (int i = 0; i < yun_List.size(); i++) {
                yun_List.get(i).setSpeed(all_speed);
            }
        }
        if (shan_0_List != null) {
            for (int i = 0; i < shan_0_List.size(); i++) {
                shan_0_List.get(i).setSpeed(all_speed);
            }
        }
        if (shan_1_List != null) {
            for (int i = 0; i < shan_1_List.size(); i++) {
                shan_1_List.get(i).setSpeed(all_speed);
            }
        }
        if (ying_List != null) {
            for (int i = 0; i < ying_List.size(); i++) {
                ying_List.get(i).setSpeed(all_speed);
            }
        }
    }

    /**
     * Scrolling speed in pixels per drawn frame, shared by every create_* call.
     */
    private static float all_speed;

    public static void set_speed(float speedMagin) {
        all_speed = speedMagin;
        // Overwrites the line above; only the value divided by bili_value is kept, so 120 becomes
        // 30.
        all_speed = 1f * speedMagin / bili_value;
    }

    /**
     * is_stop works as a movement multiplier: 0 freezes an item, and canvas_remove_cell skips it.
     */
    public static void stop_cell(List<Game4_Model> temp_List) {
        if (temp_List != null) {
            for (int i = 0; i < temp_List.size(); i++) {
                temp_List.get(i).setIs_stop(0);
            }
        }
    }

    /**
     * Writes the start position and speed back onto the template, then makes a fresh instance with
     * its own Matrix, position and frame index. The Bitmap array is shared with the template.
     */
    public static void create_cell(Game4_Model tempModel, List<Game4_Model> tempList, float y, float x, int angle, float speed) {
        CMd.Syo("游戏game_4=当前创造的物体速度=" + speed);
        tempModel.setStart_x(x);
        tempModel.setStart_y(y);
        tempModel.setSpeed(speed);
        Game4_Model temp = new Game4_Model();
        temp.setH(tempModel.getH());
        temp.setW(tempModel.getW());
        temp.setMatrix(new Matrix());
        temp.setFan(tempModel.isFan());
        temp.setStart_y(y);
        temp.setStart_x(x);
        temp.setNow_x(temp.getStart_x());
        temp.setNow_y(temp.getStart_y());
        temp.setAngle(angle);
        temp.setSpeed(speed);
        temp.setIs_Show(true);
        // The stop flag comes from the template, so whether the copy scrolls depends on the
        // template.
        temp.setIs_stop(tempModel.getIs_stop());
        //图片
        temp.setImageBitmap(tempModel.getImageBitmap());
        temp.setBitmap_count(tempModel.getBitmap_count());
        temp.setBitmap_select_index(0);
        CMd.Syo("游戏game_4=当前创造的数据=" + temp.toString());
        tempList.add(temp);
    }


    /**
     * Moves each visible item before drawing it, so speed is in pixels per frame and depends on
     * the frame rate.
     */
    public static void canvas_cell(Canvas canvas, List<Game4_Model> tempList) {
        if (tempList != null) {
            for (int i = 0; i < tempList.size(); i++) {
                Game4_Model model = tempList.get(i);
                if (model != null && model.getMatrix() != null && model.isIs_Show()) {
                    //重置矩阵
                    if (model.getMatrix() != null) {
                        model.getMatrix().reset();
                    }
                    //如果正反面处理
                    if (model.isFan() && model.getMatrix() != null) {
                        // A horizontal flip about x = 0; the translation below then puts the image
                        // to the left of now_x.
                        model.getMatrix().setScale(-1f, 1f);
                    }
                    //开始处理信息
                    float now_x = model.getNow_x() + model.getSpeed() * (float) Math.cos(Math.toRadians(model.getAngle())) * model.getIs_stop();
                    model.setNow_x(now_x);
                    //st动画
                    if (model.getMatrix() != null) {
                        model.getMatrix().postTranslate(model.getNow_x(), model.getNow_y());//将位图按照Matrix矩阵信息生成默认居中的图片
                    }
                    //动画
                    int bitmap_select_index = model.getBitmap_select_index();
                    canvas.drawBitmap(model.getImageBitmap()[bitmap_select_index % model.getBitmap_count()], model.getMatrix(), null);
                    model.setBitmap_select_index((bitmap_select_index + 1) % model.getBitmap_count());
                }
            }
        }
    }

    //第一个是集合列表，第而个越界的值
    public static void canvas_remove_cell(List<Game4_Model> tempList, int youbian) {
        // The margin is given in design units and scaled here, so -100 means 100 units left of the
        // screen.
        youbian = CommonManager.get_game_bili_x(youbian);
        if (tempList != null) {
            // Walks backwards so removing an element does not skip the one after it.
            for (int i = tempList.size() - 1; i >= 0; i--) {
                Game4_Model tar = tempList.get(i);
                float now_x = tar.getNow_x();
                // Only moving items heading left (angle 180) are pruned; frozen items stay.
                if (tar.getIs_stop() == 1 && tar.getAngle() == 180) {
                    if (now_x < youbian) {
                        tempList.remove(i);
                    }
                }
            }
        }
    }

    //-sd卡单独图片-
    public static void set_data_sd_only_cell(Game4_Model cell, float bitmap_h, float bitmap_w, String map_url) {
        cell.setH(CommonManager.get_game_bili_h(bitmap_h));
        cell.setW(CommonManager.get_game_bili_w(bitmap_w));
        cell.setIs_stop(1);
        // Decodes the single image at the already scaled width and height.
        cell.setImageBitmap(new Bitmap[]{ImageManager.getBitmap_SDcard(nowUrl + "/" + map_url, cell.getW(), cell.getH())});
        cell.setBitmap_count(1);
    }

    public static void set_data_sd_list_cell(Game4_Model cell, float bitmap_h, float bitmap_w, String map_url) {
        cell.setH(CommonManager.get_game_bili_h(bitmap_h));
        cell.setW(CommonManager.get_game_bili_w(bitmap_w));
        cell.setIs_stop(1);
        // The folder path gets a trailing slash; names are then appended to it with ".png" put
        // back.
        map_url = nowUrl + "/" + map_url + "/";
        List<String> pathFilesName = FileManager.getPathFilesName(map_url, ".png");
        // Sorting is by string, so frames named 1, 2, 10 play as 1, 10, 2.
        Collections.sort(pathFilesName);
        if (pathFilesName != null) {
            Bitmap[] bitmap_image = new Bitmap[pathFilesName.size()];
            for (int k = 0; k < pathFilesName.size(); k++) {
                // All frames are decoded at the scaled cell size and played in the sorted order.
                String fileUrl = map_url + pathFilesName.get(k) + ".png";
                bitmap_image[k] = ImageManager.getBitmap_SDcard(fileUrl, cell.getW(), cell.getH());
            }
            cell.setImageBitmap(bitmap_image);
            cell.setBitmap_count(bitmap_image.length);
        }
    }

    public static void set_data_res_only_cell(Game4_Model cell, float bitmap_h, float bitmap_w, int imageRes) {
        cell.setH(CommonManager.get_game_bili_h(bitmap_h));
        cell.setW(CommonManager.get_game_bili_w(bitmap_w));
        cell.setIs_stop(1);
        // Uses mContext, so init_Data sets it before building these templates.
        cell.setImageBitmap(new Bitmap[]{ImageManager.getBitmap_Res(mContext, imageRes)});
        cell.setBitmap_count(1);
    }
}
