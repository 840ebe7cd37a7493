/*
 * Runs a landscape lesson screen that steps through the rows of a lesson one at a time. The
 * presenter loads the rows into User.miget_lesson_detail_by_type. shangke_neirong then reads the
 * row at ShangkeDetailsManager.nowIndex and, by its type, asks ShangkeManager to show one of the
 * prebuilt fragments or launches another activity. Fragments report progress as EventBus string
 * messages, which selectMode routes to finish, paging, download or game-stage handlers. A finished
 * row goes finish_Ke_Timu → presenter.finish_day_task → finish_day_task_Success, which waits
 * sleep_time and re-enters shangke_neirong at the already advanced index. Lesson state is kept in
 * static fields of User and the manager classes, so index, current row and players are shared with
 * the fragments.
 */
package com.lannenor.yinxiaotun2.kecheng;

import com.lannenor.yinxiaotun2.config.Constant;
import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.Base_LandActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.DownloadProgressDialog;
import com.lannenor.yinxiaotun2.download.DownloadManager;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.EventManager;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.manager.SingManager;
import com.lannenor.yinxiaotun2.presenter.ShangKePresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangKeIView;
import com.lannenor.yinxiaotun2.utils.AndroidBottomSoftBar;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.MyAudioManager;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.utils.TimerHelper;
import com.lannenor.yinxiaotun2.video.player.KeCheng_VideoPlayer;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;
import com.lannenor.yinxiaotun2.widget.CircularProgressView;
import com.lannenor.yinxiaotun2.widget.TabHostView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IShangKeIView so the presenter's replies arrive in the *_Success and *_Error
 * callbacks below, and the generic argument gives the inherited presenter field the
 * ShangKePresenter type.
 */
public class ShangKeImageTextAudioActivity extends Base_LandActivity<ShangKePresenter> implements IShangKeIView {

  /**
   * Emptied of all child views each time shangke_neirong is about to show a row or the completion
   * dialog.
   */
  @BindView(R.id.cl_kuan)
  ChildClickRelativeLayout clKuan;


  @BindView(R.id.tv_level)
  TextView tvLevel;
  @BindView(R.id.view_level_bg)
  View viewLevelBg;
  @BindView(R.id.iv_level)
  ImageView ivLevel;
  @BindView(R.id.iv_kuan)
  ImageView ivKuan;
  @BindView(R.id.tabView)
  TabHostView tabView;
  @BindView(R.id.container)
  FrameLayout container;
  @BindView(R.id.ll_all)
  LinearLayout llAll;
  @BindView(R.id.iv_return)
  ImageView ivReturn;
  @BindView(R.id.iv_voice)
  ImageView ivVoice;
  @BindView(R.id.cl_jifen)
  ConstraintLayout clJifen;
  @BindView(R.id.cl_game_bg)
  ConstraintLayout clGameBg;
  @BindView(R.id.lav_stand)
  LottieAnimationView lavStand;
  @BindView(R.id.lav_talk)
  LottieAnimationView lavTalk;
  @BindView(R.id.cl_sing_json)
  ConstraintLayout clSingJson;
  @BindView(R.id.lav_sing_json)
  LottieAnimationView lavSingJson;
  @BindView(R.id.cl_all_bg)
  ConstraintLayout clAllBg;
  @BindView(R.id.video_player)
  KeCheng_VideoPlayer videoPlayer;
  @BindView(R.id.rl_game_bg)
  RelativeLayout rlGameBg;
  @BindView(R.id.cl_sing_record)
  ConstraintLayout clSingRecord;
  @BindView(R.id.cp_huan)
  CircularProgressView cpHuan;
  /**
   * The row whose children are passed to the gold-coin effect and the event handlers;
   * finish_day_task_Success makes its children clickable again after the finish delay.
   */
  @BindView(R.id.cl_kuan_2)
  ChildClickRelativeLayout clKuan2;
  /**
   * Alternates per row: is_play_outer sets it to true when it shows the outer video, and the next
   * call resets it to false and lets the row run. For example, a row with a video URL shows
   * fragment 2 on the first pass and its own content on the second.
   */
  private boolean isPlayVideo = false;  //目前是否已经播放过展示视频了

  /**
   * Copied from the row type before is_play_outer can return early, so the video-finished handler
   * in selectMode knows the current type even while only the outer video has played.
   */
  private int now_type = 1;  //图文音频判断类型（解决播放完成视频，不再移动指针的问题）

  private DownloadProgressDialog mAudioDialog;
  /**
   * Simulated download percent: reset to 0 when the dialog opens, raised by 2 every 100 ms, capped
   * at 99.
   */
  private int value_jinfu_229 = 0;  //音频下载进度
  /**
   * Created by startDaojishiTime_229 and released both on the close-dialog event and in onDestroy.
   */
  public Handler handler;
  /**
   * The delay thread of finish_day_task_Success. onDestroy interrupts it and sets it to null, and
   * the UI runnable checks for null so it does nothing after the screen is destroyed.
   */
  private Thread thread1;
  public TimerHelper value_jinfu_229TimerHelper = null; //计时器
  /**
   * Set only by finish_Ke_Timu and finish_Ke_Timu_208. finish_229_Upload_Gengchang reads it right
   * after finish_Ke_Timu, so it holds the time of the row just completed.
   */
  private String shiyong_time; //课程用时
  /**
   * -1 when the intent carries no "message" extra; in that case initView restarts the lesson at
   * row 0, otherwise nowIndex keeps its static value.
   */
  private int messageType; //启动时传入的值
  /**
   * Day task id of the row last shown, sent with every finish and upload request.
   */
  private int nowDayId; //当前课程

