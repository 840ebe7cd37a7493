/*
 * Runs a tap-to-shoot listening game whose whole state lives in static fields, so only one round
 * can be live at a time. initGame_jieshao resolves the asset folder into nowUrl and parses
 * play.txt into ui_game_playText_model. initGame then builds the scrolling point strip, turret,
 * countdown and hit counter, and gameStart resets the counters, starts the countdown Handler, adds
 * the four shark views and arms the touch listener. A tap rotates the turret and launches wave
 * images. A worker thread waits for the waves to land, tests the sharks shown by showShayu, and
 * posts the hit or miss visuals back through mactivity. game_stop cancels the timers and shuts
 * down executorService, which the next gameStart recreates.
 */
package com.lannenor.yinxiaotun2.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.adapter.GamePoint_Adapter;
import com.lannenor.yinxiaotun2.kecheng.model.UIGamePointModel;
import com.lannenor.yinxiaotun2.kecheng.model.UI_Game_PlayText_Model;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.DensityUtils;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.MyTextUtils;
import com.lannenor.yinxiaotun2.utils.TimerHelper;
import com.lannenor.yinxiaotun2.widget.AutoPollRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static, so views and counters from one round stay reachable until the next
 * initGame or gameStart replaces them.
 */
public class Game_209_Manager {

    /**
     * Set by initGame and used by worker threads to post UI work with runOnUiThread; gameStart,
     * showShayu and the tap paths need it set first.
     */
    public static Activity mactivity;
    /**
     * Base folder for every asset loaded here; each load appends a "/file" name, so
     * initGame_jieshao must run before any method that builds views.
     */
    public static String nowUrl = "";

    //跑炮台的的总布局，以及对应的宽高
    public static RelativeLayout paoLayout;
    /**
     * Design sizes of the turret layout; they pass through CommonManager.zb both when the layout
     * is sized and when gameStart computes the centre, so the two always match.
     */
    public static int paoLayout_w = 85;
    public static int paoLayout_h = 109;
    /**
     * Unsigned angle from the last shot, stored by setPaoLayoutXuanzhuan and reset to 0 by
     * gameStart.
     */
    private static int paoLayout_top_jiaodu = 0;

    //初始化炮台中心点X,Y
    public static int pao_center_x;
    /**
     * Vertical part of the turret centre, computed the same way as pao_center_x.
     */
    public static int pao_center_y;

    //关于闪烁提示对应的关系
    private static ImageView middleShuomingImageView = null;

    /**
     * Reused by isInChangeImageZone for each hit test instead of allocating a new Rect per check.
     */
    private static Rect mChangeImageBackgroundRect = null;

    //游戏开始页面规则说明,一些数据赋值
    private static boolean isShuoming = true;
    private static AutoPollRecyclerView autoPollRecyclerView;//可滚动的刻度尺
    private static TextView daojishi_time_TextView;//右上角倒计时时间
    public static TextView jizhong_num_TextView;//中间击中数量
    /**
     * Incremented on a worker thread in checkPao, but the TextView only shows the new value when
     * create_jizhong_Animation finishes its 200 ms flight.
     */
    public static int jizhong_num = 0;//击中的只数

    /**
     * Window position of the hit counter text, captured in gameStart and used as the end point of
     * the hit icons' flight.
     */
    public static int jizhong_textView_x = 0;
    public static int jizhong_textView_y = 0;

    //共享的Timer数据对象
    public static TimerHelper daojishiTimerHelper;
    /**
     * Created in startDaojishiTime; what 0 is a countdown tick and what 1 to 4 are the per-shark
     * visibility ticks sent by timer_shayu_1 to timer_shayu_4.
     */
    public static Handler handler;
    private static UI_Game_PlayText_Model ui_game_playText_model;

    /**
     * Seconds left on the countdown, set by initList to twice playTime and decremented once per
     * what-0 message.
     */
    private static int daojishi_time_all_num;//倒计时总时长

    //关于四个鲨鱼的处理问题,四个图片链接地址，四个
    private static ImageView iv_shayu_1;
    private static ImageView iv_shayu_2;
    private static ImageView iv_shayu_3;
    private static ImageView iv_shayu_4;

    //四个鲨鱼对应的外层容器，用于判断点击区域
    private static RelativeLayout relativeLayout_shayu_1;
    private static RelativeLayout relativeLayout_shayu_2;
    private static RelativeLayout relativeLayout_shayu_3;
    private static RelativeLayout relativeLayout_shayu_4;

    //记录上一次出现的鲨鱼编号,-1表示还没有出现过
    private static int show_shayu_num = -1;

    //定义鲨鱼状态变量
    private static boolean isShow_shayu_1 = false;
    private static boolean isShow_shayu_2 = false;
    private static boolean isShow_shayu_3 = false;
    private static boolean isShow_shayu_4 = false;

    /**
     * Milliseconds before shayu_restore swaps a hit shark back to its normal image.
     */
    public static int fuyuanTime = 300;//恢复时间
    /**
     * Milliseconds the miss gif stays on screen in checkPao before it is removed.
     */
    private static int time_baozha = 500;//爆炸时间

    //各个鲨鱼游动的动画，随机选择一个移动改变真实层的位置
    private static AnimationSet as_shayu_1;//编号0
    private static AnimationSet as_shayu_2;
    private static AnimationSet as_shayu_3;
    private static AnimationSet as_shayu_4;

    //各个鲨鱼的计时器，以及可被击中的剩余秒数
    public static Timer timer_shayu_1;
    public static int nowtime_shayu_1 = 0;
    public static Timer timer_shayu_2;
    public static int nowtime_shayu_2 = 0;
    public static Timer timer_shayu_3;
    public static int nowtime_shayu_3 = 0;
    public static Timer timer_shayu_4;
    public static int nowtime_shayu_4 = 0;

    /**
     * Last first-visible adapter position; the scroll listener only recomputes point types when
     * this changes, so repeated scroll callbacks at one position cost nothing.
     */
    private static int point_top_index = 0;//当前可见第一个View的位置坐标点
    /**
     * Travel time of the wave images, and also how long checkPao waits before it tests for a hit,
     * so the test runs when the waves arrive.
     */
    private static int pao_Bo_Animation_time;//波纹动画时长

    /**
     * Prepares the intro screen: it resolves nowUrl from the current lesson row, loads the
     * background and frame, parses play.txt, shows its intro text (or the fixed fallback text),
     * and starts the intro audio. The isShuofa(false)/isShuofa(true) calls bracket this setup.
     */
    public static void initGame_jieshao(Context context, ConstraintLayout constraintLayout, ImageView audioImageView, ImageView iv_play_jieshao_icon, TextView jieshao_contentTextView) {
        //获取资源缓存的链接
        nowUrl = CommonManager.get_game_all_download_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId());
        CMd.Syo("游戏资源下载=整合=当前游戏用的路径=" + nowUrl);
        //加载背景
        CMd_Res.loadImageView_ConstraintLayout_Uri(constraintLayout, nowUrl + "/mm_play_jieshao_bg.png");
        ShangkeDetailsManager.isShuofa(false);

