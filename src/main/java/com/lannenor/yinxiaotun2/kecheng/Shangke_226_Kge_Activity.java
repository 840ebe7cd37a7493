/*
 * Runs an audio-only karaoke screen: initView picks a song id, requests that song's configuration,
 * and once both the video and the MP3 exist locally, setAudio_VideoContent loads the video player
 * and the local audio player. After a delay it either shows a mode dialog or starts the 3-2-1
 * countdown. The rest is driven by EventBus messages handled in selectMode: download completion,
 * countdown end, playback end and the end of audio-video composition. Play and pause keep the
 * video player, audioMediaPlayer and, on Android 7.0 and later, the recorder in step through the
 * shared isStart flag. Finishing saves the recording, cuts the old video to the sung length, and
 * opens the upload screen once composition ends.
 */
package com.lannenor.yinxiaotun2.kecheng;

import com.lannenor.yinxiaotun2.config.Constant;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.KGeReturnDialog;
import com.lannenor.yinxiaotun2.dialog.KGeSelectYinDialog;
import com.lannenor.yinxiaotun2.ibean.Iget_song_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Isong_play_times;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.KGeManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.XiaoJuChangManager;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_song_conf_by_id_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Isong_play_times_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.luyin.MediaRecorderUtil;
import com.lannenor.yinxiaotun2.video.player.Xiaojuchang_VideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 上课_2-2-6_唱歌页面
 * */
