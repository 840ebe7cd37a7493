/*
 * Static helpers for a recording screen. They swap button icons and label colours by boolean flags
 * and mute or unmute the video player. They bind the player's time and progress callbacks to text
 * views and a seek bar, load audio into MediaPlayer objects on a caller-supplied executor, and
 * rewind video, audio and seek bar for a redo. One helper starts a timestamp-named audio
 * recording. State shared between calls lives in public static fields: old_video_url, audioUrl,
 * isMediaPlayerStart, and videoAllTime, which is written by the callback installed in
 * setVideo_Fenmian_Time. The caller owns every view and player passed in.
 */
package com.lannenor.yinxiaotun2.manager;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.luyin.MediaRecorderUtil;
import com.lannenor.yinxiaotun2.video.player.Multiple_VideoPlayer;
import com.lannenor.yinxiaotun2.video.player.Xiaojuchang_VideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

public class XiaoJuChangManager {

    //是否开始录制
    public static void setState_Start(boolean recordActivityVideo, ImageView start_icon, TextView start_tv) {
        // When recording is on, the label is hidden with INVISIBLE rather than GONE, so it keeps
        // its layout space and neighbouring views do not shift. When recording is off, the other
        // icon is shown and the label is made visible again.
        if (recordActivityVideo) {
            start_icon.setImageResource(R.mipmap.xiaojuchang_icon_zangting);
            start_tv.setVisibility(View.INVISIBLE);
        } else {
            start_icon.setImageResource(R.mipmap.xiaojuchang_icon_luzhi);
            start_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The selected state shows the "yes" icon and tints the label color_1D85FF; the unselected
     * state shows the "no" icon and resets the label to white.
     */
    public static void setState_Yuanyin(Context context, boolean yuanyin_state, ImageView yuanyin_icon, TextView yuanyin_tv) {
        if (yuanyin_state) {
            yuanyin_icon.setImageResource(R.mipmap.xiaojuchang_icon_yuanyin_yes);
            yuanyin_tv.setTextColor(context.getResources().getColor(R.color.color_1D85FF));
        } else {
            yuanyin_icon.setImageResource(R.mipmap.xiaojuchang_icon_yuanyin_no);
            yuanyin_tv.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Same two-state pattern as setState_Yuanyin, with its own pair of icons.
     */
    public static void setState_Peiyin(Context context, boolean peiyin_state, ImageView peiyin_icon, TextView peiyin_tv) {
        if (peiyin_state) {
            peiyin_icon.setImageResource(R.mipmap.xiaojuchang_icon_peiyin_yes);
            peiyin_tv.setTextColor(context.getResources().getColor(R.color.color_1D85FF));
        } else {
            peiyin_icon.setImageResource(R.mipmap.xiaojuchang_icon_peiyin_no);
            peiyin_tv.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public static void setState_Chongzuo(Context context, boolean chongzuo_state, ImageView chongzuo_icon, TextView chongzuo_tv) {
        if (chongzuo_state) {
            chongzuo_icon.setImageResource(R.mipmap.xiaojuchang_icon_chongzuo_yes);
            chongzuo_tv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            chongzuo_icon.setImageResource(R.mipmap.xiaojuchang_icon_chongzuo_yes);
            chongzuo_tv.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Same two-state pattern as setState_Yuanyin, with the finish icons.
     */
    public static void setState_Finish(Context context, boolean finish_state, ImageView finish_icon, TextView finish_tv) {
        if (finish_state) {
            finish_icon.setImageResource(R.mipmap.xiaojuchang_icon_finish_yes);
            finish_tv.setTextColor(context.getResources().getColor(R.color.color_1D85FF));
        } else {
            finish_icon.setImageResource(R.mipmap.xiaojuchang_icon_finish_no);
            finish_tv.setTextColor(context.getResources().getColor(R.color.white));
        }
    }


    //录音和录制选择状态
    public static void setState_RightTop(Context context, boolean recordType, ConstraintLayout right_tv_luyin_layout, ImageView right_tv_luyin_icon, ConstraintLayout right_tv_luzhi_layout, ImageView right_tv_luzhi_icon) {
        // A true recordType gives the luzhi button the rounded white background and its "yes"
        // icon, and makes the luyin background transparent; false does the reverse. Every call
        // sets all four views, so exactly one of the pair ends up highlighted.
        if (recordType) {
            right_tv_luyin_layout.setBackground(context.getResources().getDrawable(R.color.transparent));
            right_tv_luyin_icon.setImageResource(R.mipmap.xiaojuchang_icon_righttop_luyin_rightto_no);
            right_tv_luzhi_layout.setBackground(context.getResources().getDrawable(R.drawable.bg_round_white));
            right_tv_luzhi_icon.setImageResource(R.mipmap.xiaojuchang_icon_righttop_luzhi_yes);
        } else {
            right_tv_luyin_layout.setBackground(context.getResources().getDrawable(R.drawable.bg_round_white));
            right_tv_luyin_icon.setImageResource(R.mipmap.xiaojuchang_icon_righttop_luyin);
            right_tv_luzhi_layout.setBackground(context.getResources().getDrawable(R.color.transparent));
            right_tv_luzhi_icon.setImageResource(R.mipmap.xiaojuchang_icon_righttop_juchang);
        }
    }

    //点击员配切换配音，播放影片原影
    public static void change_btn_YC_BZ(boolean who_play, Activity activity, ImageView xiaojuchang_yinc_icon, TextView xiaojuchang_yinc_tv, ImageView xiaojuchang_bangz_icon, TextView xiaojuchang_bangz_tv) {
        // Keeps the two buttons mutually exclusive: who_play true selects the Yuanyin pair and
        // deselects the Peiyin pair, and false does the opposite. The Activity is passed on as the
        // Context used for colour lookup.
        if (who_play) {
            setState_Yuanyin(activity, true, xiaojuchang_yinc_icon, xiaojuchang_yinc_tv);
            setState_Peiyin(activity, false, xiaojuchang_bangz_icon, xiaojuchang_bangz_tv);
        } else {
            setState_Yuanyin(activity, false, xiaojuchang_yinc_icon, xiaojuchang_yinc_tv);
            setState_Peiyin(activity, true, xiaojuchang_bangz_icon, xiaojuchang_bangz_tv);
        }
    }


    //配音音频/小剧场控制视频声音大小(关闭)
    public static void setVideoVolume(boolean who_play, Xiaojuchang_VideoPlayer xiaojuchang_video_player) {
        // The first three checks only emit trace messages about which of the player, its manager
        // and the underlying player exist; they change no state.
        if (xiaojuchang_video_player != null) {
            CMd.Syo( "关闭视频的声音=开始-23=" + who_play);
        }
        if (xiaojuchang_video_player != null && xiaojuchang_video_player.getGSYVideoManager() != null) {
            CMd.Syo( "关闭视频的声音=开始-34");
        }
        if (xiaojuchang_video_player != null && xiaojuchang_video_player.getGSYVideoManager().getPlayer() != null) {
            CMd.Syo( "关闭视频的声音=开始-45");
        }
        // The empty branch makes the call a no-op when there is no player or its underlying media
        // player has not been created yet. Otherwise who_play true opens the video's volume and
        // false closes it.
        if (xiaojuchang_video_player == null || xiaojuchang_video_player.getGSYVideoManager().getPlayer() == null) {
        } else {
            CMd.Syo("关闭视频的声音=开始-0=进没进来");
            if (who_play) {
                xiaojuchang_video_player.openVolume();
                CMd.Syo("视频音乐打开");
            } else {
                CMd.Syo("关闭视频的声音=开始0");
                xiaojuchang_video_player.closeVolume();
                CMd.Syo("视频音乐关闭");
            }
        }
    }


    //配音音频/小剧场控制视频声音大小(关闭)
    public static void setVideoVolume(boolean who_play, Multiple_VideoPlayer xiaojuchang_video_player) {
        // Same logic as the Xiaojuchang_VideoPlayer overload. Java picks between the two overloads
        // by the static type of the player argument.
        if (xiaojuchang_video_player != null) {
            CMd.Syo( "关闭视频的声音=开始-23=Multiple_VideoPlayer=" + who_play);
        }
        if (xiaojuchang_video_player != null && xiaojuchang_video_player.getGSYVideoManager() != null) {
            CMd.Syo( "关闭视频的声音=开始-34=Multiple_VideoPlayer=");
        }
        if (xiaojuchang_video_player != null && xiaojuchang_video_player.getGSYVideoManager().getPlayer() != null) {
            CMd.Syo( "关闭视频的声音=开始-45=Multiple_VideoPlayer=");
        }
        if (xiaojuchang_video_player == null || xiaojuchang_video_player.getGSYVideoManager().getPlayer() == null) {
        } else {
            CMd.Syo("关闭视频的声音=开始-0=进没进来=Multiple_VideoPlayer=");
            if (who_play) {
                xiaojuchang_video_player.openVolume();
                CMd.Syo("关闭视频的声音=视频音乐打开=Multiple_VideoPlayer=");
            } else {
                CMd.Syo("关闭视频的声音=开始0=Multiple_VideoPlayer=");
                xiaojuchang_video_player.closeVolume();
            }
        }
    }


    /**
     * 设置视频的封面和时间
     * @param context
     * @param xiaojuchang_video_player
     * @param xiaojuchang_tv_linear_start
     * @param xiaojuchang_tv_linear_end
     * @param xiaojuchang_tv_linear_progress1
     * @param Result
     */
    public static void setVideo_Fenmian_Time(Context context, Xiaojuchang_VideoPlayer xiaojuchang_video_player, TextView xiaojuchang_tv_linear_start, TextView xiaojuchang_tv_linear_end, SeekBar xiaojuchang_tv_linear_progress1, String Result) {
        // Within this method, the returned file is used only in the cache-path trace message; it
        // is never passed to the player.
        File file_1 = CommonManager.get_File_1(context);
        CMd.Syo( "当前视频的封面地址=" + Result);
        // A new CENTER_CROP ImageView is built on every call, filled by CMd_Res from the image
        // address in Result, and handed to the player as its thumbnail.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        CMd_Res.loadImageView_videobg(imageView, Result);
        xiaojuchang_video_player.setThumbImageView(imageView);
        //视频缓存地址
        CMd.Syo( "当前我设置的缓存路径=" + file_1.getPath());
        // These callbacks push the player's time strings and progress into the caller's views, so
        // those views must remain valid for as long as the player can invoke this listener.
        xiaojuchang_video_player.setiSetVideo(new GSYVideoControlView.ISetVideo() {
            @Override
            public void onLeftTextView(String currentTime) {
                System.out.println("跟踪进度条赋值=左边=接收方数据=" + currentTime);
                xiaojuchang_tv_linear_start.setText(currentTime);
            }

            @Override
            public void onRightTextView(String totleTime) {
                xiaojuchang_tv_linear_end.setText(totleTime);
                // Only a non-empty total-time string updates the static videoAllTime. It is
                // trimmed before conversion, so a reported " 01:30" is converted as "01:30".
                if (!CMd.isNull(totleTime)) {
                    videoAllTime = TimeUtils.timeToMiao(totleTime.trim());
                }
            }

            // Drag events are ignored; the seek bar moves only through onProgress.
            @Override
            public void onDrag(int progress) {
            }

            @Override
            public void onProgress(int progress) {
                System.out.println("跟踪进度条赋值=onProgress=接收方数据=" + progress);
                // The progress value goes to the seek bar unchanged, so the SeekBar's max must use
                // the same scale as the player's progress values.
                xiaojuchang_tv_linear_progress1.setProgress(progress);//更新主题进度条


            }

            @Override
            public void onsetSecondaryProgress(int secProgress) {
                System.out.println("跟踪进度条赋值=onsetSecondaryProgress=接收方数据=" + secProgress);
                xiaojuchang_tv_linear_progress1.setSecondaryProgress(secProgress);//更新次要进度条
            }
        });
    }


    /**
     * Holds the last source handed to the player by setVideo_Url; it starts empty.
     */
    public static String old_video_url = "";

    public static void setVideo_Url(Xiaojuchang_VideoPlayer xiaojuchang_video_player) {
        // The source comes from CacheVideoManager.getFileName at call time, not from a parameter,
        // and is saved in old_video_url before setUp. The true flag and the
        // Constant.IMAGE_DIR_VIDEO folder are the library's cache-while-playing switch and cache
        // directory; the title is empty.
        String fileName = CacheVideoManager.getFileName();
        CMd.Syo("当前视频的缓存路径=" + fileName);
        old_video_url = fileName;
        xiaojuchang_video_player.setUp(fileName, true, new File(Constant.IMAGE_DIR_VIDEO), "");
    }


    public static void initAudio(ExecutorService single_workThread, MediaPlayer mediaPlayer, String findbuChangMp3_url) {
        // The task is queued only while the executor is still running; after shutdown the call
        // does nothing. reset comes first because MediaPlayer accepts setDataSource only in its
        // idle state.
        if (!single_workThread.isShutdown()) {
            single_workThread.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        CMd.Syo("判断了文件=文件給重新定義");
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(findbuChangMp3_url);
                        mediaPlayer.prepareAsync();

                        MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                            }
                        };
                        mediaPlayer.setOnCompletionListener(onCompletionListener);
                        //设置准备监听器
                        MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                // On prepare, start followed straight away by pause leaves the
                                // player prepared and paused at the start, so a later start begins
                                // playback without another prepare. The completion listener above
                                // does nothing.
                                CMd.Syo("判断了文件=音频播放准备开始");
                                //准备播放音乐，并暂停等开始
                                mediaPlayer.start();
                                mediaPlayer.pause();
                            }
                        };
                        mediaPlayer.setOnPreparedListener(onPreparedListener);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Holds the source used by the last initAudio_genchang call, after any swap to the cached
     * audio file. The queued task reads this static field when it runs, so a later call made
     * before that task runs changes the file the task loads.
     */
    public static String audioUrl;
    /**
     * Reset to false by each initAudio_genchang call and set to true once that player has started.
     * The completion listener reads it to decide whether to post the finish event.
     */
    public static boolean isMediaPlayerStart = false;

    /***
     *音频开始路径啊
     * @param single_workThread
     * @param randomAudioMediaPlayer_song_genchang
     * @param randomAudioUrl
     */
    public static void initAudio_genchang(ExecutorService single_workThread, MediaPlayer randomAudioMediaPlayer_song_genchang, String randomAudioUrl) {
        audioUrl = randomAudioUrl;
        isMediaPlayerStart = false;
        // When CacheVideoManager reports this address as cached, the cached audio file name
        // replaces it.
        if (CacheVideoManager.is_cacheAudio_Url(audioUrl)) {
            audioUrl = CacheVideoManager.getFileName_Audio();
        }
        if (!single_workThread.isShutdown()) {
            single_workThread.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        CMd.Syo("没有执行这个暂停吗=判断了文件=音频路径=" + audioUrl);
                        randomAudioMediaPlayer_song_genchang.reset();
                        randomAudioMediaPlayer_song_genchang.setDataSource(audioUrl);

                        // On completion, the finish event is posted only if this player had
                        // started. The duration from getDuration, which MediaPlayer reports in
                        // milliseconds, is then posted with the time event.
                        MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (isMediaPlayerStart) {
                                    CMd.Syo("没有执行这个暂停吗=Shangke_229_GenChang_Fragment=停止audioMediaPlayer=发送了EventBus=" + isMediaPlayerStart);
                                    EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_genchang_audio_finish"));//发送了EventBus
                                }
                                if (mp != null) {
                                    int duration = mp.getDuration();
                                    EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_genchang_audio_time", duration));
                                }
                            }
                        };
                        randomAudioMediaPlayer_song_genchang.setOnCompletionListener(onCompletionListener);
                        //设置准备监听器
                        MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                CMd.Syo("判断了文件=音频播放准备开始=genchang");
                                // Unlike initAudio, playback starts immediately once the player is
                                // prepared; the flag is set only after start has returned.
                                mediaPlayer.start();
                                isMediaPlayerStart = true;
                            }
                        };
                        // Both listeners are registered before prepareAsync, so the prepared
                        // callback is not missed.
                        randomAudioMediaPlayer_song_genchang.setOnPreparedListener(onPreparedListener);
                        randomAudioMediaPlayer_song_genchang.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failure to load the source still posts the finish event, so
                        // subscribers waiting for the end of the audio get a signal.
                        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_genchang_audio_finish"));
                    }
                }
            });
        }
    }


    /**
     * Holds the total video length converted from the player's right-hand time text in
     * setVideo_Fenmian_Time; it stays 0 until that callback receives a non-empty value.
     */
    public static int videoAllTime = 0;

    //重做
    public static void btn_click_chongzuo(Xiaojuchang_VideoPlayer xiaojuchang_video_player, MediaPlayer bangzhuAudio, MediaPlayer randomAudioMediaPlayer_song_genchang, SeekBar xiaojuchang_seekbar) {
        // Rewinds the extra audio player first, then delegates; bangzhuAudio becomes
        // audioMediaPlayer in the three-argument overload.
        randomAudioMediaPlayer_song_genchang.seekTo(0);
        btn_click_chongzuo(xiaojuchang_video_player, bangzhuAudio, xiaojuchang_seekbar);
    }

    public static void btn_click_chongzuo(Xiaojuchang_VideoPlayer xiaojuchang_video_player, MediaPlayer audioMediaPlayer, SeekBar xiaojuchang_seekbar) {
        // Only the video player is null-checked, so the audio player and seek bar must be
        // non-null. Video, audio and seek bar all go to position 0 so they restart together.
        if (xiaojuchang_video_player != null) {
            xiaojuchang_video_player.getGSYVideoManager().getPlayer().seekTo(0);
        }
        int seek_position = 0;
        CMd.Syo("判断了文件=回溯");
        audioMediaPlayer.seekTo(seek_position);
        xiaojuchang_seekbar.setProgress(seek_position);
        CMd.Syo("判断了文件=執行了重做？");
    }


    /**
     * 开始录音，文件以当前时间命名
     */
    public static void initAudioLuyin() {
        // The file name is the yyyyMMddHHmmss timestamp plus ".aac", so two calls within the same
        // second produce the same path.
        SimpleDateFormat nowTime = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeNow = nowTime.format(new Date());
        // The path is stored in VideoHandlerManager.now_create_audio_url before recording starts,
        // so other code can find the file. For example, a call at 10:05:07 gives cache_audio/
        // followed by the yyyyMMdd date and 100507.aac under Constant.DIR_GAME_PATH.
        VideoHandlerManager.now_create_audio_url = Constant.DIR_GAME_PATH + "cache_audio/" + timeNow + ".aac";
        CMd.Syo("音频失败=初始创建的地址=" + VideoHandlerManager.now_create_audio_url);
        //再首先就开启录入的
        MediaRecorderUtil.recorderStart(VideoHandlerManager.now_create_audio_url);
    }
}