        CMd_Res.loadImageView_Uri(audioImageView, nowUrl + "/mm_play_jieshao_kuang.png");
        // Tapping the icon resets the shared media player and posts the intro-audio-finished
        // event, so listeners react as if the intro audio had played to the end.
        iv_play_jieshao_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShangkeManager.mediaPlayer.reset();
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_jieshao_audio_finish"));
            }
        });

        //解析配置文件，主要是滚动的时间数据,文案没有可以，不显示，总共滑动时间是倒计时的时间，一个音阶移动的数据
        final String content_str = MyTextUtils.getTextContent(nowUrl + "/play.txt");
        // Removes every space and any ",}" so Gson accepts a trailing comma before a closing
        // brace; spaces inside string values are removed too, e.g. {"a": "x y",} becomes
        // {"a":"xy"}.
        final String newJson = content_str.replaceAll(" ", "").replaceAll(",}", "}");
        ui_game_playText_model = new Gson().fromJson(newJson, UI_Game_PlayText_Model.class);
        CMd.Syo("当前读取到的配置内容=" + ui_game_playText_model.toString());
        jieshao_contentTextView.setTextColor(context.getResources().getColor(R.color.color_143A60));
        //显示说明文案，没有配置时使用默认文案
        if (!CMd.isNull(ui_game_playText_model.getPlayGameJieShuo())) {
            jieshao_contentTextView.setText(ui_game_playText_model.getPlayGameJieShuo());
        } else {
            jieshao_contentTextView.setText("凶恶的大鲨鱼要来伤害小海豚了！鲨鱼会根据音乐的速度变化出现，音乐速度越快，鲨鱼出现的频率就越快哦！小朋友，快用你听辨音乐快慢的能力，帮助海豚爸爸赶跑鲨鱼吧！");
        }
        // The final "1" argument travels with the finish event and tells listeners which audio
        // ended; gameStart uses "2", play_kuai_music uses "0", and the countdown end posts "4".
        ShangkeManager.startPlayer_game_one_sd(context, nowUrl + "/mm_jieshao.mp3", "eventbus_one_local_audio_finish", "1");
        ShangkeDetailsManager.isShuofa(true);
    }

    //游戏的初始化，需要的逻辑或者动画效果处理
    public static void initGame(final Activity activity, Context context, ConstraintLayout constraintLayout, RelativeLayout rlGameBg) {
        mactivity = activity;
        //初始化点击的总只数为0只
        jizhong_num = 0;
        isShuoming = true;
        CMd_Res.loadImageView_ConstraintLayout_Uri(constraintLayout, nowUrl + "/MM_play_bg.png");//加载背景

        //添加定时跑马灯
        GameCommonManager.add_Timer_View(context,rlGameBg,"1");

        ShangkeManager.startPlayer_effect(context, "music_321go.mp3");//播放音效

        //添加可滚动的节奏点列表,数据来自play.txt
        add_Point_List(context, rlGameBg);

        //添加炮台浮层
        add_Pao_View(context, rlGameBg);

        //右上角显示时间和倒计时
        add_View_Daojishi(context, rlGameBg);

        //添加击中数量
        add_View_jifen(context, rlGameBg);


    }

    //游戏开始
    public static void gameStart(final Context context, final RelativeLayout rlGameBg) {
        // game_stop shuts the pool down, so it is recreated here; without this a replayed round
        // would skip every worker task guarded by isShutdown.
        if (executorService.isShutdown()) {
            executorService = Executors.newCachedThreadPool();
        }
        isShuoming = false;
        show_shayu_num = -1;
        //初始化点击的总只数为0只
        jizhong_num = 0;

        //初始化鲨鱼和UI的状态
        isShow_shayu_1 = false;
        isShow_shayu_2 = false;
        isShow_shayu_3 = false;
        isShow_shayu_4 = false;

        // Creates the Handler before any shark timer can send it messages; showShayu posts to
        // handler, so this must precede the first shark event.
        startDaojishiTime();

        //播放音乐
        ShangkeManager.startPlayer_game_one_sd(context, nowUrl + "/man_80bpm.mp3", "eventbus_one_local_audio_finish", "2");

        //启动滚动
        autoPollRecyclerView.start();

        //发送通知界面显示鲨鱼
        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_shayu_go"));

        // 初始化炮台角度和滚动位置
        paoLayout_top_jiaodu = 0;
        point_top_index = 0;

        //添加四只鲨鱼
        add_View_shayu_1(context, rlGameBg);
        add_View_shayu_2(context, rlGameBg);
        add_View_shayu_3(context, rlGameBg);
        add_View_shayu_4(context, rlGameBg);

        //初始化四只鲨鱼的游动动画
        Game_209_Manager.initShayuAnimation();

        //初始化炮台中心点
        int[] location = new int[2];
        paoLayout.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
        //初始化炮台中心点,需要加上炮台宽高的1/2
        pao_center_x = location[0]+CommonManager.zb(paoLayout_w)/2;
        pao_center_y = location[1]+CommonManager.zb(paoLayout_h)/2;
        CMd.Syo("计算出来炮台中心的坐标="+pao_center_x+"   "+pao_center_y);

        //初始化击中区域，用于显示动画,寻找TextView位置
        int[] location_ji = new int[2];
        jizhong_num_TextView.getLocationInWindow(location_ji);//获取在当前窗口内的绝对坐标
        CMd.Syo("计算出来炮台中心的坐标击中这个属兔坐标为0？="+location_ji[0]+"   "+location_ji[1]);
        jizhong_textView_x = location_ji[0];
        jizhong_textView_y = location_ji[1];

        //设置触摸射击
        rlGameBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();
                //判断是否可以射击，主要是根据说明状态和当前实际坐标判断
                boolean canShooth = isCanShoot(context, x, y);
                if (canShooth) {
                    //创建一个未击中时显示的gif图片
                    final ImageView gifImageView = new ImageView(context);
                    CMd_Res.loadImageView_assets_gif(gifImageView, "wdztx.gif");
                    LinearLayout.LayoutParams params_img = new LinearLayout.LayoutParams(CommonManager.zb(100), CommonManager.zb(100));
                    params_img.setMargins((int) (x - CommonManager.zb(100) / 2), (int) (y - CommonManager.zb(100) / 2), 0, 0);
                    gifImageView.setLayoutParams(params_img);
                    checkPao(rlGameBg, gifImageView, x, y);
                }
                return false;
            }
        });

    }


    //播放分割中间小节说明音乐
    public static void play_middle_shuoming_music(Context context, RelativeLayout rlGameBg) {
        //计时器停止
        CommonManager.onDestroy_TimerHelper(daojishiTimerHelper);
        //播放中间说明音频
        ShangkeManager.startPlayer_game_one_sd(context, nowUrl + "/pangbai_jiaKuai.mp3", "eventbus_one_local_audio_finish_209_0_biankuai_bg", "1");
        //跑马灯停下来,显示加快提示图片
        autoPollRecyclerView.stop();
        // Shooting stays blocked until play_kuai_music clears the flag.
        isShuoming = true;
        middleShuomingImageView = CMd_Res.createImageView_sd(context, nowUrl + "/mm_play_jiakuai_bg.png");
        RelativeLayout.LayoutParams params_ = new RelativeLayout.LayoutParams(CommonManager.zb(410), CommonManager.zb(31));
        params_.addRule(RelativeLayout.CENTER_IN_PARENT);
        middleShuomingImageView.setLayoutParams(params_);
        rlGameBg.addView(middleShuomingImageView);
    }

    //进入快节奏音乐阶段,移除提示图片
    public static void play_kuai_music(Context context, RelativeLayout rlGameBg) {
        //计时器开始
        if (daojishiTimerHelper != null) {
            // Restarts the same helper instance that play_middle_shuoming_music passed to
            // onDestroy_TimerHelper.
            daojishiTimerHelper.start(0, 1000);
        }
        //修改滚动距离和滚动间隔
        AutoPollRecyclerView.gundong_juli = 6;
        AutoPollRecyclerView.TIME_AUTO_POLL = 15;
        isShuoming = false;
        rlGameBg.removeView(middleShuomingImageView);
        //恢复滚动
        autoPollRecyclerView.start();
        //播放快节奏音乐
        ShangkeManager.startPlayer_game_one_sd(context, nowUrl + "/mm_120bpm.mp3", "eventbus_one_local_audio_finish", "0");
    }

    //随机选择一只鲨鱼出现，不与上一只重复
    public static void showShayu() {
        if (!executorService.isShutdown()) {
            mactivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Random rand = new Random();
                    int randNum = rand.nextInt(4);

                    if (show_shayu_num == -1) {
                        //直接赋值
                        show_shayu_num = randNum;
                    } else {
                        //判断当前随机数是不是一样的，一样的话加1
                        if (show_shayu_num == randNum) {
                            // A repeat moves to the next index, wrapping 3 to 0. With last = 1,
                            // draws 0,1,2,3 give 0,2,2,3, so the shark after the last one is twice
                            // as likely as the others.
                            show_shayu_num = (randNum + 1) % 4;
                        } else {
                            show_shayu_num = randNum;
                        }
                    }

                    if (show_shayu_num == 0) {
                        iv_shayu_1.startAnimation(as_shayu_1);
                        isShow_shayu_1 = true;
                        nowtime_shayu_1 = 3;
                        // Cancels any earlier timer for this shark before replacing it, so at most
                        // one timer counts down this shark's visibility.
                        if (timer_shayu_1 != null) {
                            timer_shayu_1.cancel();
                        }
                        timer_shayu_1 = new Timer();
                        timer_shayu_1.schedule(new TimerTask() {
                            public void run() {
                                handler.sendEmptyMessage(1);
                            }
                        }, 0, 1000);

                    } else if (show_shayu_num == 1) {
                        iv_shayu_2.startAnimation(as_shayu_2);
                        isShow_shayu_2 = true;
                        nowtime_shayu_2 = 3;
                        if (timer_shayu_2 != null) {
                            timer_shayu_2.cancel();
                        }
                        timer_shayu_2 = new Timer();
                        timer_shayu_2.schedule(new TimerTask() {
                            public void run() {
                                handler.sendEmptyMessage(2);
                            }
                        }, 0, 1000);
                    } else if (show_shayu_num == 2) {
                        iv_shayu_3.startAnimation(as_shayu_3);
                        isShow_shayu_3 = true;
                        nowtime_shayu_3 = 3;
                        if (timer_shayu_3 != null) {
                            timer_shayu_3.cancel();
                        }
                        timer_shayu_3 = new Timer();
                        timer_shayu_3.schedule(new TimerTask() {
                            public void run() {
                                handler.sendEmptyMessage(3);
                            }
                        }, 0, 1000);
                    } else if (show_shayu_num == 3) {
                        iv_shayu_4.startAnimation(as_shayu_4);
                        isShow_shayu_4 = true;
                        nowtime_shayu_4 = 3;
                        if (timer_shayu_4 != null) {
                            timer_shayu_4.cancel();
                        }
                        timer_shayu_4 = new Timer();
                        timer_shayu_4.schedule(new TimerTask() {
                            public void run() {
                                handler.sendEmptyMessage(4);
                            }
                        }, 0, 1000);
                    }
                }
            });
        }
    }

    //添加底部可滚动的节奏点列表
    public static void add_Point_List(Context context, RelativeLayout rlGameBg) {
        try {
            final List<UIGamePointModel> mList = new ArrayList<>();
            final GamePoint_Adapter mAdapter = new GamePoint_Adapter(mList, context);
            autoPollRecyclerView = new AutoPollRecyclerView(context, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            autoPollRecyclerView.setLayoutParams(params);
            autoPollRecyclerView.setBackgroundColor(context.getResources().getColor(R.color.color_10_BLACK));
            //设置布局管理者
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
            autoPollRecyclerView.setLayoutManager(linearLayoutManager);

            //设置适配器
            autoPollRecyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(mList);
            // initList fills mList in place, so the second setNewData hands the adapter the
            // finished list.
            initList(mList);
            mAdapter.setNewData(mList);
            CMd.Syo("游戏点的数据=总数组=" + mList.toString());

            rlGameBg.addView(autoPollRecyclerView);
            autoPollRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (autoPollRecyclerView != null) {
                        View mView1 = autoPollRecyclerView.getChildAt(0);//获取第一个可见位置
                        int firstVisiblePosition = autoPollRecyclerView.getChildLayoutPosition(mView1);

                        int lastVisiblePosition = autoPollRecyclerView.getChildLayoutPosition(autoPollRecyclerView.getChildAt(autoPollRecyclerView.getChildCount() - 1));

                        if (point_top_index != firstVisiblePosition) {
                            point_top_index = firstVisiblePosition;
                            // The centre is the midpoint of the visible range. Example: first 10
                            // and last 18 give size 8 and centre 14; points 0 to 13 with type
                            // above 0 become 0, and point 14, if marked, becomes 2 and posts
                            // eventbus_game_shayu_go.
                            int show_view_size = lastVisiblePosition - point_top_index;
                            int center = show_view_size / 2 + point_top_index;
                            // If the centre index is at or past the end of the list, the loop does
                            // not run at all, so the trailing padding never triggers events.
                            for (int i = 0; i < center + 1 && center < mList.size(); i++) {
                                UIGamePointModel pointModel = mList.get(i);
                                if (pointModel.getType() > 0) {
                                    CMd.Syo("看看位移坐标了=这里替换=" + i + "    " + pointModel.getType() + "    " + center + "    " + show_view_size / 2);
                                    if (i < center) {
                                        pointModel.setType(0);
                                    } else if (i == center) {
                                        if (pointModel.getType() > 0) {//说明当前是可以做动画的
                                            pointModel.setType(2);
                                            //发送通知界面显示鲨鱼
                                            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_game_shayu_go"));
                                        }
                                    }
                                }
                            }
                            if (mactivity != null) {
                                mactivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CMd.Syo("看看位移坐标了=滚动总数组=" + mList.toString());
                                        mAdapter.setNewData(mList);
                                    }
                                });
                            }
                        }
                        CMd.Syo("看看位移坐标了=第一个可见位置23=" + firstVisiblePosition);
                        CMd.Syo("看看位移坐标了=最后一个可见位置23=" + lastVisiblePosition);
                    }
                }
            });

        } catch (Exception e) {

        }

    }

    //创建右上角倒计时布局
    public static void add_View_Daojishi(Context context, RelativeLayout rlGameBg) {
        View view_daojishi = LayoutInflater.from(context).inflate(R.layout.view_shangke_game_daojishi, null);
        ConstraintLayout constraintLayout = view_daojishi.findViewById(R.id.cl_all);
        daojishi_time_TextView = view_daojishi.findViewById(R.id.tv_time);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(0, 60, 50, 0);
        relativeLayout.setLayoutParams(params);
        relativeLayout.addView(view_daojishi);
        rlGameBg.addView(relativeLayout);
    }

    //添加击中数量显示
    public static void add_View_jifen(Context context, RelativeLayout rlGameBg) {
        //添加积分
        LinearLayout linearLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.setMargins(0, 100, 0, 0);
        linearLayout.setLayoutParams(params);

        ImageView image_icon = new ImageView(context);
        image_icon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_game_num));
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(CommonManager.zb(20), CommonManager.zb(20));
        image_icon.setLayoutParams(mLayoutParams);

        jizhong_num_TextView = new TextView(context);
        LinearLayout.LayoutParams textviewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textviewParams.gravity = Gravity.CENTER_VERTICAL;
        textviewParams.setMargins(20, 0, 0, 0);
        jizhong_num_TextView.setLayoutParams(textviewParams);

        linearLayout.addView(image_icon);
        linearLayout.addView(jizhong_num_TextView);

        jizhong_num_TextView.setText("" + jizhong_num);
        jizhong_num_TextView.setTextSize(12);
        jizhong_num_TextView.setTextColor(context.getResources().getColor(R.color.color_CDBF0D));
        rlGameBg.addView(linearLayout);
    }

    //启动倒计时，并处理各只鲨鱼的显示计时
    public static void startDaojishiTime() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    daojishi_time_all_num = daojishi_time_all_num - 1;
                    if (daojishi_time_TextView != null) {
                        daojishi_time_TextView.setText((daojishi_time_all_num) + " ");
                    }
                    //倒计时完事
                    if (daojishi_time_all_num == 0) {//检测到倒计时完事
                        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_one_local_audio_finish", "4"));
                    }
                } else if (msg.what == 1) {
                    //当前鲨鱼是否可见状态,
                    CMd.Syo("当前四只鲨鱼的出现状态=看下进入handler鲨鱼1=" + nowtime_shayu_1 + "    " + isShow_shayu_1);
                    nowtime_shayu_1 = nowtime_shayu_1 - 1;
                    if (nowtime_shayu_1 == 0) {//已经隐藏完事了
                        // The timer cancels itself when its count reaches zero, so the shark gets
                        // no more ticks until showShayu arms a new timer.
                        timer_shayu_1.cancel();
                        isShow_shayu_1 = false;
                    }
                } else if (msg.what == 2) {
                    nowtime_shayu_2 = nowtime_shayu_2 - 1;
                    if (nowtime_shayu_2 == 0) {//已经隐藏完事了
                        timer_shayu_2.cancel();
                        isShow_shayu_2 = false;
                    }
                } else if (msg.what == 3) {
                    nowtime_shayu_3 = nowtime_shayu_3 - 1;
                    if (nowtime_shayu_3 == 0) {//已经隐藏完事了
                        timer_shayu_3.cancel();
                        isShow_shayu_3 = false;
                    }
                } else if (msg.what == 4) {
                    nowtime_shayu_4 = nowtime_shayu_4 - 1;
                    if (nowtime_shayu_4 == 0) {//已经隐藏完事了
                        timer_shayu_4.cancel();
                        isShow_shayu_4 = false;
                    }
                }
            }
        };

        // Each helper tick only sends what 0, so the countdown arithmetic and TextView update
        // happen on the handler's thread.
        daojishiTimerHelper = new TimerHelper() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        daojishiTimerHelper.start(0, 1000);
    }


    /**
     * Runs every delayed task (wave removal, hit test, shark restore). Its shutdown state also
     * serves as the round-ended signal that guards those tasks and showShayu.
     */
    public static ExecutorService executorService = Executors.newCachedThreadPool();


    /**
     * Ends a round: it drops the strip reference (so its scroll listener does nothing), destroys
     * the countdown helper and handler, cancels all four shark timers, and shuts down the
     * executor.
     */
    public static void game_stop() {
        if (autoPollRecyclerView != null) {
            autoPollRecyclerView = null;
        }
        CMd.Syo("执行了清空游戏数据内容");
        CommonManager.onDestroy_TimerHelper(daojishiTimerHelper);
        CommonManager.onDestroy_Handler(handler);

        if (timer_shayu_1 != null) {
            timer_shayu_1.cancel();
        }
        if (timer_shayu_2 != null) {
            timer_shayu_2.cancel();
        }
        if (timer_shayu_3 != null) {
            timer_shayu_3.cancel();
        }
        if (timer_shayu_4 != null) {
            timer_shayu_4.cancel();
        }
        CommonManager.onDestroy_ExecutorService(executorService);
    }


    /**
     * Fills the strip's points: nine type -1 entries, then the slow and fast sections from
     * play.txt, then nine more -1 entries. The scroll listener reads types 0 (plain), 1 (marked)
     * and 2 (triggered).
     */
    public static void initList(List<UIGamePointModel> mList_item) {
        CMd.Syo("209右上角时间倒计时时刻初始123=");
        for (int i = 0; i < 9; i++) {
            UIGamePointModel uiGamePointModel = new UIGamePointModel();
            uiGamePointModel.setType(-1);
            mList_item.add(uiGamePointModel);
        }

        // If any of the three config values is empty, only the 18 padding entries are added, and
        // daojishi_time_all_num keeps its earlier value.
        if (ui_game_playText_model != null && (!CMd.isNull(ui_game_playText_model.getPlayTime())) && (!CMd.isNull(ui_game_playText_model.getPlayJieZhou_kuai())) && (!CMd.isNull(ui_game_playText_model.getPlayJieZhou_man()))) {
            // A non-numeric value throws here; the exception reaches add_Point_List's catch, and
            // the strip is not added.
            int play_all_time_int = Integer.parseInt(ui_game_playText_model.getPlayTime());
            daojishi_time_all_num = play_all_time_int * 2;
            CMd.Syo("209右上角时间倒计时时刻初始=" + daojishi_time_all_num);
            double kuai_jiezou = Double.parseDouble(ui_game_playText_model.getPlayJieZhou_kuai());
            double man_jiezou = Double.parseDouble(ui_game_playText_model.getPlayJieZhou_man());
            double man_bpm = man_jiezou;
            double kuai_bpm = kuai_jiezou;
            //总时长除以一个音阶的时长得到点数
            int man_all_point = (int) (play_all_time_int * 1F / man_bpm);
            int kuai_all_point = (int) (play_all_time_int * 1F / kuai_bpm);

            for (int i = 0; i < man_all_point; i++) {
                UIGamePointModel uiGamePointModel = new UIGamePointModel();
                // Every fourth slow point is marked, and the first is set to 2, so the opening
                // point starts as already triggered: types run 2,0,0,0,1,0,0,0,1 and so on.
                if (i % 4 == 0) {
                    uiGamePointModel.setType(1);
                } else {
                    uiGamePointModel.setType(0);
                }
                if (i == 0) {
                    uiGamePointModel.setType(2);
                }
                mList_item.add(uiGamePointModel);
            }
            for (int i = 0; i < kuai_all_point; i++) {
                UIGamePointModel uiGamePointModel = new UIGamePointModel();
                // Fast points are marked every second one, so sharks can be requested twice as
                // often per point in this section.
                if (i % 2 == 0) {
                    uiGamePointModel.setType(1);
                } else {
                    uiGamePointModel.setType(0);
                }
                mList_item.add(uiGamePointModel);
            }
            //默认的滚动距离和滚动间隔
            AutoPollRecyclerView.gundong_juli = 3;
            AutoPollRecyclerView.TIME_AUTO_POLL = 13;


        }
        for (int i = 0; i < 9; i++) {
            UIGamePointModel uiGamePointModel = new UIGamePointModel();
            uiGamePointModel.setType(-1);
            mList_item.add(uiGamePointModel);
        }
    }


    //底部居中添加炮台浮层,大小根据当前布局参数决定
    public static void add_Pao_View(Context context, RelativeLayout rlGameBg) {
        paoLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CommonManager.zb(paoLayout_w), CommonManager.zb(paoLayout_h));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.setMargins(0, 0, 0, 100);
        paoLayout.setLayoutParams(layoutParams);
        rlGameBg.addView(paoLayout);

        //添加底座
        final ImageView fasheBgView = CMd_Res.createImageView_sd(context, nowUrl + "/MM_play_fasheBg.png");

        //海豚中心
        final LottieAnimationView LottieAnimationView = new LottieAnimationView(context);
        GameCommonManager.load_lottieAnimationView_sdcard(LottieAnimationView, nowUrl + "/mm_haitun.json");
        LottieAnimationViewManager.start(LottieAnimationView);
        LottieAnimationView.loop(true);
        RelativeLayout.LayoutParams params_Lottie = new RelativeLayout.LayoutParams(CommonManager.zb(67), CommonManager.zb(67));
        params_Lottie.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params_Lottie.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params_Lottie.setMargins(0, 0, 0, CommonManager.zb(6));
        LottieAnimationView.setLayoutParams(params_Lottie);

        paoLayout.addView(fasheBgView);
        paoLayout.addView(LottieAnimationView);

    }


    /**
     * Fires one shot: it rotates the turret, launches the waves, plays the send sound, then tests
     * for a hit on a worker thread after the wave time. A miss shows the gif for time_baozha ms; a
     * hit bumps the count and flies icons to the counter.
     */
    public static void checkPao(final RelativeLayout rlGameBg, final ImageView gifImageView, final float x, final float y) {
        //旋转起来
        setPaoLayoutXuanzhuan(x, y);
        //气泡形成
        add_View_bo(rlGameBg, x, y);
        //发送音乐
        ShangkeManager.startPlayer_game_one_sd_1(nowUrl + "/play_send_zidan.mp3");
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(pao_Bo_Animation_time);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // is_Shayu_Hit runs on the worker thread and reads the visibility flags
                    // written by the UI-thread handler; its image changes are posted back to the
                    // UI thread through load_shayu_res.
                    if (is_Shayu_Hit((int) x, (int) y) < 0) {
                        mactivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlGameBg.addView(gifImageView);
                                ShangkeManager.startPlayer_game_one_sd_2(nowUrl + "/play_send_error.mp3");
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
                                rlGameBg.removeView(gifImageView);
                            }
                        });
                    } else {//击中了鲨鱼
                        // The count rises before the counter text changes; the TextView only shows
                        // it when the hit animation ends.
                        jizhong_num = jizhong_num + 1;
                        ShangkeManager.startPlayer_game_one_sd_2(nowUrl + "/play_send_success.mp3");
                        mactivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                create_jizhong_Animation(rlGameBg, x, y);
                            }
                        });
                    }

                }
            });
        }

    }


    //判断三角形正切角度
    public static void setPaoLayoutXuanzhuan(float x, float y) {
        paoLayout.setRotation(0 - paoLayout_top_jiaodu);
        float bian_1 = pao_center_y * 1F - y;
        float bian_2 = Math.abs(pao_center_x - x) * 1F;
        // When the tap is level with the centre, dy is 0 and the float division gives infinity, so
        // atan yields 90 degrees; isCanShoot's 250-pixel radius keeps dx and dy from both being 0.
        double tan = bian_2 / Math.abs(pao_center_y * 1F - y);
        double arc = Math.atan(tan);
        double angle = arc * 180 / Math.PI;
        CMd.Syo("真的是海豚的坐标吗=计算了tan=" + tan);
        CMd.Syo("真的是海豚的坐标吗=计算了tan值=" + arc);
        CMd.Syo("真的是海豚的坐标吗=计算了角度=" + angle);
        if (x < pao_center_x) {//左边
            if (bian_1 < 0) {//下面
                paoLayout.setRotation(0 - (180 - ((int) angle)));
            } else {//上面
                paoLayout.setRotation(0 - ((int) angle));
            }
        } else {//右边
            if (bian_1 < 0) {//下面
                paoLayout.setRotation(180 - ((int) angle));
            } else {//上面
                paoLayout.setRotation(((int) angle));
            }
        }
        // Stores the unsigned angle only; the sign comes from the quadrant branches above.
        paoLayout_top_jiaodu = ((int) angle);
    }


    //初始化第一只鲨鱼
    public static void add_View_shayu_1(Context context, RelativeLayout relativeLayout) {
        relativeLayout_shayu_1 = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonManager.zb(140), CommonManager.zb(100));
        params.setMargins(CommonManager.zb(70), CommonManager.zb(100), 0, 0);
        relativeLayout_shayu_1.setLayoutParams(params);

        RelativeLayout.LayoutParams shayu_2_1R = new RelativeLayout.LayoutParams(CommonManager.zb(140), CommonManager.zb(100));
        // Same scaled width as the container, shifted left by its full width.
        shayu_2_1R.setMargins(CommonManager.zb(-140), 0, 0, 0);
        //第一只鲨鱼
        iv_shayu_1 = new ImageView(context);
        iv_shayu_1.setLayoutParams(shayu_2_1R);
        load_shayu_res(0, true);
        relativeLayout_shayu_1.addView(iv_shayu_1);

        relativeLayout.addView(relativeLayout_shayu_1);
    }

    //初始化第二只鲨鱼
    public static void add_View_shayu_2(Context context, RelativeLayout relativeLayout) {
        relativeLayout_shayu_2 = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonManager.zb(140), CommonManager.zb(100));
        params.setMargins(CommonManager.zb(300), CommonManager.zb(83), 0, 0);
        relativeLayout_shayu_2.setLayoutParams(params);

        RelativeLayout.LayoutParams shayu_2_1R = new RelativeLayout.LayoutParams(CommonManager.zb(140), CommonManager.zb(100));
        shayu_2_1R.setMargins(CommonManager.zb(-140), 0, 0, 0);

        //第二只鲨鱼
        iv_shayu_2 = new ImageView(context);
        iv_shayu_2.setLayoutParams(shayu_2_1R);
        load_shayu_res(1, true);

        relativeLayout_shayu_2.addView(iv_shayu_2);

        relativeLayout.addView(relativeLayout_shayu_2);
    }

    //初始化第三只鲨鱼
    public static void add_View_shayu_3(Context context, RelativeLayout relativeLayout) {
        relativeLayout_shayu_3 = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonManager.zb(85), CommonManager.zb(67));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(0, CommonManager.zb(133), CommonManager.zb(240), 0);
        relativeLayout_shayu_3.setLayoutParams(params);

        RelativeLayout.LayoutParams shayu_3_1R = new RelativeLayout.LayoutParams(CommonManager.zb(85), CommonManager.zb(67));
        shayu_3_1R.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        shayu_3_1R.setMargins(CommonManager.zb(85), 0, CommonManager.zb(-85), 0);

        //第三只鲨鱼
        iv_shayu_3 = new ImageView(context);
        iv_shayu_3.setLayoutParams(shayu_3_1R);
        load_shayu_res(2, true);

        relativeLayout_shayu_3.addView(iv_shayu_3);

        relativeLayout.addView(relativeLayout_shayu_3);
    }

    //初始化第四只鲨鱼
    public static void add_View_shayu_4(Context context, RelativeLayout relativeLayout) {
        relativeLayout_shayu_4 = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonManager.zb(95), CommonManager.zb(71));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(0, CommonManager.zb(124), CommonManager.zb(60), 0);
        relativeLayout_shayu_4.setLayoutParams(params);

        RelativeLayout.LayoutParams shayu_4_1R = new RelativeLayout.LayoutParams(CommonManager.zb(95), CommonManager.zb(71));
        shayu_4_1R.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        shayu_4_1R.setMargins(CommonManager.zb(95), 0, CommonManager.zb(-95), 0);

        //第四只鲨鱼
        iv_shayu_4 = new ImageView(context);
        iv_shayu_4.setLayoutParams(shayu_4_1R);
        load_shayu_res(3, true);

        relativeLayout_shayu_4.addView(iv_shayu_4);

        relativeLayout.addView(relativeLayout_shayu_4);
    }

    //添加波纹,从炮台中心点向着点击位置射出,距离越远波纹越多
    public static void add_View_bo(RelativeLayout rlGameBg, final float x, final float y) {
        int X_Temp = pao_center_x;
        int Y_Temp = pao_center_y;

        double juli = Math.sqrt((x - X_Temp) * (x - X_Temp) + (y - Y_Temp) * (y - Y_Temp));

        if (juli <= 500) {//一个波纹
            //动画时间
            get_pao_bo_alltime(3);
            create_pao_one_bo(rlGameBg, x, y, CommonManager.zb(30), CommonManager.zb(20), pao_Bo_Animation_time, 0);
        } else if (juli <= 700) {//两个波纹
            get_pao_bo_alltime(2);
            create_pao_one_bo(rlGameBg, x, y, CommonManager.zb(30), CommonManager.zb(20), pao_Bo_Animation_time, 0);
            create_pao_one_bo(rlGameBg, x, y, CommonManager.zb(24), CommonManager.zb(16), pao_Bo_Animation_time, 100);
        } else {//三个波纹
            //动画时间
            get_pao_bo_alltime(1);
            create_pao_one_bo(rlGameBg, x, y, CommonManager.zb(30), CommonManager.zb(20), pao_Bo_Animation_time, 0);
            create_pao_one_bo(rlGameBg, x, y, CommonManager.zb(24), CommonManager.zb(16), pao_Bo_Animation_time, 100);
            create_pao_one_bo(rlGameBg, x, y, CommonManager.zb(15), CommonManager.zb(10), pao_Bo_Animation_time, 200);
        }

    }


    /**
     * Creates one wave image at the parent's top-left (no margins), so the translation deltas act
     * as parent coordinates. It starts on a circle of radius half the turret height around the
     * centre, pointed at the tap, flies there, and is removed after all_time.
     */
    public static void create_pao_one_bo(final RelativeLayout rlGameBg, final float touXianNumx, final float touXianNumy, int width, int hegiht, final int all_time, int song_time) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, hegiht);

        final ImageView imageView_bo = CMd_Res.createImageView_sd(mactivity, nowUrl + "/MM_play_shengbowen.png");
        imageView_bo.setLayoutParams(params);
        rlGameBg.addView(imageView_bo);
        float juli_x = Math.abs(pao_center_x - touXianNumx) * 1F;
        double tan = juli_x / Math.abs(pao_center_y * 1F - touXianNumy);
        double arc = Math.atan(tan);
        double angle = arc * 180 / Math.PI;
        //根据炮台中心算初始位置
        double offset_x = Math.sin(arc) * (CommonManager.zb(paoLayout_h) / 2);
        double offset_y = Math.cos(arc) * CommonManager.zb(paoLayout_h) / 2.0;
        int start_x = 0;
        int start_y = 0;
        if (touXianNumx < pao_center_x) {
            //点在左边
            start_y = pao_center_y - (int) offset_y;
            //图片左偏移旋转
            imageView_bo.setRotation(0F - (float) (angle));
            start_x = pao_center_x - (int) offset_x - (width) / 2;
            start_y = start_y - (hegiht) / 2;
        } else {
            start_y = pao_center_y - (int) offset_y;
            imageView_bo.setRotation((float) (angle));
            start_x = pao_center_x + (int) offset_x - (width) / 2;
            start_y = start_y - (hegiht) / 2;
        }
        TranslateAnimation translateAnimation1 = new TranslateAnimation(start_x, touXianNumx, start_y, touXianNumy);
        // Duration is shortened by the start delay so that every wave lands at all_time; e.g. with
        // 500 ms, the third wave waits 200 ms and flies for 300.
        translateAnimation1.setDuration(all_time - song_time);
        translateAnimation1.setStartOffset(song_time);
        imageView_bo.startAnimation(translateAnimation1);

        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(all_time);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mactivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rlGameBg.removeView(imageView_bo);
                        }
                    });
                }
            });
        }
    }

    /**
     * Flies two counter icons from the tap point to the counter: the first over 200 ms, the second
     * over the last 100 ms. After 200 ms a worker posts the updated count and removes both icons.
     */
    public static void create_jizhong_Animation(final RelativeLayout rlGameBg, final float touXianNumx, final float touXianNumy) {
        int all_time = 200;
        CMd.Syo("当前击中的动画移动坐标=" + touXianNumx + "   " + jizhong_textView_x + "    " + touXianNumy + "    " + jizhong_textView_y);
        final ImageView imageView_bo = new ImageView(mactivity);
        imageView_bo.setImageDrawable(mactivity.getResources().getDrawable(R.mipmap.icon_game_num));
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(CommonManager.zb(20), CommonManager.zb(20));
        imageView_bo.setLayoutParams(mLayoutParams);
        rlGameBg.addView(imageView_bo);
        TranslateAnimation translateAnimation1 = new TranslateAnimation(touXianNumx, jizhong_textView_x, touXianNumy, jizhong_textView_y);
        translateAnimation1.setDuration(all_time);
        imageView_bo.startAnimation(translateAnimation1);

        final ImageView imageView_bo_2 = new ImageView(mactivity);
        imageView_bo_2.setImageDrawable(mactivity.getResources().getDrawable(R.mipmap.icon_game_num));
        RelativeLayout.LayoutParams mLayoutParams_2 = new RelativeLayout.LayoutParams(CommonManager.zb(20), CommonManager.zb(20));
        imageView_bo_2.setLayoutParams(mLayoutParams_2);
        rlGameBg.addView(imageView_bo_2);
        TranslateAnimation translateAnimation1_1 = new TranslateAnimation(touXianNumx, jizhong_textView_x, touXianNumy, jizhong_textView_y);
        translateAnimation1_1.setDuration(all_time / 2);
        translateAnimation1_1.setStartOffset(all_time / 2);
        imageView_bo_2.startAnimation(translateAnimation1_1);


        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(all_time);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mactivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            jizhong_num_TextView.setText(jizhong_num + "");
                            rlGameBg.removeView(imageView_bo);
                            rlGameBg.removeView(imageView_bo_2);
                        }
                    });
                }
            });
        }
    }


    /**
     * Rejects taps during narration, within 250 px of the turret centre, or below 70% of the
     * screen height. E.g. with a 1080 px screen, any y above 756 is refused.
     */
    public static boolean isCanShoot(Context context, float not_changed_x, float not_changed_y) {

        DensityUtils.getScreenWidth(context);
        final int screenHeight = DensityUtils.getScreenHeight(context);

        //说明状态
        if (isShuoming) {//说明状态都是不允许点击状态
            return false;
        }
        //靠近炮台不允许点击
        int juli = (int) Math.sqrt((not_changed_x - pao_center_x) * (not_changed_x - pao_center_x) + (not_changed_y - pao_center_y) * (not_changed_y - pao_center_y));
        if (juli < 250) {
            return false;
        }
        if ((screenHeight * 0.7F) < not_changed_y) {
            return false;
        }
        return true;
    }


    /**
     * Its branches set different values, but the last assignment is 500 for every boNum, so the
     * result never depends on the argument.
     */
    public static void get_pao_bo_alltime(int boNum) {
        pao_Bo_Animation_time = 500;
        if (boNum == 1) {
            pao_Bo_Animation_time = 500;
        } else if (boNum == 2) {
            pao_Bo_Animation_time = 200;
            pao_Bo_Animation_time = 50;
        } else if (boNum == 3) {
            pao_Bo_Animation_time = 50;
        }
        pao_Bo_Animation_time = 500;
    }


    /**
     * Builds one two-leg swim per shark: 1500 ms out, then 500 ms back starting at 1500 ms, about
     * 2 seconds in all. This matches the roughly 2-second hittable window from the 3-count shark
     * timers.
     */
    public static void initShayuAnimation() {
        // TranslateAnimation deltas are offsets from the image's layout position; sharks 1 and 2
        // move right and back, while 3 and 4 move left and back.
        TranslateAnimation translateAnimation1_left = new TranslateAnimation(CommonManager.zb(-90), CommonManager.zb(70), CommonManager.zb(0), CommonManager.zb(0));
        int time_Temp = 3000 / 2;
        translateAnimation1_left.setDuration(time_Temp);
        TranslateAnimation translateAnimation1_right = new TranslateAnimation(CommonManager.zb(70), CommonManager.zb(-90), CommonManager.zb(0), CommonManager.zb(0));
        translateAnimation1_right.setDuration(time_Temp / 3);
        translateAnimation1_right.setStartOffset(time_Temp);

        as_shayu_1 = new AnimationSet(true);
        as_shayu_1.addAnimation(translateAnimation1_left);
        as_shayu_1.addAnimation(translateAnimation1_right);


        TranslateAnimation translateAnimation2_left = new TranslateAnimation(CommonManager.zb(-90), CommonManager.zb(70), CommonManager.zb(0), CommonManager.zb(0));
        translateAnimation2_left.setDuration(time_Temp);
        TranslateAnimation translateAnimation2_right = new TranslateAnimation(CommonManager.zb(70), CommonManager.zb(-90), CommonManager.zb(0), CommonManager.zb(0));
        translateAnimation2_right.setDuration(time_Temp / 3);
        translateAnimation2_right.setStartOffset(time_Temp);
        as_shayu_2 = new AnimationSet(true);
        as_shayu_2.addAnimation(translateAnimation2_left);
        as_shayu_2.addAnimation(translateAnimation2_right);

        TranslateAnimation translateAnimation3_left = new TranslateAnimation(CommonManager.zb(50), CommonManager.zb(-40), CommonManager.zb(0), CommonManager.zb(0));
        translateAnimation3_left.setDuration(time_Temp);
        TranslateAnimation translateAnimation3_right = new TranslateAnimation(CommonManager.zb(-40), CommonManager.zb(50), CommonManager.zb(0), CommonManager.zb(0));
        translateAnimation3_right.setDuration(time_Temp / 3);
        translateAnimation3_right.setStartOffset(time_Temp);
        as_shayu_3 = new AnimationSet(true);
        as_shayu_3.addAnimation(translateAnimation3_left);
        as_shayu_3.addAnimation(translateAnimation3_right);

        TranslateAnimation translateAnimation4_left = new TranslateAnimation(CommonManager.zb(60), CommonManager.zb(-40), CommonManager.zb(0), CommonManager.zb(0));
        translateAnimation4_left.setDuration(time_Temp);
        TranslateAnimation translateAnimation4_right = new TranslateAnimation(CommonManager.zb(-40), CommonManager.zb(60), CommonManager.zb(0), CommonManager.zb(0));
        translateAnimation4_right.setDuration(time_Temp / 3);
        translateAnimation4_right.setStartOffset(time_Temp);
        as_shayu_4 = new AnimationSet(true);
        as_shayu_4.addAnimation(translateAnimation4_left);
        as_shayu_4.addAnimation(translateAnimation4_right);
    }

    //判断是否击中了鲨鱼,返回的编号就是哪一个鲨鱼,没有击中返回-1
    public static int is_Shayu_Hit(int x, int y) {
        CMd.Syo("当前四只鲨鱼的出现状态=" + isShow_shayu_1 + "  " + isShow_shayu_2 + "   " + isShow_shayu_3 + "   " + isShow_shayu_4);
        int asLifePao = -1;
        if (isShow_shayu_1) {//已经出现了，需要判断是否点击中了
            boolean isInHit = isInChangeImageZone(relativeLayout_shayu_1, x, y);
            if (isInHit) {
                CMd.Syo("当前四只鲨鱼的出现状态=第一只打中");
                load_shayu_res(0, false);
                asLifePao = 0;
                isShow_shayu_1 = false;
                shayu_restore(0);
            }
        }
        if (isShow_shayu_2) {//已经出现了，需要判断是否点击中了
            boolean isInHit = isInChangeImageZone(relativeLayout_shayu_2, x, y);
            if (isInHit) {
                CMd.Syo("当前四只鲨鱼的出现状态=第二只打中");
                load_shayu_res(1, false);
                asLifePao = 1;
                isShow_shayu_2 = false;
                shayu_restore(1);
            }
        }
        if (isShow_shayu_3) {//已经出现了，需要判断是否点击中了
            boolean isInHit = isInChangeImageZone(relativeLayout_shayu_3, x, y);
            if (isInHit) {
                CMd.Syo("当前四只鲨鱼的出现状态=第三只打中");
                load_shayu_res(2, false);
                asLifePao = 2;
                isShow_shayu_3 = false;
                shayu_restore(2);
            }
        }
        if (isShow_shayu_4) {//已经出现了，需要判断是否点击中了
            boolean isInHit = isInChangeImageZone(relativeLayout_shayu_4, x, y);
            if (isInHit) {
                CMd.Syo("当前四只鲨鱼的出现状态=第四只打中");
                load_shayu_res(3, false);
                asLifePao = 3;
                isShow_shayu_4 = false;
                shayu_restore(3);
            }
        }
        return asLifePao;
    }

    /**
     * Waits fuyuanTime ms on a worker and then reloads the normal image, unless the activity is
     * destroyed or the pool is shut down.
     */
    public static void shayu_restore(final int num) {
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(fuyuanTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!CMd.isDestroy_Activity(mactivity)) {
                        mactivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                load_shayu_res(num, true);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Builds the container's screen rectangle, widened 100 px to the left but clamped at 0.
     * Example: location (300,200) with size 140x100 gives left 200, top 200, right 440, bottom
     * 300.
     */
    private static boolean isInChangeImageZone(View viewParent, int x, int y) {
        if (mChangeImageBackgroundRect == null) {
            mChangeImageBackgroundRect = new Rect();
        }
        //注意下面几行代码的顺序，不能更改。
        viewParent.getDrawingRect(mChangeImageBackgroundRect);
        int[] location = new int[2];
        viewParent.getLocationOnScreen(location);
        mChangeImageBackgroundRect.left = (location[0] - 100) < 0 ? 0 : (location[0] - 100);
        mChangeImageBackgroundRect.top = location[1];
        mChangeImageBackgroundRect.right += location[0];
        mChangeImageBackgroundRect.bottom += location[1];
        CMd.Syo("当前四只鲨鱼的出现状态=具体坐标=" + mChangeImageBackgroundRect.left + "   " + mChangeImageBackgroundRect.right + "   " + mChangeImageBackgroundRect.top + "   " + mChangeImageBackgroundRect.bottom);
        CMd.Syo("当前四只鲨鱼的出现状态=点击坐标=" + x + "   " + y);
        return mChangeImageBackgroundRect.contains(x, y);
    }

    /**
     * Posts the image swap to the UI thread so worker-thread callers can use it. true loads the
     * "_0" image and false the "_1" hit image; a destroyed activity or a num outside 0 to 3
     * changes nothing.
     */
    public static void load_shayu_res(final int num, final boolean isZhengchang) {
        if (!CMd.isDestroy_Activity(mactivity)) {
            mactivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (num == 0) {
                        if (isZhengchang) {
                            CMd_Res.loadImageView_Uri(iv_shayu_1, nowUrl + "/MM_play_shayu_1_0.png");
                        } else {
                            CMd_Res.loadImageView_Uri(iv_shayu_1, nowUrl + "/MM_play_shayu_1_1.png");
                        }
                    } else if (num == 1) {
                        if (isZhengchang) {
                            CMd_Res.loadImageView_Uri(iv_shayu_2, nowUrl + "/MM_play_shayu_2_0.png");
                        } else {
                            CMd_Res.loadImageView_Uri(iv_shayu_2, nowUrl + "/MM_play_shayu_2_1.png");
                        }
                    } else if (num == 2) {
                        if (isZhengchang) {
                            CMd_Res.loadImageView_Uri(iv_shayu_3, nowUrl + "/MM_play_shayu_3_0.png");
                        } else {
                            CMd_Res.loadImageView_Uri(iv_shayu_3, nowUrl + "/MM_play_shayu_3_1.png");
                        }
                    } else if (num == 3) {
                        if (isZhengchang) {
                            CMd_Res.loadImageView_Uri(iv_shayu_4, nowUrl + "/MM_play_shayu_4_0.png");
                        } else {
                            CMd_Res.loadImageView_Uri(iv_shayu_4, nowUrl + "/MM_play_shayu_4_1.png");
                        }
                    }
                }
            });
        }
    }

    //添加测试坐标点,在指定位置显示一个带颜色的小方块
    public static void add_ceshi_point(Context context, RelativeLayout rlGameBg, float touXianNumx, float touXianNumy, int color) {
        RelativeLayout.LayoutParams TV_params = new RelativeLayout.LayoutParams(CommonManager.zb(10), CommonManager.zb(10));
        TV_params.setMargins((int) (touXianNumx), (int) (touXianNumy), 0, 0);
        View view = new View(context);
        view.setBackgroundColor(context.getResources().getColor(color));
        view.setLayoutParams(TV_params);
        rlGameBg.addView(view);

    }


}
