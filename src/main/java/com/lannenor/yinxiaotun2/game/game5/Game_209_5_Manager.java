/*
 * Runs a river-crossing game in two stages. The intro screen is built from a downloaded play.txt.
 * In the round, each audio entry becomes a column of two opposite-facing crocodiles, and the
 * player taps one per column to make a dinosaur jump onto it. All state lives in static fields
 * shared by every method, so init_List must run before initGame, and init_Data must run before
 * play, so that the column index starts at -1. After that, gameStart opens the first column, and
 * konglong_jump and show_eyu_deng alternate column by column. eyuList and game5_view_modelList are
 * filled in the same order, so one index addresses a crocodile's data and its views. Progress
 * leaves this class only as EventBus messages.
 */
package com.lannenor.yinxiaotun2.game.game5;

import android.app.Activity;
import android.content.Context;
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
import com.lannenor.yinxiaotun2.utils.Animation_Move_Model;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.ListHandleManager;
import com.lannenor.yinxiaotun2.utils.MyTextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class Game_209_5_Manager {
    /**
     * Set by initGame; the jump delay checks it before scheduling, and the fail dialog plays its
     * sound with it.
     */
    public static Activity mactivity;
    /**
     * Container that receives the background, dinosaur, crocodiles, lights and tap areas; initGame
     * sets it from rl_parent.
     */
    public static RelativeLayout mrlGameBg;
    /**
     * Stored from rl_game by initGame; no method here adds views to it.
     */
    public static RelativeLayout mrlGameBg_konglong;
    public static FragmentManager mfragmentManager;
    public static LottieAnimationView lottieAnimationView_konglong;//恐龙立绘
    /**
     * Runs the 2-second wait after each jump off the UI thread.
     */
    public static ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * Parsed play.txt. initGame_jieshao and initGame each reparse the file and overwrite this
     * field, so the intro's shuffled audio order does not carry into the round.
     */
    public static UI_Game_5_PlayText_Model ui_game_playText_model;
    /**
     * Asset folder of the current task from CommonManager; every asset path here is built as
     * nowUrl + "/" + file name.
     */
    public static String nowUrl = "";

    //点击效果
    public static int now_select_index;
    /**
     * True from gameStart on; taps do nothing before that.
     */
    public static boolean is_game_start;
    /**
     * True from show_eyu_deng until a valid jump, so taps work only while a column's lights are
     * shown.
     */
    public static boolean is_ok_click;

    //恐龙的移动
    public static float now_jump_x;
    public static float now_jump_y;
    public static float next_jump_x;
    public static float next_jump_y;
    public static float first_jump_x;
    public static float first_jump_y;
    /**
     * eyuList index of the crocodile last jumped on; add_json_error and add_json_success use it to
     * find that crocodile's container.
     */
    public static int now_eyu_index;
    /**
     * Copy of that crocodile's is_good, kept for whatever handles the jump-finished message.
     */
    public static boolean now_is_good;

    /**
     * Holds two entries per audio: index 2i is the upper crocodile and 2i+1 the lower one.
     */
    public static List<Game5_Model> eyuList;
    public static List<Game5_View_Model> game5_view_modelList;

    /**
     * Stays null when get_eyu_deng_path finds no picture, because init_Data clears it.
     */
    public static String deng_path;//鱼被点击后灯展示的图片地址

    /**
     * Number of audio entries, set only by initGame_jieshao.
     */
    public static int count;

    /**
     * Fills the intro screen with its background and board, wires the close button, shows the
     * instruction text from play.txt with inline images, then plays the intro audio.
     */
    public static void initGame_jieshao(Context context, ConstraintLayout rl_parent, ImageView iv_bg, ImageView iv_close, TextView tv_play_1) {//预览
        nowUrl = CommonManager.get_game_all_download_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId());

        CMd_Res.loadImageView_ConstraintLayout_Uri(rl_parent, nowUrl + "/mm_play_jieshao_bg.png");//背景

        ShangkeDetailsManager.isShuofa(false);

        CMd_Res.loadImageView_Uri(iv_bg, nowUrl + "/mm_play_jieshao_kuang.png");//白板

        //关闭按钮
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the intro audio, then posts the intro-finished message.
                ShangkeManager.mediaPlayer.reset();
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_5_jieshao_audio_finish"));
            }
        });

        //接下来内容从文件获取
        String str_s = MyTextUtils.getTextContent(nowUrl + "/play.txt");
        // Stripping every space also removes spaces inside string values. The next replace drops a
        // comma directly before a closing brace, so {"a":1,} becomes {"a":1} before Gson parses
        // it.
        str_s = str_s.replaceAll(" ", "");
        str_s = str_s.replaceAll("\\,\\}", "\\}");
        Gson gson = new Gson();
        Game_209_5_Manager.ui_game_playText_model = gson.fromJson(str_s, UI_Game_5_PlayText_Model.class);
        CMd.Syo("当前正则表达=" + Game_209_5_Manager.ui_game_playText_model);

        tv_play_1.setTextColor(context.getResources().getColor(R.color.color_143A60));

        if (Game_209_5_Manager.ui_game_playText_model != null) {
            if (Game_209_5_Manager.ui_game_playText_model.getAudios() != null) {
                ListHandleManager<UI_Game_5_PlayText_Model.AudiosL> listHandleManager = new ListHandleManager<>();
                listHandleManager.set_List_RandomSort(Game_209_5_Manager.ui_game_playText_model.getAudios());//随机排序
                // count is taken after the shuffle; shuffling does not change the size.
                count = Game_209_5_Manager.ui_game_playText_model.getAudios().size();
            }
            // There are three text cases. Explanation text with imageTextArray entries becomes a
            // spannable with images; explanation text alone is shown plain; an empty explanation
            // falls back to the built-in sentence. A null model leaves the TextView untouched.
            if (!CMd.isNull(Game_209_5_Manager.ui_game_playText_model.getPlayGameJieShuo())) {
                //字符串转换前，替换部分内容
                if (Game_209_5_Manager.ui_game_playText_model.getImageTextArray() != null && Game_209_5_Manager.ui_game_playText_model.getImageTextArray().size() > 0) {
                    Map<String, String> stringMap = new HashMap<String, String>();
                    for (int i = 0; i < Game_209_5_Manager.ui_game_playText_model.getImageTextArray().size(); i++) {
                        UI_Game_5_PlayText_Model.imageTextArrayL urlbean = Game_209_5_Manager.ui_game_playText_model.getImageTextArray().get(i);
                        CMd.Syo("当前正则表达=单个内容=" + i + "    " + urlbean.toString());
                        // Maps each placeholder string in the text to nowUrl + "/" + its image; if
                        // a placeholder repeats, the last image wins.
                        stringMap.put(urlbean.getContantStr(), nowUrl + "/" + urlbean.getImage());
                    }
                    CMd.Syo("当前正则表达=当前拼接的基础数组=" + stringMap.toString());
                    // Clears before appending so that a repeated call does not stack the text
                    // twice.
                    tv_play_1.setText("");
                    tv_play_1.append(ImageManager.getSpannableString_Replace(context, Game_209_5_Manager.ui_game_playText_model.getPlayGameJieShuo(), stringMap));
                } else {
                    tv_play_1.setText(Game_209_5_Manager.ui_game_playText_model.getPlayGameJieShuo());
                }
            } else {
                tv_play_1.setText("恐龙宝宝想要穿越这条湍急的河流，鳄鱼嘴巴的朝向代表着渐强(        )渐弱(        )符号，小朋友，请判断音乐的渐强渐弱，观察鳄鱼嘴巴的朝向选择正确鳄鱼，帮助恐龙宝宝吧！");
            }
        }

        // The intro audio's finish is reported under the event name passed here.
        ShangkeManager.startPlayer_game_one_sd(context, nowUrl + "/mm_jieshao.mp3", "eventbus_one_local_audio_finish_209_jieshao", "1");
        ShangkeDetailsManager.isShuofa(true);

    }


    /**
     * Creates both lists on first use and empties them on later calls. initGame adds to them
     * without creating them, so this must run first.
     */
    public static void init_List() {
        if (eyuList != null) {
            eyuList.clear();
        } else {
            eyuList = new ArrayList<>();
        }

        if (game5_view_modelList != null) {
            game5_view_modelList.clear();
        } else {
            game5_view_modelList = new ArrayList<>();
        }
    }

    /**
     * Resets the round: both indexes at -1 mean no column chosen yet, and both tap flags are off.
     * first_jump_y equals the dinosaur's top margin in initGame and first_jump_x its left margin
     * of 0, so jump offsets are measured from where the layout puts it.
     */
    public static void init_Data() {
        now_select_index = -1;
        now_eyu_index = -1;
        deng_path = null;
        is_game_start = false;
        is_ok_click = false;

        now_jump_x = 0;
        now_jump_y = 0;
        first_jump_x = 0;
        first_jump_y = CommonManager.get_game_bili_h(120);
    }


    /**
     * Builds the playing field from play.txt: a wide background, the looping dinosaur, and then
     * two crocodiles per audio entry, each with a hidden light and an invisible tap area. Nothing
     * is added when parsing yields null.
     */
    public static void initGame(Activity activity, FragmentManager fragmentManager, Context context, RelativeLayout rl_parent, RelativeLayout rl_game) {
        mactivity = activity;
        mfragmentManager = fragmentManager;
        mrlGameBg = rl_parent;
        mrlGameBg_konglong = rl_game;

        nowUrl = CommonManager.get_game_all_download_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId());

        //加载正式数据
        String str_s = MyTextUtils.getTextContent(nowUrl + "/play.txt");
        str_s = str_s.replaceAll(" ", "");
        str_s = str_s.replaceAll("\\,\\}", "\\}");
        Gson gson = new Gson();
        ui_game_playText_model = gson.fromJson(str_s, UI_Game_5_PlayText_Model.class);

        if (ui_game_playText_model != null) {
            //放背景和恐龙
            ImageView fangcha = new ImageView(activity);
            // Width is a fixed multiple of screen height; for example, a 1080 px tall screen gives
            // (int) 3841.9, or 3841 px.
            RelativeLayout.LayoutParams layoutParams_fangcha = new RelativeLayout.LayoutParams((int) (User.mScreenHeight_hengping * 3.5573332f), User.mScreenHeight_hengping);
            CMd_Res.loadImageView_Uri(fangcha, nowUrl + "/MM_play_bg.png");//放背景
            fangcha.setLayoutParams(layoutParams_fangcha);
            rl_parent.addView(fangcha);

            //加载恐龙
            lottieAnimationView_konglong = new LottieAnimationView(context);
            LottieAnimationViewManager.load_lottieAnimationView_sdcard(lottieAnimationView_konglong, nowUrl + "/konglong.json");
            LottieAnimationViewManager.start(lottieAnimationView_konglong);
            lottieAnimationView_konglong.loop(true);
            RelativeLayout.LayoutParams layoutkonglongParams = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(109), CommonManager.get_game_bili_h(128.5));
            layoutkonglongParams.setMargins(0, CommonManager.get_game_bili_h(120), 0, 0);
            lottieAnimationView_konglong.setLayoutParams(layoutkonglongParams);
            mrlGameBg.addView(lottieAnimationView_konglong);


            // Sets deng_path before the lights below load it.
            get_eyu_deng_path();

            //加载鱼
            if (ui_game_playText_model.getAudios() != null) {
                //赋值游戏数据
                ListHandleManager<UI_Game_5_PlayText_Model.AudiosL> listHandleManager = new ListHandleManager<>();
                listHandleManager.set_List_RandomSort(ui_game_playText_model.getAudios());//随机排序

                CMd.Syo("游戏game_5=赋值数组前=1=" + ui_game_playText_model.getAudios().size());
                for (int i = 0; i < ui_game_playText_model.getAudios().size(); i++) {//获取需要的数据
                    UI_Game_5_PlayText_Model.AudiosL audiosL = ui_game_playText_model.getAudios().get(i);
                    // The lower crocodile takes (fangxiang + 1) % 2, so when fangxiang is 0 or 1
                    // the two crocodiles of a column face opposite ways.
                    int fangxiang = CMd.get_Random_Int(2);//随机1个方向
                    // Columns are 207 design units apart starting at 65, so i = 0, 1, 2 give 65,
                    // 272 and 479 before scaling.
                    float nowleft = 65 + 207 * i;
                    float zhongjianleft = CommonManager.get_game_bili_x(nowleft);

                    //上方的鳄鱼
                    Game5_Model game5_model = new Game5_Model();
                    game5_model.setH(CommonManager.get_game_bili_h(282));//大小
                    game5_model.setW(CommonManager.get_game_bili_w(282));//大小
                    game5_model.setStart_x(zhongjianleft);
                    // The upper crocodile's top is 5 design units plus random jitter; the lower
                    // one's is 78 plus jitter.
                    game5_model.setStart_y(CommonManager.get_game_bili_h(5 + CMd.get_Random_Int(20)));
                    game5_model.setFangxiang(fangxiang);
                    game5_model.setMusic(audiosL.getAudio());
                    // A crocodile counts as right when isR differs from its direction. With isR
                    // "1", the one facing 0 gets true and the one facing 1 gets false, so exactly
                    // one per column is right whenever isR is "0" or "1".
                    game5_model.setIs_good(!audiosL.getIsR().equals("" + game5_model.getFangxiang()));//赋值对错

                    // Indices 2i and 2i+1 let konglong_jump recover the column as index / 2.
                    game5_model.setIndex(i * 2);
                    eyuList.add(game5_model);
                    Game5_Model game5_model_2 = new Game5_Model();
                    game5_model_2.setH(CommonManager.get_game_bili_h(282));//大小
                    game5_model_2.setW(CommonManager.get_game_bili_w(282));//大小
                    game5_model_2.setStart_x(zhongjianleft);
                    game5_model_2.setStart_y(CommonManager.get_game_bili_h(78 + CMd.get_Random_Int(25)));
                    game5_model_2.setFangxiang((fangxiang + 1) % 2);
                    game5_model_2.setMusic(audiosL.getAudio());
                    game5_model_2.setIs_good(!audiosL.getIsR().equals("" + game5_model_2.getFangxiang()));//赋值对错

                    game5_model_2.setIndex(i * 2 + 1);
                    eyuList.add(game5_model_2);//向下
                }


                //加载鱼
                CMd.Syo("游戏game_5=屏幕大小=" + User.mScreenWidth_hengping + "      " + User.mScreenHeight_hengping);
                CMd.Syo("游戏game_5=鳄鱼的全部数据=" + eyuList.toString());
                // Views are built in eyuList order, so each game5_view_modelList entry sits at its
                // model's index.
                for (int i = 0; i < eyuList.size(); i++) {
                    Game5_Model game5_model = eyuList.get(i);

                    RelativeLayout all_relativeLayout = new RelativeLayout(context);
                    RelativeLayout.LayoutParams all_relativeLayoutParams = new RelativeLayout.LayoutParams(game5_model.getW(), game5_model.getH());
                    all_relativeLayoutParams.setMargins((int) game5_model.getStart_x(), (int) game5_model.getStart_y(), 0, 0);
                    all_relativeLayout.setLayoutParams(all_relativeLayoutParams);

                    LottieAnimationView lottieAnimationView_normal = new LottieAnimationView(context);
                    LottieAnimationViewManager.load_lottieAnimationView_sdcard(lottieAnimationView_normal, nowUrl + "/erYuNormal.json");
                    LottieAnimationViewManager.start(lottieAnimationView_normal);
                    lottieAnimationView_normal.loop(true);
                    // -2 is WRAP_CONTENT, so the animation takes its own size inside the
                    // crocodile's box.
                    RelativeLayout.LayoutParams layoutParams_normal = new RelativeLayout.LayoutParams(-2, -2);
                    lottieAnimationView_normal.setLayoutParams(layoutParams_normal);
                    all_relativeLayout.addView(lottieAnimationView_normal);
                    mrlGameBg.addView(all_relativeLayout);

                    // Direction 0 mirrors the whole container about its centre. The light and tap
                    // area are separate views on mrlGameBg and are not mirrored.
                    if (game5_model.getFangxiang() == 0) {
                        LottieAnimationViewManager.view_jingxiang_fanzhuan(all_relativeLayout, game5_model.getW() / 2, game5_model.getH() / 2);
                    }
                    lottieAnimationView_normal.playAnimation();


                    //灯
                    ImageView iv_deng = new ImageView(context);
                    RelativeLayout.LayoutParams layoutParams_deng = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(29), CommonManager.get_game_bili_h(22));
                    // The light sits 119 by 150 design units into the crocodile's box; it stays
                    // hidden until show_eyu_deng shows its column.
                    layoutParams_deng.setMargins((int) game5_model.getStart_x() + CommonManager.get_game_bili_x(119), (int) game5_model.getStart_y() + CommonManager.get_game_bili_h(150), 0, 0);
                    iv_deng.setLayoutParams(layoutParams_deng);
                    iv_deng.setVisibility(View.GONE);
                    CMd_Res.loadImageView_Uri(iv_deng, deng_path);
                    mrlGameBg.addView(iv_deng);

                    //鱼按钮----添加透明方块，点击后恐龙跳跃
                    ImageView btn = new ImageView(context);
                    // Transparent tap area over the crocodile's back, 182.5 by 47 design units.
                    RelativeLayout.LayoutParams layoutParams_button = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(182.5), CommonManager.get_game_bili_h(47));
                    layoutParams_button.setMargins((int) game5_model.getStart_x() + CommonManager.get_game_bili_x(57), (int) game5_model.getStart_y() + CommonManager.get_game_bili_h(135), 0, 0);
                    btn.setLayoutParams(layoutParams_button);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CMd.Syo("游戏game_5=点击跳转条件=" + now_select_index + "    " + game5_model.getIndex());
                            // The column check lives in konglong_jump, so a tap on another column
                            // passes here but is ignored there.
                            if (is_game_start && is_ok_click) {
                                konglong_jump(game5_model);
                            }
                        }
                    });
                    mrlGameBg.addView(btn);

                    Game5_View_Model game5_view_model = new Game5_View_Model();
                    game5_view_model.setAll_relativeLayout(all_relativeLayout);
                    game5_view_model.setNormal_lottieAnimationView(lottieAnimationView_normal);
                    game5_view_model.setDengImageView(iv_deng);

                    game5_view_modelList.add(game5_view_model);
                }
            }
        }
    }


    /**
     * Plays the countdown effect and adds the shared countdown view tagged "5".
     */
    public static void start_321_go(Context mcontext, RelativeLayout rl_ves) {
        ShangkeManager.startPlayer_effect(mcontext, "music_321go.mp3");
        //开启指令跳转

        GameCommonManager.add_Timer_View(mcontext, rl_ves, "5");

    }

    /**
     * Opens the first column: is_game_start allows taps, show_eyu_deng lights column
     * now_select_index + 1 and enables clicks, and that column's audio starts.
     */
    public static void gameStart(Context context) {
        is_game_start = true;
        show_eyu_deng();
        play_bg_music(context);
    }

    public static void play_bg_music(Context context) {//播放背景音乐
        CMd.Syo("游戏game_5=游戏开始播放背景音乐=数组的长度=" + eyuList.size());
        // Both crocodiles in a column share one audio, so the upper entry at (now_select_index +
        // 1) * 2 is enough; after one jump now_select_index is 0 and entry 2 is used. Column
        // now_select_index + 1 must exist in eyuList.
        String audio_name = nowUrl + "/" + eyuList.get((now_select_index + 1) * 2).getMusic();
        CMd.Syo("游戏game_5=游戏开始播放背景音乐=" + audio_name);
        //启动音乐
        ShangkeManager.startPlayer_game_one_sd(context, audio_name, "", "3");
    }


    public static void konglong_jump(Game5_Model game5_model) {
        //1选完一个就移动--------
        if (game5_model.getIndex() / 2 == now_select_index + 1) {
            // Blocks further taps until show_eyu_deng runs for the next column.
            is_ok_click = false;
            now_eyu_index = game5_model.getIndex();
            now_is_good=game5_model.isIs_good();//对错

            CMd.Syo("游戏game_5=当前选中的项的数据=" + game5_model.toString());

            now_select_index++;

            // Landing point on the crocodile's back in absolute coordinates; sh_top is the extra
            // downward settle after landing.
            next_jump_x = game5_model.getStart_x() + CommonManager.get_game_bili_x(93.75);
            next_jump_y = game5_model.getStart_y() + CommonManager.get_game_bili_y(26.5);
            float sh_top = CommonManager.get_game_bili_y(38.5);

            CMd.Syo("游戏game_5=起跳前坐标=" + now_jump_x + "   " + now_jump_y);
            CMd.Syo("游戏game_5=起跳后坐标=" + next_jump_x + "   " + next_jump_y);
            List<Animation_Move_Model> list_move = new ArrayList<>();
            Animation_Move_Model model_move_1 = new Animation_Move_Model();
            model_move_1.setDuration(1000);
            model_move_1.setStart_x(now_jump_x);
            model_move_1.setStart_y(now_jump_y);

            float moveLeft = next_jump_x - first_jump_x;//因为获取的数据都为绝对坐标，所以移动的时候需要减去相应的数值，范围正负都有
            float moveTop = next_jump_y - first_jump_y;//因为获取的数据都为绝对坐标，所以移动的时候需要减去相应的数值，范围正负都有
            CMd.Syo("游戏game_5=起跳后计算出来的坐标=" + moveLeft + "   " + moveTop);
            model_move_1.setEnd_x(moveLeft);
            model_move_1.setEnd_y(moveTop);
            list_move.add(model_move_1);

            // The second step starts at 1000 ms, when the jump ends, and moves down by sh_top over
            // 500 ms.
            Animation_Move_Model model_move_2 = new Animation_Move_Model();
            model_move_2.setDuration(500);
            model_move_2.setStartoffset(1000);
            model_move_2.setStart_x(0);
            model_move_2.setStart_y(0);
            model_move_2.setEnd_x(0);
            model_move_2.setEnd_y(sh_top);
            list_move.add(model_move_2);
            LottieAnimationViewManager.view_more_move(lottieAnimationView_konglong, list_move);


            CMd.Syo("游戏game_5=将恐龙始终现在在最前面=");
            // The crocodile views are added after the dinosaur in initGame, so without this they
            // would draw over it.
            CMd.set_View_show_forefront(lottieAnimationView_konglong);


            // Stores the dinosaur's resting offset, including the settle, as the start of the next
            // jump; for example, moveTop 200 and sh_top 40 give now_jump_y 240.
            now_jump_x = moveLeft;
            now_jump_y = moveTop + sh_top;

            //音效
            ShangkeManager.startPlayer_game_one_sd_2(nowUrl + "/jump.mp3");


            // Posts the jump-finished message 2 s after the jump, later than the 1.5 s of
            // animation; the post comes from a pool thread, not the UI thread.
            if (!executorService.isShutdown() && mactivity != null) {//2秒后发送跳跃结束
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                            // 延迟操作结束后，发送消息到主线程操作
                            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_5_konglong_jump_finish"));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Adds a one-shot error animation inside the crocodile at now_eyu_index and plays the error
     * sound. The animation posts its finish message when it ends. A jump must have set
     * now_eyu_index first.
     */
    public static void add_json_error(Context context) {//添加符号不匹配的错误效果
        LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        LottieAnimationViewManager.load_lottieAnimationView_sdcard(lottieAnimationView, nowUrl + "/answerError.json");
        LottieAnimationViewManager.start(lottieAnimationView);
        LottieAnimationViewManager.animator_end_listener(lottieAnimationView, "eventbus_game_5_select_error_finish");
        lottieAnimationView.loop(false);
        RelativeLayout.LayoutParams layoutParams_json = new RelativeLayout.LayoutParams(-2, -2);
        lottieAnimationView.setLayoutParams(layoutParams_json);

        game5_view_modelList.get(now_eyu_index).setError_lottieAnimationView(lottieAnimationView);
        game5_view_modelList.get(now_eyu_index).getAll_relativeLayout().addView(lottieAnimationView);

        ShangkeManager.startPlayer_game_one_sd(context, nowUrl + "/error.mp3", "", "0");
    }

    /**
     * Does the same with the success animation, message and sound, storing the view through the
     * same setter as add_json_error.
     */
    public static void add_json_success(Context context) {
        LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        LottieAnimationViewManager.load_lottieAnimationView_sdcard(lottieAnimationView, nowUrl + "/answerSuccess.json");
        LottieAnimationViewManager.start(lottieAnimationView);
        LottieAnimationViewManager.animator_end_listener(lottieAnimationView, "eventbus_game_5_select_success_finish");
        lottieAnimationView.loop(false);
        RelativeLayout.LayoutParams layoutParams_json = new RelativeLayout.LayoutParams(-2, -2);
        lottieAnimationView.setLayoutParams(layoutParams_json);

        game5_view_modelList.get(now_eyu_index).setError_lottieAnimationView(lottieAnimationView);
        game5_view_modelList.get(now_eyu_index).getAll_relativeLayout().addView(lottieAnimationView);

        ShangkeManager.startPlayer_game_one_sd(context, nowUrl + "/success.mp3", "", "0");

    }

    /**
     * Picks the first png listed in the folder named by san's fileName. When san is null or no png
     * is found, deng_path keeps its previous value.
     */
    public static void get_eyu_deng_path() {//获取鱼的灯的地址
        if (ui_game_playText_model.getSan() != null) {
            //得到文件夹的名字
            String foldName = nowUrl + "/" + ui_game_playText_model.getSan().getFileName() + "/";
            //获取文件夹中的png图片的名字
            List<String> listFoldName = FileManager.getPathFilesName(foldName, ".png");
            if (listFoldName != null && listFoldName.size() > 0) {
                //合并路径名
                deng_path = foldName + listFoldName.get(0) + ".png";
            }
        }
    }

    /**
     * Enables taps and shows only the two lights of column now_select_index + 1; for example,
     * now_select_index 1 shows indices 4 and 5. If the list has no entry at the second index,
     * visibility stays unchanged, but taps are still enabled.
     */
    public static void show_eyu_deng() {
        is_ok_click = true;
        int num_index = (now_select_index + 1) * 2;
        int num_index_2 = (now_select_index + 1) * 2 + 1;
        CMd.Syo("游戏game_5=展示灯=" + num_index + "    " + num_index_2);
        CMd.Syo("游戏game_5=展示灯=数组=" + game5_view_modelList.size());
        //打开需要展示的
        if (game5_view_modelList != null && game5_view_modelList.size() > num_index_2) {
            for (int i = 0; i < game5_view_modelList.size(); i++) {
                if (i == num_index || i == num_index_2) {
                    game5_view_modelList.get(i).getDengImageView().setVisibility(View.VISIBLE);
                } else {
                    game5_view_modelList.get(i).getDengImageView().setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Stops playback before the fail dialog appears.
     */
    public static void result_game_fail() {
        result_game_over();
        show_dialog_shibai();
    }

    /**
     * Plays the fail sound and shows the dialog, whose buttons only post the home or reset
     * message.
     */
    public static void show_dialog_shibai() {
        ShangkeManager.startPlayer_effect_1(mactivity, "music_select_209_0_shibai.mp3");

        GameShibaiDialog gameShibaiDialog = GameShibaiDialog.newInstance();
        gameShibaiDialog.setBtnClick(new GameShibaiDialog.BtnClick() {
            @Override
            public void on_gohome() {
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Finish_Dialog_home"));
            }

            @Override
            public void on_again() {
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Finish_Dialog_reset"));
            }
        });
        gameShibaiDialog.show(mfragmentManager, null);
    }

    /**
     * Resets the shared player when it exists, stopping the column or result audio.
     */
    public static void result_game_over() {
        //暂停
        if (ShangkeManager.mediaPlayer != null) {
            ShangkeManager.mediaPlayer.reset();
        }
    }


    /**
     * Stops audio, then posts the all-finished message under the game_4 name.
     */
    public static void game_success() {
        CMd.Syo("游戏成功=执行了这个方法");
        result_game_over();
        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_4_all_finish"));//发送给界面进行处理
    }

}
