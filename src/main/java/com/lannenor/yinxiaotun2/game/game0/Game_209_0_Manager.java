/*
 * Runs a tap-to-shoot rhythm game of sharks and dolphins through static state shared by the UI
 * thread, the canvas drawing thread and a thread pool. initGame_jieshao parses play.txt into the
 * config model that init_List, init_Data, initGame and init_Bottom_Point_List read, so it must run
 * first. initGame builds the cannon, countdown, score and health views, and gameStart starts the
 * timers and input. Each canvas_Data call advances fish, waves and bottom points one frame, tests
 * hits and charges health. A 50 ms timer slides the bottom points and posts eventbus_game_shayu_go
 * when a bubble point reaches screen center; game_stop empties the lists and stops timers,
 * handlers and pool.
 */
package com.lannenor.yinxiaotun2.game.game0;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.GameShibaiDialog;
import com.lannenor.yinxiaotun2.kecheng.model.UI_Game_PlayText_Model;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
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
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * 鲨鱼和海豚游戏（209_0）的逻辑
 */
public class Game_209_0_Manager {
    /**
     * Serves both as the bottom-point timer period and as the divisor that turns a beat length
     * into ticks in init_Bottom_Point_List. For example, a 0.75 s slow beat is 750 / 50 = 15
     * ticks. Changing it still moves the points one spacing per beat, but it changes the size of
     * each step.
     */
    public static final int handler_bottom_point_refresh_time = 50;//所有底部点的刷新时间

    /**
     * Set by initGame. The background and drawing-thread helpers use it to post work to the UI
     * thread, to build the explosion and score views and to host the failure dialog, so they
     * assume initGame has already run.
     */
    public static Activity mactivity;
    public static FragmentManager mfragmentManager;
    /**
     * Parent of the short-lived explosion gifs and score icons; these are positioned by top and
     * left margins in its coordinates.
     */
    public static RelativeLayout mrlGameBg;

    /**
     * Number of drawn frames a fish waits at its show position. handle_shayu_tingliu_finish sends
     * it back on the ninth stationary frame, which is the first count above 8.
     */
    private final static int tingliu_all_count = 8;
    /**
     * Frames a hit fish keeps its hit image before retreating. The fourth frame after the hit
     * (count 4 > 3) starts the return.
     */
    private final static int tingliu_jizhong_count = 3;
    /**
     * Base folder of the downloaded game resources, set in initGame_jieshao. Every resource path
     * is built as nowUrl + "/" + file name, so it must be set before init_Data or any asset load.
     */
    public static String nowUrl = "";

    /**
     * Incremented on the drawing thread in jizhong_fish and shown 200 ms later by
     * create_jizhong_Animation. initGame and gameStart reset it to 0.
     */
    public static int jizhong_num = 0;//击中的鲨鱼个数
    /**
     * Parsed from play.txt by initGame_jieshao and null until then. While it is null, init_List,
     * init_Data, initGame, init_Bottom_Point_List and add_View_jifen_XueTiao skip their
     * config-dependent work.
     */
    private static UI_Game_PlayText_Model ui_game_playText_model;
    public static int point_top_index = 0;//统计到了多少个点了

    public static final int canvas_refresh_time = 30;//画布的刷新时间（毫秒）

    /**
     * Cannon size in design units. It is scaled through CommonManager both for the layout and for
     * the center computed in gameStart; paoLayout_h also sets the muzzle distance in add_View_bo.
     */
    public static int paoLayout_w = 85;
    public static int paoLayout_h = 109;

    /**
     * Holds the unsigned aim angle in degrees from the last shot (0 straight up, 90 horizontal),
     * not the signed rotation actually applied to the view.
     */
    private static int paoLayout_top_jiaodu = 0; //炮台当前的旋转角度
    public static RelativeLayout paoLayout; //炮台

    private static TextView daojishi_time_TextView;
    /**
     * Countdown ticks left. initGame sets it to twice the configured playTime, so "30" gives 60,
     * and the timer handler subtracts one per tick.
     */
    private static int daojishi_time_all_num = 0; //倒计时的时间 输入的是总时长
    /**
     * Both helpers are created in startDaojishiTime. play_middle_shuoming_music stops both, and
     * play_kuai_music restarts the same instances.
     */
    public static TimerHelper daojishiTimerHelper = null;//启动定时任务
    public static TimerHelper bottom_point_TimerHelper = null;//启动定时任务

    /**
     * All three handlers are built with the no-argument Handler constructor inside
     * startDaojishiTime, so they bind to the Looper of the thread that calls it.
     */
    public static Handler handler;
    public static Handler bottom_point_handler;
    /**
     * Stays null until startDaojishiTime runs; set_xuetiao_state dereferences it, so health
     * deductions depend on gameStart having run.
     */
    public static Handler xuetiao_handler;

    private static int pao_Bo_Animation_time = 500;
    /**
     * Time create_baozha's pool task sleeps between adding and removing the explosion view.
     */
    private static int time_baozha = 500; //爆炸的延迟
    /**
     * Runs the sleeps behind explosions, score icons and the mid-game banner, plus the slot choice
     * in showShayu, so none of them wait on the UI or drawing thread.
     */
    public static ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * shayuList and haitunList are parallel. Entry i of each comes from fishArray entry i and
     * shares its show rectangle, and now_select_dong_index, is_add_show_ok and showShayu address
     * both lists with the same index.
     */
    private static List<Game0_Model> shayuList = new ArrayList<>();
    private static List<Game0_Model> haitunList = new ArrayList<>();
    private static List<Game0_Model> dongkouList = new ArrayList<>();
    /**
     * Holds three waves per tap, added as levels 2, 1, 0 in that order; only the level-0 wave can
     * hit a fish or explode.
     */
    private static List<Game0_Model> paoboList = new ArrayList<>();
    /**
     * Rhythm points: the slow-beat points first, then the fast-beat points, all starting at or
     * left of screen center and moving right.
     */
    private static List<Point_Model> bottom_point_List = new ArrayList<>();

    public static TextView jizhong_num_TextView;//击中个数的显示
    /**
     * Read only by isCanShoot. initGame and the delayed mid-game banner set it to true; gameStart
     * and play_kuai_music set it to false.
     */
    private static boolean isShuoming = true; //是否处于说明阶段，说明时不能发射

    private static ImageView middleShuomingImageView; //中间的说明

    /**
     * Seconds per fast beat and per slow beat, copied from the config in init_Bottom_Point_List.
     */
    public static double time_jiezhou_kuai;
    public static double time_jiezhou_man;

    /**
     * True when any appearArray entry equals "1". init_List sets it, and init_Data creates
     * dolphins only when it is true, so init_List has to run before init_Data.
     */
    private static boolean is_have_haitun = false; //是否有海豚
    /**
     * Slot chosen by the last accepted tap. check_paobo_fish uses it for every live wave, so all
     * waves in flight are tested against the most recently tapped slot.
     */
    private static int now_select_dong_index = -1; //点中的鲨鱼序号
    /**
     * Each frame, canvas_Data sets this to the wave list size as a no-hit marker. check_paobo_fish
     * overwrites it with the index of a hitting wave, and only that one wave is removed after the
     * loop.
     */
    private static int paobo_jizhong_index = 0; //击中后需要移除的炮波序号

    /**
     * Last touch point. Waves are flagged out of bounds once they pass it by 15 scaled units, and
     * a missed level-0 wave explodes here.
     */
    public static float now_touch_x;
    public static float now_touch_y;
    /**
     * Cannon center in window coordinates, computed in gameStart. The aim angle, the wave start
     * points and the health-loss explosion are all measured from it.
     */
    public static int pao_center_x;
    public static int pao_center_y;

    /**
     * Window position of the score text, used as the end point of the flying score icons.
     */
    public static int jizhong_textView_x;
    public static int jizhong_textView_y;
    /**
     * Half the landscape screen width. Points act as they pass first_x and are dropped once they
     * come within a scaled 10 units of 2 * first_x, the right edge.
     */
    public static int first_x; //底部点的起始x（屏幕中间）
    /**
     * One twentieth of the landscape screen width (96 px on a 1920 px screen). It is the gap
     * between neighboring points and the distance a point covers per beat.
     */
    public static int only_point_juli;//点和点之间的距离

    //以下是生命条部分
    public static TextView xue_TextView;
    private static SeekBar xue_bar;
    /**
     * xue_tiao_now_count and xue_tiao_all_count both start from the config's xieCount. A total of
     * 0 turns the health bar off and also keeps set_xuetiao_state from dividing by it.
     */
    public static int xue_tiao_now_count = 0; //当前剩余的数量
    public static int xue_tiao_all_count = 0; //全部的数量
    /**
     * Incremented in handle_shayu_goback on each exit that costs health and zeroed when a
     * deduction goes through; otherwise it is only logged.
     */
    public static int xue_tiao_jishu_count = 0; //扣血条的计数
    /**
     * set_xuetiao_state clears this even when the health bar is off, and xuetiao_handler sets it
     * back later.
     */
    public static boolean isXieXuetiao = true; //是否可以扣血 500毫秒内绝对不能扣第二次血
    /**
     * Number of taps that fired. Each wave of a tap records the current value as its level number,
     * and init_List resets it.
     */
    public static int paobo_jishu = 0; //炮波发射计数


