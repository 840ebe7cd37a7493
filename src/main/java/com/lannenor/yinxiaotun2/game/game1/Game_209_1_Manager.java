/*
 * Runs a fish-catching mini-game entirely through static state: it reads a downloaded asset folder
 * and its play.txt configuration, builds sprite models for fish, a crab and a bubble, and moves
 * and draws them on a Canvas each frame. A tap launches the bubble from the crab; when the
 * bubble's centre comes near a fish's centre, both freeze, the fish's clip plays, the countdown
 * pauses and an EventBus message reports the catch, and result_isOK later resets the scene. The
 * countdown and the clip progress bar share one Handler, so startDaojishiTime must run before
 * add_music_jindutiao. initGame_jieshao sets nowUrl and the configuration first, and init_List
 * must precede init_Data because init_Data only appends fish.
 */
package com.lannenor.yinxiaotun2.game.game1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.GameShibaiDialog;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.FileManager;
import com.lannenor.yinxiaotun2.manager.GameCommonManager;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.MyTextUtils;
import com.lannenor.yinxiaotun2.utils.TimerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static, so the state of one game is shared by all callers and persists between
 * rounds until init_List and init_Data rebuild it.
 */
public class Game_209_1_Manager {
    /**
     * Base folder for every asset path; each use appends "/" plus a file name. It stays empty
     * until initGame_jieshao runs, so initGame, init_Data and the bubble images depend on that
     * call coming first.
     */
    public static String nowUrl = "";
    /**
     * Created by startDaojishiTime. Message 0 is a countdown tick and message 1 a progress-bar
     * tick, so the progress timer started in add_music_jindutiao posts into this same handler.
     */
    public static Handler handler = null;
    /**
     * Each run posts message 0 to handler; it is paused and restarted through setdaojishi_state
     * and handed to CommonManager for destruction when the count reaches zero.
     */
    public static TimerHelper daojishiTimerHelper = null;

    /**
     * The parsed play.txt. While it is null, init_Data only resets the counters and builds no
     * models.
     */
    public static UI_Game_1_PlayText_Model ui_game_1_playText_model = null;

    //鱼出现的纵坐标随机范围
    private static final int rm_start = 150;
    /**
     * Every fish y is drawn between these two values, at creation, at each respawn and after a
     * correct answer.
     */
    private static final int rm_end = 450;
    /**
     * Runs the delayed work (the 300 ms shark message and the explosion lifetime) off the calling
     * thread. Callers check isShutdown first and skip the work rather than submit to a stopped
     * pool.
     */
    public static ExecutorService executorService = Executors.newCachedThreadPool();
    public static RelativeLayout mrlGameBg = null;

    /**
     * Set by add_music_jindutiao; the message 1 branch does nothing while it is null.
     */
    private static ProgressBar fish_music_ProgressBar = null;
    /**
     * Stored by initGame. create_baozha needs mactivity for its ImageView and runOnUiThread, and
     * show_dialog_shibai needs mfragmentManager.
     */
    public static Activity mactivity = null;
    public static FragmentManager mfragmentManager = null;

    /**
     * When null, the countdown keeps running and only the label update is skipped.
     */
    public static TextView daojishi_time_TextView = null;

    private static String[] name_Str = {"mm_play_shayu", "mm_play_fense", "mm_play_fenseSmall", "mm_play_zise", "mm_play_ziseSmall"};
    /**
     * Length of qipaoList. canvas_Data clamps the bubble frame index to qipao_count - 1, so the
     * last frame keeps showing once the animation runs out.
     */
    private static int qipao_count = 18;
    /**
     * Side of the largest rising-bubble frame, 100 + 17 * 9 = 253 with the defaults;
     * create_qipao_bitmap_list starts its catch animation from this size.
     */
    private static int qipao_last_w = 0;