public class Shangke_226_Kge_Activity extends Shangke_Lu_BaseActivity {
    @BindView(R.id.rl_321go_kge)
    RelativeLayout rl321go;
    @BindView(R.id.cl_progress)
    ConstraintLayout clProgress;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.videoplayer_kge)
    Xiaojuchang_VideoPlayer videoplayerKge;
    @BindView(R.id.camera_preview)
    SurfaceView cameraPreview;
    @BindView(R.id.iv_return)/*返回按钮*/
            ImageView ivReturn;
    @BindView(R.id.tv_title)/*标题*/
            TextView tvTitle;
    @BindView(R.id.iv_btn_start)/*开始按钮*/
            ImageView ivBtnStart;
    @BindView(R.id.cl_righttop_luyin)/*耳机按钮*/
            ConstraintLayout clRighttopLuyin;
    @BindView(R.id.iv_righttop_luyin)
    ImageView ivRighttopLuyin;
    @BindView(R.id.cl_righttop_luzhi)/*录制按钮*/
            ConstraintLayout clRighttopLuzhi;
    @BindView(R.id.iv_righttop_luzhi)
    ImageView ivRighttopLuzhi;
    @BindView(R.id.cl_btn_yuanchang)/*原唱按钮*/
            ConstraintLayout clBtnYuanchang;
    @BindView(R.id.iv_btn_yuanchang)
    ImageView ivBtnYuanchang;
    @BindView(R.id.tv_btn_yuanchang)
    TextView tvBtnYuanchang;
    @BindView(R.id.cl_btn_banchang)/*伴唱按钮*/
            ConstraintLayout clBtnBanchang;
    @BindView(R.id.iv_btn_banchang)
    ImageView ivBtnBanchang;
    @BindView(R.id.tv_btn_banchang)
    TextView tvBtnBanchang;
    @BindView(R.id.cl_btn_chongzuo)/*重做按钮*/
            ConstraintLayout clBtnChongzuo;
    @BindView(R.id.iv_btn_chongzuo)
    ImageView ivBtnChongzuo;
    @BindView(R.id.tv_btn_chongzuo)
    TextView tvBtnChongzuo;
    @BindView(R.id.cl_btn_finish)/*完成按钮*/
            ConstraintLayout clBtnFinish;
    @BindView(R.id.iv_btn_finish)
    ImageView ivBtnFinish;
    @BindView(R.id.tv_btn_finish)
    TextView tvBtnFinish;
    @BindView(R.id.cl_righttop)
    ConstraintLayout clRighttop;

    /**
     * True while original vocals are selected. The two mode buttons only act when this differs
     * from the requested mode, and the countdown end reads it to set button state and volume.
     */
    private boolean isYuanChang = true;/*是否原唱模式*/
    /**
     * Sung time taken from tvCurrent in btn_click_finish. It is reset to 0 on each call and read
     * later by the confirmation dialog's callback, so it must stay a field rather than a local.
     */
    private int value0 = 0;/*录音模式下当前的时间*/
    /**
     * Kept as a String by "" + concatenation so it can go straight to the presenter calls and to
     * User.share_typeid.
     */
    private String songId = "";//歌曲ID
    private String audioMp3Url = "";//歌曲MP3路径
    private String videoUrl = "";//歌曲视频路径名

    /**
     * Starts the screen with no extras; the song and module data are read from static state such
     * as AudioAndVideoManager.moduleType, ShangkeDetailsManager.rowsitem and User.ui_gqlb_model.
     */
    public static void Launch(Context mContext) {
        Intent intent = new Intent(mContext, Shangke_226_Kge_Activity.class);
        mContext.startActivity(intent);
    }

    /**
     * Callback for the song configuration request; it is the only path on first load that reaches
     * setAudio_VideoContent directly.
     */
    private Iget_song_conf_by_id_IView iget_song_conf_by_id_iView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kge;
    }

    @Override
    public void initView() {
        super.initView();
        set_xuniBtn();
        init_Data();
        /*设置按钮点击状态*/
        set_btn_click_state(false);
        /*设置分享内容的时候，第一段文本内容*/
        User.share_title = User.baby_nickname + " 的歌唱邀请你来点赞~";
        /*设置原唱按钮状态*/
        KGeManager.setState_YuanChang(this, isYuanChang, ivBtnYuanchang, tvBtnYuanchang);
        /*设置伴唱按钮状态*/
        KGeManager.setState_Banzou(this, !isYuanChang, ivBtnBanchang, tvBtnBanchang);
        /*设置完成状态*/
        KGeManager.setState_Finish(this, isFinish, ivBtnFinish, tvBtnFinish);
        /*设置右上角录音录制按钮是否显示*/
        KGeManager.setState_RightTop(this, false, clRighttopLuyin, ivRighttopLuyin, clRighttopLuzhi, ivRighttopLuzhi);
        /*设置开始播放暂停按钮显示*/
        KGeManager.setState_Start(isStart, ivBtnStart, tvBtnStartFlag);
        /*设置模块的类型*/
        AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_KGE_YP;
        // With moduleType 0 the song comes from the first id in the course item's id list,
        // otherwise from the selected song model; e.g. an id list of [57] gives songId "57", which
        // also becomes the share type id.
        if (AudioAndVideoManager.moduleType == 0) {
            songId = "" + ShangkeDetailsManager.rowsitem.getContents().getIdList().get(0);
        } else {
            songId = "" + User.ui_gqlb_model.getId();
        }
        User.share_typeid = songId;

        iget_song_conf_by_id_iView = new Iget_song_conf_by_id_IView() {
            @Override
            public void get_song_conf_by_id_Success(Iget_song_conf_by_id mIget_song_conf_by_id) {
                // A null response leaves the title and players untouched. Media is only set up
                // here when the video and the MP3 are both found locally; otherwise setup waits
                // for the download messages handled in selectMode.
                if (mIget_song_conf_by_id != null) {
                    /*将对象数据赋值给User对象*/
                    User.mIget_song_conf_by_id = mIget_song_conf_by_id;
                    /*设置标题*/
                    tvTitle.setText(mIget_song_conf_by_id.getName());
                    /*设置分享内容*/
                    User.share_content = mIget_song_conf_by_id.getName();
                    /*设置文本标题跑马灯*/
                    CommonManager.setTextView_paomadeng(tvTitle);
                    audioMp3Url = mIget_song_conf_by_id.getVideoMp3();
                    videoUrl = mIget_song_conf_by_id.getVideo();
                    AudioAndVideoManager.songOrActId = mIget_song_conf_by_id.getId();
                    AudioAndVideoManager.cover = mIget_song_conf_by_id.getCover();
                    CMd.Syo("看下接口返回的视频路径名123=" + mIget_song_conf_by_id.toString());
                    if (AudioAndVideoManager.check_Locat_Video(Shangke_226_Kge_Activity.this, mIget_song_conf_by_id.getVideo())) {
                        if (AudioAndVideoManager.check_Locat_Audio(Shangke_226_Kge_Activity.this, mIget_song_conf_by_id.getVideoMp3())) {
                            setAudio_VideoContent();
                        }
                    }
                }
            }
        };
        // Both requests are sent independently. The play-count response, sent with type "1", is
        // only logged and does not affect the screen.
        presenter.get_song_conf_by_id(songId, iget_song_conf_by_id_iView);
        /*统计点播: typeid 点播项目ID  type 1歌曲*/
        presenter.song_play_times("" + songId, "1", new Isong_play_times_IView() {
            @Override
            public void Isong_play_times_Success(Isong_play_times isong_play_times) {
                /*返回数据*/
                if (isong_play_times != null) {
                    CMd.Syo("播放加1=接口返回=" + isong_play_times.toString());
                }
            }
        });
        /*初始化录音环境*/
        XiaoJuChangManager.initAudioLuyin();
    }

    /**
     * Only seek-bar touches are forwarded to the player. Returning false leaves the event
     * unconsumed, so the SeekBar still gets its normal touch handling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.sb_progress:
                /*滚动进度条 控制方法*/
                videoplayerKge.onTouch_base(Shangke_226_Kge_Activity.this, motionEvent);
                break;
            default:
                break;
        }
        return false;
    }

    /*触发暂停*/
    @Override
    protected void onPause() {
        // Leaving the screen while playing pauses video, audio and recording through the same path
        // as the pause button.
        super.onPause();
        if (isStart) {
            set_jiemian_pause(false);
        }
    }

    /*触发继续播放*/
    @Override
    protected void onResume() {
        // Only the video player is resumed here; because set_jiemian_pause cleared isStart, audio
        // and recording stay paused until the start button is pressed.
        super.onResume();
        if (videoplayerKge != null) {
            videoplayerKge.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The recorder and its thread live in static fields of MediaRecorderUtil, so they are
        // released and cleared here or they would outlive this screen.
        super.onDestroy();
        if (MediaRecorderUtil.mediarecorder != null) {/*判断是否有录制的线程*/
            MediaRecorderUtil.mediarecorder.release();
            MediaRecorderUtil.mediarecorder = null;
        }
        MediaRecorderUtil.recorderThread = null;
    }

    /*进度条进度变化的时候调用*/
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        showDragProgressTextOnSeekBar(fromUser, progress);
    }

    /*进度条开始触摸的时候调用*/
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Seek-bar drag handling is delegated entirely to the player's base methods so its
        // progress logic stays in one place.
        videoplayerKge.onStartTrackingTouch_base();
    }

    /*进度条停止触摸的时候调用*/
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        videoplayerKge.onStopTrackingTouch_base(seekBar);
    }

    /*滚动进度条 控制方法*/
    protected void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
        videoplayerKge.showDragProgressTextOnSeekBar_base(fromUser, progress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /*单击事件*/
    @OnClick({R.id.cl_btn_banchang, R.id.cl_btn_finish, R.id.cl_btn_chongzuo, R.id.cl_btn_yuanchang, R.id.cl_righttop_luyin, R.id.cl_righttop_luzhi, R.id.iv_btn_start, R.id.iv_return})
    public void onClick(View v) {
        // Each button routes to one handler; all of them stay disabled from initView until the
        // first play toggle posts eventbus_XJC_btn_click.
        switch (v.getId()) {
            case R.id.iv_return://返回
                showReturnDialag();
                break;
            case R.id.iv_btn_start://开始播放按钮
                btn_click_start();
                break;
            case R.id.cl_righttop_luzhi://录制按钮
                // The top-right record button switches the module type to the video variant and
                // replaces this screen with the video recording screen; finish() keeps back
                // navigation from returning here.
                AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_KGE_SP;
                Shangke_226_Kge_LuXiang_Activity.Launch(Shangke_226_Kge_Activity.this);
                finish();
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
            default:
        }
    }

    /*开始准备唱歌*/
    public void start_zhunbei() {
        // Closes the loading indicator opened by setAudio_VideoContent, forces original-vocal mode
        // (yuanOrBan_Type 0) and starts the countdown. The countdown's end is handled in
        // selectMode under eventbus_321go_finish.
        EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_stop_progress"));
        isYuanChang = true;/*默认是原唱模式*/
        AudioAndVideoManager.yuanOrBan_Type = 0;
        AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_KGE_YP;
        KGeManager.start321(this, executorService, go321MediaPlayer, rl321go);/*开始321进度*/
    }

    /*显示选择原唱或者伴唱或者录制唱歌Dialog*/
    public void showDialag() {
        // Choice dialog for singing mode: closing it ends the screen, starting it either opens the
        // video recording screen or runs the countdown here.
        KGeSelectYinDialog dialog = KGeSelectYinDialog.newInstance();
        dialog.setBtnClick(new KGeSelectYinDialog.BtnClick() {
            @Override
            public void on_close() {
                finish();
            }

            @Override
            public void on_start(boolean isLuZhi, boolean isYuangChang) {
                // Closes the loading indicator left open by setAudio_VideoContent before acting on
                // the choice.
                EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_stop_progress"));
                // Maps the dialog's choice to both the local flag and the shared yuanOrBan_Type: 0
                // for original vocals, 1 for accompaniment.
                if (isYuangChang) {/*是否是原唱模式*/
                    isYuanChang = true;
                    AudioAndVideoManager.yuanOrBan_Type = 0;
                } else {
                    isYuanChang = false;
                    AudioAndVideoManager.yuanOrBan_Type = 1;
                }
                if (isLuZhi) {/*录制模式*/
                    AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_KGE_SP;
                    Shangke_226_Kge_LuXiang_Activity.Launch(Shangke_226_Kge_Activity.this);
                    finish();

                } else {
                    AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_KGE_YP;
                    KGeManager.start321(Shangke_226_Kge_Activity.this, executorService, go321MediaPlayer, rl321go);/*开始321进度*/
                }
            }
        });
        /*防止当前Activity销毁导致的错误*/
        if (getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            // Only shows the dialog while the fragment manager is not destroyed, since a delayed
            // call can arrive after the activity is gone.
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    /*显示返回Dialog*/
    @Override
    public void showReturnDialag() {
        /*设置页面暂停*/
        set_jiemian_pause(false);
        // Playback is paused before the dialog appears; closing the dialog finishes the screen,
        // otherwise it stays paused until start is pressed.
        KGeReturnDialog dialog = KGeReturnDialog.newInstance();
        dialog.setBtnClick(new KGeReturnDialog.BtnClick() {
            @Override
            public void on_close() {
                finish();
            }
        });
        /*防止当前Activity销毁导致的错误*/
        if (getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    /*页面暂停*/
    public void set_jiemian_pause(boolean isAllPause) {
        // Does nothing when already paused, so repeated calls from lifecycle, dialogs and headset
        // events cannot toggle the video back on. Passing true skips the video toggle, which the
        // playback-finished branch uses. Below Android 7.0 the recorder is not paused here.
        if (isStart) {
            isStart = false;
            KGeManager.setState_Start(isStart, ivBtnStart, tvBtnStartFlag);
            /*视频暂停*/
            if (!isAllPause) {
                videoplayerKge.palyBtn_click();
            }
            /*音频1暂停*/
            audioMediaPlayer.pause();
            CMd.Syo("判断了文件=暂停所有内容=音頻暫停");
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//安卓7.0及以上
                /*录音暂停*/
                MediaRecorderUtil.recorderPause();
            }
        }
    }

    /*播放暂停*/
    public void btn_click_start() {
        // Flips isStart and mirrors it on every player. palyBtn_click toggles the video rather
        // than setting a state, so the video only stays in step while every toggle goes through
        // isStart. The posted message enables the buttons disabled in initView.
        isStart = !isStart;
        EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_XJC_btn_click"));
        KGeManager.setState_Start(isStart, ivBtnStart, tvBtnStartFlag);
        /*视频开始或者暂停*/
        videoplayerKge.palyBtn_click();
        // Below Android 7.0 the recorder is not toggled here. MediaRecorder pause and resume need
        // API 24.
        if (isStart) {
            /*音频2开始*/
            audioMediaPlayer.start();
            CMd.Syo("判断了文件=按鈕開始=音頻開始");
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//安卓7.0及以上
                /*录音继续*/
                MediaRecorderUtil.recorderContinue();
            }
        } else {
            /*音频2暂停*/
            audioMediaPlayer.pause();
            CMd.Syo("判断了文件=按鈕開始=音頻暫停");
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//安卓7.0及以上
                /*录音暂停*/
                MediaRecorderUtil.recorderPause();
            }
        }
    }

    /*原唱按钮点击*/
    public void btn_click_yuanchang() {
        // Only a real change from accompaniment switches the buttons and volume, so repeated taps
        // on the active mode do nothing.
        if (!isYuanChang) {/*先设置模块1的原唱模式*/
            isYuanChang = true;
            /*设置按钮状态*/
            KGeManager.change_btn_YC_BZ(true, this, ivBtnYuanchang, tvBtnYuanchang, ivBtnBanchang, tvBtnBanchang);
            /*改变音量*/
            AudioAndVideoManager.change_volume(true, Shangke_226_Kge_Activity.this, videoplayerKge, audioMediaPlayer);
        }
    }

    /*伴唱按钮点击*/
    public void btn_click_banzou() {
        // Mirror of the original-vocal handler: only a switch away from original vocals updates
        // the buttons and volume.
        if (isYuanChang) {/*先设置模块1的伴奏模式*/
            isYuanChang = false;
            /*设置按钮状态*/
            KGeManager.change_btn_YC_BZ(false, this, ivBtnYuanchang, tvBtnYuanchang, ivBtnBanchang, tvBtnBanchang);
            /*改变音量*/
            AudioAndVideoManager.change_volume(false, Shangke_226_Kge_Activity.this, videoplayerKge, audioMediaPlayer);
        }
    }

    /*重做按钮点击*/
    public void btn_click_chongzuo() {
        // Shows loading and resets the recording setup, then waits one second on the executor
        // before resetting the player on the UI thread. If paused it restarts through
        // btn_click_start, which also resumes recording on Android 7.0 and later; if already
        // playing it only continues the recorder.
        CommonManager.showLoadingProgress(Shangke_226_Kge_Activity.this, "");
        /*初始化录音环境*/
        XiaoJuChangManager.initAudioLuyin();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonManager.closeLoadingProgress(Shangke_226_Kge_Activity.this);
                            /*重做按钮点击事件*/
                            XiaoJuChangManager.btn_click_chongzuo(videoplayerKge, audioMediaPlayer, sbProgress);
                            if (!isStart) {
                                btn_click_start();
                            } else {
                                MediaRecorderUtil.recorderContinue();/*录音继续*/
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*完成按钮点击*/
    public void btn_click_finish() {
        // Pauses first so tvCurrent no longer moves, then converts its text to seconds; an empty
        // text leaves value0 at 0. For example, value0 = 10 shows the too-short notice, while
        // value0 = 25 with videoAllTime = 200 asks for confirmation before publishing.
        set_jiemian_pause(false);/*暂停*/
        String current_video_time = tvCurrent.getText().toString();
        value0 = 0;
        if (!CMd.isNull(current_video_time)){
            value0 = TimeUtils.timeToMiao(current_video_time.trim());
        }
        // The limit includes 10, so exactly 10 seconds is still rejected.
        if (value0 <= 10) {
            CommonManager.show_Dialog_TishiType2(Shangke_226_Kge_Activity.this, "录制时长要超过10秒，才能发布和分享哦~");
        } else {
            if (value0 < XiaoJuChangManager.videoAllTime) {/*录制时长如果短于视频总时长*/
                CommonManager.show_Dialog_TishiType3(Shangke_226_Kge_Activity.this, "还没有完整唱完哦，确定结束吗", new CommonManager.IBtnClick() {
                    @Override
                    public void onSure() {

                        /*处理作品*/
                        handleZuoPin(0, value0);
                    }
                });
            } else {
                // A sung time that reaches the full video length skips the confirmation and
                // publishes right away.
                handleZuoPin(0, value0);/*处理作品*/
            }
        }
    }

    /*处理作品*/
    public void handleZuoPin(int start_time, int length_time) {
        CMd.Syo("k歌=录音模式=发布作品时候的时间=" + start_time + "     " + length_time);
        // Saves the sung length for later screens, saves the recording, then cuts the video. The
        // start offset gets 0.1 added, so start 0 and length 25 become a start of 0.1 and a length
        // of 25.0.
        AudioAndVideoManager.videoLength = length_time;/*K歌录制的时候保存的时长*/
        /*录音保存*/
        MediaRecorderUtil.recorderSave();
        double start_time0 = (start_time + 0.1) * 1.0;
        float length_time0 = length_time * 1.0f;
        tiquVideo(start_time0, length_time0);
    }

    /*旧视频处理截取*/
    public void tiquVideo(double start_time0, double length_time) {
        CMd.Syo("判断了文件=執行了視頻提取處理");
        CommonManager.showLoadingProgress(Shangke_226_Kge_Activity.this, "");
        // Cuts the old video starting at start_time0. The loading shown here is closed when
        // eventbus_video_audio_compose_finish arrives.
        VideoHandlerManager.handle_video(Shangke_226_Kge_Activity.this, XiaoJuChangManager.old_video_url, start_time0, length_time);
    }

    /*接收 EventBus 消息的方法*/
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage mode) {
        // Every message is compared by exact string; unknown messages are only logged.
        CMd.Syo("当前最外层接口接收数据=Shangke_226_Kge_Activity=" + mode.getMessage());
        // A finished video download still needs the MP3 on disk before setup, while a finished
        // audio download sets up directly.
        if ("eventbus_download_video_finish".equals(mode.getMessage())) {/*下载视频完成&&音频*/
            CMd.Syo("判断了文件=说明是下载完成");
            /*检测拼接路径的文件是否存在*/
            if (AudioAndVideoManager.check_Locat_Audio(Shangke_226_Kge_Activity.this, User.mIget_song_conf_by_id.getVideoMp3())) {
                /*公共方法   设置视频内容*/
                setAudio_VideoContent();
            }
        } else if ("eventbus_download_audio_finish".equals(mode.getMessage())) {/*音频下载完成*/
            /*公共方法   设置视频内容*/
            setAudio_VideoContent();
        } else if ("eventbus_shangke_xiaojuchang_video_finish".equals(mode.getMessage())) {/*视频播放完毕*/
            // When the video reaches its end, the full video length is used as the sung length,
            // and the pause skips the video toggle.
            CMd.Syo("判断了文件=视频播放完毕");
            /*界面暂停*/
            set_jiemian_pause(true);
            CMd.Syo("判断了文件=界面暫停");
            handleZuoPin(0, XiaoJuChangManager.videoAllTime);/*处理作品*/
        } else if ("eventbus_321go_finish".equals(mode.getMessage())) {/*321go结束*/
            // After the countdown, playback starts through btn_click_start, buttons are set for
            // the chosen mode, and the volume is applied half a second later on the executor
            // thread.
            rl321go.setVisibility(View.GONE);
            /*开始页面*/
            btn_click_start();
            /*设置按钮状态*/
            KGeManager.change_btn_YC_BZ(isYuanChang, this, ivBtnYuanchang, tvBtnYuanchang, ivBtnBanchang, tvBtnBanchang);
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                        /*改变音量*/
                        AudioAndVideoManager.change_volume(isYuanChang, Shangke_226_Kge_Activity.this, videoplayerKge, audioMediaPlayer);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if ("eventbus_video_audio_compose_finish".equals(mode.getMessage())) {/*合成音视频结束，开始跳转页面*/
            CMd.Syo("接收到音视频合成结束通知");
            CommonManager.closeLoadingProgress(Shangke_226_Kge_Activity.this);
            // All GSY players are released before moving to the upload screen so the video does
            // not keep playing behind it.
            GSYVideoManager.releaseAllVideos();/*关闭gsy的播放，防止退出后，视频还在后台播放*/
            /*k歌上传页面*/
            KGeUploadActivity.Launch(Shangke_226_Kge_Activity.this);
            finish();
        } else if ("eventbus_show_loading".equals(mode.getMessage())) {/*展示进度条*/
            CommonManager.showLoadingProgress(Shangke_226_Kge_Activity.this, "");
        } else if ("eventbus_stop_progress".equals(mode.getMessage())) {/*取消进度条*/
            CommonManager.closeLoadingProgress(Shangke_226_Kge_Activity.this);
        } else if ("eventbus_XJC_btn_click".equals(mode.getMessage())) {/*按钮可点击*/
            // Received after each play toggle; the first one enables the controls disabled in
            // initView.
            set_btn_click_state(true);
        } else if ("eventbus_lanya_charu".equals(mode.getMessage())) {/*蓝牙耳机插入，暂停所有内容*/
            // Both plugging in and removing a Bluetooth headset pause everything through the same
            // idempotent pause.
            set_jiemian_pause(false);/*暂停*/
        } else if ("eventbus_lanya_bachu".equals(mode.getMessage())) {/*蓝牙耳机拔出，暂停所有内容*/
            set_jiemian_pause(false);/*暂停*/
        }
    }

    /*设置按钮点击状态*/
    public void set_btn_click_state(boolean isClick) {
        // Applies one enabled state to every control, including the return button, so all of them
        // are switched together.
        CMd.Syo("小剧场=录像=状态=" + isClick);
        set_view_click_state(ivReturn, isClick);
        set_view_click_state(clRighttopLuyin, isClick);
        set_view_click_state(clRighttopLuzhi, isClick);
        set_view_click_state(clBtnBanchang, isClick);
        set_view_click_state(clBtnYuanchang, isClick);
        set_view_click_state(clBtnChongzuo, isClick);
        set_view_click_state(clBtnFinish, isClick);
        set_view_click_state(ivBtnStart, isClick);
    }

    /*公共方法*/
    @Override
    public void setAudio_VideoContent() {
        // Can run from the configuration callback or from the download messages. It shows loading,
        // points the players at the cached file names, then waits 1.5 seconds off the UI thread
        // before deciding on the dialog or the countdown.
        super.setAudio_VideoContent();
        EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_show_loading"));
        /*设置视频封面 & 时长*/
        XiaoJuChangManager.setVideo_Fenmian_Time(
                Shangke_226_Kge_Activity.this,
                videoplayerKge,
                tvCurrent,
                tvTotal,
                sbProgress,
                CacheVideoManager.getFileName());
        /*设置视频内容*/
        XiaoJuChangManager.setVideo_Url(videoplayerKge);
        /*初始化本地音频播放器*/
        AudioAndVideoManager.initMediaPlayer_Local(audioMediaPlayer, CacheVideoManager.getFileName_Audio());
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
                        isOpenDialog();/*是否弹窗选择K歌类型，或者直接开始321*/
                    }
                });

            }
        });
    }

    /*是否弹窗选择K歌类型*/
    public void isOpenDialog() {
        // moduleType 1 lets the user choose the mode in a dialog; any other value goes straight to
        // the countdown in original-vocal mode.
        if (AudioAndVideoManager.moduleType == 1) {
            showDialag();
        } else {
            start_zhunbei();
        }
    }
}