    /**
     * Resets the per-round flags and empties every list in place, creating any that are null. It
     * then recounts dolphins from appearArray: haitun_count is the number of "1" entries, so
     * ["0","1","1"] gives 2 and turns is_have_haitun on. game_stop calls this, so after a stop the
     * lists are empty but the dolphin flags still follow the config.
     */
    public static synchronized void init_List(){
        is_have_haitun = false;
        paobo_jishu = 0;
        if (shayuList != null){
            shayuList.clear();
        }else {
            shayuList = new ArrayList<>();
        }
        if (haitunList != null){
            haitunList.clear();
        }else {
            haitunList = new ArrayList<>();
        }
        if (dongkouList != null){
            dongkouList.clear();
        }else {
            dongkouList = new ArrayList<>();
        }
        if (paoboList != null){
            paoboList.clear();
        }else {
            paoboList = new ArrayList<>();
        }

        if (bottom_point_List != null){
            bottom_point_List.clear();
        }else {
            bottom_point_List = new ArrayList<>();
        }
        haitun_count=0;

        if (ui_game_playText_model!=null){

            if (ui_game_playText_model.getAppearArray() !=null){
                for (int i = 0; i <ui_game_playText_model.getAppearArray().size();i++){
                    // equals is called on each entry, so a null entry in appearArray throws a
                    // NullPointerException here.
                    if (ui_game_playText_model.getAppearArray().get(i).equals("1")){
                        haitun_count++;
                        is_have_haitun = true;
                        CMd.Syo("游戏209_0=存在海豚="+is_have_haitun);
                    }
                }
            }

            CMd.Syo("游戏0=读取文本数据内容="+ui_game_playText_model.toString());
        }
    }
    /**
     * Number of dolphins showShayu tries to reveal on each call; init_List recomputes it.
     */
    public static  int haitun_count=0;
    /**
     * Builds one shark per fishArray entry, plus one dolphin per entry when is_have_haitun is set.
     * It appends without clearing, so init_List must run first or every slot appears twice. It
     * also resets the selected slot, the health total and the deduction throttle.
     */
    public static void init_Data(){
        //鲨鱼和海豚的数据准备
        now_select_dong_index = -1;
        xue_tiao_all_count = 0;
        isXieXuetiao = true ;//可以扣血
        point_top_index = 0; //底部点的计数为0

        CMd.Syo("血条跟踪=初始化  鲨鱼群，海豚群=");
        if (ui_game_playText_model != null && ui_game_playText_model.getFishArray() != null){
            for (int i = 0; i <ui_game_playText_model.getFishArray().size();i++){
                UI_Game_PlayText_Model.fishArrayL fishArrayL = ui_game_playText_model.getFishArray().get(i);
                String frame_jiequ = fishArrayL.getFrame();
                // The frame string holds x-y-w-h in design units, split on "-". A negative value
                // changes the part count: "-5-10-20-30" yields ["", "5", "10", "20", "30"]. A
                // non-numeric part makes parseDouble throw NumberFormatException.
                String[] frame_split = frame_jiequ.split("-");//按照-拆分
                Game0_Model game0_model_shayu = new Game0_Model();
                // Only frames with exactly four parts produce a shark or dolphin. A skipped entry
                // adds nothing to either list, so later slots shift down by one index.
                if (frame_split !=null && frame_split.length == 4){
                    double x_bili1 = Double.parseDouble(frame_split[0].trim());
                    double y_bili1 = Double.parseDouble(frame_split[1].trim());
                    double w_bili1 = Double.parseDouble(frame_split[2].trim());
                    double h_bili1 = Double.parseDouble(frame_split[3].trim());
                    CMd.Syo("游戏209_0=海豚坐标数据="+i+"=计算前="+x_bili1+"   "+y_bili1+"   "+w_bili1+"   "+h_bili1);
                    // Each design value is scaled to screen pixels through CommonManager. The fish
                    // is later drawn inside the fixed rectangle (x, y, w, h).
                    int x_bili = CommonManager.get_game_bili_x(x_bili1);
                    int y_bili = CommonManager.get_game_bili_y(y_bili1);
                    int w_bili = CommonManager.get_game_bili_w(w_bili1);
                    int h_bili = CommonManager.get_game_bili_h(h_bili1);
                    CMd.Syo("游戏209_0=海豚坐标数据="+i+"=计算后="+x_bili+"   "+y_bili+"   "+w_bili+"   "+h_bili);

                    game0_model_shayu.setW(w_bili); //展示的宽高
                    game0_model_shayu.setH(h_bili);
                    game0_model_shayu.setShow_x(x_bili);//终结点，固定点
                    game0_model_shayu.setShow_y(y_bili);

                    //判断方向
                    if (fishArrayL.getDir().equals("1")){
                        //从右往左，开始点在展示位置的右侧
                        game0_model_shayu.setStart_x(x_bili+w_bili);
                        game0_model_shayu.setImageFangxiang(true);
                    }else {
                        //从左往右，开始点在展示位置的左侧
                        game0_model_shayu.setStart_x(x_bili-w_bili);
                        game0_model_shayu.setImageFangxiang(false);
                    }
                    game0_model_shayu.setIs_zhanshi(false); //是否被展示了 ture是展示 反之是隐藏  默认隐藏，需要随机去展示
                    game0_model_shayu.setYidongFangxiang(true);//true是向展示位置移动，false是返回
                    game0_model_shayu.setStart_y(y_bili);//开始点的y值固定
                    game0_model_shayu.setNow_x(game0_model_shayu.getStart_x());//实时显示的x值 默认是开始点
                    game0_model_shayu.setNow_y(y_bili);//实时显示的y值 默认是开始点 y固定
                    game0_model_shayu.setIs_stop(0);//0是不动 1是移动
                    // At 30 px per frame, a fish 100 px wide needs four moves to arrive (300, 330,
                    // 360, 390, 420) and overshoots show_x by 20 px.
                    game0_model_shayu.setSpeed(30);//每次刷新移动的像素
                    game0_model_shayu.setTingliu_count(0);//停留计数
                    game0_model_shayu.setShayu(true); //这是鲨鱼

                    // Index 0 is the normal image and index 1 the hit image; selectBitmapIndex
                    // picks between them at draw time. Both are requested at the fish's scaled
                    // size.
                    Bitmap[] bitmaps_shayu = new Bitmap[]{
                            ImageManager.getBitmap_SDcard(nowUrl+"/"+ fishArrayL.getNormalImage(),w_bili,h_bili),
                            ImageManager.getBitmap_SDcard(nowUrl+"/"+ fishArrayL.getSelectImage(),w_bili,h_bili)
                    };
                    game0_model_shayu.setBitmapList(bitmaps_shayu);//正常和被击中两帧图片
                    game0_model_shayu.setMatrix(new Matrix());
                    CMd.Syo("血条跟踪=游戏209_0=每条鲨鱼计算后的数据="+i+"    "+game0_model_shayu.toString());
                    shayuList.add(game0_model_shayu);


                    //海豚数据
                    CMd.Syo("游戏209_0=这里判断海豚="+is_have_haitun);
                    // The dolphin mirrors the shark at the same index, with the same frame and
                    // direction, which lets is_add_show_ok treat the pair as one slot.
                    if (is_have_haitun){
                        Game0_Model game0_model_haitun = new Game0_Model();
                        game0_model_haitun.setW(w_bili); //展示的宽高
                        game0_model_haitun.setH(h_bili);
                        game0_model_haitun.setShow_x(x_bili);//终结点，固定点
                        game0_model_haitun.setShow_y(y_bili);

                        //判断方向
                        if (fishArrayL.getDir().equals("1")){
                            //从右往左，开始点在展示位置的右侧
                            game0_model_haitun.setStart_x(x_bili+w_bili);
                            game0_model_haitun.setImageFangxiang(true);
                        }else {
                            //从左往右，开始点在展示位置的左侧
                            game0_model_haitun.setStart_x(x_bili-w_bili);
                            game0_model_haitun.setImageFangxiang(false);
                        }

                        game0_model_haitun.setIs_zhanshi(false); //是否被展示了 ture是展示 反之是隐藏  默认隐藏，需要随机去展示
                        game0_model_haitun.setYidongFangxiang(true);//true是向展示位置移动，false是返回
                        game0_model_haitun.setStart_y(y_bili);//开始点的y值固定
                        // Shark and dolphin share start_x, so the value taken from the shark is
                        // also the dolphin's own start.
                        game0_model_haitun.setNow_x(game0_model_shayu.getStart_x());//实时显示的x值 默认是开始点
                        game0_model_haitun.setNow_y(y_bili);//实时显示的y值 默认是开始点 y固定
                        game0_model_haitun.setIs_stop(0);//0是不动 1是移动
                        game0_model_haitun.setSpeed(30);//每次刷新移动的像素
                        game0_model_haitun.setTingliu_count(0);//停留计数
                        game0_model_haitun.setShayu(false); //这是海豚

                        Bitmap[] bitmaps_haitun = new Bitmap[]{
                                ImageManager.getBitmap_SDcard(nowUrl+"/"+ fishArrayL.getNormalHaiImage(),w_bili,h_bili),
                                ImageManager.getBitmap_SDcard(nowUrl+"/"+ fishArrayL.getSelectHaiImage(),w_bili,h_bili)
                        };
                        game0_model_haitun.setBitmapList(bitmaps_haitun);//正常和被击中两帧图片
                        game0_model_haitun.setMatrix(new Matrix());
                        haitunList.add(game0_model_haitun);
                    }


                }
                CMd.Syo("鲨鱼绘画="+i+"   初始坐标="+ game0_model_shayu.getStart_x() +"    "+ game0_model_shayu.getNow_x() +"    "+ game0_model_shayu.getShow_x());
            }
        }
    }
    //绘制鲨鱼、海豚、炮波和底部点
    // Runs on Game0_View's drawing thread while the main thread adds waves (add_View_bo_3), moves
    // the bottom points (bottom_point_handler) and clears the lists (init_List), so all four take
    // the class lock in turn.
    public static synchronized void canvas_Data(Canvas canvas) {
        if (shayuList!=null){
            CMd.Syo("血条跟踪=鲨鱼绘画=这是鲨鱼总数="+shayuList.size());
            for (int i = 0;i < shayuList.size();i++){
                Game0_Model shayu = shayuList.get(i);
                CMd.Syo("血条跟踪=绘画时每条鲨鱼的数据="+i+"    "+shayu.toString());
                if (shayu.getMatrix()!=null) shayu.getMatrix().reset();
                // handle_data_left_to_right and handle_data_right_to_left update is_stop, the
                // direction and angle (+1 or -1) before the move below. A change decided this
                // frame therefore already drives this frame's step.
                if (!shayu.isImageFangxiang()){//从左往右
                    handle_data_left_to_right(shayu);
                }else {
                    //从右到左
                    handle_data_right_to_left(shayu);
                }
                // Moves by speed * angle * is_stop pixels. For a left-entering fish that is
                // retreating, this is 30 * -1 * 1 = -30; it is 0 whenever is_stop is 0.
                shayu.setNow_x(shayu.getNow_x()+shayu.getSpeed()*shayu.getAngle()*shayu.getIs_stop());//一次移动多少像素
                if (shayu.getMatrix()!=null) shayu.getMatrix().postTranslate(shayu.getNow_x(), shayu.getNow_y());
                //计算实时图片显示的范围
                Rect rect = new Rect();
                // The destination rectangle never moves. The fish instead seems to slide through
                // its edge as the source window shifts: show_x 400 and now_x 370 give 30, so the
                // source starts 30 columns into the bitmap while the destination stays at 400.
                int imageShow_w =  ((int)shayu.getShow_x() - (int)shayu.getNow_x());
                CMd.Syo("鲨鱼绘画=矩阵=x轴差值="+i+"     "+imageShow_w);
                // Clamping pins the window once the fish overshoots. A left-entering fish at 420
                // would give -20 and is pinned at 0. A right-entering fish gives negative offsets
                // while outside and is pinned once it passes show_x.
                if (!shayu.isImageFangxiang()){//从左往右
                    if (imageShow_w < 0){
                        imageShow_w = 0;
                    }
                }else {
                    if (imageShow_w > 0){
                        imageShow_w = 0;
                    }
                }
                //裁切出来的显示部分，因为有的鱼只是显示一部分
                rect.left = imageShow_w;
                rect.top = 0;
                rect.right = imageShow_w+shayu.getW();
                rect.bottom = shayu.getH();
                //定点的图片显示区域
                Rect rect_s = new Rect();
                rect_s.left = (int) shayu.getShow_x();
                rect_s.top = (int) shayu.getShow_y();
                rect_s.right = (int) shayu.getShow_x() + shayu.getW();
                rect_s.bottom = (int) shayu.getShow_y()+shayu.getH();
                CMd.Syo("鲨鱼绘画=矩阵=src="+i+"     "+rect.toString());
                CMd.Syo("鲨鱼绘画=矩阵=dst="+i+"     "+rect_s.toString());
                CMd.Syo("鲨鱼绘画=第几帧="+i+"     "+shayu.getSelectBitmapIndex());
                // selectBitmapIndex 1 (the hit image) is set by check_paobo_fish and set back to 0
                // when the fish retreats or is reset.
                canvas.drawBitmap(shayu.getBitmapList()[shayu.getSelectBitmapIndex()],rect, rect_s,null);
            }
        }

        // Dolphins use the same state handlers and the same source-window drawing as sharks. They
        // are drawn after the sharks into the same rectangles.
        if (haitunList!=null){
            CMd.Syo("血条跟踪=海豚绘画=这是海豚总数="+haitunList.size());
            //海豚循环
            for (int i = 0;i < haitunList.size();i++){
                Game0_Model haitun = haitunList.get(i);
                CMd.Syo("海豚绘画=这是海豚第="+i+"条="+haitun.toString());
                if (haitun.getMatrix()!=null) haitun.getMatrix().reset();
                CMd.Syo("海豚绘画=第几帧= q=1");
                if (!haitun.isImageFangxiang()){//从左往右
                    handle_data_left_to_right(haitun);
                }else {
                    //从右到左
                    handle_data_right_to_left(haitun);
                }
                CMd.Syo("海豚绘画=第几帧= q=2");
                haitun.setNow_x(haitun.getNow_x()+haitun.getSpeed()*haitun.getAngle()*haitun.getIs_stop());//一次移动多少像素
                if (haitun.getMatrix()!=null) haitun.getMatrix().postTranslate(haitun.getNow_x(), haitun.getNow_y());
                CMd.Syo("海豚绘画=第几帧= q=3");
                Rect rect = new Rect();
                int imageShow_w =  ((int)haitun.getShow_x() - (int)haitun.getNow_x());
                CMd.Syo("海豚绘画=第几帧= imageShow_w="+imageShow_w);
                rect.left = imageShow_w;
                rect.top = 0;
                rect.right = imageShow_w+haitun.getW();
                rect.bottom = haitun.getH();

                CMd.Syo("海豚绘画=第几帧= q=4");
                //定点的图片显示区域
                Rect rect_s = new Rect();
                rect_s.left = (int) haitun.getShow_x();
                rect_s.top = (int) haitun.getShow_y();
                rect_s.right = (int) haitun.getShow_x() + haitun.getW();
                rect_s.bottom = (int) haitun.getShow_y()+haitun.getH();

                CMd.Syo("海豚绘画=第几帧="+i+"     "+haitun.getSelectBitmapIndex());
                CMd.Syo("海豚绘画=第几帧= q=5");
                canvas.drawBitmap(haitun.getBitmapList()[haitun.getSelectBitmapIndex()],rect, rect_s,null);
            }
        }

        if (paoboList!=null){
            paobo_jizhong_index = paoboList.size();//没有击中时不移除
            for (int i = 0; i < paoboList.size(); i++) {
                Game0_Model paobo = paoboList.get(i);
                if (paobo.getMatrix()!=null) paobo.getMatrix().reset();
                CMd.Syo("炮波展示="+i+"  实时坐标="+paobo.getNow_x()+"   "+paobo.getNow_y());
                CMd.Syo("炮波展示="+i+"  终点坐标="+paobo.getShow_x()+"   "+paobo.getShow_y());

                // The wave angle is measured from vertical: cos gives the upward step and sin the
                // sideways step. With speed 180 at 30 degrees, a frame moves 180 * 0.5 = 90 px
                // sideways and about 156 px up. y is always decreased, so waves only travel
                // upward; yidongFangxiang true sends the wave right, false sends it left.
                float cos = (float)Math.cos(Math.toRadians(paobo.getAngle()));//这个是竖直方向
                float sin = (float) Math.sin(Math.toRadians(paobo.getAngle()));//这个是水平方向

                float speed = paobo.getSpeed();
                float x = paobo.getNow_x();
                float y =  paobo.getNow_y();

                float now_x = x - (paobo.isYidongFangxiang()?-1:1)* speed *  sin ;
                float now_y = y -   speed *  cos ;
                CMd.Syo("炮波展示="+i+"  下一步="+now_x+"   "+now_y);

                paobo.setNow_x(now_x);
                paobo.setNow_y(now_y);

                // Out-of-bounds waves are flagged hidden and not drawn, but they still go through
                // the hit test below in this same frame.
                if (!check_bo_yuejie(paobo)) {
                    // The rotation is applied before the translation, so the image turns about its
                    // own top-left corner and is then placed. Left-moving waves turn by the
                    // negative angle.
                    paobo.getMatrix().setRotate(paobo.isYidongFangxiang()? paobo.getAngle():0-paobo.getAngle());//根据左右来控制显示
                    paobo.getMatrix().postTranslate(now_x, now_y);
                    canvas.drawBitmap(paobo.getBitmapList()[0],paobo.getMatrix(),null);
                }

                //判断炮弹是否击中鱼
                check_paobo_fish(paobo,i);
            }
            // At most one wave is removed for a hit per frame: the index last written by
            // check_paobo_fish. It is removed before the sweep below, so a hit wave never produces
            // the miss explosion, even if it also went out of bounds.
            if (paoboList!=null && paoboList.size()>paobo_jizhong_index){
                paoboList.remove(paobo_jizhong_index);//移除击中了鱼的炮波
            }

            //移除不再展示的炮波
            for (int i = paoboList.size()-1; i >= 0; i--) {
                if (!paoboList.get(i).isIs_zhanshi()){
                    CMd.Syo("炮波展示="+i+"  可以移除="+paoboList.size());
                    if (paoboList.get(i).isIs_paobo()){
                        float demoImageX = now_touch_x;
                        float demoImageY = now_touch_y;
                        int imageDemo_w =  (100);
                        create_baozha(demoImageX,demoImageY,imageDemo_w);
                    }
                    paoboList.remove(i);
                }
            }
        }
        // The per-tick handler moves the points; this loop only drops points that reached the
        // right edge and draws the rest at their current position.
        if (bottom_point_List!=null){
            //移除到达终点的数据
            for (int i = bottom_point_List.size()-1; i >= 0; i--) {
                if (bottom_point_List.get(i).getNow_x() + CommonManager.get_game_bili_x(10)  >= first_x*2){
                    bottom_point_List.remove(i);
                }
            }

            for (int i = 0; i < bottom_point_List.size(); i++) {
                Point_Model paobo = bottom_point_List.get(i);
                CMd.Syo("绘画的底部点=全部数据="+i+"    "+paobo.toString());
                paobo.getMatrix().reset();
                if (paobo.getMatrix()!=null) paobo.getMatrix().postTranslate(paobo.getNow_x(), paobo.getNow_y());
                int dib = paobo.getSelectBitmapIndex();
                canvas.drawBitmap(paobo.getBitmapList()[dib],paobo.getMatrix(), null);
            }
        }
    }

