/*
 * Runs a sing-along screen that plays a song's video with its original or accompaniment track
 * while the camera records the singer, then joins the recorded pieces into one MP4 for upload.
 * initView resolves the song id from shared static state and requests the song config. Once
 * AudioAndVideoManager's local-file checks pass, either right away or on a download-finished
 * event, setAudio_VideoContent prepares both players and, after a delay, start_zhunbei starts the
 * start321 countdown and loads the lyrics. The countdown's finish event starts playback, recording
 * and a one-second Timer whose Handler moves the progress bar and lyric list. Pause, redo, camera
 * flip and finish all go through set_jiemian_pause and stopTimer, and handleZuoPin ends the take
 * and opens the upload screen when the compose-finished event arrives.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.KGeReturnDialog;
import com.lannenor.yinxiaotun2.ibean.Iget_song_conf_by_id;
import com.lannenor.yinxiaotun2.kecheng.adapter.ZiMuAdapter;
import com.lannenor.yinxiaotun2.kecheng.model.UIKeCheng_Zimu_Model;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.KGeManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.XiaoJuChangManager;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_song_conf_by_id_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.ScrollSpeedLinearLayoutManger;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.luxiang.CameraManger2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_226_Kge_LuXiang_Activity extends Shangke_Lu_BaseActivity {
  @BindView(R.id.cl_btn_fanzhuang)
  ConstraintLayout clBtnFanzhuang;
  @BindView(R.id.iv_btn_fanzhuang)
  ImageView ivBtnFanzhuang;
  @BindView(R.id.tv_btn_fanzhuang)
  TextView tvBtnFanzhuang;
  @BindView(R.id.cl_righttop_luyin)
  ConstraintLayout clRighttopLuyin;
  @BindView(R.id.iv_righttop_luyin)
  ImageView ivRighttopLuyin;
  @BindView(R.id.rl_camera)
  RelativeLayout rlCamera;
  @BindView(R.id.cl_righttop_luzhi)
  ConstraintLayout clRighttopLuzhi;
  @BindView(R.id.iv_righttop_luzhi)
  ImageView ivRighttopLuzhi;
  @BindView(R.id.cl_btn_yuanchang)
  ConstraintLayout clBtnYuanchang;
  @BindView(R.id.iv_btn_yuanchang)
  ImageView ivBtnYuanchang;
  @BindView(R.id.tv_btn_yuanchang)
  TextView tvBtnYuanchang;
  @BindView(R.id.cl_btn_banchang)
  ConstraintLayout clBtnBanchang;
  @BindView(R.id.iv_btn_banchang)
  ImageView ivBtnBanchang;
  @BindView(R.id.tv_btn_banchang)
  TextView tvBtnBanchang;
  @BindView(R.id.cl_btn_chongzuo)
  ConstraintLayout clBtnChongzuo;
  @BindView(R.id.iv_btn_chongzuo)
  ImageView ivBtnChongzuo;
  @BindView(R.id.tv_btn_chongzuo)
  TextView tvBtnChongzuo;
  @BindView(R.id.cl_btn_finish)
  ConstraintLayout clBtnFinish;
  @BindView(R.id.iv_btn_finish)
  ImageView ivBtnFinish;
  @BindView(R.id.tv_btn_finish)
  TextView tvBtnFinish;
  @BindView(R.id.view_zimu)
  View viewZimu;
  @BindView(R.id.cl_righttop)
  ConstraintLayout clRighttop;
  @BindView(R.id.iv_btn_start)
  ImageView ivBtnStart;
  @BindView(R.id.iv_return)
  ImageView ivReturn;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.rl_zimu)
  RecyclerView rlZimu;
  @BindView(R.id.camera_preview)
  SurfaceView cameraPreview;
  @BindView(R.id.cl_progress)
  ConstraintLayout clProgress;
  @BindView(R.id.rl_321go_kge_lx)
  RelativeLayout rl321go;

  /**
   * In seconds, taken from the audio player's duration when the countdown finishes; stays 0 when
   * there is no separate audio track, and then the progress bar stays at 0.
   */
  public int all_time = 0;       //演奏的总时长
  /**
   * Counts down once per timer tick, so all_time - all_time_count is the elapsed second shown; a
   * value below 0 means the song has run out.
   */
  public int all_time_count = 0; //剩余的时长

  /**
   * True means original-vocal mode and false means accompaniment; the start value comes from
   * AudioAndVideoManager.yuanOrBan_Type, where 0 means original.
   */
  private boolean isYuanChang = true;
  private boolean isFanzhuang = false;
  public MediaPlayer videoMediaPlayer;
  /**
   * Seconds parsed from the current and total time labels in btn_click_finish; value0 is also the
   * length passed to handleZuoPin.
   */
  private int value0 = 0;
  private int value1 = 0;
  private boolean isFirst = true;
  /**
   * Lyric lines shared with KGeManager.handler_lyric, which is given this same list, and with the
   * adapter; redo and timer ticks change the selected line in place.
   */
  private List<UIKeCheng_Zimu_Model> mlist = new ArrayList<>();
  private ZiMuAdapter madpter;
  private String songId="";
  /**
   * Generation counter for redo: each press takes a new number, and a delayed restart runs only if
   * its number is still the latest.
   */
  private int chongzuoSeq = 0;
  /**
   * 请求的接口
   */
  private Iget_song_conf_by_id_IView iget_song_conf_by_id_iView;

  /**
   * Takes no extras, because every input (song id, module type, original or accompaniment choice)
   * is read from static fields in User, AudioAndVideoManager and ShangkeDetailsManager.
   */
  public static void Launch(Context mContext) {
    Intent intent = new Intent(mContext, Shangke_226_Kge_LuXiang_Activity.class);
    mContext.startActivity(intent);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_kge_luxiang;
  }

  @Override
  protected void setImmersionBar() {
    immersionBar.statusBarColor(R.color.black)
            .flymeOSStatusBarFontColor(R.color.white)
            .init();
  }

  @Override
  public void initView() {
    super.initView();
    init_Data();
    // Every control stays disabled until playback first starts; btn_click_start posts
    // eventbus_XJC_btn_click, which enables them again.
    set_btn_click_state(false);
    User.share_title = User.baby_nickname+" 的歌唱邀请你来点赞~";
    CMd.Syo("跟踪平板视频卡主问题=Shangke_226_Kge_LuXiang_Activity=initView");
    isYuanChang = AudioAndVideoManager.yuanOrBan_Type == 0 ? true : false;
    KGeManager.setState_YuanChang(Shangke_226_Kge_LuXiang_Activity.this, isYuanChang, ivBtnYuanchang, tvBtnYuanchang);
    KGeManager.setState_Banzou(Shangke_226_Kge_LuXiang_Activity.this, !isYuanChang, ivBtnBanchang, tvBtnBanchang);
    KGeManager.setState_Finish(Shangke_226_Kge_LuXiang_Activity.this, isFinish, ivBtnFinish, tvBtnFinish);
    KGeManager.setState_RightTop(Shangke_226_Kge_LuXiang_Activity.this, true, clRighttopLuyin, ivRighttopLuyin, clRighttopLuzhi, ivRighttopLuzhi);
    KGeManager.setState_Start(isStart, ivBtnStart, tvBtnStartFlag);
    // Marks the mode as video recording; the record-audio button switches it to VIDEO_TYPE_KGE_YP
    // before opening the audio-only screen.
    AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_KGE_SP;
    videoMediaPlayer = new MediaPlayer();
    /**
     * 设置初始化值
     */
    KGeManager.xiangjifangxiang = false;     //前置摄像头
    // The camera helper must be set up before the preview callback is attached, because later code
    // uses CameraManger2.mMediaRecorderHelper and mCameraHelper.
    CameraManger2.init();
    CameraManger2.initCameraCallback(this,cameraPreview);

    mlist = new ArrayList<>();
    madpter = new ZiMuAdapter(mlist,mContext);
    rlZimu.setLayoutManager(new ScrollSpeedLinearLayoutManger(this));
    rlZimu.setAdapter(madpter);
    madpter.setNewData(mlist);
    // The lyric list is for display only, so touch and focus are turned off; lines are moved by
    // the timer handler.
    rlZimu.setClickable(false);
    rlZimu.setFocusable(false);
    rlZimu.setFocusableInTouchMode(false);
    rlZimu.setEnabled(false);

    // Module type 0 takes the first id of the current lesson's content list and expects at least
    // one id; any other type uses the id of the selected song model.
    if (AudioAndVideoManager.moduleType == 0) {
      songId = ""+String.valueOf(ShangkeDetailsManager.rowsitem.getContents().getIdList().get(0));
    } else {
      songId = User.ui_gqlb_model.getId()+"";
    }
    User.share_typeid = songId;
    /**
     * 根据歌曲ID获取k歌的视频，伴奏，原唱地址
     */
    iget_song_conf_by_id_iView = new Iget_song_conf_by_id_IView() {
      @Override
      public void get_song_conf_by_id_Success(Iget_song_conf_by_id mIget_song_conf_by_id) {
        if (mIget_song_conf_by_id != null) {
          User.mIget_song_conf_by_id = mIget_song_conf_by_id;
          tvTitle.setText(mIget_song_conf_by_id.getName());
          User.share_content = mIget_song_conf_by_id.getName();
          AudioAndVideoManager.songOrActId = mIget_song_conf_by_id.getId();
          AudioAndVideoManager.cover = mIget_song_conf_by_id.getCover();
          CMd.Syo("看下接口返回的视频路径名123=" + mIget_song_conf_by_id.toString());
          // Playback starts here only when both the video and the audio file pass the local check;
          // otherwise nothing starts, and selectMode resumes on the download-finished events.
          if (AudioAndVideoManager.check_Locat_Video(Shangke_226_Kge_LuXiang_Activity.this, mIget_song_conf_by_id.getVideo())) {
            if (AudioAndVideoManager.check_Locat_Audio(Shangke_226_Kge_LuXiang_Activity.this, mIget_song_conf_by_id.getVideoMp3())) {
              if (User.mIget_song_conf_by_id != null) {
                tvTitle.setText(User.mIget_song_conf_by_id.getName());
              }
              CommonManager.setTextView_paomadeng(tvTitle);
              CMd.Syo("判断了文件=音频播放准备开始=本地播放=当前本地的音频=" + CacheVideoManager.getFileName_Audio());
              if (AudioAndVideoManager.check_Locat_Video(Shangke_226_Kge_LuXiang_Activity.this, User.mIget_song_conf_by_id.getVideo())) {
                if (AudioAndVideoManager.check_Locat_Audio(Shangke_226_Kge_LuXiang_Activity.this, User.mIget_song_conf_by_id.getVideoMp3())) {
                  setAudio_VideoContent();
                }
                CMd.Syo("判断了文件=音频播放准备开始=本地播放=当前本地的视频=" + CacheVideoManager.getFileName());
              }
            }
          }
        }
      }
    };
    presenter.get_song_conf_by_id(songId, iget_song_conf_by_id_iView);
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (isStart) {
      set_jiemian_pause();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    CameraManger2.onDestroy_MediaRecorderHelper();
    AudioAndVideoManager.onDestroy_MediaPlayer(videoMediaPlayer);
    if (cameraPreview!=null){
      cameraPreview.removeCallbacks(null);
      cameraPreview = null;
    }
  }

  @OnClick({R.id.cl_btn_fanzhuang, R.id.cl_righttop_luyin, R.id.cl_righttop_luzhi, R.id.cl_btn_yuanchang, R.id.cl_btn_banchang, R.id.cl_btn_chongzuo, R.id.cl_btn_finish, R.id.iv_btn_start, R.id.iv_return, 2131363500})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.cl_btn_fanzhuang://翻转摄像头
        isFanzhuang = !isFanzhuang;
        btn_click_fanzhuang();
        break;
      case R.id.cl_righttop_luyin://录音按钮
        // Switching to the audio-only screen sets selectType to VIDEO_TYPE_KGE_YP and closes this
        // one.
        AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_KGE_YP;
        Shangke_226_Kge_Activity.Launch(this);
        this.finish();
        break;
      case R.id.cl_btn_yuanchang://原唱按钮
        btn_click_yuanchang();
        break;
      case R.id.cl_btn_banchang://伴唱按钮
        btn_click_banzou();
        break;
      case R.id.cl_btn_chongzuo://重做按钮
        btn_click_chongzuo();
        break;
      case R.id.cl_btn_finish://完成按钮
        btn_click_finish();
        break;
      case R.id.iv_btn_start://开始和暂停
        btn_click_start();
        break;
      case R.id.iv_return://退出
        showReturnDialag();
        break;
      default:
        break;
    }
  }

  @Override
  public void setAudio_VideoContent() {
    super.setAudio_VideoContent();
    EventBus.getDefault().post(new EventMessage().setMessage("eventbus_show_loading"));
    // The separate audio player is only prepared when the config has a VideoMp3 value; every later
    // start or pause of audioMediaPlayer checks the same condition.
    if (!CMd.isNull(User.mIget_song_conf_by_id.getVideoMp3())) {
      AudioAndVideoManager.initMediaPlayer_Local(audioMediaPlayer, CacheVideoManager.getFileName_Audio());
    }
    CMd.Syo("跟踪平板视频卡主问题=初始视频吗=" + CacheVideoManager.getFileName());
    AudioAndVideoManager.initMediaPlayer_Local(videoMediaPlayer, CacheVideoManager.getFileName());
    /**
     * 延迟1.5秒后再开始准备
     */
    executorService.execute(new Runnable() {
      @Override
      public void run() {
        try {
          Thread.sleep(1500);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            start_zhunbei();
          }
        });
      }
    });
  }

  /**
   * 准备开始播放的地方
   */
  public void start_zhunbei() {
    // Closes the loading dialog that setAudio_VideoContent opened before the delay.
    EventBus.getDefault().post(new EventMessage().setMessage("eventbus_stop_progress"));
    // The Handler is created right after the countdown starts, so it exists before the countdown's
    // finish event calls btn_click_start and startTimer.
    KGeManager.start321(Shangke_226_Kge_LuXiang_Activity.this, executorService, go321MediaPlayer, rl321go);
    startDaojishiTime();
    KGeManager.handler_lyric(executorService,mlist,User.mIget_song_conf_by_id.getLyric());
  }

  @SuppressLint("HandlerLeak")
  public void startDaojishiTime() {
    //用于更新进度和歌词的计时处理
    handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
          if (tvCurrent != null) {
            runOnUiThread(new Runnable() {
              public void run() {
                // Example with all_time 180: the first tick shows 0 and drops the count to 179,
                // and the tick at count 90 shows 1:30 with progress 90*100/180 = 50.
                int value = all_time - all_time_count;
                CMd.Syo("k歌进度条暂停=" + value);
                if (value >= 0) {
                  if (value > 0) {
                    int index = KGeManager.is_lyric_roll(mlist,value);
                    // Scrolls only when is_lyric_roll returns an index above 0, so the first line
                    // never causes a scroll.
                    if (index>0){
                      madpter.setNewData(mlist);
                      rlZimu.smoothScrollToPosition(index);
                    }
                  }
                  // On the last tick the count is -1 and value is all_time + 1, so it is clamped
                  // to keep the label and bar at their maximum.
                  if (value > all_time) {
                    value = all_time;
                  }
                  tvCurrent.setText(TimeUtils.formatTimeS(value));
                  if (all_time > 0) {
                    sbProgress.setProgress(value * 100 / all_time);
                  } else {
                    sbProgress.setProgress(0);
                  }
                }
              }
            });
          }
          // When the song has run out, the timer is cancelled first so no further ticks arrive
          // while the take is paused and handed to handleZuoPin.
          if (all_time_count < 0) {
            if (timer != null) {
              timer.cancel();
              timer = null;
            }
            set_jiemian_pause();
            if (all_time > 0) {
              handleZuoPin(0, value0);
            } else {
              CMd.Syo("当前的总时间为0");
            }
          }
          // The decrement comes after the display, so after a tick the count is one second ahead
          // of what is shown; stopTimer gives that second back.
          if (tvCurrent != null) {
            all_time_count--;
          }
        }
      }
    };
  }
  /**
   * 启动timer
   */
  public void startTimer() {
    CMd.Syo("k歌进度条=启动时间=");
    timer = new Timer();
    // The first tick fires at once (delay 0) and then once per second on the Timer thread, which
    // only posts to the handler.
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        handler.sendEmptyMessage(1);
      }
    }, 0, 1000);
  }

  /**
   * 停止timer
   */
  public void stopTimer() {
    if (timer != null) {
      // Undoes the decrement made after the last tick, so the immediate tick on resume shows the
      // same second again; example: paused at 0:10 of 180, count 169 goes back to 170. The check
      // keeps the count below all_time, so after redo sets it to all_time it is left alone.
      if ((all_time_count + 1 < all_time)) {
        all_time_count = all_time_count + 1;
      }
      CMd.Syo("k歌进度条=停止时间=");
      timer.cancel();
      timer = null;
    }
  }
  /**
   * 退出的时候，提示是否退出
   */
  @Override
  public void showReturnDialag() {
    // Playback and recording are paused before the dialog is shown; only on_close finishes the
    // screen, otherwise the take stays paused.
    set_jiemian_pause();
    KGeReturnDialog mKGeReturnDialog = KGeReturnDialog.newInstance();
    mKGeReturnDialog.setBtnClick(new KGeReturnDialog.BtnClick() {
      @Override
      public void on_close() {
        Shangke_226_Kge_LuXiang_Activity.this.finish();
      }
    });
    mKGeReturnDialog.show(getSupportFragmentManager(), null);
  }
  /**
   * 点击开始和暂停
   */
  public void btn_click_start() {
    isStart = !isStart;
    // The first call, from the countdown's finish event, is what enables the controls disabled in
    // initView.
    EventBus.getDefault().post(new EventMessage().setMessage("eventbus_XJC_btn_click"));
    KGeManager.setState_Start(isStart, ivBtnStart, tvBtnStartFlag);
    CMd.Syo("设置声音和暂停=" + "videoMediaPlayer" + "=按钮点击开始" + isStart);
    try {
      if (isStart) {
        if (!CMd.isNull(User.mIget_song_conf_by_id.getVideoMp3())) {
          audioMediaPlayer.start();    //伴奏音频
        }
        videoMediaPlayer.start();   //根据选择的原唱，伴唱进行设置
        // Each start and stop of the recorder makes part of the take; handleZuoPin later joins the
        // list from getLuxiangList.
        CameraManger2.mMediaRecorderHelper.startRecord();//开始录制视频
        startTimer();
      } else {
        if (!CMd.isNull(User.mIget_song_conf_by_id.getVideoMp3())) {
          audioMediaPlayer.pause();
        }
        videoMediaPlayer.pause();
        //停止录像
        CameraManger2.mMediaRecorderHelper.stopRecord();
        stopTimer();//停止计时器
      }
    } catch (Exception e) {
      CMd.Syo("k歌录像模式=当前是播放报错=" + e.getMessage());
    }
  }
  /**
   * 点击原唱按钮
   */
  public void btn_click_yuanchang() {
    // Does nothing when original mode is already on; otherwise it swaps the button states and the
    // player volumes through change_volume_luyin.
    if (!isYuanChang) {
      isYuanChang = true;
      KGeManager.change_btn_YC_BZ(true, this, ivBtnYuanchang, tvBtnYuanchang, ivBtnBanchang, tvBtnBanchang);
      AudioAndVideoManager.change_volume_luyin(isYuanChang, this, videoMediaPlayer, audioMediaPlayer);
    }
  }

  /**
   * 点击伴唱按钮
   */
  public void btn_click_banzou() {
    // Mirror of btn_click_yuanchang for the accompaniment mode, and also a no-op when that mode is
    // already on.
    if (isYuanChang) {
      isYuanChang = false;
      KGeManager.change_btn_YC_BZ(false, this, ivBtnYuanchang, tvBtnYuanchang, ivBtnBanchang, tvBtnBanchang);
      AudioAndVideoManager.change_volume_luyin(isYuanChang, this, videoMediaPlayer, audioMediaPlayer);
    }
  }

  /**
   * Does nothing unless playing, so onPause, the return dialog, finish, flip and the lanya events
   * can all call it without checking state first.
   */
  public void set_jiemian_pause() {
    CMd.Syo("k歌录像模式=暂停进入");
    if (isStart) {
      CMd.Syo("k歌录像模式=当前是播放状态=595");
      isStart = false;
      KGeManager.setState_Start(isStart, ivBtnStart, tvBtnStartFlag);
      if (!CMd.isNull(User.mIget_song_conf_by_id.getVideoMp3())) {
        audioMediaPlayer.pause();
      }
      videoMediaPlayer.pause();
      if (CameraManger2.mMediaRecorderHelper != null) {
        CameraManger2.mMediaRecorderHelper.stopRecord();
      }
      stopTimer();//停止计时器
    }
  }

  /**
   * 重做按钮
   */
  public void btn_click_chongzuo() {
    XiaoJuChangManager.btn_click_chongzuo(null, audioMediaPlayer, videoMediaPlayer, sbProgress);
    rlZimu.scrollToPosition(0);
    for (int index = 0;index<mlist.size();index++){
      UIKeCheng_Zimu_Model mKeCheng_Zimu_Model = mlist.get(index);
      if (index==0){
        mKeCheng_Zimu_Model.setSelect(true);
      }else{
        mKeCheng_Zimu_Model.setSelect(false);
      }
    }
    madpter.setNewData(mlist);
    // The count is reset before stopTimer, so stopTimer's give-back check (all_time + 1 <
    // all_time) fails and the count stays at the full length.
    all_time_count = all_time;   //设置最新的总时间为剩余的时间
    stopTimer();
    final int seq = ++chongzuoSeq;
    // When paused, the old pieces are cleared and btn_click_start restarts players, recording and
    // timer together. When playing, recording stops now and restarts after 500 ms.
    if (!isStart) {
      clearVideoList();
      btn_click_start();
    } else {
      CameraManger2.mMediaRecorderHelper.stopRecord();
      executorService.execute(new Runnable() {
        @Override
        public void run() {
          try {
            Thread.sleep(500);
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                // A second redo within the 500 ms raises chongzuoSeq, so the older delayed restart
                // returns here and only the newest one clears the pieces and starts recording.
                if (seq != chongzuoSeq) {
                  return;
                }
                clearVideoList();
                CameraManger2.mMediaRecorderHelper.startRecord();//开始录制视频
                startTimer();
              }
            });
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      });
    }
  }

  /**
   * 完成按钮
   */
  public void btn_click_finish() {
    String current = tvCurrent.getText().toString();
    String countTime = tvTotal.getText().toString();
    value0 = 0;
    value1 = 0;
    // Both labels are read back as seconds; an empty label leaves its value at 0.
    if (!CMd.isNull(current)) {
      value0 = TimeUtils.timeToMiao(current.trim());
    }
    if (!CMd.isNull(countTime)) {
      value1 = TimeUtils.timeToMiao(countTime.trim());
    }
    set_jiemian_pause();
    // Example: current 0:45 against total 3:00 gives 45 < 180 and asks for confirmation; 0:10 or
    // less is refused; a current time equal to the total finishes directly.
    if (value0 <= 10) {
      CommonManager.show_Dialog_TishiType2(this, "录制时长要超过10秒，才能发布和分享哦~");
    } else if ((value0 < value1)) {
      CommonManager.show_Dialog_TishiType3(this, "还没有完整唱完哦，确定结束吗", new CommonManager.IBtnClick() {
        @Override
        public void onSure() {
          handleZuoPin(0, value0);
        }
      });
    } else {
      handleZuoPin(0, value0);
    }
  }

  /**
   * 翻转按钮
   */
  public void btn_click_fanzhuang() {
    boolean isStartState = isStart;
    // Pausing first makes isStart false, so the redo called below always takes the paused branch:
    // it clears the pieces and restarts the take from the beginning with the other camera.
    set_jiemian_pause();
    KGeManager.xiangjifangxiang = !KGeManager.xiangjifangxiang;
    CameraManger2.mCameraHelper.exchangeCamera();
    btn_click_chongzuo();
  }

  /**
   * 处理作品
   */
  public void handleZuoPin(int inputType, int time) {
    EventBus.getDefault().post(new EventMessage().setMessage("eventbus_show_loading"));
    //关闭播放
    isStart = false;
    KGeManager.setState_Start(isStart, ivBtnStart, tvBtnStartFlag);
    if (!CMd.isNull(User.mIget_song_conf_by_id.getVideoMp3())) {
      audioMediaPlayer.pause();
    }
    videoMediaPlayer.pause();

    // A time stamp to the second names both output files, so takes finished in different seconds
    // do not overwrite each other.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
    Date date = new Date(System.currentTimeMillis());
    String nowTime = formatter.format(date);
    VideoHandlerManager.last_compose_mp4_url = Constant.DIR_GAME_PATH+"cache_video/luxiang_" + nowTime + ".mp4";
    VideoHandlerManager.last_compose_mp4_url_3 = Constant.DIR_GAME_PATH+"cache_video/compose_mp3_" + nowTime + ".mp4";
    VideoHandlerManager.appendMp4(this, CameraManger2.mMediaRecorderHelper.getLuxiangList(), VideoHandlerManager.last_compose_mp4_url);  //进行合成
    //判断是否是前置摄像头，如果是，就要进行翻转操作
    if (!KGeManager.xiangjifangxiang) {
      VideoHandlerManager.video_jingxiang(VideoHandlerManager.last_compose_mp4_url, VideoHandlerManager.last_compose_mp4_url_3, "eventbus_video_audio_compose_finish");
      VideoHandlerManager.last_compose_mp4_url = VideoHandlerManager.last_compose_mp4_url_3;
    } else {
      EventBus.getDefault().post(new EventMessage().setMessage("eventbus_video_audio_compose_finish"));
    }
  }

  /**
   * 设置点击事件的变化
   */
  public void set_btn_click_state(boolean mflag) {
    CMd.Syo("小剧场=录像=状态=" + mflag);
    set_view_click_state(ivReturn, mflag);
    set_view_click_state(clRighttopLuyin, mflag);
    set_view_click_state(clRighttopLuzhi, mflag);
    set_view_click_state(clBtnBanchang, mflag);
    set_view_click_state(clBtnYuanchang, mflag);
    set_view_click_state(clBtnChongzuo, mflag);
    set_view_click_state(clBtnFinish, mflag);
    set_view_click_state(ivBtnStart, mflag);
    set_view_click_state(clBtnFanzhuang, mflag);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @Override
  public void selectMode(EventMessage message) {
    CMd.Syo("当前最外层接口接收数据="+this.getClass().getSimpleName()+"=" + message.getMessage());
    if ("eventbus_download_video_finish".equals(message.getMessage())) {
      CMd.Syo("判断了文件=说明是下载完成");
      // A finished video download goes on only if the audio file also passes the local check; a
      // finished audio download goes on without checking the video.
      if (AudioAndVideoManager.check_Locat_Audio(this, User.mIget_song_conf_by_id.getVideoMp3())) {
        setAudio_VideoContent();
      }
    } else if ("eventbus_download_audio_finish".equals(message.getMessage())) {
      setAudio_VideoContent();
    } else if ("eventbus_321go_finish".equals(message.getMessage())) {
      rl321go.setVisibility(View.GONE);
      if (!CMd.isNull(User.mIget_song_conf_by_id.getVideoMp3())) {
        if (audioMediaPlayer != null) {
          // getDuration is in milliseconds, so 185432 ms gives an all_time of 185 seconds.
          all_time = audioMediaPlayer.getDuration() / 1000;
          all_time_count = all_time;
          tvTotal.setText(TimeUtils.formatTimeS(all_time));
        }
      }
      // Starts playback, recording and the timer together; the original or accompaniment choice is
      // then applied again to the button states and player volumes.
      btn_click_start();
      KGeManager.change_btn_YC_BZ(isYuanChang, this, ivBtnYuanchang, tvBtnYuanchang, ivBtnBanchang, tvBtnBanchang);
      AudioAndVideoManager.change_volume_luyin(isYuanChang, this, videoMediaPlayer, audioMediaPlayer);

    }else if ("eventbus_video_audio_compose_finish".equals(message.getMessage())) {
      CMd.Syo("接收到音视频合成结束通知");
      CommonManager.closeLoadingProgress(this);
      // Releases GSYVideoPlayer's players before the upload screen opens, and this screen finishes
      // so it is not returned to.
      GSYVideoManager.releaseAllVideos();
      KGeUploadActivity.Launch(this);
      this.finish();
    }else if ("eventbus_shangke_lyric_load_ok".equals(message.getMessage())){
      madpter.setNewData(mlist);
    }else if ("eventbus_show_loading".equals(message.getMessage())) {
      CommonManager.showLoadingProgress(this, "");
    } else if ("eventbus_stop_progress".equals(message.getMessage())) {
      CommonManager.closeLoadingProgress(this);
    } else if ("eventbus_XJC_btn_click".equals(message.getMessage())) {
      set_btn_click_state(true);
    }else if ("eventbus_lanya_charu".equals(message.getMessage())) {
      set_jiemian_pause();
    }else if ("eventbus_lanya_bachu".equals(message.getMessage())) {
      set_jiemian_pause();
    }
  }

  /**
   * Returns false so touches are never consumed here; the seek bar callbacks below do nothing in
   * this class, so the bar only shows progress.
   */
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return false;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }
}