  /**
   * Every fragment is created here and registered with tabView in initView. The trailing numbers
   * are the positions that the show_fragment_state calls in this class use, so inserting or
   * reordering entries shifts every later number. The game intro fragment appears six times with
   * arguments "0" to "5" (positions 7, 21, 23, 26, 28, 30), one per game tag, and each intro is
   * followed by its game play fragment.
   */
  private Fragment[] fragments = {Shangke_Null_Fragment.newInstance(),   //0-用于防止错误，不该乱入的地方跑到这里
      Shangke_223_Shangxi_Music_Fragment.newInstance(),                  //1-欣赏型
      Shangke_201_Video_Fragment.newInstance(),                          //2-视频型
      Shangke_Xuanxiang_Fragment.newInstance(),                          //3-选项类
      Shangke_208_Image_Json_Audio_Fragment.newInstance(),               //4-PDF播放类
      Shangke_222_ZhaoyiZhao_Fragment.newInstance(),                     //5-找一找图类
      Shangke_209_Game_Donghua_Fragment.newInstance(),                   //6-游戏讲解动画类
      Shangke_209_Game_Jieshao_Fragment.newInstance("0"),                //7-游戏讲解音频类
      Shangke_209_0_Game_Play_Fragment.newInstance(),                    // 8-游戏 不能跨包
      Shangke_212_ZhaoyiZhao_Fragment.newInstance(),                     //9-找一找图类
      Shangke_229_GenChang_Fragment.newInstance(),                       //10-跟唱
      Shangke_Top_Donghua_Fragment.newInstance(),                        //11-顶层区域的动画资源
      Shangke_231_Xuanxiang_Fragment.newInstance(),                      //12-判断句子是否有瑕疵（是否是有语病题目）
      Shangke_Dialog_Finish_Fragment.newInstance(),                      //13-课程完成对话框
      Shangke_220_Image_Fragment.newInstance(),                          //14
      Shangke_221_LuYin_Fragment.newInstance(),                          //15
      Shangke_224_Xuanxiang_Fragment.newInstance(),                      //16
      Shangke_219_Hailuo_Fragment.newInstance(),                         //17
      Shangke_218_Tiaowu_Fragment.newInstance(),                         //18
      Shangke_213_Huahua_Fragment.newInstance(),                         //19
      Shangke_214_Yidong_Fragment.newInstance(),                         //20
      Shangke_209_Game_Jieshao_Fragment.newInstance("1"),                //21-游戏讲解音频类
      Shangke_209_1_Game_Play_Fragment.newInstance(),                    //22-游戏 不能跨包
      Shangke_209_Game_Jieshao_Fragment.newInstance("2"),                //23-游戏讲解音频类
      Shangke_209_2_Game_Play_Fragment.newInstance(),                    //24-游戏 不能跨包
      Shangke_201_TextImage_Fragment.newInstance(),                    //25-视频展示文字和图片
      Shangke_209_Game_Jieshao_Fragment.newInstance("3"),                //26-游戏讲解音频类
      Shangke_209_3_Game_Play_Fragment.newInstance(),                    //27-游戏 不能跨包
      Shangke_209_Game_Jieshao_Fragment.newInstance("4"),                //28-游戏讲解音频类
      Shangke_209_4_Game_Play_Fragment.newInstance(),                    //29-游戏 不能跨包
      Shangke_209_Game_Jieshao_Fragment.newInstance("5"),                //30-游戏讲解音频类
      Shangke_209_5_Game_Play_Fragment.newInstance(),                    //31-游戏 不能跨包
  };

  /**
   * The activity is passed in all three constructor slots, and init runs at once so the presenter
   * is ready before initView requests data.
   */
  @Override
  protected void initPresenter() {
    presenter = new ShangKePresenter(this, this, this);
    presenter.init();
  }

  /**
   * The int travels as the "message" extra and is read back into messageType by initView.
   */
  public static void Launch(Context mContext, int message) {
    Intent intent = new Intent(mContext, ShangKeImageTextAudioActivity.class);
    intent.putExtra("message", message);
    mContext.startActivity(intent);
  }

  @Override
  public void initView() {

    AndroidBottomSoftBar.getHasVirtualKey(this);
    this.getResources().getDisplayMetrics();
    DisplayMetrics display = new DisplayMetrics();//获取所有数据
    // Real landscape pixel sizes are stored in static User fields, with scale ratios against a 667
    // by 375 design size. For example, a 1334 by 750 screen gives 2.0 on both axes.
    getWindowManager().getDefaultDisplay().getMetrics(display);
    //X轴屏幕个物理像素点
    User.mScreenWidth_hengping = display.widthPixels;
    //Y轴屏幕个物理像素点
    User.mScreenHeight_hengping = display.heightPixels;
    //X轴缩放比例值
    User.mScreenBili_W_hengping = User.mScreenWidth_hengping * 1.0f / 667;
    //Y轴缩放比例值
    User.mScreenBili_H_hengping = User.mScreenHeight_hengping * 1.0f / 375;
    // The portrait values are logged as they already are in User; they are not set here.
    CMd.Syo("当前的屏幕分辨率=竖屏值=" + User.mScreenWidth_shuping + "   " + User.mScreenHeight_shuping);
    CMd.Syo("当前的屏幕分辨率=横屏值=" + User.mScreenWidth_hengping + "   " + User.mScreenHeight_hengping);
    CMd.Syo("当前的屏幕分辨率=比例值=" + User.mScreenBili_W_hengping + "   " + User.mScreenBili_H_hengping);

    CMd.Syo("动画音乐剧无法应跟踪=启动=ShangKeImageTextAudioActivity");

    messageType = getIntent().getIntExtra("message", -1);  //获取传递过来的值
    if (messageType == -1) {
      ShangkeDetailsManager.nowIndex = 0;
    }
    // Clears the lesson category selection held in User every time this screen starts.
    User.select_kecheng_lei_type = 0;

    // The fragment array is copied into a list for addFragments, and only one icon and label pair
    // is supplied for the tab items.
    List<Fragment> fragmentList = new ArrayList<>();
    for (int i = 0; i < fragments.length; i++) {
      fragmentList.add(fragments[i]);
    }
    tabView.addFragments(R.id.container, fragmentList)
        .setItemRes(new int[]{R.mipmap.main_tab_1_no_checked}, new int[]{R.mipmap.main_tab_1_checked}, new String[]{""})
        .createItems();
    // Both character animations are started, but only the standing one is visible. The references
    // are stored in ShangkeDetailsManager so that code outside this class can switch between them.
    LottieAnimationViewManager.start(lavStand);
    LottieAnimationViewManager.start(lavTalk);
    lavStand.setVisibility(View.VISIBLE);
    lavTalk.setVisibility(View.GONE);

    // The coin count is shown only when account info exists and its shell number is not negative;
    // otherwise the label keeps its layout text.
    if (User.mIaccount_info != null) {
      if (User.mIaccount_info.getShellNumber() >= 0) {
        tvLevel.setText(User.mIaccount_info.getShellNumber() + "");  //显示金币数量
      }
    }

    ShangkeDetailsManager.mlavStand = lavStand;
    ShangkeDetailsManager.mlavTalk = lavTalk;

    // The return button, score area, tab view and voice button are handed to ShangkeManager, and
    // its media players are set up, before request_data starts loading content.
    ShangkeManager.initLeiView(this, this.ivReturn, this.clJifen, tabView, ivVoice);
    //初始化播放器的音频
    ShangkeManager.initMediaPlayer();

    request_data();
  }