    //炮波越界 越界的不再展示
    public static boolean check_bo_yuejie(Game0_Model paobo){
        // A wave is out of bounds once it has passed the touch point by more than a scaled 15
        // units, either sideways in its travel direction or upward; either axis alone is enough.
        // The method returns that result and also marks the wave hidden, so the sweep in
        // canvas_Data removes it.
        boolean isYuejie = false;
        if (!paobo.isYidongFangxiang()){//向左上方移动
            if (paobo.getNow_x()<now_touch_x-CommonManager.get_game_bili_x(15) || paobo.getNow_y()<now_touch_y-CommonManager.get_game_bili_y(15)){
                paobo.setIs_zhanshi(false); //越界不再展示，之后统一移除
                isYuejie = true;
            }
        }else {//向右上方移动
            if (paobo.getNow_x()>now_touch_x+CommonManager.get_game_bili_x(15) || paobo.getNow_y()<now_touch_y-CommonManager.get_game_bili_y(15)){
                paobo.setIs_zhanshi(false);
                isYuejie = true;
            }
        }
        return isYuejie;
    }

    /**
     * Shows the explosion gif centered on the given point for time_baozha ms and plays the error
     * sound. The view is created on the calling thread. Adding it, playing the sound and removing
     * it are posted to the UI thread from a pool task that sleeps in between, so a call from
     * canvas_Data does not sleep on the drawing thread. Width and height both come from
     * imageDemo_w, scaled per axis.
     */
    public static void create_baozha(float demoImageX,float demoImageY,int imageDemo_w){
        CMd.Syo("创建爆炸坐标="+demoImageX+"    "+demoImageY+"    "+imageDemo_w);
        ImageView gifImageView = new ImageView(mactivity);
        if (!executorService.isShutdown()) executorService.execute(new Runnable() {
            @Override
            public void run() {
                mactivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CMd_Res.loadImageView_assets_gif(gifImageView,"wdztx.gif");


                        int get_game_bili_w = CommonManager.get_game_bili_w(imageDemo_w);
                        int get_game_bili_h = CommonManager.get_game_bili_h(imageDemo_w);

                        // Subtracting half the scaled size centers the gif on the point: a scaled
                        // 100 puts the top-left corner 50 units up and to the left.
                        int imageDemo_x =  (int)(demoImageX - CommonManager.get_game_bili_x(imageDemo_w)/2);
                        int imageDemo_y =  (int)(demoImageY - CommonManager.get_game_bili_y(imageDemo_w)/2);

                        CMd.Syo("创建爆炸坐标=生成长宽="+get_game_bili_w+"    "+get_game_bili_h);
                        CMd.Syo("创建爆炸坐标=生成左上="+imageDemo_x+"    "+imageDemo_y);

                        LinearLayout.LayoutParams layoutParams_imageView_daojuBox = new LinearLayout.LayoutParams(get_game_bili_w,get_game_bili_h);
                        layoutParams_imageView_daojuBox.setMargins(imageDemo_x, imageDemo_y, 0, 0);
                        gifImageView.setLayoutParams(layoutParams_imageView_daojuBox);
                        mrlGameBg.addView(gifImageView);
                        ShangkeManager.startPlayer_game_one_sd_2(nowUrl+"/play_send_error.mp3");
                    }
                });

                try {
                    Thread.sleep(time_baozha);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mactivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mrlGameBg.removeView(gifImageView);
                    }
                });
            }
        });
    }
    //判断炮波是否击中了选中的鲨鱼或海豚
    public static void check_paobo_fish(Game0_Model paobo,int paobo_jizhong_index) {
        //炮弹图片的中心点
        int paobo_center_x = (int)paobo.getNow_x()+paobo.getW()/2;
        // Only the level-0 wave is tested, and only against slot now_select_dong_index in each
        // list. Centers are compared using the given distance, and a fish that is hidden or
        // already hit is ignored. The parameter shadows the static field, which is therefore
        // written through the class name.
        int paobo_center_y = (int)paobo.getNow_y()+paobo.getH()/2;

        CMd.Syo("游戏=查看击中是否=炮波中心="+paobo_center_x+"   "+paobo_center_y+"   "+paobo.isIs_paobo()+"   "+paobo.getPaobo_level());
        if (shayuList != null && paobo.isIs_paobo() && now_select_dong_index<shayuList.size()){
            //已经被击中的鱼不判断碰撞
            Game0_Model shayu = shayuList.get(now_select_dong_index);
            if (shayu.isIs_zhanshi() && !shayu.isIs_jizhong() ){
                int shayu_center_x = (int)shayu.getNow_x()+shayu.getW()/2;
                int shayu_center_y = (int)shayu.getNow_y()+shayu.getH()/2;
                CMd.Syo("游戏=查看击中是否=鲨鱼中心="+now_select_dong_index+"   "+shayu_center_x+"   "+shayu_center_y);
                // The hit distance scales with the shark's width in design units: width /
                // mScreenBili_W_hengping / 70 * 150. A 140 px shark at ratio 2 gives 140 / 2 / 70
                // * 150 = 150. Dolphins below use a fixed 150.
                int juli = (int) (shayu.getW()*1.0f / (User.mScreenBili_W_hengping*1.0f) /70 *150);
                boolean isC = GameCommonManager.checkRectCollsion(paobo_center_x,paobo_center_y, shayu_center_x, shayu_center_y, juli);
                CMd.Syo("游戏=查看击中是否=是否中="+now_select_dong_index+"   "+isC);
                CMd.Syo("游戏=查看击中是否=实际距离="+ juli);
                // A hit freezes the fish and switches it to the hit image. It also restarts the
                // hit counter and clears shengming, which handle_shayu_goback later reads to
                // decide whether health is charged.
                if (isC){
                    Game_209_0_Manager.paobo_jizhong_index = paobo_jizhong_index;
                    shayu.setIs_jizhong(true);
                    shayu.setJizhong_count(0);
                    shayu.setIs_stop(0);
                    shayu.setShengming(false); //被攻击过了
                    shayu.setSelectBitmapIndex(1);

                    jizhong_fish(paobo_center_x,paobo_center_y);
                }
            }
        }
        if (is_have_haitun && haitunList != null && paobo.isIs_paobo() && now_select_dong_index<haitunList.size()){
            //已经被击中的海豚不判断碰撞
            Game0_Model shayu = haitunList.get(now_select_dong_index);
            if (shayu.isIs_zhanshi() && !shayu.isIs_jizhong() ){
                int shayu_center_x = (int)shayu.getNow_x()+shayu.getW()/2;
                int shayu_center_y = (int)shayu.getNow_y()+shayu.getH()/2;
                CMd.Syo("游戏=查看击中是否=鲨鱼中心="+now_select_dong_index+"   "+shayu_center_x+"   "+shayu_center_y);
                boolean isC = GameCommonManager.checkRectCollsion(paobo_center_x,paobo_center_y, shayu_center_x, shayu_center_y,
                        150);
                CMd.Syo("游戏=查看击中是否=是否中="+now_select_dong_index+"   "+isC);
                if (isC){
                    Game_209_0_Manager.paobo_jizhong_index = paobo_jizhong_index;
                    shayu.setIs_jizhong(true);
                    shayu.setJizhong_count(0);
                    shayu.setIs_stop(0);
                    shayu.setShengming(false); //被攻击过了
                    shayu.setSelectBitmapIndex(1);
                    shayu.setSha(true);

                    jizhong_fish_haitun(paobo_center_x,paobo_center_y);
                }
            }
        }
    }


    /**
     * Counts a shark hit and plays the success sound on the calling thread, which is the drawing
     * thread when reached from canvas_Data. The flying score icons are posted to the UI thread
     * because they add views.
     */
    public static void jizhong_fish(float x,float y) {
        jizhong_num ++;

        ShangkeManager.startPlayer_game_one_sd_2(nowUrl+"/play_send_success.mp3");
        mactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                create_jizhong_Animation(x,y);
            }
        });
    }

    /**
     * A dolphin hit only plays an error sound here; it neither scores nor costs health yet. The
     * cost is charged in handle_shayu_goback when the hit dolphin leaves.
     */
    public static void jizhong_fish_haitun(float x,float y) {
        ShangkeManager.startPlayer_asset_1(mactivity,"music_select_209_0_haitun_error.mp3");
        mactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Flies two score icons from the hit point to the score text: the first over 200 ms, the
     * second over 100 ms after a 100 ms offset, so both arrive at 200 ms. At that point a pool
     * task updates the score text and removes both views. The views have no rules or margins, so
     * they sit at the parent's top-left and the animation deltas act as parent coordinates.
     */
    public static void create_jizhong_Animation(float x,float y){//向计分处移动
        CMd.Syo("当前击中的动画移动坐标="+x+"   "+jizhong_textView_x+"    "+y+"    "+jizhong_textView_y);
        ImageView imageView_1 = new ImageView(mactivity);
        imageView_1.setImageDrawable(mactivity.getResources().getDrawable(R.mipmap.icon_game_num));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(20),CommonManager.get_game_bili_h(20));
        imageView_1.setLayoutParams(layoutParams);
        mrlGameBg.addView(imageView_1);

        TranslateAnimation translateAnimation = new TranslateAnimation(x, jizhong_textView_x, y, jizhong_textView_y);
        //设置时间
        translateAnimation.setDuration(200);
        //设置动画
        imageView_1.startAnimation(translateAnimation);

        ImageView imageView_2 = new ImageView(mactivity);
        imageView_2.setImageDrawable(mactivity.getResources().getDrawable(R.mipmap.icon_game_num));
        RelativeLayout.LayoutParams layoutParams_2 = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(20),CommonManager.get_game_bili_h(20));
        imageView_2.setLayoutParams(layoutParams_2);
        mrlGameBg.addView(imageView_2);

        TranslateAnimation translateAnimation_2 = new TranslateAnimation(x, jizhong_textView_x, y, jizhong_textView_y);
        //设置时间
        translateAnimation_2.setDuration(100);
        translateAnimation_2.setStartOffset(100);//延迟100毫秒
        //设置动画
        imageView_2.startAnimation(translateAnimation_2);

        if (!executorService.isShutdown()) executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mactivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        jizhong_num_TextView.setText(jizhong_num+"");
                        mrlGameBg.removeView(imageView_1);
                        mrlGameBg.removeView(imageView_2);
                    }
                });
            }
        });
    }

    /**
     * Drives a fish entering from the left through the hidden, entering, waiting and leaving
     * states. Trace with start 300, show 400 and speed 30: showShayu sets is_stop 1, and the fish
     * steps to 420. The arrival branch then freezes it and flips the direction, and the wait
     * counters run until one sets is_stop 1. The fish steps back to 300, where handle_shayu_goback
     * resets it. angle is +1 toward the show position and -1 on the way back.
     */
    public static void handle_data_left_to_right(Game0_Model shayu){
        //到达展示位置，开始停留
        if (shayu.getNow_x() >= shayu.getShow_x() && shayu.isYidongFangxiang()){
            if (shayu.getIs_stop()==1){//恢复初始值
                shayu.setTingliu_count(0);
            }
            shayu.setIs_stop(0);
            shayu.setYidongFangxiang(false);
        }
        // Counters only advance while the fish is frozen away from its start. The wait count and
        // the post-hit count run side by side, and whichever passes its limit first sends the fish
        // back.
        if (shayu.getNow_x() > shayu.getStart_x() && shayu.getIs_stop()==0){
            handle_shayu_tingliu_finish(shayu);
            handle_shayu_jizhong_finish(shayu);
        }else if (shayu.getNow_x() <= shayu.getStart_x() && shayu.getIs_stop()==1 && !shayu.isYidongFangxiang()){
            CMd.Syo("血条跟踪=从左到右=当前计数="+xue_tiao_jishu_count);
            handle_shayu_goback(shayu);
        }
        if (shayu.isYidongFangxiang()){
            shayu.setAngle(1);
        }else {
            shayu.setAngle(-1);
        }
    }

    /**
     * Mirror of handle_data_left_to_right for a fish entering from the right: arrival means now_x
     * at or below show_x, and the angle signs are swapped.
     */
    public static void handle_data_right_to_left(Game0_Model shayu) {
        //到达展示位置，开始停留
        if (shayu.getNow_x() <= shayu.getShow_x() && shayu.isYidongFangxiang()) {
            if (shayu.getIs_stop() == 1) {//恢复初始值
                shayu.setTingliu_count(0);
            }
            shayu.setIs_stop(0);
            shayu.setYidongFangxiang(false);
        }
        if (shayu.getNow_x() < shayu.getStart_x() && shayu.getIs_stop() == 0) {
            handle_shayu_tingliu_finish(shayu);
            handle_shayu_jizhong_finish(shayu);
        } else if (shayu.getNow_x() >= shayu.getStart_x() && shayu.getIs_stop() == 1 && !shayu.isYidongFangxiang()) {
            CMd.Syo("血条跟踪=从右到左=当前计数="+xue_tiao_jishu_count);
            handle_shayu_goback(shayu);
        }
        if (shayu.isYidongFangxiang()) {
            shayu.setAngle(-1);
        } else {
            shayu.setAngle(1);
        }
    }

    /**
     * Parks the fish at its start as a free, hidden slot, then settles health. A hit dolphin or an
     * unhit shark costs one point through set_xuetiao_state; a hit shark or an unhit dolphin costs
     * nothing. shengming false is the hit mark set in check_paobo_fish, and it is restored to true
     * here.
     */
    public static void handle_shayu_goback(Game0_Model shayu){
        //回到开始点，重置状态
        shayu.setNow_x(shayu.getStart_x());
        shayu.setIs_stop(0);
        shayu.setIs_jizhong(false);
        shayu.setJizhong_count(0);

        shayu.setTingliu_count(0);

        shayu.setSelectBitmapIndex(0);//设置第一种图片展示
        shayu.setIs_zhanshi(false);
        shayu.setYidongFangxiang(true);
        if (!shayu.isShengming()){ //被攻击过
            if (shayu.isShayu()){//被击中的鲨鱼不扣血

            }else {//被击中的海豚离开，扣血
                xue_tiao_jishu_count++;
                CMd.Syo("血条跟踪=击中了海豚=");
                set_xuetiao_state();//扣除生命条
            }
            shayu.setShengming(true); //状态被重置了，变成可以攻击的状态了
        }else {
            if (shayu.isShayu()){//没有击中鲨鱼出去了
                xue_tiao_jishu_count++;
                CMd.Syo("血条跟踪=没有击中鲨鱼=");
                set_xuetiao_state();//扣除生命条
            }else {//没有击中海豚

            }
        }
    }

    //设置血条的状态
    public static void set_xuetiao_state(){
        // Reached from the drawing thread through handle_shayu_goback; the count change and view
        // updates run on the UI thread. Progress is an integer percentage: 2 left out of 3 gives 2
        // * 100 / 3 = 66. At zero it posts eventbus_game_finish_jiekou, shows the failure dialog
        // and calls game_stop.
        CMd.Syo("血条跟踪=标记值多少="+isXieXuetiao );
        //多条鱼同时离开时，500毫秒内只扣一次血
        if (isXieXuetiao){
            CMd.Syo("血条跟踪=来设置值="+xue_tiao_jishu_count+"  "+xue_tiao_now_count);
            xue_tiao_jishu_count = 0;
            // With the health bar off (total 0) nothing is deducted, but the throttle below still
            // runs.
            if (xue_tiao_all_count>0 && mactivity!=null){//支持血条才去扣除
                mactivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        xue_tiao_now_count--;
                        xue_TextView.setText(xue_tiao_now_count+"/"+xue_tiao_all_count);
                        xue_bar.setProgress(xue_tiao_now_count*100/xue_tiao_all_count);
                        create_baozha(pao_center_x,pao_center_y,150);
                        ShangkeManager.startPlayer_effect_1(mactivity,"music_select_209_0_shibai_paotai.mp3");//炮塔爆炸
                        if (xue_tiao_now_count<=0){
                            ShangkeManager.startPlayer_effect_1(mactivity,"music_select_209_0_shibai.mp3");
                            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_finish_jiekou"));
                            //失败了 弹窗
                            show_dialog_shibai();
                            // game_stop empties the lists through the synchronized init_List, so
                            // the drawing thread sees them either before or after the clear, never
                            // in between.
                            game_stop();
                        }
                    }
                });
            }
            //标记不能扣血
            isXieXuetiao = false;
            // The re-enable runs on the Looper of the thread that created xuetiao_handler in
            // startDaojishiTime, not on the drawing thread that may call this method.
            xuetiao_handler.postDelayed(() -> isXieXuetiao = true,500);//500毫秒后可以扣血
        }
    }
    /**
     * 失败 Dialog页面
     */
    public static void show_dialog_shibai(){
        GameShibaiDialog gameDialog = GameShibaiDialog.newInstance();
        gameDialog.setBtnClick(new GameShibaiDialog.BtnClick() {
            @Override
            public void on_gohome() {
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Finish_Dialog_home"));
            }

            @Override
            public void on_again() {
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Finish_Dialog_reset"));
            }
        });
        gameDialog.show(mfragmentManager,null);
    }

    //鱼的 停留次数自增
    public static void handle_shayu_tingliu_finish(Game0_Model shayu){
        // Called on every frame the fish is frozen away from its start, including while it shows
        // the hit image. Counts 1 to 8 keep it waiting; 9 exceeds tingliu_all_count and starts the
        // return.
        int dangqian_tingliu = shayu.getTingliu_count()+1;
        shayu.setTingliu_count(dangqian_tingliu);
        if (dangqian_tingliu > tingliu_all_count){
            shayu.setIs_stop(1);//开始返回
            shayu.setYidongFangxiang(false);
        }
    }

    /**
     * Counts frames since a hit; on the fourth it restores the normal image, clears the hit flag
     * and starts the return. A fish hit while still sliding in freezes where it is and leaves from
     * there without reaching its show position.
     */
    public static void handle_shayu_jizhong_finish(Game0_Model shayu){
        //击中以后的计数，到了就返回
        if (shayu.isIs_jizhong()){
            int dangqian_jizhong = shayu.getJizhong_count()+1;
            shayu.setJizhong_count(dangqian_jizhong);
            if (dangqian_jizhong > tingliu_jizhong_count){
                shayu.setIs_stop(1);//开始返回
                shayu.setSelectBitmapIndex(0);
                shayu.setYidongFangxiang(false);
                shayu.setIs_jizhong(false);
            }
        }
    }

    //初始化
    public static void initGame_jieshao(Context context, ConstraintLayout clBg, ImageView imageView_text, ImageView iv_near_noFinish, TextView tv_jieshao_text) {
        // Prepares the intro screen. The resource folder is resolved from the tag and day-task id
        // of ShangkeDetailsManager.rowsitem, then the background and text frame load, play.txt is
        // parsed and the intro audio starts. This must run before initGame, since everything after
        // it reads nowUrl and the parsed model.
        nowUrl= CommonManager.get_game_all_download_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId());
        CMd.Syo("游戏资源下载=整合=当前游戏用的路径="+nowUrl);
        CMd_Res.loadImageView_ConstraintLayout_Uri(clBg,nowUrl+"/mm_play_jieshao_bg.png");
        ShangkeDetailsManager.isShuofa(false);
        //绘制游戏说明
        CMd_Res.loadImageView_Uri(imageView_text,nowUrl+"/mm_play_jieshao_kuang.png");
        iv_near_noFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShangkeManager.mediaPlayer.reset(); //开游戏
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_jieshao_audio_finish"));//开游戏
            }
        });
        // Every space in the file is removed, including spaces inside string values such as the
        // intro text. Then ",}" becomes "}", so {"a":"1", } parses as {"a":"1"}. Other whitespace,
        // such as line breaks, is kept.
        String play_text_s= MyTextUtils.getTextContent(nowUrl+"/play.txt")
                .replaceAll(" ","") //把空格去掉
                .replaceAll("\\,\\}","\\}");//把最后一个，去掉
        Gson gson = new Gson();
        // Fields missing from the file stay null after Gson parsing; the later readers check them
        // with CMd.isNull before parsing numbers.
        ui_game_playText_model = gson.fromJson(play_text_s, UI_Game_PlayText_Model.class);

        CMd.Syo("当前读取到的配置内容="+ui_game_playText_model.toString());
        tv_jieshao_text.setTextColor(context.getResources().getColor(R.color.color_143A60));
        if (!CMd.isNull(ui_game_playText_model.getPlayGameJieShuo())){
            tv_jieshao_text.setText(ui_game_playText_model.getPlayGameJieShuo());
        }else {
            tv_jieshao_text.setText("凶恶的大鲨鱼要来伤害小海豚了！鲨鱼会根据音乐的速度变化出现，音乐速度越快，鲨鱼出现的频率就越快哦！小朋友，快用你听辨音乐快慢的能力，帮助海豚爸爸赶跑鲨鱼吧！");
        }
        //播放游戏音乐
        ShangkeManager.startPlayer_game_one_sd(context,nowUrl+"/mm_jieshao.mp3","eventbus_one_local_audio_finish_209_jieshao","1");

        ShangkeDetailsManager.isShuofa(true);
    }
    //初始化游戏和数据
    public static void initGame(Activity localActivity, FragmentManager fragmentManager, Context context, ConstraintLayout clbg_allGame, RelativeLayout rlGameBg) {
        // Stores the activity, fragment manager and game container for the helpers that later run
        // off the UI thread, then builds the round's views. The order matters: the bottom points
        // need the parsed model, and the cannon and score text must exist before gameStart
        // measures their window positions.
        mactivity = localActivity;
        mfragmentManager = fragmentManager;
        mrlGameBg = rlGameBg;
        jizhong_num = 0; //击中数量变为0
        isShuoming = true;
        //初始化底部点的数据
        init_Bottom_Point_List(localActivity);
        //添加时间进度的定时器
        GameCommonManager.add_Timer_View(context,rlGameBg,"1");

        ShangkeManager.startPlayer_effect(context,"music_321go.mp3");

        //绘制底部背景
        View view_bottom_bg = new View(context);
        // The 100 px strip matches the 100 px bottom margin given to the cannon in add_Pao_View,
        // so the cannon sits just above it.
        RelativeLayout.LayoutParams layoutParams_view = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,100);
        layoutParams_view.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view_bottom_bg.setLayoutParams(layoutParams_view);
        view_bottom_bg.setBackgroundColor(context.getResources().getColor(R.color.color_10_BLACK));
        rlGameBg.addView(view_bottom_bg);

        // The countdown is set only when the same three fields that init_Bottom_Point_List needs
        // are present; otherwise it keeps its previous value.
        if (ui_game_playText_model != null && !CMd.isNull(ui_game_playText_model.getPlayTime())
                && !CMd.isNull(ui_game_playText_model.getPlayJieZhou_kuai())
                && !CMd.isNull(ui_game_playText_model.getPlayJieZhou_man())){
            daojishi_time_all_num = Integer.parseInt(ui_game_playText_model.getPlayTime())*2;
        }

        //炮台
        add_Pao_View(context, rlGameBg);
        
        //倒计时控制
        add_View_Daojishi(context, rlGameBg);
        //得分展示区域+血条展示区域
        add_View_jifen_XueTiao(context, rlGameBg);
    }


    /**
     * Builds the centered top row: the score icon and score text first. A positive xieCount in the
     * config also adds a display-only health bar and an "n/total" label. A missing xieCount leaves
     * the health counters as they were (init_Data zeroes the total); a non-numeric one throws
     * NumberFormatException.
     */
    public static void add_View_jifen_XueTiao(Context context, RelativeLayout rlGameBg) {

        LinearLayout linearLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams layoutParams_all = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_all.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams_all.setMargins(0, 70, 0, 0);
        linearLayout.setLayoutParams(layoutParams_all);

        ImageView jifenImageView = new ImageView(context);
        jifenImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_game_num));
        LinearLayout.LayoutParams layoutParams_imageView_daojuBox = new LinearLayout.LayoutParams(CommonManager.get_game_bili_w(20),CommonManager.get_game_bili_h(20));
        layoutParams_imageView_daojuBox.gravity = Gravity.CENTER_VERTICAL;
        jifenImageView.setLayoutParams(layoutParams_imageView_daojuBox);

        LinearLayout.LayoutParams layoutParams_textview = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_textview.gravity = Gravity.CENTER_VERTICAL;
        layoutParams_textview.setMargins(20, 0, 0, 0);
        jizhong_num_TextView = new TextView(context);
        jizhong_num_TextView.setLayoutParams(layoutParams_textview);

        linearLayout.addView(jifenImageView);
        linearLayout.addView(jizhong_num_TextView);
        jizhong_num_TextView.setText(jizhong_num+"");

        float textSize = 16;
        jizhong_num_TextView.setTextSize(textSize);
        jizhong_num_TextView.setTextColor(context.getResources().getColor(R.color.color_CDBF0D));
        String xieCount = "0";
        if (ui_game_playText_model != null){
            xieCount = ui_game_playText_model.getXieCount();
            if (!CMd.isNull(xieCount)){
                xue_tiao_now_count = Integer.parseInt(xieCount.trim());
                xue_tiao_all_count = Integer.parseInt(xieCount.trim());
            }
        }

        if (xue_tiao_all_count>0){
            // With no thumb and the bar disabled, it only displays progress. It starts full at
            // 100, and set_xuetiao_state lowers it by percentage.
            xue_bar = new SeekBar(context);
            xue_bar.setProgressDrawable(context.getResources().getDrawable(R.drawable.video_seek_progress_209_0));// 定义进度条的样式
            xue_bar.setThumb(null);
            xue_bar.setClickable(false);
            xue_bar.setEnabled(false);
            xue_bar.setSelected(false);
            xue_bar.setFocusable(false);
            xue_bar.setProgress(100);

            RelativeLayout.LayoutParams layoutParams_seekbar = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(280),CommonManager.get_game_bili_h(30));
            xue_bar.setLayoutParams(layoutParams_seekbar);

            LinearLayout.LayoutParams layoutParams_xue_textview = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams_xue_textview.gravity = Gravity.CENTER_VERTICAL;
            // The negative left margin pulls the label a scaled 8 units over the right end of the
            // bar.
            layoutParams_xue_textview.setMargins(-(CommonManager.get_game_bili_x(8)), 0, 0, 0);
            xue_TextView = new TextView(context);
            xue_TextView.setLayoutParams(layoutParams_xue_textview);

            linearLayout.addView(xue_bar);
            linearLayout.addView(xue_TextView);
            xue_TextView.setText(xue_tiao_now_count+"/"+xieCount);

            float xie_textSize = 20;
            xue_TextView.setTextSize(xie_textSize);
            xue_TextView.setTextColor(context.getResources().getColor(R.color.color_CDBF0D));


        }


        rlGameBg.addView(linearLayout);

    }

    /**
     * Builds the cannon as one RelativeLayout above the 100 px bottom strip, holding the launcher
     * background and a looping Lottie dolphin. setPaoLayoutXuanzhuan rotates this container, so
     * both children turn together. The scaled paoLayout_w and paoLayout_h used here must match
     * those gameStart uses to find the center.
     */
    public static void add_Pao_View(Context context, RelativeLayout rlGameBg) {
        paoLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams relativeLayout_layoutParams = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(paoLayout_w),CommonManager.get_game_bili_h(paoLayout_h));
        relativeLayout_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout_layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout_layoutParams.setMargins(0, 0, 0, 100);
        paoLayout.setLayoutParams(relativeLayout_layoutParams);
        rlGameBg.addView(paoLayout);

        //炮台背景和海豚动画
        ImageView iv_daojishi = CMd_Res.createImageView_sd(context, nowUrl+"/MM_play_fasheBg.png");
        LottieAnimationView iv_animation = new LottieAnimationView(context);
        LottieAnimationViewManager.load_lottieAnimationView_sdcard(iv_animation, nowUrl + "/mm_haitun.json");
        LottieAnimationViewManager.start(iv_animation);//别忘了开始
        iv_animation.loop(true);

        RelativeLayout.LayoutParams layoutParams_1 = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(67),CommonManager.get_game_bili_h(67));
        layoutParams_1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams_1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams_1.setMargins(0, 0, 0, CommonManager.get_game_bili_y(6));
        iv_animation.setLayoutParams(layoutParams_1);

        paoLayout.addView(iv_daojishi);
        paoLayout.addView(iv_animation);
    }


    /**
     * Inflates the countdown layout and wraps it in a container pinned to the top right. Only
     * tv_time is kept, and the countdown handler writes the remaining count into it.
     */
    public static void add_View_Daojishi(Context context, RelativeLayout rlGameBg) {
        View shangkeGameDaojishi = LayoutInflater.from(context).inflate(R.layout.view_shangke_game_daojishi, null);
        ConstraintLayout cl_all = shangkeGameDaojishi.findViewById(R.id.cl_all);

        daojishi_time_TextView = shangkeGameDaojishi.findViewById(R.id.tv_time);


        RelativeLayout relativeLayout_all = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams_all = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_all.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//右侧显示倒计时
        layoutParams_all.setMargins(0, 60, 50, 0);
        relativeLayout_all.setLayoutParams(layoutParams_all);
        relativeLayout_all.addView(shangkeGameDaojishi);
        rlGameBg.addView(relativeLayout_all);
    }


    //初始化底部点的数据，先是慢节奏的点，再是快节奏的点
    public static void init_Bottom_Point_List(Context context) {
        // Lays out the rhythm points from playTime and the two beat lengths. Example: a 1920 px
        // screen, playTime 30, slow beat 0.75 s and fast beat 0.5 s give first_x 960, spacing 96
        // and a slow step of 96 / 15 = 6.4 px per tick. That yields 30 / 0.75 = 40 slow points at
        // 960, 864 and so on, then 30 / 0.5 = 60 fast points further left. playTime must be an
        // integer string because it goes through Integer.parseInt.
        if (ui_game_playText_model != null && !CMd.isNull(ui_game_playText_model.getPlayTime())
                && !CMd.isNull(ui_game_playText_model.getPlayJieZhou_kuai())
                && !CMd.isNull(ui_game_playText_model.getPlayJieZhou_man())){
            ImageView image_shui = new ImageView(context);
            image_shui.setBackground(context.getResources().getDrawable(R.mipmap.game_0_point_2));
            image_shui.setLayoutParams(new LinearLayout.LayoutParams(CommonManager.get_game_bili_w(30),CommonManager.get_game_bili_w(30)));
            Bitmap bitmap_shui = ImageManager.getBitmap_Res(context, R.mipmap.game_0_point_2);

            ImageView image_bubble = new ImageView(context);
            image_bubble.setBackground(context.getResources().getDrawable(R.mipmap.game_0_point_1));
            image_bubble.setLayoutParams(new LinearLayout.LayoutParams(CommonManager.get_game_bili_w(30),CommonManager.get_game_bili_w(30)));
            Bitmap bitmap_bubble = ImageManager.getBitmap_Res(context, R.mipmap.game_0_point_1);
            ImageView image_point = new ImageView(context);
            image_point.setBackground(context.getResources().getDrawable(R.mipmap.game_0_point_0));
            image_point.setLayoutParams(new LinearLayout.LayoutParams(CommonManager.get_game_bili_w(30),CommonManager.get_game_bili_w(30)));

            Bitmap bitmap_point = ImageManager.getBitmap_Res(context, R.mipmap.game_0_point_0);
            // Bitmap index 0 is the plain point and 1 the bubble. Index 2 is the image a bubble
            // switches to when it reaches center, and it drops back to 0 one spacing later.
            Bitmap[] bitmaps = {bitmap_point,bitmap_bubble,bitmap_shui};

            int time = Integer.parseInt(ui_game_playText_model.getPlayTime()   );//总共的时间（秒）
            double time_jiezhou = Double.parseDouble(ui_game_playText_model.getPlayJieZhou_kuai()); //快节奏一个点的时间
            double time_jiezhou_man = Double.parseDouble(ui_game_playText_model.getPlayJieZhou_man()); //慢节奏一个点的时间
            time_jiezhou_kuai = time_jiezhou;
            Game_209_0_Manager.time_jiezhou_man = time_jiezhou_man;

            //快节奏的点个数
            int kuai_point_count = (int) (time * 1f / time_jiezhou);
            first_x =  (User.mScreenWidth_hengping/2) ;//屏幕中间
            CMd.Syo("绘画的底部点=屏幕中间坐标="+first_x);
            only_point_juli = User.mScreenWidth_hengping/20;
            CMd.Syo("绘画的底部点=两个点之间的距离="+only_point_juli);
            // Ticks per slow beat are truncated to an int, which can shorten a beat: 0.72 s gives
            // 14.4 ticks truncated to 14, so one spacing takes 700 ms instead of 720.
            int count_point_zhouqi = (int) ((time_jiezhou_man*1000d) / handler_bottom_point_refresh_time);
            CMd.Syo("绘画的底部点=一个点到另一个点的刷新次数="+count_point_zhouqi);
            float juli_sudu = (float) ((only_point_juli*1.0f) / count_point_zhouqi);
            CMd.Syo("绘画的底部点=每次刷新需要移动的距离="+juli_sudu);
            float juli_sudu_hou = (float) ((only_point_juli*1.0f) / (time_jiezhou_man*1000.0f));
            CMd.Syo("绘画的底部点=求出的速度="+juli_sudu_hou);

            //慢速的点个数
            int man_point_index = (int) (time * 1f / time_jiezhou_man);
            CMd.Syo("绘画的底部点=慢速的点个数="+man_point_index);
            int w = 20;
            if (!User.network_qudao.equals("10")){
                w = 20;
            }else{
               w = 8;
            }

            // All points share this y: a scaled 20 units above the bottom of the landscape screen,
            // or 8 when network_qudao is "10".
            int all_hei = User.mScreenHeight_hengping - CommonManager.get_game_bili_h_hengping_all(w);

            //保存最后一个慢速点的x
            int temp_x_num = 0;
            //先计算慢节奏的点
            for (int i = 0; i < man_point_index; i++) {
                Point_Model bubbleImage = new Point_Model();
                // Slow point i starts i spacings left of center, so once moving it reaches center
                // after about i slow beats.
                int x = first_x - only_point_juli * i ;
                temp_x_num = x;
                bubbleImage.setStart_x(x);
                bubbleImage.setStart_y(all_hei);
                bubbleImage.setNow_x(bubbleImage.getStart_x());
                bubbleImage.setNow_y(bubbleImage.getStart_y());
                bubbleImage.setIs_stop(0);//0是不动 1是移动
                bubbleImage.setFirst_point(true);//慢节奏的点
                bubbleImage.setSpeed(juli_sudu);//每次刷新移动的距离
                // In the slow pattern, the first point starts at center already at index 2, so it
                // posts nothing; gameStart posts that first event itself. Every fourth point (i =
                // 4, 8, ...) is a bubble, so eventbus_game_shayu_go comes every fourth slow beat.
                if (i == 0){
                    bubbleImage.setSelectBitmapIndex(2);
                }else if (i%4 == 0){
                    bubbleImage.setSelectBitmapIndex(1);
                }else{
                    bubbleImage.setSelectBitmapIndex(0);
                }
                bubbleImage.setBitmapList(bitmaps);
                bubbleImage.setAngle(180);
                bubbleImage.setMatrix(new Matrix());
                bottom_point_List.add(bubbleImage);
            }

            // Fast step is the spacing divided by the truncated ticks per fast beat: 96 / (500 /
            // 50) = 9.6 px per tick. It is stored as speed_2 and used only after a fast point
            // reaches center.
            float juli_sudu_hou_2 = (float) ((only_point_juli*1.0f) / (int)(time_jiezhou*1000d/handler_bottom_point_refresh_time));
            for (int i = 0; i < kuai_point_count; i++) {
                Point_Model bubbleImage = new Point_Model();
                // Fast points continue one spacing further left per index from the last slow
                // point. Since they move at the slow step until the switch, the first fast point
                // reaches center one slow beat after the last slow point.
                bubbleImage.setStart_x(temp_x_num - only_point_juli * (i+1));
                bubbleImage.setStart_y(all_hei);
                bubbleImage.setNow_x(bubbleImage.getStart_x());
                bubbleImage.setNow_y(bubbleImage.getStart_y());
                bubbleImage.setIs_stop(0);
                bubbleImage.setSpeed(juli_sudu);//每次刷新移动的距离
                bubbleImage.setSpeed_2(juli_sudu_hou_2);//快节奏时每次刷新移动的距离
                bubbleImage.setFirst_point(false);//快节奏的点
                // In the fast pattern, every even index except the first and the last is a bubble,
                // which gives a shark event every second fast beat.
                if (i == 0){
                    bubbleImage.setSelectBitmapIndex(0);
                }else if (i%2 == 0 && (i+1) != kuai_point_count){
                    bubbleImage.setSelectBitmapIndex(1);
                }else{
                    bubbleImage.setSelectBitmapIndex(0);
                }
                bubbleImage.setAngle(180);
                bubbleImage.setBitmapList(bitmaps);
                bubbleImage.setMatrix(new Matrix());
                bottom_point_List.add(bubbleImage);
            }
        }
    }

    //开始游戏 初始化时间和相关坐标
    public static void gameStart(Context context, RelativeLayout rlGameBg) {
        // Starts play after the intro. It enables shooting, starts both timers and the points,
        // plays the slow track and posts the first eventbus_game_shayu_go, then records the cannon
        // center and score position. getLocationInWindow needs laid-out views, so this has to run
        // after the views from initGame have been laid out.
        isShuoming = false;//说明完毕
        jizhong_num = 0;

        startDaojishiTime();//开始定时器

        if (bottom_point_List!=null){
            for (int i = 0; i < bottom_point_List.size(); i++) {
                bottom_point_List.get(i).setIs_stop(1);//所有底部点开始移动
            }
        }

        //开始播放音乐背景
        ShangkeManager.startPlayer_game_one_sd(context,nowUrl+"/man_80bpm.mp3","eventbus_one_local_audio_finish","2");

        CMd.Syo("血条跟踪=哪里有问题=这里调用了启动滚动条");
        CMd.Syo("血条跟踪=这里调用了1276=调用了展示鲨鱼方法=");
        CMd.Syo("血条跟踪=哪里有问题=调用了展示鲨鱼方法=这是第一次出现鲨鱼");
        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_shayu_go"));

        //发炮台角度
        paoLayout_top_jiaodu = 0;
        point_top_index = 0; //底部点的计数为0

        // The center is the cannon's window position plus half its scaled size; every aim angle
        // and wave start is measured from this point.
        int[] pao_location = new int[2];
        paoLayout.getLocationInWindow(pao_location);
        pao_center_x = pao_location[0] + CommonManager.get_game_bili_w(paoLayout_w)/2;
        pao_center_y = pao_location[1] + CommonManager.get_game_bili_h(paoLayout_h)/2;
        CMd.Syo("计算出来炮台中心的坐标="+pao_center_x+"   "+pao_center_y);

        //计分处的坐标，击中动画的终点
        int[] jizhong_location = new int[2];
        jizhong_num_TextView.getLocationInWindow(jizhong_location);
        CMd.Syo("计算出来炮台中心的坐标击中这个属兔坐标为0？="+jizhong_location[0]+"   "+jizhong_location[1]);
        jizhong_textView_x = jizhong_location[0];
        jizhong_textView_y = jizhong_location[1];

        // Every MotionEvent delivered here is handled the same way, whatever its action, and fires
        // only when the touch lies inside a shark rectangle. The listener returns false, so it
        // does not consume the event.
        rlGameBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float demoImageX = event.getX(); //触摸的位置
                float demoImageY = event.getY();
                now_touch_x = demoImageX;
                now_touch_y = demoImageY;
                boolean isCanShoot = isCanShoot(context, demoImageX, demoImageY);
                if (isCanShoot){
                    ImageView image_daojishi_view = new ImageView(context);
                    CMd_Res.loadImageView_assets_gif(image_daojishi_view,"wdztx.gif");
                    LinearLayout.LayoutParams layoutParams_imageView_daojuBox = new LinearLayout.LayoutParams(CommonManager.get_game_bili_w(100),CommonManager.get_game_bili_h(100));
                    /*当前触摸位置对应的左上角坐标*/
                    int imageDemo_x =  (int)(demoImageX - CommonManager.get_game_bili_x(100)/2);
                    int imageDemo_y =  (int)(demoImageY - CommonManager.get_game_bili_y(100)/2);
                    layoutParams_imageView_daojuBox.setMargins(imageDemo_x, imageDemo_y, 0, 0);
                    image_daojishi_view.setLayoutParams(layoutParams_imageView_daojuBox);

                    checkPao(rlGameBg,image_daojishi_view,demoImageX,demoImageY);
                }
                return false;
            }
        });



    }

    /**
     * Aims the cannon at the touch point, queues the tap's three waves and plays the shot sound
     * through the shared effect player.
     */
    public static void checkPao(RelativeLayout rlGameBg, ImageView image_daojishi_view,float demoImageX,float demoImageY){
        setPaoLayoutXuanzhuan(demoImageX,demoImageY);
        add_View_bo_3(demoImageX, demoImageY);
        AudioAndVideoManager.play_mediaPlayer_sdcard(ShangkeManager.mediaPlayer_xiaoguo1,nowUrl+"/play_send_zidan.mp3");
    }

    //大中小三个炮波
    public static synchronized void add_View_bo_3(float x, float y) {
        // All three waves start on the same firing line, with the larger ones further out.
        // paobo_jishu is incremented after they are created, so all three record the same tap
        // number.
        Game0_Model mode_dazhong = add_View_bo(x, y, CommonManager.get_game_bili_w(30), CommonManager.get_game_bili_h(20),2);
        paoboList.add(mode_dazhong);
        Game0_Model mode_zhong = add_View_bo(x, y, CommonManager.get_game_bili_w(24), CommonManager.get_game_bili_h(16),1);
        paoboList.add(mode_zhong);
        Game0_Model mode_xiao = add_View_bo(x, y, CommonManager.get_game_bili_w(15), CommonManager.get_game_bili_h(10),0);//这个才是击中判断用的
        paoboList.add(mode_xiao);
        paobo_jishu ++;//炮波计数
    }

    /**
     * Builds one wave. The angle from vertical between the cannon center and the touch is
     * atan(|dx| / |dy|). The start is at the muzzle, half the scaled paoLayout_h from the center
     * along that angle, pushed further out by level times a scaled (24, 16) step; speed is fixed
     * at 180. At 30 degrees and level 2, the start moves 2 * 0.5 = 1 scaled 24 sideways and 2 *
     * 0.866 ≈ 1.73 scaled 16 upward.
     */
    public static Game0_Model add_View_bo(float x, float y,int imageDemo_w,int imageDemo_h,int paobo_level) {
        Game0_Model paobo_model = new Game0_Model();
        paobo_model.setPaobo_level(paobo_level);

        paobo_model.setPaobo_level_num(paobo_jishu);
        CMd.Syo("炮波检查=添加的炮波="+paobo_level);
        //根据触摸位置和炮台中心计算角度
        double arc = Math.atan(Math.abs(pao_center_x - x)*1.0f/ Math.abs(pao_center_y*1.0f-y));//当前是弧度值
        float angle = (float) (180 * arc /Math.PI);
        float cos = (float)Math.cos(Math.toRadians(angle));//这个是竖直方向
        float sin = (float) Math.sin(Math.toRadians(angle));//这个是水平方向

        int offset_x = (int) (CommonManager.get_game_bili_w(24)*paobo_level*sin);
        int offset_y = (int) (CommonManager.get_game_bili_h(16)*paobo_level*cos);

        //从炮口位置开始发射
        int demoImageX;
        int demoImageY;
        double meshen_x_jiguanglei = Math.sin(arc) *  (CommonManager.get_game_bili_w(paoLayout_h)/2);
        double meshen_y_jiguanglei = Math.cos(arc) *  CommonManager.get_game_bili_h(paoLayout_h)/2.0;
        // x left of pao_center_x makes a left shot: the direction flag is false, the start is
        // mirrored left of center and the sideways offset is negated. x exactly at the center
        // counts as a right shot.
        if (x < pao_center_x){
            int old_y = pao_center_y - (int) meshen_y_jiguanglei;
            paobo_model.setAngle(angle);
            paobo_model.setYidongFangxiang(false);
            demoImageX =  pao_center_x - (int)meshen_x_jiguanglei - imageDemo_w/2;
            demoImageY =  old_y - imageDemo_h/2;
            offset_x = -offset_x;
        }else{
            int old_y = pao_center_y - (int) meshen_y_jiguanglei;
            paobo_model.setAngle(angle);
            paobo_model.setYidongFangxiang(true);
            demoImageX =  pao_center_x +(int)meshen_x_jiguanglei- imageDemo_w/2;
            demoImageY =  old_y - imageDemo_h/2;
        }

        if (paobo_level == 0 ){
            paobo_model.setIs_paobo(true);
        }else{
            paobo_model.setIs_paobo(false);
        }

        paobo_model.setShow_x(x);//终点是触摸位置
        paobo_model.setShow_y(y);
        paobo_model.setStart_x(demoImageX+offset_x);
        paobo_model.setNow_x(paobo_model.getStart_x());
        paobo_model.setStart_y(demoImageY - offset_y);
        paobo_model.setNow_y(paobo_model.getStart_y());
        paobo_model.setIs_zhanshi(true);//是否被展示了 ture是展示 反之是隐藏
        paobo_model.setMatrix(new Matrix());
        paobo_model.setSpeed(180);
        paobo_model.setW(imageDemo_w);//展示的宽高
        paobo_model.setH(imageDemo_h);
        // The wave image is loaded from storage at the wave's own size on every shot, which means
        // three loads per tap.
        Bitmap[] bitmaps = new Bitmap[]{
                ImageManager.getBitmap_SDcard(nowUrl+"/MM_play_shengbowen.png",imageDemo_w,imageDemo_h),
        };
        paobo_model.setBitmapList(bitmaps);
        return paobo_model;
    }



    /**
     * 根据触摸位置旋转炮台
     */
    public static void setPaoLayoutXuanzhuan(float demoImageX, float demoImageY) {
        // Rotates the cannon toward the touch. angle is atan(|dx| / |dy|) in degrees, 0 straight
        // up and 90 level with the center. A touch 100 px right and 100 px up gives 45, applied as
        // +45; 100 px left and 100 px below gives -(180 - 45) = -135. A touch exactly level with
        // the center has |dy| 0, so the ratio is infinite and the angle is 90.
        paoLayout.setRotation(0-paoLayout_top_jiaodu);//还原旋转
        double chafen_y = pao_center_y*1.0f-demoImageY;
        double chazhi = Math.abs(pao_center_x - demoImageX)*1.0f/ Math.abs(pao_center_y*1.0f-demoImageY);
        double hudu = Math.atan(chazhi);
        double angle = 180 * hudu/Math.PI;
        CMd.Syo("真的是海豚的坐标吗=计算了tan="+chazhi);
        CMd.Syo("真的是海豚的坐标吗=计算了tan值="+hudu);
        CMd.Syo("真的是海豚的坐标吗=计算了角度="+angle);
        if (demoImageX < pao_center_x){//左侧
            if (chafen_y < 0){
                paoLayout.setRotation(0-  ( 180- (int) angle));
            }else {
                paoLayout.setRotation(0-  (int) angle);
            }
        }else {
            //右侧
            if (chafen_y < 0){
                paoLayout.setRotation( 180 - (int) angle);
            }else {
                paoLayout.setRotation( (int) angle);
            }
        }
        paoLayout_top_jiaodu = (int) angle;
    }

    /**
     * Accepts a touch only outside explanation phases and only inside some shark's fixed show
     * rectangle, whether or not a shark is visible there; edges count as inside. The first
     * matching slot becomes now_select_dong_index.
     */
    public static boolean isCanShoot(Context context, float demoImageX, float demoImageY){
        if (isShuoming) return false;
        //判断是否点中了鲨鱼的展示区域
        if (shayuList!=null){
            for (int i = 0; i <shayuList.size() ; i++) {
                float shayu_image_x = shayuList.get(i).getShow_x();
                float shayu_image_x_w = shayuList.get(i).getShow_x()+shayuList.get(i).getW();
                float shayu_image_y = shayuList.get(i).getShow_y();
                float shayu_image_y_h = shayuList.get(i).getShow_y()+shayuList.get(i).getH();
                if ((shayu_image_x<=demoImageX && demoImageX<=shayu_image_x_w)&&(shayu_image_y<=demoImageY&&demoImageY<=shayu_image_y_h)){
                    now_select_dong_index = i;//选中的鱼
                    return true;
                }
            }
            int size = shayuList.size();

        }
        return false;
    }



    //启动倒计时和底部点的定时器
    public static void startDaojishiTime(){
        // Creates the three handlers and two TimerHelpers whose runs only send messages, so the
        // countdown and point movement happen as messages on the handlers' Looper. gameStart calls
        // this, and the handlers bind to the Looper of whichever thread runs it.
        xuetiao_handler=new Handler();
        bottom_point_handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1){
                    synchronized (Game_209_0_Manager.class) {
                    if (bottom_point_List!=null){
                        for (int i = 0; i < bottom_point_List.size(); i++) {
                            Point_Model paobo = bottom_point_List.get(i);
                            CMd.Syo("绘画的底部点=全部数据="+i+"    "+paobo.toString());
                            paobo.getMatrix().reset();
                            float now_x = paobo.getNow_x();
                            float now_y = paobo.getNow_y();
                            // Each tick moves a point by speed * is_stop, which is 0 while the
                            // points are paused.
                            float x = now_x + paobo.getSpeed() * paobo.getIs_stop();

                            CMd.Syo("这边比较两个坐标的值="+i+"    "+x+"   "+first_x);
                            // A point within 5 px of center that is a bubble (index 1) turns to 2
                            // and posts eventbus_game_shayu_go. The index change stops a second
                            // tick inside the window from posting again; at 6.4 px steps, both
                            // 956.8 and 963.2 fall within 5 of 960. The 10 px window catches every
                            // point as long as the step is at most 10 px.
                            if (Math.abs(x - first_x) <= 5){
                                if (paobo.getSelectBitmapIndex() == 1){
                                    paobo.setSelectBitmapIndex(2);//到达了第一个位置
                                    EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_shayu_go"));
                                }
                            }else if (Math.abs(x - first_x - only_point_juli) <= 5){
                                if (paobo.getSelectBitmapIndex() == 2){
                                    paobo.setSelectBitmapIndex(0);//到达了第二个位置
                                }
                            }else if (x > (first_x + only_point_juli)){
                                paobo.setSelectBitmapIndex(0);//超过了第二个位置
                            }

                            // Tempo switch: once a fast point is at or right of center, every
                            // point's speed becomes that point's speed_2. The write repeats on
                            // each tick for each such point, and slow points never trigger it.
                            if (paobo.isFirst_point() || x < first_x){//慢节奏的点保持原速度
                            }else {
                                //快节奏的点到达后所有点改为快节奏的速度
                                float sudu_2 = paobo.getSpeed_2();
                                for (int i1 = 0; i1 < bottom_point_List.size(); i1++) {
                                    bottom_point_List.get(i1).setSpeed(sudu_2);
                                }
                            }
                            paobo.setNow_x(x);
                            paobo.setNow_y(now_y);
                        }
                    }
                    }
                }
            }
        };
        // Each tick subtracts one and shows the result. At 0 or below it posts
        // eventbus_game_0_all_finish, and it posts again on every later tick while the timer keeps
        // running.
        handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0){
                    //计时次数是1秒钟一次的
                    daojishi_time_all_num--;
                    if (daojishi_time_TextView != null)
                        daojishi_time_TextView.setText(daojishi_time_all_num+" ");
                    if (daojishi_time_all_num <= 0){
                        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_0_all_finish"));
                    }
                }
            }
        };

        //创建定时器
        daojishiTimerHelper = new TimerHelper() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        daojishiTimerHelper.start(0,1000);

        //创建底部点的定时器
        bottom_point_TimerHelper = new TimerHelper() {

            @Override
            public void run() {
                bottom_point_handler.sendEmptyMessage(1);
            }
        };
        bottom_point_TimerHelper.start(0, handler_bottom_point_refresh_time);
    }

    /**
     * From a pool thread, reveals one shark in a random free slot and then tries haitun_count
     * dolphins, each in another random free slot. Selection counts the free slots, draws r below
     * that count and takes the r-th free slot in order: free slots 1, 3, 4 with r = 2 pick slot 4.
     * With no free slot nothing is shown. Revealing sets is_stop 1 and is_zhanshi true, and
     * canvas_Data moves the fish in from there.
     */
    public static void showShayu(){
        CMd.Syo("血条跟踪=调用了展示鲨鱼方法=");//随机展示一条鲨鱼
        if (!executorService.isShutdown()) executorService.execute(new Runnable() {
            @Override
            public void run() {
                if (shayuList!=null){
                    int white_count = 0;
                    for (int i = 0; i <shayuList.size() ; i++) {
                       if (is_add_show_ok(i)){
                            white_count++;
                        }
                    }
                    if (white_count > 0){//在可展示的位置中随机选一个

                        Random random = new Random();
                        int show_index_count = random.nextInt(white_count);

                        int empty_count = 0;
                        for (int i = 0; i <shayuList.size() ; i++) {
                            if (is_add_show_ok(i)){
                                if (empty_count >= show_index_count){//是空位置计数
                                    shayuList.get(i).setIs_stop(1);
                                    shayuList.get(i).setIs_zhanshi(true);//需要展示的东西
                                    CMd.Syo("是否展示设置=鲨鱼="+i+"   可以展示");
                                    break;
                                }
                                empty_count++;
                            }
                        }
                    }
                    if (is_have_haitun && haitunList!=null){

                        CMd.Syo("游戏209_0=海豚个数="+haitun_count);
                        // Each dolphin pick recounts the free slots, since the shark just revealed
                        // and any earlier dolphins now occupy theirs.
                        for (int i =0;i<haitun_count ; i++) {
                            int tuisong_success_count = 0;
                            for (int i2 = 0; i2 <haitunList.size() ; i2++) {
                                if (is_add_show_ok(i2)){
                                    tuisong_success_count++;
                                }
                            }
                            if (tuisong_success_count > 0){//在可展示的位置中随机选一个

                                Random random = new Random();
                                int show_index_count = random.nextInt(tuisong_success_count);

                                int empty_count = 0;
                                for (int i2 = 0; i2 <haitunList.size() ; i2++) {
                                    if (is_add_show_ok(i2)){
                                        if (empty_count >= show_index_count){//是空位置计数
                                            haitunList.get(i2).setIs_stop(1);
                                            haitunList.get(i2).setIs_zhanshi(true);//需要展示的东西
                                            CMd.Syo("是否展示设置=海豚="+i2+"   可以展示");
                                            break;
                                        }
                                        empty_count++;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * A slot is free when its shark is hidden and, if dolphins are in play, its dolphin is hidden
     * too. An index outside either list counts as not free.
     */
    public static boolean is_add_show_ok(int i){
        boolean is_ok = false;
        if (shayuList!=null && i < shayuList.size() && !shayuList.get(i).isIs_zhanshi()){
            if (!is_have_haitun){
                return true;
            }else{
                if (haitunList!=null && i < haitunList.size() && !haitunList.get(i).isIs_zhanshi()){
                    return true;
                }
            }

        }
        return is_ok;
    }
    /**
     * Pauses for the tempo-change explanation: it stops both timers and freezes every point. After
     * 2 s on the UI thread, it plays the faster narration, blocks shooting and shows a centered
     * banner. Shooting stays possible during those 2 s, because isShuoming is set only inside the
     * delayed block.
     */
    public static void play_middle_shuoming_music(Context context, RelativeLayout rlGameBg){
        CommonManager.onDestroy_TimerHelper(daojishiTimerHelper);
        CommonManager.onDestroy_TimerHelper(bottom_point_TimerHelper);
        //底部点停止移动
        if (bottom_point_List!=null){
            for (int i = 0; i < bottom_point_List.size(); i++) {
                bottom_point_List.get(i).setIs_stop(0);
            }
        }

        //2秒后播放加快的说明
        if (!executorService.isShutdown()) executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    if (mactivity!=null){
                        mactivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ShangkeManager.startPlayer_game_one_sd(context,nowUrl+"/pangbai_jiaKuai.mp3","eventbus_one_local_audio_finish_209_0_biankuai_bg","1");
                                isShuoming = true;
                                middleShuomingImageView = CMd_Res.createImageView_sd(context, nowUrl+"/mm_play_jiakuai_bg.png");

                                RelativeLayout.LayoutParams layoutParams_over_gameType_View = new RelativeLayout.LayoutParams(CommonManager.get_game_bili_w(410),CommonManager.get_game_bili_h(31));
                                layoutParams_over_gameType_View.addRule(RelativeLayout.CENTER_IN_PARENT);
                                middleShuomingImageView.setLayoutParams(layoutParams_over_gameType_View);
                                // The banner stays until play_kuai_music removes it.
                                rlGameBg.addView(middleShuomingImageView);

                            }
                        });

                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * Resumes after the explanation: it restarts the same two TimerHelpers, removes the banner,
     * re-enables shooting, unfreezes the points and plays the fast track. The points do not change
     * speed here; the switch to the fast step happens in the bottom-point handler when a fast
     * point reaches center.
     */
    public static void play_kuai_music(Context context, RelativeLayout rlGameBg){
        if (daojishiTimerHelper!=null){
            daojishiTimerHelper.start(0,1000);
        }
        if (bottom_point_TimerHelper!=null){
            bottom_point_TimerHelper.start(0, handler_bottom_point_refresh_time);
        }

        double sudu_1ms = time_jiezhou_kuai*1000d /(User.mScreenWidth_hengping*1.0f / 20f);
        CMd.Syo("当前的屏幕分辨率=值1="+sudu_1ms);
        CMd.Syo("当前的屏幕分辨率=值2="+(sudu_1ms*19d));

        isShuoming = false;//说明完毕
        rlGameBg.removeView(middleShuomingImageView);

        if (bottom_point_List!=null){
            for (int i = 0; i < bottom_point_List.size(); i++) {
                bottom_point_List.get(i).setIs_stop(1);//所有底部点开始移动
            }
        }

        //播放快节奏的音乐
        ShangkeManager.startPlayer_game_one_sd(context,nowUrl+"/mm_120bpm.mp3","eventbus_one_local_audio_finish","0");
    }


    /**
     * Ends a round: resets the shared media player, empties all lists through init_List and tears
     * down both timers and all three handlers. init_List recounts dolphins from the still-loaded
     * config, so is_have_haitun and haitun_count survive while the lists are empty. canvas_Data
     * then draws nothing, and showShayu finds no free slot.
     */
    public static void game_stop(){
        //停止音乐
        if (ShangkeManager.mediaPlayer!=null){
            ShangkeManager.mediaPlayer.reset();
        }
        //清空数据内容
        init_List();
        CMd.Syo("执行了清空游戏数据内容");
        CommonManager.onDestroy_TimerHelper(daojishiTimerHelper);
        CommonManager.onDestroy_Handler(handler);
        CommonManager.onDestroy_Handler(xuetiao_handler);
        CommonManager.onDestroy_TimerHelper(bottom_point_TimerHelper);
        CommonManager.onDestroy_Handler(bottom_point_handler);
        // executorService is static, so after this every isShutdown guard in the class skips its
        // task until Shangke_209_0_Game_Play_Fragment.startKe creates a new pool.
        CommonManager.onDestroy_ExecutorService(executorService);
    }

    public static void touch_Data(MotionEvent ev) {
    }
}