    /**
     * Derives nowUrl from the current lesson row's tag and day task id, loads the intro images,
     * wires the skip button, parses play.txt into ui_game_1_playText_model and starts the intro
     * audio. Everything else in this class reads nowUrl or the parsed model, so this runs before
     * the other setup calls.
     */
    public static void initGame_jieshao(Context context, ConstraintLayout allLayout, ImageView imageViewGuanbi, ImageView imageViewEnd, TextView textViewJieshao) {
        nowUrl = CommonManager.get_game_all_download_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId());
        CMd_Res.loadImageView_ConstraintLayout_Uri(allLayout, nowUrl + "/mm_play_jieshao_bg" + ".png");
        ShangkeDetailsManager.isShuofa(false);
        CMd_Res.loadImageView_Uri(imageViewGuanbi, nowUrl + "/mm_play_jieshao_kuang" + ".png");
        imageViewEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the shared player stops the intro audio before the finish message is
                // posted by hand.
                ShangkeManager.mediaPlayer.reset();
                //跳过介绍音 发送介绍音结束的消息
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_game_1_jieshao_audio_finish"));
            }
        });

        //解析游戏说明
        String playTextJsonStr = MyTextUtils.getTextContent(nowUrl + "/play.txt");
        // Removes every space, then turns ",}" into "}" so a trailing comma before a closing brace
        // does not break Gson; for example {"a": "1", } becomes {"a":"1"}. Spaces inside string
        // values, such as the intro text, are removed as well.
        playTextJsonStr = playTextJsonStr.replaceAll(" ", "").replaceAll("\\,\\}", "\\}");
        Gson gsons = new Gson();
        ui_game_1_playText_model = gsons.fromJson(playTextJsonStr, UI_Game_1_PlayText_Model.class);
        CMd.Syo("当前读取到的配置内容=" + ui_game_1_playText_model.toString());

        textViewJieshao.setTextColor(context.getResources().getColor(R.color.color_143A60));
        // Falls back to the built-in intro text when the configuration gives none.
        if (!CMd.isNull(ui_game_1_playText_model.getPlayGameJieShuo())) {
            textViewJieshao.setText(ui_game_1_playText_model.getPlayGameJieShuo());
        } else {
            textViewJieshao.setText("大闸蟹要将小鱼抓起来，但他已经无法分辨哪些是它需要的小鱼。小朋友，请用你听辨音乐快慢的能力，听辨小鱼身上音乐的快慢，帮大闸蟹抓到小鱼吧！");
        }
        ShangkeManager.startPlayer_game_one_sd(context, nowUrl + "/mm_jieshao" + ".mp3",
                "eventbus_one_local_audio_finish_209_jieshao", "1");
        ShangkeDetailsManager.isShuofa(true);
    }

    /**
     * Stores the activity, fragment manager and game layout for later dialogs and effects, loads
     * the play background from nowUrl, adds the shared timer view and plays music_321go.mp3.
     */
    public static void initGame(Activity activity, FragmentManager fragmentManager, Context context, ConstraintLayout allLayout, RelativeLayout rlGameBg) {
        mactivity = activity;
        mfragmentManager = fragmentManager;
        mrlGameBg = rlGameBg;
        CMd_Res.loadImageView_ConstraintLayout_Uri(allLayout, nowUrl + "/MM_play_bg" + ".png");

        GameCommonManager.add_Timer_View(context, rlGameBg, "1");
        ShangkeManager.startPlayer_effect(context, "music_321go.mp3");
    }

    /**
     * startDaojishiTime runs first because it creates the handler that the countdown, and later
     * the progress bar, post to; the start overlay is hidden last.
     */
    public static void gameStart(Context context, RelativeLayout rlStart) {
        startDaojishiTime();
        isTimeGo = true;
        ShangkeManager.startPlayer_game_one_sd(context, nowUrl + "/mm_bg_audio.mp3",
                "eventbus_one_local_audio_finish_209_1_play_bg", "3");
        rlStart.setVisibility(View.GONE);
    }

    /**
     * Marks the first nowCount icons as caught and the rest as empty: with five icons and nowCount
     * 2, indices 0 and 1 get the selected image and 2 to 4 the normal one. A null list does
     * nothing, and a nowCount above the list size marks every icon.
     */
    public static void set_fish_zhua(List<ImageView> zhuajiList, int nowCount) {
        if (zhuajiList != null) {
            for (int i = 0; i < zhuajiList.size(); i++) {
                if (i < nowCount) {
                    CMd_Res.loadImageView_Uri(zhuajiList.get(i), nowUrl + "/MM_1_PLAY_yu_select" + ".png");
                } else {
                    CMd_Res.loadImageView_Uri(zhuajiList.get(i), nowUrl + "/MM_1_PLAY_yu_normal" + ".png");
                }
            }
        }
    }


    //每条鱼的动画帧数
    public final static int one_fish_count = 5;

    //倒计时剩余的总时间
    private static int daojishi_time_all_num = 0;

    /**
     * Builds a new handler and timer on each call. The no-argument Handler binds to the calling
     * thread's Looper, so this must be called on a thread that has one, normally the main thread,
     * and the messages are then handled there. daojishi_time_all_num holds the whole seconds left,
     * loaded by init_Data from the configured timeCount.
     */
    public static void startDaojishiTime() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // Decrements before displaying, so a count loaded as 60 first shows 59. A
                    // count of 0 becomes -1 on the first tick, the label is not updated and the
                    // time-over branch below is never reached.
                    daojishi_time_all_num = daojishi_time_all_num - 1;
                    CMd.Syo("209_1=当前倒计时显示的时间=" + daojishi_time_all_num);
                    if (daojishi_time_TextView != null) {
                        if (daojishi_time_all_num >= 0) {
                            daojishi_time_TextView.setText(daojishi_time_all_num + " ");
                        }
                    }
                    // Only an exact zero posts the time-over message, after which the timer and
                    // this handler are handed to CommonManager for destruction.
                    if (daojishi_time_all_num == 0) {
                        //倒计时结束 游戏结束
                        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_game_1_time_over"));

                        CommonManager.onDestroy_TimerHelper(daojishiTimerHelper);
                        CommonManager.onDestroy_Handler(handler);
                    }
                    int remainingTime = daojishi_time_all_num;
                } else if (msg.what == 1) {
                    //抓到鱼后 更新音乐进度条
                    CMd.Syo("209_1=当前抓到鱼=音乐时间=" + now_select_music_time);
                    if (fish_music_ProgressBar != null) {
                        // With a clip length of zero or less the bar stays untouched while the
                        // progress timer keeps ticking.
                        if (now_select_music_time > 0) {
                            // Adds 500 per tick, the same value passed as the progress timer's
                            // period in add_music_jindutiao, so the index advances with the timer
                            // in the units of that period.
                            now_select_music_time_index += 500;
                            // Once the index reaches the clip length the bar is pinned at 100 and
                            // the progress timer stops, so an overshoot on the last tick never
                            // shows above 100.
                            if (now_select_music_time_index >= now_select_music_time) {
                                fish_music_ProgressBar.setProgress(100);
                                fish_music_TimerHelper.stop();
                            } else {
                                // Percentage of the clip elapsed: with a clip length of 4000 the
                                // third tick gives an index of 1500, and 1500 * 100 / 4000 = 37.5
                                // is truncated to 37. The product index * 100 is computed in int
                                // before the float conversion.
                                int result = (int) (now_select_music_time_index * 100 * 1.0f / now_select_music_time);
                                fish_music_ProgressBar.setProgress(result);
                            }
                        }
                    }
                }

            }
        };
        daojishiTimerHelper = new TimerHelper() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        daojishiTimerHelper.start(0, 1 * 1000);
    }

    //倒计时是否暂停设置
    public static void setdaojishi_state(boolean isStart) {
        // Pauses or resumes the countdown; canvas_Data pauses it when an ordinary fish is caught.
        // Resuming calls start with the same arguments used at game start, and the timer must
        // already exist from startDaojishiTime.
        if (isStart) {
            daojishiTimerHelper.start(0, 1000);
        } else {
            daojishiTimerHelper.stop();
        }
    }

    /**
     * Shows the failure dialog through the fragment manager stored by initGame. Each button only
     * posts an EventBus message, home or reset, and leaves the navigation to whoever subscribes.
     */
    public static void show_dialog_shibai() {
        GameShibaiDialog gameShibai = GameShibaiDialog.newInstance();
        gameShibai.setBtnClick(new GameShibaiDialog.BtnClick() {
            @Override
            public void on_gohome() {
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_Finish_Dialog_home"));
            }

            @Override
            public void on_again() {
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_Finish_Dialog_reset"));
            }
        });
        gameShibai.show(mfragmentManager, null);
    }

    /**
     * Fish models in configuration order, two per valid frame entry: the left-moving fish and then
     * its flipped right-moving twin, so entry k sits at indices 2k and 2k + 1.
     */
    private static List<Game1_Model> game1_modelList = new ArrayList<>();
    /**
     * The crab, from which bubbles are launched, and the single bubble sprite; only one bubble
     * exists at a time.
     */
    private static Game1_Model pangxie_model = new Game1_Model();
    private static Game1_Model qipao_model = new Game1_Model();

    //是否在吹泡泡中
    private static boolean is_qipao = false;

    /*
       是否正在捉鱼中==防止捉到2连条
         */
    private static boolean is_zhuazhu = false;

    //当前抓到的鱼的音乐答案
    public static String now_select_music_answer = "0";

    /**
     * is_stop is a multiplier in every movement formula, so 0 freezes a sprite and 1 lets it move.
     * init_Data creates the fish with 0, so they stay still until this is called, while the crab
     * and the bubble start at 1.
     */
    public static void start_go() {
        //可以走了
        if (game1_modelList != null) {
            for (int i = 0; i < game1_modelList.size(); i++) {
                game1_modelList.get(i).setIs_stop(1);
            }
        }
    }

    /**
     * Index into game1_modelList of the fish last caught; result_isOK uses it to know which fish
     * to release.
     */
    private static int now_select_fish_index = 0;

    /**
     * Ends a catch. Clearing is_zhuazhu lets collisions be checked again, and clearing is_qipao
     * lets the next tap launch a bubble.
     */
    public static void result_isOK(boolean isOk) {
        //是否吹泡泡中 重置状态
        is_zhuazhu = false;
        is_qipao = false;
        // The hidden bubble is parked far off-screen because canvas_Data tests collisions against
        // the bubble's position whether or not it is shown.
        qipao_model.setFishx(-300);
        qipao_model.setFishy(-300);
        qipao_model.setIs_show(false);
        qipao_model.setIs_stop(1);

        // A correct answer sends the fish back to its start x with a new random y; a wrong one
        // lets it swim on from where it was caught.
        if (isOk) {
            //正确
            Game1_Model tempModel = game1_modelList.get(now_select_fish_index);
            tempModel.setFishx(tempModel.getStart_fishx());
            tempModel.setFishy(CMd.get_Random_Section_Int(rm_start, rm_end));
            tempModel.setIs_stop(1);
        } else {
            //错误
            Game1_Model tempModel = game1_modelList.get(now_select_fish_index);
            tempModel.setIs_stop(1);
        }
    }

    /**
     * Must run before init_Data, which only appends fish; without it a second round would hold
     * every fish twice. The crab and the bubble get fresh models, so no position or frame index
     * carries over.
     */
    public static void init_List() {
        //默认初始化
        if (game1_modelList != null) {
            game1_modelList.clear();
        } else {
            game1_modelList = new ArrayList<>();
        }
        pangxie_model = new Game1_Model();
        qipao_model = new Game1_Model();
    }

    /**
     * Resets the round counters and, when a configuration exists, builds every sprite from it. The
     * fish take two passes over the configured frames: the first finds the smallest left edge in
     * pixels, the second creates the models. Each frame is "left-top-width-height" as screen
     * fractions, and entries that do not split into exactly four parts add no fish. The countdown
     * stays 0 when timeCount is empty.
     */
    public static void init_Data() {
        is_qipao = false;
        is_zhuazhu = false;
        now_zhua_fish_count = 0;
        daojishi_time_all_num = 0;

        //根据配置内容 初始化动画数据
        if (ui_game_1_playText_model != null) {
            if (!CMd.isNull(ui_game_1_playText_model.getTimeCount())) {
                // Integer.parseInt throws on non-numeric text, so timeCount must be a plain
                // integer string.
                daojishi_time_all_num = Integer.parseInt(ui_game_1_playText_model.getTimeCount());
            }

            List<UI_Game_1_PlayText_Model.ImageViewTypeArrayL> imageViewTypeArray = ui_game_1_playText_model.getImageViewTypeArray();
            List<String> audioResultList = ui_game_1_playText_model.getAudios();
            List<String> audioAnswerList = ui_game_1_playText_model.getSuccess();

            CMd.Syo("这条鱼的数据=屏幕的宽=" + User.mScreenWidth_hengping);
            //找到所有鱼中最小的左侧坐标

            int min_left = 10000;
            if (imageViewTypeArray != null) {
                /**
                 * 最小的左侧坐标获取
                 */
                for (int i = 0; i < imageViewTypeArray.size(); i++) {
                    UI_Game_1_PlayText_Model.ImageViewTypeArrayL tempModel = imageViewTypeArray.get(i);
                    String[] fangkuanxiaoshu_left = tempModel.getFrame().split("-");
                    if (fangkuanxiaoshu_left != null) {
                        if (fangkuanxiaoshu_left.length == 4) {
                            int left = CommonManager.get_game_bili_x(Double.parseDouble(fangkuanxiaoshu_left[0].trim()));
                            CMd.Syo("这条鱼的数据=第" + i + "条=    " + left);
                            if (min_left > left) {
                                min_left = left;
                            }
                        }
                    }
                }
                for (int i = 0; i < imageViewTypeArray.size(); i++) {
                    Game1_Model model = new Game1_Model();
                    Game1_Model model_fan = new Game1_Model();
                    String frame = imageViewTypeArray.get(i).getFrame();
                    String isShark = imageViewTypeArray.get(i).getIsShark();
                    if (!CMd.isNull(isShark)) {
                        // Only the exact string "1" marks a shark; a missing or other value gives
                        // an ordinary fish, and both twins share the flag.
                        if (isShark.equals("1")) {
                            //是鲨鱼
                            model.setIs_shayu(true);
                            model_fan.setIs_shayu(true);
                        } else {
                            //不是鲨鱼
                            model.setIs_shayu(false);
                            model_fan.setIs_shayu(false);
                        }
                    } else {
                        //不是鲨鱼
                        model.setIs_shayu(false);
                        model_fan.setIs_shayu(false);
                    }
                    String[] fangkuanxiaoshu = frame.split("-");
                    if (fangkuanxiaoshu != null) {
                        if (fangkuanxiaoshu.length == 4) {
                            /**
                             * 配置的是小数比例
                             */
                            CMd.Syo("游戏209_1=鱼的坐标解析=" + frame);
                            //传入的左上角x的坐标比例
                            double left = Double.parseDouble(fangkuanxiaoshu[0].trim());
                            double top = Double.parseDouble(fangkuanxiaoshu[1].trim());
                            double width = Double.parseDouble(fangkuanxiaoshu[2].trim());
                            double height = Double.parseDouble(fangkuanxiaoshu[3].trim());


                            //按比例换算成实际的坐标与宽高
                            left = CommonManager.get_game_bili_x(left);
                            top = CommonManager.get_game_bili_y(top);
                            width = CommonManager.get_game_bili_w(width);
                            height = CommonManager.get_game_bili_h(height);


                            //正放
                            model.setW((int) width);
                            model.setH((int) height);
                            // The five slots match one_fish_count, which canvas_Data uses as the
                            // modulus for the frame index; the normal and flipped twins share this
                            // one array.
                            Bitmap[] bitmaps_huwai = new Bitmap[5];
                            String tempPath = nowUrl + "/" + imageViewTypeArray.get(i).getFileName() + "/";
                            List<String> bitNameList = FileManager.getPathFilesName(tempPath, ".png");
                            // Frame order is the plain string order of the names, and the code
                            // re-appends ".png" to each name when loading.
                            Collections.sort(bitNameList);
                            if (bitNameList != null) {
                                CMd.Syo("当前的文件夹的所有文件名=" + bitNameList.toString());
                                //文件夹的图片
                                for (int j = 0; j < bitNameList.size(); j++) {
                                    String tempPathforbitNameList = tempPath + bitNameList.get(j) + ".png";
                                    bitmaps_huwai[j] = ImageManager.getBitmap_SDcard(tempPathforbitNameList, (int) width, (int) height);
                                }
                            }
                            model.setFishs(bitmaps_huwai);
                            //正放
                            model.setStart_fishx(User.mScreenWidth_shuping + (int) left);
                            // start_fishx, the configured left edge plus mScreenWidth_shuping, is
                            // where the fish reappears after leaving on the left. The current x
                            // subtracts min_left, so the leftmost configured fish begins exactly
                            // at mScreenWidth_shuping and the others keep their spacing: with
                            // lefts of 120 and 300 pixels they start at mScreenWidth_shuping and
                            // mScreenWidth_shuping + 180.
                            model.setStart_fishy(CMd.get_Random_Section_Int(rm_start, rm_end));
                            //减去最小的左侧坐标
                            model.setFishx(User.mScreenWidth_shuping + (int) left - min_left);
                            model.setFishy(CMd.get_Random_Section_Int(rm_start, rm_end));
                            // Angle 0 makes the update x -= speed * cos(0), so this fish moves
                            // left by its speed each frame; the flipped twin uses 180 and moves
                            // right.
                            model.setFishAngle(0);
                            model.setMatrix(new Matrix());
                            model.setFan(false);
                            // Starts frozen; start_go releases every fish.
                            model.setIs_stop(0);
                            // Speed in pixels per frame is the configured duration times 3, so
                            // duration must parse as a float.
                            model.setFishSpeed(Float.parseFloat(imageViewTypeArray.get(i).getDuration()) * 3f);
                            game1_modelList.add(model);

                            //翻转
                            model_fan.setW((int) width);
                            model_fan.setH((int) height);
                            model_fan.setFishs(bitmaps_huwai);
                            // The flipped twin starts at minus its left edge, off the left side of
                            // the screen, and does not subtract min_left, so its spacing comes
                            // straight from the configured left values.
                            model_fan.setStart_fishx((float) -left);
                            model_fan.setStart_fishy(CMd.get_Random_Section_Int(rm_start, rm_end));
                            model_fan.setFishx((float) -left);
                            model_fan.setFishy(CMd.get_Random_Section_Int(rm_start, rm_end));
                            //翻转
                            model_fan.setFishAngle(180);
                            model_fan.setMatrix(new Matrix());
                            model_fan.setFan(true);
                            model_fan.setIs_stop(0);
                            model_fan.setFishSpeed(Float.parseFloat(imageViewTypeArray.get(i).getDuration()) * 3f);
                            game1_modelList.add(model_fan);
                        }
                    }
                }

                //设置每条鱼的音乐数据与答案
                if (audioResultList != null && audioAnswerList != null) {
                    // Audio files and answers pair with model indices, not configuration entries,
                    // because each entry produced two models: with two entries, audios[1] goes to
                    // the flipped twin of the first fish. Models past the end of either list get
                    // no clip or answer from it.
                    for (int i = 0; i < game1_modelList.size(); i++) {
                        Game1_Model tempModel = game1_modelList.get(i);
                        CMd.Syo("这条鱼的数据=最后计算结果=" + i + "    " + game1_modelList.get(i).toString());
                        //设置音乐数据
                        if (i < audioResultList.size()) {
                            tempModel.setMusic_url(nowUrl + "/" + audioResultList.get(i));
                        }
                        //设置音乐答案
                        if (i < audioAnswerList.size()) {
                            tempModel.setMusic_answer(audioAnswerList.get(i));
                        }
                    }
                }

                CMd.Syo("这条鱼的数据=最后计算结果=音乐数据=" + String.valueOf(audioResultList));
                CMd.Syo("这条鱼的数据=最后计算结果=答案数据=" + String.valueOf(audioAnswerList));
            }

            //螃蟹
            pangxie_model.setW(330);
            // The crab is a fixed 330 by 260 pixels, placed at the bottom-right corner of the
            // landscape screen, and walks left at 30 per frame from the start.
            pangxie_model.setH(260);
            String tempPath = nowUrl + "/oneClassChinaCrab/";
            List<String> bitNameList = FileManager.getPathFilesName(tempPath, ".png");
            Collections.sort(bitNameList);
            if (bitNameList != null) {
                // Sized to the files found, but canvas_Data draws index % 3, so only the first
                // three sorted frames appear.
                pangxieList = new Bitmap[bitNameList.size()];
                CMd.Syo("当前的文件夹的所有文件名=" + bitNameList.toString());
                //文件夹的图片
                for (int j = 0; j < bitNameList.size(); j++) {
                    String tempPathforbitNameList = tempPath + bitNameList.get(j) + ".png";
                    pangxieList[j] = ImageManager.getBitmap_SDcard(tempPathforbitNameList, pangxie_model.getW(), pangxie_model.getH());
                }
            }

            //设置基础数据
            pangxie_model.setIs_stop(1);

            pangxie_model.setMatrix(new Matrix());
            pangxie_model.setFishSpeed(30);
            pangxie_model.setFishs(pangxieList);
            pangxie_model.setFishAngle(0);
            pangxie_model.setStart_fishx(User.mScreenWidth_hengping - pangxie_model.getW());
            pangxie_model.setStart_fishy(User.mScreenHeight_hengping - pangxie_model.getH());
            pangxie_model.setFishx(User.mScreenWidth_hengping - pangxie_model.getW());
            pangxie_model.setFishy(User.mScreenHeight_hengping - pangxie_model.getH());


            //泡泡
            //设置基础数据
            qipao_model.setW(100);
            // The bubble rises at 40 per frame with angle 90, where cos is about 6e-17 and sin is
            // 1, so x effectively stays put while y decreases. It starts hidden, 50 pixels below
            // the crab's top edge, until a tap shows it.
            qipao_model.setH(100);
            qipao_model.setIs_show(false);
            qipao_model.setIs_stop(1);

            qipao_model.setMatrix(new Matrix());
            qipao_model.setFishSpeed(40);
            init_qipao_bitmap_list();
            qipao_model.setFishs(qipaoList);
            qipao_model.setFishAngle(90);
            qipao_model.setStart_fishx(0);
            qipao_model.setStart_fishy(User.mScreenHeight_hengping - pangxie_model.getH() + 50);
            qipao_model.setFishx(0);
            qipao_model.setFishy(qipao_model.getStart_fishy());


        }
    }


    private static Bitmap[] pangxieList;

    //泡泡图片
    private static Bitmap[] qipaoList;

    //泡泡上升时逐渐变大的图片
    public static void init_qipao_bitmap_list() {
        // Builds the rising-bubble animation: 18 square frames from one image, growing 9 pixels
        // per frame from the 100 by 100 base, so 100, 109 and on up to 253. Resetting qipao_count
        // also undoes the frame count set by a previous catch.
        qipao_count = 18;
        qipaoList = new Bitmap[qipao_count];
        for (int i = 0; i < qipao_count; i++) {
            String tempPathforbitNameList = nowUrl + "/oneClassChinaPlayPaoPao" + ".png";
            qipaoList[i] = ImageManager.getBitmap_SDcard(tempPathforbitNameList, qipao_model.getW() + i * 9, qipao_model.getH() + i * 9);
            //记录最后一张的宽度
            if (i + 1 == qipao_count) {
                qipao_last_w = qipao_model.getW() + i * 9;
            }
        }
        qipao_model.setFishs(qipaoList);
    }

    //抓到鱼后 泡泡大小变化的图片
    public static void create_qipao_bitmap_list(int now_select_qioao_h) {
        // Builds the catch animation from the largest rising size toward the target side length in
        // 9-pixel steps, growing or shrinking as needed. With qipao_last_w 253 and a target of 160
        // the count is (253 - 160) / 9 + 1 = 11 frames, from 253 down to 163; because of integer
        // division the last frame can stop short of the target. A target of 300 gives 6 frames,
        // 253 to 298. qipao_last_w itself is left unchanged.
        String tempPathforbitNameList = nowUrl + "/oneClassChinaPlayPaoPao" + ".png";
        //大了
        if (qipao_last_w < now_select_qioao_h) {
            //逐渐变大
            CMd.Syo("击中气泡=变大=");
            qipao_count = (now_select_qioao_h - qipao_last_w) / 9 + 1;
            qipaoList = new Bitmap[qipao_count];
            for (int i = 0; i < qipao_count; i++) {
                CMd.Syo("击中气泡=变大=宽度=" + (qipao_last_w + i * 9));
                qipaoList[i] = ImageManager.getBitmap_SDcard(tempPathforbitNameList, qipao_last_w + i * 9, qipao_last_w + i * 9);
            }
        } else {
            //逐渐变小
            CMd.Syo("击中气泡=变小=");
            qipao_count = (qipao_last_w - now_select_qioao_h) / 9 + 1;
            qipaoList = new Bitmap[qipao_count];
            for (int i = 0; i < qipao_count; i++) {
                CMd.Syo("击中气泡=变小=宽度=" + (qipao_last_w - i * 9));
                qipaoList[i] = ImageManager.getBitmap_SDcard(tempPathforbitNameList, qipao_last_w - i * 9, qipao_last_w - i * 9);
            }
        }
        qipao_model.setFishs(qipaoList);
    }

    /**
     * Draws one frame in a fixed order: the bubble, then the fish with their collision checks,
     * then the crab, which therefore appears on top. Each sprite moves by its speed times the
     * cosine and sine of its angle, times is_stop, so frozen sprites are still drawn but do not
     * move.
     */
    public static void canvas_Data(Canvas canvas) {
        //泡泡
        if (qipao_model != null) {
            if (qipao_model.getMatrix() != null && qipao_model.getFishs() != null && qipao_model.isIs_show()) {
                //泡泡初始化
                if (!is_qipao) {
                    // First visible frame of a launch: the bubble is centred on the crab, for
                    // example x = 1000 + 330 / 2 - 100 / 2 = 1115 with the crab at 1000, and
                    // restarts from frame 0 at its start height.
                    is_qipao = true;
                    qipao_model.setFishIndex(0);
                    qipao_model.setFishx(pangxie_model.getFishx() + pangxie_model.getW() / 2 - qipao_model.getW() / 2);
                    qipao_model.setFishy(qipao_model.getStart_fishy());
                }
                // Once above the top edge the bubble is hidden and a new tap may launch another,
                // but it is still drawn on this last frame.
                if (qipao_model.getFishy() < 0) {
                    qipao_model.setIs_show(false);
                    is_qipao = false;
                }
                //泡泡移动
                qipao_model.getMatrix().reset();
                float temp2fishx = qipao_model.getFishx();
                float temp2fishy = qipao_model.getFishy();
                temp2fishx = temp2fishx - qipao_model.getFishSpeed() * (float) Math.cos(Math.toRadians(qipao_model.getFishAngle())) * qipao_model.getIs_stop();
                temp2fishy = temp2fishy - qipao_model.getFishSpeed() * (float) Math.sin(Math.toRadians(qipao_model.getFishAngle())) * qipao_model.getIs_stop();
                qipao_model.setFishx(temp2fishx);
                qipao_model.setFishy(temp2fishy);
                qipao_model.getMatrix().postTranslate(qipao_model.getFishx(), qipao_model.getFishy());

                int nowIndex = qipao_model.getFishIndex();
                // Clamping holds the final frame, so the bubble keeps its largest size for the
                // rest of its rise.
                if (nowIndex >= qipao_count) {
                    nowIndex = qipao_count - 1;
                }
                // The drawn frame's size is recorded because the collision test below uses it
                // rather than the base 100 by 100.
                qipao_model.setNow_w(qipao_model.getFishs()[nowIndex].getWidth());
                qipao_model.setNow_h(qipao_model.getFishs()[nowIndex].getHeight());
                canvas.drawBitmap(qipao_model.getFishs()[nowIndex], qipao_model.getMatrix(), null);
                qipao_model.setFishIndex(nowIndex + 1);
            }
        }


        if (game1_modelList != null) {
            for (int i = 0; i < game1_modelList.size(); i++) {
                Game1_Model tempModel = game1_modelList.get(i);
                //鱼是否全部初始化
                if (tempModel != null && tempModel.getFishs() != null && tempModel.getMatrix() != null) {
                    //重来
                    if (tempModel.isFan()) {
                        // Respawn is checked before moving: a right-moving fish is reset once past
                        // the screen width plus its own width, a left-moving one once fully past x
                        // 0.
                        if (tempModel.getFishx() > User.mScreenWidth_shuping + tempModel.getW()) {
                            tempModel.setFishx(tempModel.getStart_fishx());
                            tempModel.setFishy(CMd.get_Random_Section_Int(rm_start, rm_end));
                        }
                    } else {
                        if (tempModel.getFishx() + tempModel.getW() < 0) {
                            tempModel.setFishx(tempModel.getStart_fishx());
                            tempModel.setFishy(CMd.get_Random_Section_Int(rm_start, rm_end));
                        }
                    }
                    if (tempModel.getMatrix() != null) {
                        tempModel.getMatrix().reset();
                    }

                    //反向的鱼水平翻转
                    if (tempModel.isFan()) {
                        // Scaling by -1 before the translation mirrors the bitmap about x 0 and
                        // then shifts it, so a flipped fish covers fishx - w to fishx; the
                        // collision box below uses fishx - w for that reason.
                        tempModel.getMatrix().setScale(-1, 1);
                    }

                    float temp2fishx = tempModel.getFishx();
                    float temp2fishy = tempModel.getFishy();
                    temp2fishx = temp2fishx - tempModel.getFishSpeed() * (float) Math.cos(Math.toRadians(tempModel.getFishAngle())) * tempModel.getIs_stop();
                    temp2fishy = temp2fishy - tempModel.getFishSpeed() * (float) Math.sin(Math.toRadians(tempModel.getFishAngle())) * tempModel.getIs_stop();
                    tempModel.setFishx(temp2fishx);
                    tempModel.setFishy(temp2fishy);
                    if (tempModel.getMatrix() != null) {
                        tempModel.getMatrix().postTranslate(tempModel.getFishx(), tempModel.getFishy());
                    }
                    //绘制鱼
                    int nowIndex = tempModel.getFishIndex();
                    // The frame index grows on every draw and is wrapped by one_fish_count,
                    // cycling frames 0 to 4 of the array shared by both twins.
                    canvas.drawBitmap(tempModel.getFishs()[nowIndex % Game_209_1_Manager.one_fish_count], tempModel.getMatrix(), null);
                    tempModel.setFishIndex(nowIndex + 1);


                    //不在捉鱼中才检测是否碰撞
                    if (!is_zhuazhu) {
                        //鱼跟泡泡碰撞检测
                        int qipao_container_x = (int) qipao_model.getFishx();
                        // Because is_zhuazhu is set inside this loop, at most one fish can be
                        // caught per frame and none until result_isOK clears it; the test runs
                        // even while the bubble is hidden.
                        int qipao_container_y = (int) qipao_model.getFishy();
                        int qipao_container_w = qipao_model.getNow_w();
                        int qipao_container_h = qipao_model.getNow_h();

                        int mubiao_container_x = 0;
                        if (tempModel.isFan()) {
                            mubiao_container_x = (int) tempModel.getFishx() - tempModel.getW();
                        } else {
                            mubiao_container_x = (int) tempModel.getFishx();
                        }
                        int mubiao_container_y = (int) tempModel.getFishy();
                        int mubiao_container_w = tempModel.getW();
                        int mubiao_container_h = tempModel.getH();

                        //取中心点进行碰撞检测
                        int qipao_center_x = qipao_container_x + qipao_container_w / 2;
                        int qipao_center_y = qipao_container_y + qipao_container_h / 2;
                        int mubiao_center_x = mubiao_container_x + mubiao_container_w / 2;
                        int mubiao_center_y = mubiao_container_y + mubiao_container_h / 2;
                        // Centres, not edges, are compared, and 80 is passed along with them to
                        // GameCommonManager.checkRectCollsion.
                        if (GameCommonManager.checkRectCollsion(qipao_center_x, qipao_center_y, mubiao_center_x, mubiao_center_y, 80)) {
                            // Setting this at once stops later fish in the same pass from being
                            // caught too; it stays set until result_isOK.
                            is_zhuazhu = true;
                            //判断成功后==判断是否鲨鱼
                            CMd.Syo("鱼的布局=当前碰撞=气泡坐标=" + qipao_container_x + "  " + qipao_container_y + "   " + qipao_container_w + "   " + qipao_container_h);
                            CMd.Syo("鱼的布局=当前碰撞=鱼的坐标=" + mubiao_container_x + "  " + mubiao_container_y + "   " + mubiao_container_w + "   " + mubiao_container_h);
                            CMd.Syo("鱼的布局=当前碰撞=中心点坐标=" + qipao_center_x + "  " + qipao_center_y + "   " + mubiao_center_x + "   " + mubiao_center_y);
                            CMd.Syo("鱼的布局=当前碰撞=" + i);
                            qipao_model.setIs_stop(0);
                            tempModel.setIs_stop(0);

                            //坐标 重置为 夹住鱼的坐标
                            if (qipao_model.getMatrix() != null) {
                                qipao_model.getMatrix().reset();
                            }
                            //设置为捉到的大图片尺寸坐标
                            float tempShopx = mubiao_center_x - tempModel.getW() / 2 - 20;
                            // The bubble becomes a square 40 pixels wider than the fish, centred
                            // on the fish's centre; the y offset also uses the width, so for a
                            // fish 120 wide with centre (500, 300) the box is 160 square at (420,
                            // 220).
                            float tempShopy = mubiao_center_y - tempModel.getW() / 2 - 20;
                            int now_w = tempModel.getW() + 40;

                            qipao_model.setFishx(tempShopx);
                            qipao_model.setFishy(tempShopy);
                            if (qipao_model.getMatrix() != null) {
                                qipao_model.getMatrix().postTranslate(tempShopx, tempShopy);
                            }
                            create_qipao_bitmap_list(now_w);

                            //提供音乐的数据
                            now_select_music_answer = tempModel.getMusic_answer();
                            now_select_fish_index = i;
                            // These feed add_music_jindutiao, which places the progress bar just
                            // under this box.
                            now_select_qioao_x = (int) tempShopx;
                            now_select_qioao_y = (int) tempShopy;
                            now_select_qioao_h = now_w;
                            // A shark posts its message after 300 ms on a pool thread and leaves
                            // the countdown running; an ordinary fish plays its clip at once,
                            // clears isTimeGo and pauses the countdown before posting its message.
                            if (tempModel.isIs_shayu()) {
                                //延迟300。 再发送命令
                                if (!executorService.isShutdown()) {
                                    executorService.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(300);
                                                //是鲨鱼
                                                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_game_1_zhua_shayu"));
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            } else {
                                //计算答案----随机新设置
                                if (ui_game_1_playText_model != null && ui_game_1_playText_model.getAnsWerAudio() != null) {
                                    // When the configuration lists answer audios, a random entry
                                    // replaces the fish's clip and answer on every catch, so the
                                    // audios and success lists applied in init_Data only take
                                    // effect when ansWerAudio is missing or empty.
                                    if (ui_game_1_playText_model.getAnsWerAudio().size() > 0) {
                                        CMd.Syo("第二个游戏=设置问题答案=全部数据=" + ui_game_1_playText_model.getAnsWerAudio());
                                        int randomForAudioArrayIndex = CMd.get_Random_Int(ui_game_1_playText_model.getAnsWerAudio().size());
                                        tempModel.setMusic_url(nowUrl + "/" + ui_game_1_playText_model.getAnsWerAudio().get(randomForAudioArrayIndex).getAudioName());
                                        CMd.Syo("第二个游戏=设置问题答案=" + randomForAudioArrayIndex + "   " + ui_game_1_playText_model.getAnsWerAudio().get(randomForAudioArrayIndex).toString());
                                        tempModel.setMusic_answer(ui_game_1_playText_model.getAnsWerAudio().get(randomForAudioArrayIndex).getIsKuai());
                                        now_select_music_answer = tempModel.getMusic_answer();
                                        now_select_fish_index = i;
                                    }
                                }
                                //开始播音乐
                                ShangkeManager.startPlayer_game_one_sd_1(tempModel.getMusic_url(), "eventbus_shangke_209_1_game_fishbg_finish");
                                isTimeGo = false;
                                setdaojishi_state(false);
                                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_game_1_zhua_fish"));
                            }
                        }
                    }
                }
            }
        }
        if (pangxie_model != null) {
            if (pangxie_model.getMatrix() != null && pangxie_model.getFishs() != null) {
                //重来
                if (pangxie_model.getFishx() < 0) {
                    // The crab bounces: past the left edge it is clamped to 0 and turned to 180 to
                    // walk right; past the right edge it jumps back to its start x and turns to 0
                    // to walk left.
                    pangxie_model.setFishx(0);
                    pangxie_model.setFishy(pangxie_model.getStart_fishy());
                    pangxie_model.setFishAngle(180);
                } else if (pangxie_model.getFishx() + pangxie_model.getW() > User.mScreenWidth_hengping) {
                    pangxie_model.setFishx(pangxie_model.getStart_fishx());
                    pangxie_model.setFishy(pangxie_model.getStart_fishy());
                    pangxie_model.setFishAngle(0);
                }
                pangxie_model.getMatrix().reset();
                float temp2fishx = pangxie_model.getFishx();
                float temp2fishy = pangxie_model.getFishy();
                temp2fishx = temp2fishx - pangxie_model.getFishSpeed() * (float) Math.cos(Math.toRadians(pangxie_model.getFishAngle())) * pangxie_model.getIs_stop();
                temp2fishy = temp2fishy - pangxie_model.getFishSpeed() * (float) Math.sin(Math.toRadians(pangxie_model.getFishAngle())) * pangxie_model.getIs_stop();
                pangxie_model.setFishx(temp2fishx);
                pangxie_model.setFishy(temp2fishy);
                if (pangxie_model.getMatrix() != null) {
                    pangxie_model.getMatrix().postTranslate(pangxie_model.getFishx(), pangxie_model.getFishy());
                }
                int nowIndex = pangxie_model.getFishIndex();
                //当前显示螃蟹
                canvas.drawBitmap(pangxie_model.getFishs()[nowIndex % 3], pangxie_model.getMatrix(), null);
                pangxie_model.setFishIndex(nowIndex + 1);
            }
        }
    }

    private static int sx = 0;
    private static int sy = 0;


    public static void touch_Data(MotionEvent event) {
        // Only the tap height matters: the bubble always launches from the crab, not from the tap
        // x, which is kept just for logging.
        sx = (int) event.getRawX();
        sy = (int) event.getRawY();
        // Taps lower than 50 pixels above the crab's top are ignored: on a 1080-pixel-high screen
        // the limit is 1080 - 260 - 50 = 770, so a tap at y 800 does nothing.
        int lastY = User.mScreenHeight_hengping - pangxie_model.getH() - 50;
        CMd.Syo("鱼的布局=我点击的坐标=" + sx + "  " + sy);
        //可以吹泡泡
        if (sy < lastY) {
            // A bubble that is rising or holding a caught fish keeps is_qipao set, so taps during
            // a catch don't relaunch it.
            if (!is_qipao) {
                qipao_model.setIs_show(true);
            }
        }
    }

    //倒计时音乐 进度条
    public static TimerHelper fish_music_TimerHelper = null;
    /**
     * Left, top and side of the catch box, written by canvas_Data when a collision happens.
     */
    public static int now_select_qioao_x = 0;
    public static int now_select_qioao_y = 0;
    public static int now_select_qioao_h = 0;
    /**
     * Clip length and elapsed index for the progress bar; only the index is reset, in
     * add_music_jindutiao. now_zhua_fish_count is only reset here, by init_Data.
     */
    public static int now_select_music_time = 0;
    public static int now_select_music_time_index = 0;
    public static int now_zhua_fish_count = 0;

    //添加音乐播放进度 条
    public static void add_music_jindutiao(Context context, RelativeLayout kuangLayout) {
        // Adds one progress bar under the caught fish and starts a timer that posts message 1 to
        // handler on every tick, so handler must already exist from startDaojishiTime.
        View temp = LayoutInflater.from(context).inflate(R.layout.view_game_progress, null);
        ConstraintLayout cl_all = temp.findViewById(R.id.cl_all);
        fish_music_ProgressBar = temp.findViewById(R.id.progress);


        // The bar is as wide as the catch box and 30 pixels tall.
        LinearLayout.LayoutParams l_right_daan = new LinearLayout.LayoutParams(now_select_qioao_h, 30);
        fish_music_ProgressBar.setLayoutParams(l_right_daan);

        RelativeLayout.LayoutParams params_au = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placed 30 pixels below the catch box, for example at (420, 220 + 160 + 30 = 410) for the
        // box around a fish 120 wide.
        params_au.setMargins(now_select_qioao_x, (now_select_qioao_y + now_select_qioao_h + 30), 0, 0);
        temp.setLayoutParams(params_au);
        kuangLayout.addView(temp);

        //启动
        //初始化音乐的数值
        now_select_music_time_index = 0;
        fish_music_TimerHelper = new TimerHelper() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        fish_music_TimerHelper.start(0, 1 * 500);
    }

    //爆炸时间
    private static int time_baozha = 500;

    /**
     * Set true by gameStart and false when an ordinary fish is caught; this class never reads it.
     */
    public static boolean isTimeGo = false;

    //创建爆炸效果
    public static void create_baozha(int tempSet, RelativeLayout mKuangLayout) {
        // Shows wdztx.gif for time_baozha, 500 milliseconds, then removes it. The add and the
        // removal are both posted to the UI thread from the pool thread in that order, so the
        // removal cannot run before the view is added. tempSet is one base size, scaled separately
        // for width and height.
        ImageView gifImageView = new ImageView(mactivity);
        //在新线程中等待爆炸时间 结束后移除
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    //主UI线程中加载爆炸动画
                    mactivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CMd_Res.loadImageView_assets_gif(gifImageView, "wdztx.gif");
                            int nowW = CommonManager.get_game_bili_w(tempSet);
                            int nowH = CommonManager.get_game_bili_h(tempSet);
                            CMd.Syo("创建爆炸坐标=生成长宽=" + nowW + "    " + nowH);
                            LinearLayout.LayoutParams params_right_daan = new LinearLayout.LayoutParams(nowW, nowH);
                            gifImageView.setLayoutParams(params_right_daan);
                            mKuangLayout.addView(gifImageView);
                        }
                    });

                    try {
                        // The sleep runs on the pool thread, so the UI thread keeps drawing while
                        // the explosion is shown.
                        Thread.sleep(time_baozha);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    mactivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mKuangLayout.removeView(gifImageView);
                        }
                    });
                }
            });
        }
    }
}