  /**
   * 销毁
   */
  @Override
  protected void onDestroy() {
    // Releases the shared static players, timers and handlers that this screen and SingManager
    // use, so none keep running after the activity is gone.
    super.onDestroy();

    AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer);
    AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer_xiaoguo1);
    AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer_xiaoguo2);
    CommonManager.onDestroy_Handler(handler);
    CommonManager.onDestroy_TimerHelper(value_jinfu_229TimerHelper);
    // The shared SoundPool is released and set to null, so later checks of mSoundPool against null
    // skip it.
    if (MyAudioManager.newInstance().mSoundPool != null) {
      MyAudioManager.newInstance().mSoundPool.autoPause();
      MyAudioManager.newInstance().mSoundPool.release();
      MyAudioManager.newInstance().mSoundPool = null;
    }
    // Interrupting makes the pending sleep throw so the thread returns; setting the field to null
    // also stops a runnable already posted to the UI thread.
    if (thread1 != null) {
      thread1.interrupt();
      thread1 = null;
    }
    // Releases every GSY video player, including the one used for type 228 singing.
    GSYVideoManager.releaseAllVideos();

    CommonManager.onDestroy_TimerHelper(SingManager.timerHelper);
    CommonManager.onDestroy_TimerHelper(SingManager.timerHelper_one);
    CommonManager.onDestroy_Handler(SingManager.handler);
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // requestCode is not checked; only resultCode 1001 restarts the lesson from the first row, and
    // any other result is ignored.
    super.onActivityResult(requestCode, resultCode, data);
    CMd.Syo("看下回调参数值requestCode=" + requestCode + ";resultCode=" + resultCode);

    if (resultCode == 1001) { //重新上课
      resetShangke();
    }

  }

  /**
   * 上课内容
   */
  public void shangke_neirong() {
    // If the lesson detail or its rows are null, nothing is shown at all.
    if (User.miget_lesson_detail_by_type != null && User.miget_lesson_detail_by_type.getRows() != null) {
      // An index inside the rows shows that row; anything else opens the completion dialog. For
      // example, with 5 rows, nowIndex 5 (or -1) goes to fragment 13.
      if (ShangkeDetailsManager.nowIndex >= 0 && ShangkeDetailsManager.nowIndex < User.miget_lesson_detail_by_type.getRows().size()) {
        if (clKuan != null) {
          clKuan.removeAllViews();
        }
        // rowsitem is the shared current row that selectMode, finish_day_task_Success and the
        // fragments read.
        ShangkeDetailsManager.rowsitem = User.miget_lesson_detail_by_type.getRows().get(ShangkeDetailsManager.nowIndex);
        CMd.Syo("当前课程类型内容=" + ShangkeDetailsManager.nowIndex + "   " + ShangkeDetailsManager.rowsitem.getType());
        CMd.Syo("当前课程类型内容=数据=" + ShangkeDetailsManager.rowsitem.toString());
        nowDayId = ShangkeDetailsManager.rowsitem.getDayTaskId();
        // The start time is reset on every entry, including the second pass after an outer video.
        ShangkeManager.ke_start_time = TimeUtils.getNowDateTime_long();
        now_type = ShangkeDetailsManager.rowsitem.getType();  //把上课的类型赋值
        // Only rows not yet marked done play their outer video first; finished rows go straight to
        // their type.
        if (ShangkeDetailsManager.rowsitem.isEndAnswer() != true) {  //说明此题没有做完
          // When this returns true, fragment 2 is showing. The video-finished event calls
          // shangke_neirong again, and that second pass lets the row run.
          if (is_play_outer()) {
            return;  //需要先播放外层视频
          }
        }
        switch (ShangkeDetailsManager.rowsitem.getType()) {
          // For type 201, with no question text and either the image URL or the frame empty, there
          // is nothing more to show. Coins and the finish request run at once, and the index is
          // moved here because finish_Ke_Timu_201_video does not move it. The success callback
          // later reads the advanced index.
          case 201://循环视频(视频)
            User.isShowClickTishi = false;
            CMd.Syo("类型201执行过程=起始位置判断是201类型");
            //不存问题题的情况
            if (CMd.isNull(ShangkeDetailsManager.rowsitem.getContents().getQuestionText())
                && (CMd.isNull(ShangkeDetailsManager.rowsitem.getContents().getImageUrl()) || CMd.isNull(ShangkeDetailsManager.rowsitem.getContents().getFrame()))) {
              CMd.Syo("跟踪问题=下金币338");
              finish_Ke_Timu_201_video();
              CMd.Syo("当前课程类型内容=执行nowIndex+1=431");
              ShangkeDetailsManager.nowIndex++; //指向下一个
              CMd.Syo("看下201视频已播没有题目");
            } else {
              // With question content, the outer voice plays and fragment 25 shows text and image.
              // The outer-audio-finished event then completes the row through finish_Ke_Timu.
              CMd.Syo("看下201视频已播还有题目");
              ShangkeDetailsManager.play_waiceng_yuyin();  //播放语音
              ShangkeManager.show_fragment_state(25); //图文展示
            }
            break;
          // Types 202 to 207 all share the option fragment 3, and each turns the click hint on.
          case 202://故事内容（音频）
          case 203://单词学习（图片 文字 标注音频）
          case 204://单词迷（图片 文字 标注音频）
          case 205://语法学习（图片 文字 标注音频）
          case 206://句子发音（图片 文字 标注音频）
          case 207://写单词（图片 文字 标注音频）
            // The hint flag is true only for 202–207, 212, 224 and 231, and false for every other
            // type.
            User.isShowClickTishi = true;
            ShangkeManager.show_fragment_state(3); //选项类题目
            break;
          case 208://PDF播放类
            User.isShowClickTishi = false;
            ShangkeManager.show_fragment_state(4); //PDF播放
            break;
          case 209://游戏类
            User.isShowClickTishi = false;
            ShangkeDetailsManager.play_waiceng_yuyin();  //播放语音
            //渠道不是"10"且有安卓游戏地址时，改用安卓游戏地址
            if (!User.network_qudao.equals("10") && !CMd.isNull(ShangkeDetailsManager.rowsitem.getContents().getAndroidGameUrl())) {
              if (ShangkeDetailsManager.rowsitem.getContents().getTag() != 0 || ShangkeDetailsManager.rowsitem.getContents().getTag() != 0) {
                ShangkeDetailsManager.rowsitem.getContents().setTag(0);
                ShangkeDetailsManager.rowsitem.getContents().setGameUrl(ShangkeDetailsManager.rowsitem.getContents().getAndroidGameUrl());
              }
            }
            // Tags 0 to 5 choose intro fragments 7, 21, 23, 26, 28 and 30; any other tag gets only
            // the outer voice. A missing game is downloaded into a fresh game folder. The
            // eventbus_file_explode_finish event re-enters shangke_neirong, which runs this check
            // again.
            if (ShangkeDetailsManager.rowsitem.getContents().getTag() == 0) {
              //如果不包含此游戏，则执行下载
              if (!ShangkeDetailsManager.ckeck_game(this, ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getContents().getGameUrl(), ShangkeDetailsManager.rowsitem.getDayTaskId())) {
                //去下载游戏内容   创建运行环境游戏文件夹
                DownloadManager.createGameFile(this, CommonManager.get_game_all_download_file_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId()));
                DownloadManager.doDownLoadWork(this, ShangkeDetailsManager.rowsitem.getContents().getGameUrl());
              } else {//如果包含此游戏，则执行游戏项目文件
                ShangkeManager.show_fragment_state(7); //游戏类（介绍语音）
              }
            } else if (ShangkeDetailsManager.rowsitem.getContents().getTag() == 1) {
              //如果不包含此游戏，则执行下载
              if (!ShangkeDetailsManager.ckeck_game(this, ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getContents().getGameUrl(), ShangkeDetailsManager.rowsitem.getDayTaskId())) {
                //去下载游戏内容   创建运行环境游戏文件夹
                DownloadManager.createGameFile(this, CommonManager.get_game_all_download_file_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId()));
                DownloadManager.doDownLoadWork(this, ShangkeDetailsManager.rowsitem.getContents().getGameUrl());
              } else {//如果包含此游戏，则执行游戏项目文件
                ShangkeManager.show_fragment_state(21); //游戏类（介绍语音 1）
              }
            } else if (ShangkeDetailsManager.rowsitem.getContents().getTag() == 2) {
              //如果不包含此游戏，则执行下载
              if (!ShangkeDetailsManager.ckeck_game(this, ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getContents().getGameUrl(), ShangkeDetailsManager.rowsitem.getDayTaskId())) {
                //去下载游戏内容   创建运行环境游戏文件夹
                DownloadManager.createGameFile(this, CommonManager.get_game_all_download_file_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId()));
                DownloadManager.doDownLoadWork(this, ShangkeDetailsManager.rowsitem.getContents().getGameUrl());
              } else {//如果包含此游戏，则执行游戏项目文件
                ShangkeManager.show_fragment_state(23); //游戏类（介绍语音 2）
              }
            } else if (ShangkeDetailsManager.rowsitem.getContents().getTag() == 3) {

              //如果不包含此游戏，则执行下载
              if (!ShangkeDetailsManager.ckeck_game(this, ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getContents().getGameUrl(), ShangkeDetailsManager.rowsitem.getDayTaskId())) {
                //去下载游戏内容   创建运行环境游戏文件夹
                DownloadManager.createGameFile(this, CommonManager.get_game_all_download_file_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId()));
                DownloadManager.doDownLoadWork(this, ShangkeDetailsManager.rowsitem.getContents().getGameUrl());
              } else {//如果包含此游戏，则执行游戏项目文件
                ShangkeManager.show_fragment_state(26); //游戏类（介绍语音 3）
              }
            } else if (ShangkeDetailsManager.rowsitem.getContents().getTag() == 4) {

              //如果不包含此游戏，则执行下载
              if (!ShangkeDetailsManager.ckeck_game(this, ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getContents().getGameUrl(), ShangkeDetailsManager.rowsitem.getDayTaskId())) {
                //去下载游戏内容   创建运行环境游戏文件夹
                DownloadManager.createGameFile(this, CommonManager.get_game_all_download_file_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId()));
                DownloadManager.doDownLoadWork(this, ShangkeDetailsManager.rowsitem.getContents().getGameUrl());
              } else {//如果包含此游戏，则执行游戏项目文件
                ShangkeManager.show_fragment_state(28); //游戏类（介绍语音 4）
              }
            } else if (ShangkeDetailsManager.rowsitem.getContents().getTag() == 5) {

              //如果不包含此游戏，则执行下载
              if (!ShangkeDetailsManager.ckeck_game(this, ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getContents().getGameUrl(), ShangkeDetailsManager.rowsitem.getDayTaskId())) {
                //去下载游戏内容   创建运行环境游戏文件夹
                DownloadManager.createGameFile(this, CommonManager.get_game_all_download_file_url(ShangkeDetailsManager.rowsitem.getContents().getTag(), ShangkeDetailsManager.rowsitem.getDayTaskId()));
                DownloadManager.doDownLoadWork(this, ShangkeDetailsManager.rowsitem.getContents().getGameUrl());
              } else {//如果包含此游戏，则执行游戏项目文件
                ShangkeManager.show_fragment_state(30); //游戏类（介绍语音 5）
              }
            }
            break;
          case 212://找一找类
            User.isShowClickTishi = true;
            ShangkeManager.show_fragment_state(9); //类型212
            break;
          case 213://画画
            User.isShowClickTishi = false;
            ShangkeManager.show_fragment_state(19); //画画
            break;
          case 214://移动
            User.isShowClickTishi = false;
            ShangkeManager.show_fragment_state(20); //类型214
            break;
          case 218://跳舞
            User.isShowClickTishi = false;
            // Type 218 sets the player selection type before its fragment shows. Its finish event
            // advances the index directly, with no finish request.
            AudioAndVideoManager.selectType = 504;
            ShangkeManager.show_fragment_state(18); //类型218
            break;
          case 219://海螺
            User.isShowClickTishi = false;
            ShangkeManager.show_fragment_state(17); //海螺
            break;
          case 220://英语情景图
            User.isShowClickTishi = false;
            ShangkeManager.show_fragment_state(14); //英语情景图
            break;
          case 221://电子绘本
            User.isShowClickTishi = false;
            ShangkeManager.show_fragment_state(15); //类型221
            break;
          case 222://找一找类型
            User.isShowClickTishi = false;
            ShangkeManager.show_fragment_state(5); //类型222
            break;
          case 223://欣赏型
            User.isShowClickTishi = false;
            ShangkeManager.show_fragment_state(1); //类型223
            break;
          case 224://图片配文字（横屏显示）
            User.isShowClickTishi = true;
            ShangkeManager.show_fragment_state(16); //类型224
            break;
          // Types 226 and 227 set the recording types, launch their own recording activity and
          // close this screen; nowIndex is left unchanged.
          case 226://课后录音类型
            User.isShowClickTishi = false;
            AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_KGE_SP;
            AudioAndVideoManager.leiType = 0;
            AudioAndVideoManager.moduleType = 0;
            Shangke_226_Kge_LuXiang_Activity.Launch(this);
            finish();
            break;
          case 227://课后小剧场录制类型
            User.isShowClickTishi = false;
            AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_XJC_BY;
            AudioAndVideoManager.leiType = 0;
            AudioAndVideoManager.moduleType = 0;
            Shangke_227_Xiaojuchang_LuXiang_Activity.Launch(this);
            finish();
            break;
          // Type 228 hides the answer UI and plays a preparation animation and sound. When the
          // animation ends, an event starts the video and the SingManager singing timer.
          case 228://唱歌类型
            User.isShowClickTishi = false;
            ShangkeDetailsManager.play_waiceng_yuyin();  //播放语音
            //隐藏一些控件
            ShowQuestions_Answers(6);
            // Old listeners are removed first, so revisiting a 228 row does not leave an earlier
            // listener posting a second start event.
            lavSingJson.removeAllAnimatorListeners();
            LottieAnimationViewManager.start(lavSingJson);  //gif图
            lavSingJson.addAnimatorListener(new Animator.AnimatorListener() {
              @Override
              public void onAnimationStart(Animator animation) {

              }

              @Override
              public void onAnimationEnd(Animator animation) {
                CMd.Syo("动画结束lavSingJson=462");
                //动画结束后，通知开始唱歌流程
                EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_shangke_Outside_sing_audio_finish"));
              }

              @Override
              public void onAnimationCancel(Animator animation) {

              }

              @Override
              public void onAnimationRepeat(Animator animation) {
              }
            });
            // The local preparation sound is played with key "0" while the animation runs.
            ShangkeManager.startPlayer_game_one_asset(this, "music_sing_prepare.mp3", "0");
            break;
          case 229://跟唱类
            User.isShowClickTishi = false;
            ShangkeManager.show_fragment_state(10); //跟唱
            break;
          case 231://判断句子是否有瑕疵（是否是有语病题目）
            User.isShowClickTishi = true;
            ShangkeManager.show_fragment_state(12); //句子是否有瑕疵（是否是有语病题目）
            break;
          // Unknown types only play the outer voice and restore the full layout; no fragment is
          // switched.
          default:
            User.isShowClickTishi = false;
            ShangkeDetailsManager.play_waiceng_yuyin();  //播放语音
            ShowQuestions_Answers(1);
            break;
        }
      } else {
        if (clKuan != null) {
          clKuan.removeAllViews();
        }
        CMd.Syo("类型201执行过程=说明该题目没有小题调用完成弹窗");

        //说明该题目没有小题调用完成弹窗
        ShangkeManager.show_fragment_state(13); //课程完成对话框
      }
    }
  }

  /**
   * 判断是否进行外层类和播放
   */
  public boolean is_play_outer() {
    //播放外层网络视频
    if (ShangkeDetailsManager.rowsitem.getContents() != null && !CMd.isNull(ShangkeDetailsManager.rowsitem.getContents().getVideoUrl())) { //如果有视频
      // First call for a row with a video URL: fragment 2 is shown and the flag records it.
      if (!isPlayVideo) { //说明没有播放过
        ShangkeManager.show_fragment_state(2); //视频类型
        isPlayVideo = true;
        return true;
      }
    }
    // Every path that returns false clears the flag, so the next row with a video starts fresh.
    isPlayVideo = false;
    if (ShangkeDetailsManager.rowsitem.getContents() != null) {
      CMd.isNull(ShangkeDetailsManager.rowsitem.getContents().getVideoUrl());
    }
    return false;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_shangke_image_text_audio;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Views are bound here, after super.onCreate returns.
    super.onCreate(savedInstanceState);
    //   关联当前Activity
    ButterKnife.bind(this);
  }

  @OnClick({R.id.iv_return, R.id.iv_voice})
  public void onClick(View view) {
    // Return closes the screen without resetting nowIndex; voice is handled by ShangkeManager.
    switch (view.getId()) {
      case R.id.iv_return:
        CMd.Syo("跟踪重复问题=执行返回按钮=ShangKeImageTextAudioActivity");
        finish();
        break;
      case R.id.iv_voice:
        ShangkeManager.click_voice();
        break;
    }
  }

  /**
   * 完成题目接口返回数据
   *
   * @param mIfinish_day_task
   */
  @Override
  public void finish_day_task_Success(Ifinish_day_task mIfinish_day_task) {
    // A null reply changes nothing: the row stays unfinished and the lesson does not advance.
    if (mIfinish_day_task != null) {
      //赋值获得的金币数量
      tvLevel.setText(mIfinish_day_task.getShellNumber() + "");  //显示金币数量
      if (User.mIaccount_info != null) {
        User.mIaccount_info.setShellNumber(mIfinish_day_task.getShellNumber());
      }
      // Marking the row done means a revisit, such as paging back, skips its outer video.
      ShangkeDetailsManager.rowsitem.setEndAnswer(true);  //此题已完成
      //金币效果播放完成后停留一点点时间
      thread1 = new Thread(new Runnable() {
        @Override
        public void run() {
          //让线程睡眠一次
          try {
            Thread.sleep(ShangkeDetailsManager.sleep_time);
          } catch (InterruptedException e) {
            return;
          }
          //     刷新视图操作在主线程
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // A null field here means onDestroy ran during the sleep.
              if (thread1 == null) {
                return;
              }
              EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_shangke_clkuai_click", 2));
              // If the view is not bound, the row is not re-entered.
              if (clKuan2 != null) {
                //按钮全部重新可点击
                clKuan2.setChildClickable(true);
                CMd.Syo("类型201执行过程=调用接口结束后操作");
                ShangkeManager.setBtnState(0);
                shangke_neirong();
              }
            }
          });
        }
      });
      thread1.start();
    }
  }

  /**
   * 获取上课内容返回数据
   *
   * @param mIget_lesson_detail_by_type
   */
  @Override
  public void get_lesson_detail_by_type_Success(Iget_lesson_detail_by_type mIget_lesson_detail_by_type) {
    CMd.Syo("突然崩溃问题=get_lesson_detail_by_type_Success");
    // The reply is stored globally even when null or empty. The empty case shows a toast and
    // closes the screen.
    User.miget_lesson_detail_by_type = mIget_lesson_detail_by_type;
    if (mIget_lesson_detail_by_type != null && mIget_lesson_detail_by_type.getRows() != null && mIget_lesson_detail_by_type.getRows().size() != 0) {
      //跳转判断
      if (ShangkeManager.tiaozhuan_panduan(this, true)) {
        CMd.Syo("突然崩溃问题=tiaozhuan_panduan返回true");
        shangke_neirong();
      }
    } else {
      ToastUtils.show("暂无课程内容");
      finish();
    }
  }

  @Override
  public void get_error_task_Success(Iget_lesson_detail_by_type iget_error_task) {

  }

  //课程结束返回
  @Override
  public void Iget_daily_report_Success(Iget_daily_report mIget_daily_report) {
    // Only a report with a non-empty accumulated shell value closes this screen and opens the
    // daily report; otherwise the screen stays as it is.
    User.mIget_daily_report = mIget_daily_report;
    if (mIget_daily_report != null) {
      if (!CMd.isNull(mIget_daily_report.getAccShell())) {
        //  关闭当前页面，跳转到日报页面
        finish();
        KeCheng_RIBao_Activity.Launch(this);
      }
    }
  }

  @Override
  public void Iget_daily_report_Error() {
    // A failed report request brings the completion dialog back.
    ToastUtils.show("课程未完成");
    ShangkeManager.show_fragment_state(13);
  }

  //在需要接受事件交互的界面添加此注解
  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  // threadMode 表示响应方法的线程属于哪个线程
  public void selectMode(EventMessage message) {
    // One main-thread dispatcher keyed on the exact message string. Unknown strings fall through
    // with no effect, so names must match what the fragments post.
    CMd.Syo("当前最外层接口接收数据=ShangKeImageTextAudioActivity=" + message.toString());
    //答题结果
    if ("eventbus_shangke_answer_result".equals(message.getMessage())) {
      // Answer results are handled by EventManager with the presenter and the current day task id.
      EventManager.handle_eventbus_shangke_answer_result(this, message, clKuan2, presenter, nowDayId);
    } else if ("eventbus_shangke_208_result".equals(message.getMessage())) {  //PDF类完成开始判断
      // The string is a 0-based page index; a non-numeric value makes parseInt throw. With 10
      // pages, index 8 gives 9 < 10 and nothing happens, while index 9 finishes the row. When the
      // page array is null, any page finishes it, but only for a 208 row.
      int FanyeIndex = Integer.parseInt(message.getStr().trim());  //當前PDF到第幾頁了
      //说明实际的结束的东西还没有PDF总页数多
      if ((ShangkeDetailsManager.rowsitem.getContents().getJsonArray() != null
          && (FanyeIndex + 1) < ShangkeDetailsManager.rowsitem.getContents().getJsonArray().size())) {
        //还没到最后一页，不处理
      } else {
        CMd.Syo("当前课程类型内容=调用743=finish_Ke_Timu");
        if (ShangkeDetailsManager.rowsitem.getType() == 208) {
          finish_Ke_Timu();  //完成
        }
      }
    } else if ("eventbus_shangke_Outside_audio_finish".equals(message.getMessage())) {  //播放外层类的语音结束判定
      // Outer voice completion counts as finishing only for type 201 rows.
      if (ShangkeDetailsManager.rowsitem.getType() == 201) {
        CMd.Syo("类型201执行过程=播放外层语音结束");
        finish_Ke_Timu();  //完成
      }
    } else if ("eventbus_main_goHome".equals(message.getMessage())) {  //返回主页
      finish();
    } else if ("eventbus_file_explode_finish".equals(message.getMessage())) {  //文件解压完成
      // After a game archive is unpacked, the current row is shown again so the game check passes.
      shangke_neirong();
    } else if ("eventbus_game_jieshao_audio_finish".equals(message.getMessage())) {  //游戏介绍语音结束，进入游戏
      // Each intro fragment's finish event opens the matching game play fragment: 7→8, 21→22,
      // 23→24, 26→27, 28→29, 30→31.
      ShangkeManager.show_fragment_state(8);
    } else if ("eventbus_game_1_jieshao_audio_finish".equals(message.getMessage())) {
      ShangkeManager.show_fragment_state(22);
    } else if ("eventbus_game_2_jieshao_audio_finish".equals(message.getMessage())) {
      ShangkeManager.show_fragment_state(24);
    } else if ("eventbus_game_3_jieshao_audio_finish".equals(message.getMessage())) {
      ShangkeManager.show_fragment_state(27);
    } else if ("eventbus_game_4_jieshao_audio_finish".equals(message.getMessage())) {
      ShangkeManager.show_fragment_state(29);
    } else if ("eventbus_game_5_jieshao_audio_finish".equals(message.getMessage())) {
      ShangkeManager.show_fragment_state(31);
    } else if ("eventbus_game_finish_jiekou".equals(message.getMessage())) {  //游戏完成，调用完成接口
      // Games report completion through a separate presenter call; the index is not moved here.
      presenter.finish_day_task_onreturn("" + nowDayId, "1", ShangkeDetailsManager.get_Danyuan_FinishTime());
    } else if ("eventbus_one_local_audio_finish".equals(message.getMessage())) {  //本地音频播放完成

      String mKey = message.getStr();
      if (!CMd.isNull(mKey)) {
        // Key "1" switches off the initial speaking state.
        if (mKey.equals("1")) { //关闭初始语音
          ShangkeDetailsManager.isShuofa(false);
        }
      }
    } else if ("eventbus_shangke_201_video_finish".equals(message.getMessage())) { //视频播放完毕
      CMd.Syo("执行到这里提示视频播放完毕接收到=");  //特殊处理（228类型）
      // For a 228 row, the finished video completes the row and moves the index first. For any
      // other type, this re-enters shangke_neirong, where is_play_outer now returns false.
      if (now_type == 228) {
        ShangkeDetailsManager.nowIndex++;
        CMd.Syo("当前课程类型内容=执行nowIndex+1=826");
        CMd.Syo("跟踪问题=下金币607");
        finish_Ke_Timu_201_video();
      } else {
        shangke_neirong();
      }
    } else if ("eventbus_shangke_Outside_sing_audio_finish".equals(message.getMessage())) { //提示音频播放完成播放视频
      CMd.Syo("执行到这里提示视频播放完毕接收到=唱歌");
      // Order matters: the player is set up, the video layout is shown, then SingManager starts
      // timing.
      setVideoPlayer(); //设置播放器
      ShowQuestions_Answers(7);
      show_type_228_sing(); //执行228类型（开始唱歌流程）
    } else if ("eventbus_shangke_Contents_finish".equals(message.getMessage())) {  //课程结束
      CMd.Syo("当前课程类型内容=调用844=finish_Ke_Timu");
      finish_Ke_Timu();
    } else if ("eventbus_shangke_Finish_Dialog_home".equals(message.getMessage())) {  //返回主页
      //重置当前课程归零
      ShangkeDetailsManager.nowIndex = 0;
      finish();
    } else if ("eventbus_shangke_Finish_Dialog_reset".equals(message.getMessage())) {  //重新上课
      resetShangke();
    } else if ("eventbus_shangke_Finish_Dialog_next".equals(message.getMessage())) {  //下一个课程
      //重置当前课程归零
      ShangkeDetailsManager.nowIndex = 0;
      // Moves to the next course. If one remains, its content is requested; past the last, the
      // daily report for the selected day is requested.
      User.shangkeContent_index++;
      CMd.Syo("学习课程执行下一个=" + User.shangkeContent_index + "     " + User.shangkeContentList.size());
      if (User.shangkeContentList != null && User.shangkeContent_index < User.shangkeContentList.size()) {
        request_data();
      } else {
        //没有下一个课程了，获取日报
        presenter.get_daily_report("" + User.select_kecheng_dayId);
      }
    } else if ("eventbus_shangke_genchang_229_finish".equals(message.getMessage())) {  //229跟唱完成
      // finish_Ke_Timu must run first because it sets shiyong_time, which the upload sends.
      finish_Ke_Timu();  //调用上课完成接口
      //提交用时
      finish_229_Upload_Gengchang();
    } else if ("eventbus_shangke_Outside_Outside_Donghua_finish".equals(message.getMessage())) {  //动画音乐剧无法应跟踪
      CMd.Syo("动画音乐剧无法应跟踪=eventbus_shangke_Outside_Outside_Donghua_finish");
      // The course animation (fragment 11) has ended, so the real lesson request is made now.
      request_data_base();
    } else if ("eventbus_kecheng_donghua_music_finish".equals(message.getMessage())) {
      //不做处理
    } else if ("eventbus_shangke_click_last_question".equals(message.getMessage())) {  //翻页（上一页）
      // Paging back is clamped at 0. From row 0 it stays at 0 and reshows the first row after
      // stopping playback.
      ShangkeDetailsManager.nowIndex--;
      if (ShangkeDetailsManager.nowIndex < 0) {
        ShangkeDetailsManager.nowIndex = 0;
      }
      ShangkeDetailsManager.finishAnswer();  //停止所有播放等
      shangke_neirong();
    } else if ("eventbus_shangke_click_next_question".equals(message.getMessage())) {  //翻页（下一页）
      // Paging forward is clamped to allCount - 1. With 5 rows, index 4 becomes 5 and is pulled
      // back to 4. With allCount 0 the index becomes -1 and the completion dialog shows.
      ShangkeDetailsManager.nowIndex++;

      CMd.Syo("当前课程类型内容=执行nowIndex+1=894");
      if (ShangkeDetailsManager.nowIndex + 1 > ShangkeDetailsManager.allCount) {
        //说明当前的已经是最后一个了
        ShangkeDetailsManager.nowIndex = ShangkeDetailsManager.allCount - 1;
      }
      ShangkeDetailsManager.finishAnswer();  //停止所有播放等
      shangke_neirong();
    } else if ("eventbus_download_video_finish".equals(message.getMessage())) {  //下载视频完成
      shangke_neirong();
    } else if ("eventbus_download_audio_finish".equals(message.getMessage())) {  //下载音频完成
      CMd.Syo("判断了文件=说明是下载完成");
      // After an audio download, the same gate used on first load runs with false before the row
      // is shown.
      if (ShangkeManager.tiaozhuan_panduan(this, false)) {
        shangke_neirong();
      }
    } else if ("eventbus_download_audio_finish_229".equals(message.getMessage())) {  //下载音频完成
      CMd.Syo("判断了文件=说明是下载完成");
      if (ShangkeManager.tiaozhuan_panduan(this, false)) {
        shangke_neirong();
      }
    } else if ("eventbus_shangke_219_all_finish".equals(message.getMessage())) {  //完成课程
      finish_Ke_Timu();
    } else if ("eventbus_shangke_220_audio_finish".equals(message.getMessage())) {  //完成课程
      finish_Ke_Timu();
    } else if ("eventbus_shangke_221_luyin_finish".equals(message.getMessage())) {  //完成课程
      finish_Ke_Timu();
    } else if ("eventbus_shangke_all_finish_218".equals(message.getMessage())) {  //完成课程
      // 218 rows advance without a finish request or coins, and the buttons are reset before the
      // next row shows.
      ShangkeDetailsManager.nowIndex++;
      CMd.Syo("当前课程类型内容=执行nowIndex+1=941");
      ShangkeManager.setBtnState(0);
      shangke_neirong();
    } else if ("eventbus_shangke_finish".equals(message.getMessage())) {  //关闭页面
      finish();
    } else if ("eventbus_shangke_213_huahua_finish".equals(message.getMessage())) {  //完成课程
      finish_Ke_Timu();
    } else if ("eventbus_shangke_214_yidong_finish".equals(message.getMessage())) {  //完成课程
      finish_Ke_Timu();
    } else if ("eventbus_shangke_209_1_game_kuaiman_select".equals(message.getMessage())) {  //游戏快慢选择
      // Game speed selection is handled by EventManager, which gets the button row.
      EventManager.handle_eventbus_shangke_209_1_game_kuaiman_select(this, message, clKuan2);
    } else if ("eventbus_game_0_all_finish".equals(message.getMessage())) {  //完成课程
      finish_Ke_Timu();
    } else if ("eventbus_shangke_209_1_game_all_finish".equals(message.getMessage())) {  //完成课程
      finish_Ke_Timu();
    } else if ("eventbus_one_local_audio_finish_209_2_success_bg".equals(message.getMessage())) {  //完成课程
      CMd.Syo("游戏成功=外层界面接收到了成功消息");
      finish_Ke_Timu();
    } else if ("eventbus_game_3_all_finish".equals(message.getMessage())) {  //完成课程
      finish_Ke_Timu();
    } else if ("eventbus_game_4_all_finish".equals(message.getMessage())) {  //完成课程
      finish_Ke_Timu();
    } else if ("eventbus_game_5_all_finish".equals(message.getMessage())) {  //完成课程
      finish_Ke_Timu();
    } else if ("eventbus_download_audio_show_dialog".equals(message.getMessage())) {  //弹出音频下载进度弹窗
      // Progress starts from 0 each time the download dialog opens.
      value_jinfu_229 = 0;
      show_dialog_download(this);  //弹窗
    } else if ("eventbus_download_audio_close_dialog".equals(message.getMessage())) {  //关闭进度弹窗
      close_dialog_download_value();
      //销毁定时器
      CommonManager.onDestroy_Handler(handler);
      CommonManager.onDestroy_TimerHelper(value_jinfu_229TimerHelper);
    } else if ("eventbus_download_audio_now_value".equals(message.getMessage())) {  //改变音频下载进度弹窗的百分比
      // Values posted by the timer come back here through EventBus and update the dialog bar.
      set_dialog_download_value(message.getValues());
    }
  }

  /**
   * 课程完成时调用
   */
  public void finish_Ke_Timu() {
    // The order is: capture elapsed time, set a 2000 ms delay, advance the index, show the result
    // and coins, then request completion. The success callback shows the new index after the
    // delay.
    shiyong_time = ShangkeDetailsManager.get_Danyuan_FinishTime();
    ShangkeDetailsManager.sleep_time = 2000;
    ShangkeDetailsManager.nowIndex++; //指向下一个
    CMd.Syo("当前课程类型内容=执行nowIndex+1=1015");
    ShangkeManager.answerResults(ShangKeImageTextAudioActivity.this, 1);
    CMd.Syo("类型201执行过程=执行掉金币");
    //执行金币动画
    ShangkeDetailsManager.show_gold_coin_effect(ShangKeImageTextAudioActivity.this, clKuan2);
    presenter.finish_day_task("" + nowDayId, "1", shiyong_time);
  }

  /**
   * 课程完成时调用（不移动指针，不调用接口）
   */
  public void finish_Ke_Timu_208() {
    // Only the visual result and coins run here; neither the index nor the server is touched.
    shiyong_time = ShangkeDetailsManager.get_Danyuan_FinishTime();
    ShangkeDetailsManager.sleep_time = 2000;
    ShangkeManager.answerResults(ShangKeImageTextAudioActivity.this, 1);
    CMd.Syo("类型201执行过程=执行掉金币");
    //执行金币动画
    ShangkeDetailsManager.show_gold_coin_effect(ShangKeImageTextAudioActivity.this, clKuan2);

  }

  /**
   * 视频类完成时调用（不移动指针）
   */
  public void finish_Ke_Timu_201_video() {
    // Coins and the finish request run without moving the index, so each caller moves it itself,
    // either before or after this call.
    ShangkeDetailsManager.sleep_time = 2000;
    ShangkeManager.answerResults(ShangKeImageTextAudioActivity.this, 1);
    CMd.Syo("跟踪问题=下金币693");
    //执行金币动画
    ShangkeDetailsManager.show_gold_coin_effect(ShangKeImageTextAudioActivity.this, clKuan2);
    presenter.finish_day_task("" + nowDayId, "1", ShangkeDetailsManager.get_Danyuan_FinishTime());
  }

  /**
   * 上传229跟唱用时
   */
  public void finish_229_Upload_Gengchang() {
    // Sends shiyong_time as "playTime" with type "502". If finish_Ke_Timu has not run on this
    // screen, the value is null.
    Map<String, String> params = new HashMap<>();
    params.put("playTime", shiyong_time);
    presenter.upload_progress("" + nowDayId, "502", params);
  }


  /**
   * Fakes download progress: the timer fires every 100 ms and the handler adds 2, capped at 99.
   * Starting from 0 it reaches 98 after 49 ticks and 99 on the 50th, about 5 seconds, then stays
   * at 99 until the dialog closes.
   */
  public void startDaojishiTime_229() {
    //每隔100毫秒，进度值增加2
    handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        //处理消息
        if (msg.what == 0) {
          value_jinfu_229 = value_jinfu_229 + 2;
          if (value_jinfu_229 > 99) {
            value_jinfu_229 = 99;
          }
          EventBus.getDefault().post(new EventMessage<Integer>().setMessage("eventbus_download_audio_now_value", value_jinfu_229));
        }
      }
    };
    //创建计时器
    value_jinfu_229TimerHelper = new TimerHelper() {
      @Override
      public void run() {
        //发送handler消息
        handler.sendEmptyMessage(0);
      }
    };
    value_jinfu_229TimerHelper.start(0, 100);

  }

  /**
   * 重新上课
   */
  public void resetShangke() {

    CMd.Syo("调用了重新上课");
    // Restarts at row 0 and clears every row's done flag, so outer videos play again.
    // User.miget_lesson_detail_by_type must be non-null here, because getRows is called on it
    // without a check.
    ShangkeDetailsManager.nowIndex = 0;

    //把它恢复成不是已完成状态的内容
    if (User.miget_lesson_detail_by_type.getRows() != null) {
      for (int i = 0; i < User.miget_lesson_detail_by_type.getRows().size(); i++) {
        User.miget_lesson_detail_by_type.getRows().get(i).setEndAnswer(false);
      }
    }
    shangke_neirong();
  }

  /**
   * 显示进度弹窗
   */
  public void show_dialog_download(Context mContext) {
    // The dialog is created anew on each show event, and the fake progress timer is started after
    // it is shown.
    mAudioDialog = new DownloadProgressDialog(mContext);
    mAudioDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    mAudioDialog.setTitle("");
    mAudioDialog.setMessage("");
    mAudioDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置水平进度条
    mAudioDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
      }

    });
    mAudioDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back and search keys are consumed, so the user cannot close the dialog; only the close
        // event dismisses it.
        if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) { //搜索键和返回键

          return true;
        }
        return false;
      }
    });

    //显示对话框
    mAudioDialog.show();

    //开启定时器
    startDaojishiTime_229();
  }

  /**
   * 改变音频下载进度弹窗的百分比
   */
  public void set_dialog_download_value(int values) {
    // Updates are dropped when no dialog is showing.
    if (mAudioDialog != null && mAudioDialog.isShowing()) {
      mAudioDialog.setProgress(values);
    }
  }

  /**
   * 关闭弹窗
   */
  public void close_dialog_download_value() {
    if (mAudioDialog != null && mAudioDialog.isShowing()) {
      mAudioDialog.dismiss();
    }
  }

  //显示隐藏一些控件
  public void ShowQuestions_Answers(int type) {
    // Case 6 hides all answer UI except the singing animation; the default case restores the
    // normal layout. Cases 4 and 7 are identical and leave the score area, return button and game
    // background as they were. For example, after case 6, case 7 keeps the return button gone.
    switch (type) {
      case 4: //显示视频类型
        ivKuan.setVisibility(View.VISIBLE);
        clAllBg.setVisibility(View.GONE);
        ivVoice.setVisibility(View.INVISIBLE);
        clSingJson.setVisibility(View.GONE);
        clSingRecord.setVisibility(View.GONE);
        lavStand.setVisibility(View.GONE);
        lavTalk.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.VISIBLE);
        break;
      case 6: //隐藏一切答题信息
        clAllBg.setVisibility(View.INVISIBLE);
        ivVoice.setVisibility(View.INVISIBLE);
        ivKuan.setVisibility(View.INVISIBLE);
        clJifen.setVisibility(View.INVISIBLE);
        lavStand.setVisibility(View.GONE);
        lavTalk.setVisibility(View.GONE);
        clSingJson.setVisibility(View.VISIBLE);
        clSingRecord.setVisibility(View.GONE);
        ivReturn.setVisibility(View.GONE);
        clGameBg.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.GONE);

        break;
      case 7: //视频播放，需要显示视频的内容
        ivKuan.setVisibility(View.VISIBLE);
        clAllBg.setVisibility(View.GONE);
        ivVoice.setVisibility(View.INVISIBLE);
        clSingJson.setVisibility(View.GONE);
        clSingRecord.setVisibility(View.GONE);
        lavStand.setVisibility(View.GONE);
        lavTalk.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.VISIBLE);
        break;
      default: //显示所有的内容
        clAllBg.setVisibility(View.VISIBLE);
        ivVoice.setVisibility(View.INVISIBLE);
        ivKuan.setVisibility(View.VISIBLE);
        clJifen.setVisibility(View.VISIBLE);
        clSingJson.setVisibility(View.GONE);
        clSingRecord.setVisibility(View.GONE);
        ivReturn.setVisibility(View.VISIBLE);
        clGameBg.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * 设置播放器参数
   */
  public void setVideoPlayer() {
    // Plays the row's video URL with caching into the directory from CommonManager, using a cover
    // image loaded from the same URL.
    File mFile = CommonManager.get_File_1(this);
    videoPlayer.setUp(ShangkeDetailsManager.rowsitem.getContents().getVideoUrl(), true, mFile, "");

    //增加封面
    ImageView imageView = new ImageView(this);
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    CMd_Res.loadImageView_videobg(imageView, ShangkeDetailsManager.rowsitem.getContents().getVideoUrl());
    videoPlayer.setThumbImageView(imageView);
    videoPlayer.startPlayLogic();
  }

  /**
   * 网络数据加载时，有动画先加载动画，否则直接请求课程内容
   */
  public void request_data() {
    // Nothing happens when the course list is missing or the index is past its end. Otherwise, a
    // course with a JSON animation URL shows fragment 11 first; without one, the lesson request is
    // made directly.
    if (User.shangkeContentList != null) {
      if (User.shangkeContentList.size() > User.shangkeContent_index) {
        String mJsonUrl = User.shangkeContentList.get(User.shangkeContent_index).getJsonUrl();
        CMd.Syo("动画音乐剧无法应跟踪=json的地址=" + mJsonUrl);
        //先判断有无动画
        if (!CMd.isNull(mJsonUrl)) {
          ShangkeManager.show_fragment_state(11); //上课JSON展示
        } else { //说明json动画是空的
          CMd.Syo("学习课程执行下一个=json动画是空的");
          request_data_base();
        }
      }
    }
  }

  /**
   * 执行真正的网络接口
   */
  public void request_data_base() {
    // The course index is not range-checked here; callers reach this only after request_data or
    // the next-course check has confirmed it.
    CMd.Syo("学习课程执行下一个=request_data_base");
    CMd.Syo("动画音乐剧无法应跟踪=request_data_base");
    presenter.get_lesson_detail_by_type("" + User.shangkeContentList.get(User.shangkeContent_index).getId());
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The player follows the activity lifecycle: it pauses here and resumes in onResume.
    videoPlayer.onVideoPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    videoPlayer.onVideoResume();
  }

  /**
   * 返回时清除视频播放器的回调
   */
  @Override
  public void onBackPressed() {
    // Player callbacks are cleared before the default back handling finishes the activity.
    videoPlayer.setVideoAllCallBack(null);
    super.onBackPressed();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    CMd.Syo("课程主页=进入=onConfigurationChanged");
    // Configuration changes are only logged before the default handling.
    super.onConfigurationChanged(newConfig);
  }

  public void show_type_228_sing() {
    //额外处理只有228类型的唱歌类型题目
    if (ShangkeDetailsManager.rowsitem != null) {
      if (ShangkeDetailsManager.rowsitem.getContents() != null) {
        if (ShangkeDetailsManager.rowsitem.getContents().getRecordTimeArray() != null) {
          //开始唱歌流程
          SingManager.startSingTime(this, "30", ShangkeDetailsManager.rowsitem, clSingRecord, cpHuan);
        }
      }
    }
  }


}
