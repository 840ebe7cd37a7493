/*
 * Static helpers for Android media playback: probing clip length and frame size, muting or
 * balancing players, checking the download cache, and starting playback from a URL, a file path or
 * an asset. Nothing here owns a player: callers pass in their MediaPlayer or GSY video player, and
 * these methods reset, prepare, adjust or release it in place. Sizing helpers read width and
 * height through MediaMetadataRetriever, swapping them for rotated clips, then write
 * ConstraintLayout params on the view. When metadata is missing, the fallback size depends on the
 * static selectType, so callers should set it before sizing a player. Playback helpers report
 * prepare and completion through EventBus messages supplied by the caller.
 */
package com.lannenor.yinxiaotun2.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.player.Xiaojuchang_VideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class AudioAndVideoManager {

    /**
     * Static state shared across screens; it holds the link and cover of whatever is currently
     * being shared and stays set until something overwrites it.
     */
    public static String shareUrl = "";//当前分享的链接
    public static String cover = "";//当前分享的封面

    public static int songOrActId = 0;
    /**
     * Read by is_videoType_video, which in turn picks the fallback frame size in
     * videoUrl_to_video_W and videoUrl_to_video_H.
     */
    public static int selectType = 0;//当前视频的类型
    public static int yuanOrBan_Type = 0;
    public static int leiType = 0;
    public static int moduleType = 0;

    public static int videoLength = 0;//视频的长度

    //取不到视频参数时的默认宽高值
    private static final String moren_value_1 = "640";
    /**
     * These strings are returned as-is from the dimension getters, so they must stay parseable by
     * Integer.parseInt in the sizing methods.
     */
    private static final String moren_value_2 = "480";

    /**
     * @功能说明 获得相应视频的长度
     * @param videoUrl
     * @return
     */
    public static int getVideoLength(String videoUrl){
        // Prepares a throwaway player synchronously and reads its duration in milliseconds;
        // prepare blocks the calling thread, including while a network source loads.
        int duration = 0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            // On an IOException duration stays 0, so callers cannot tell a failed probe from an
            // empty clip.
            e.printStackTrace();
        } finally {
            // Released in finally so the native player is freed whether or not prepare succeeded.
            mediaPlayer.release();
        }
        return duration;
    }

    /**
     * @功能说明 获得视频的长度---String类型
     * @param videoUrl
     * @return
     */
    public static String getVideoLength_String(String videoUrl){
        // This local shadows the static videoLength field, which is left untouched.
        int videoLength = getVideoLength(videoUrl);
        // Milliseconds are truncated to whole seconds before formatting; for example 95500 ms
        // becomes 95.
        return TimeUtils.formatTimeS2(videoLength / 1000);
    }

    /**
     * @功能说明 打开或关闭播放器的声音
     */
    public static void setAudioVolume(boolean isOpen,Context context,MediaPlayer mediaPlayer){
        // Opening at 1.0f plays at full player volume; closing ignores the level and sets 0.
        setAudioVolume(isOpen,context,mediaPlayer,1.0f);
    }

    /**
     * @功能说明 打开或关闭播放器的声音，可以指定打开时的音量大小
     */
    public static void setAudioVolume(boolean isOpen,Context context,MediaPlayer mediaPlayer,float currentNum){
        CMd.Syo("判断了文件=触发了设置声音？");
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // A null player is skipped, so callers may pass one that has not been created yet.
            if(mediaPlayer != null){
                if(isOpen){
                    // Sets the same level on both channels; MediaPlayer.setVolume expects 0.0 to
                    // 1.0, so 0.5f is half volume.
                    mediaPlayer.setVolume(currentNum, currentNum);
                    CMd.Syo("判断了文件=音频音乐打开");
                }else{
                    CMd.Syo("判断了文件=音频音乐关闭");
                    mediaPlayer.setVolume(0, 0);
                }
            }
        }catch (IllegalStateException e){
            // setVolume on a player in an invalid state throws IllegalStateException; the message
            // is logged through add_data_to_cprz instead of crashing, with an empty string when
            // the message is null.
            String exception_value = "";
            if(!CMd.isNull(e.getMessage())){
                exception_value = e.getMessage();
            }
            CMd.add_data_to_cprz(
                    "修改声音大小=setAudioVolume=崩溃=",
                    exception_value
            );
        }
    }

    /**
     * @功能说明 播放本地音频的方式
     */
    public static void initMediaPlayer_Local(MediaPlayer mediaPlayer, String urlOfVideo){
        CMd.Syo("判断了文件=音频播放准备开始=本地音频准备="+urlOfVideo);
        try {
            // reset first so a player in any prior state can take a new source; prepare is
            // synchronous, so the player is ready to start as soon as this returns without an
            // exception.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(urlOfVideo);
            mediaPlayer.prepare();
        } catch (IOException e) {
            CMd.Syo("判断了文件=音频播放准备开始=报错="+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * @功能说明 检测是否需要缓存（单独）
     */
    public static boolean check_Locat_Video(Context context,String video_url){

        //判断这个视频是否已经缓存过
        if (CacheVideoManager.is_cacheVideo_Url(video_url)){
            //如果有的话-那么就直接返回true
            CMd.Syo("缓存内容=当前存在");
            return true;
        }else{
            //没有缓存-加入下载
            CMd.Syo("缓存内容=当前不存在");
            CacheVideoManager.add_Video_Data(context, video_url);
            return false;
        }
    }

    /**
     * @param eventbus_message_20250615 自己传入eventbus的消息
     * @功能说明 检测是否需要缓存（单独）
     */
    public static boolean check_Locat_Video(Context context,String video_url,String eventbus_message_20250615){
        //判断这个视频是否已经缓存过
        if (CacheVideoManager.is_cacheVideo_Url(video_url)){
            //如果有的话-那么就直接返回true
            CMd.Syo("缓存内容=当前存在");
            return true;
        }else{
            //没有缓存-加入下载
            CMd.Syo("缓存内容=当前不存在");
            // Same check as the two-argument overload, but the caller's EventBus message is passed
            // to add_Video_Data.
            CacheVideoManager.add_Video_Data(context,video_url,eventbus_message_20250615);
            return false;
        }
    }

    /**
     * @功能说明 检测是否需要缓存（单独）
     */
    public static boolean check_Locat_Audio(Context context,String audio_url){
        // Delegates with the fixed message "eventbus_download_audio_finish".
        return check_Locat_Audio(context,audio_url,"eventbus_download_audio_finish");
    }

    /**
     * @param eventbus_message_20250615 自己传入eventbus的消息
     * @功能说明 检测是否需要缓存（单独）音频
     */
    public static boolean check_Locat_Audio(Context context,String audio_url,String eventbus_message_20250615){

        //①.地址为空，直接返回true，这样就不会执行下方的下载和播放流程
        if (CMd.isNull(audio_url)){
            return true;
        }
        //判断这个音频是否已经缓存过
        if (CacheVideoManager.is_cacheAudio_Url(audio_url)){
            return true;
        }else{
            CacheVideoManager.add_Audio_Data(context,audio_url,eventbus_message_20250615);
            return false;
        }
    }

    /**
     * @功能说明 在视频播放器和音频播放器之间切换声音
     * @param isOpen
     */
    public static void change_volume(boolean isOpen, Activity activity, Xiaojuchang_VideoPlayer videoPlayer, MediaPlayer mediaPlayer){
        CMd.Syo("设置226音频模式=状态="+isOpen);
        // Exactly one source is audible afterwards: true gives the video player sound and mutes
        // the audio player, false does the reverse.
        if(isOpen){
            //1.视频播放器开启声音
            XiaoJuChangManager.setVideoVolume(true,videoPlayer);
            //2.音频播放器关闭
            setAudioVolume(false,activity,mediaPlayer);
        }else{
            //1.视频播放器关闭声音
            XiaoJuChangManager.setVideoVolume(false,videoPlayer);
            //2.音频播放器开启
            setAudioVolume(true,activity,mediaPlayer);
        }
    }

    /**
     * @功能说明 设置两个播放器的音量大小
     */
    public static void change_volume_luyin(boolean isOpen,Activity activity,MediaPlayer mediaPlayer,MediaPlayer mediaPlayer2){
        // true leaves the first player at half volume and mutes the second; false mutes the first
        // and returns the second to full volume 1.0.
        if(isOpen){
            //1.第一个播放器开启（音量减半）
            setAudioVolume(true,activity,mediaPlayer,0.5f);
            //2.第二个播放器关闭
            setAudioVolume(false,activity,mediaPlayer2,0.5f);
        }else{
            //1.第一个播放器关闭
            setAudioVolume(false,activity,mediaPlayer);
            //2.第二个播放器开启
            setAudioVolume(true,activity,mediaPlayer2);
        }
    }

    /**
     * @功能说明 调整横屏竖屏视频的宽度（GSY用）
     */
    public static void set_VideoPlayer_Scale(StandardGSYVideoPlayer videoPlayer,String urlOfVideo){

        //1.获得视频的了原始的高和宽
        String video_H_ = videoUrl_to_video_H(urlOfVideo);
        String video_W_ = videoUrl_to_video_W(urlOfVideo);

        CMd.Syo("判断视频的参数=计算出的值=视频算出来的高宽="+video_H_+"    "+video_W_);
        if (CMd.isNull(video_H_) || CMd.isNull(video_W_)){
            //未获得宽和高
            return;
        }
        // Both strings come from metadata or from the numeric defaults, so parseInt gets digits
        // here.
        int video_H = Integer.parseInt(video_H_.trim());
        int video_W = Integer.parseInt(video_W_.trim());
        // A zero or negative dimension leaves the layout untouched, which also avoids dividing by
        // zero below.
        if (video_H > 0 && video_W > 0){

        }else{
            return;
        }

        //2.判断横屏竖屏
        if (video_W > video_H){//是横屏的
            //1.按视频的宽高比算出宽度
            int data =(int) (CommonManager.get_game_bili_w_shuping(180.0) * video_W * 1.0f / video_H);
            CMd.Syo("判断视频的参数=计算出的值=横屏=宽="+data);

            //2.通过constraintlayout获得对应的布局---设定宽度
            ConstraintLayout.LayoutParams videoLayout = (ConstraintLayout.LayoutParams) videoPlayer.getLayoutParams();
            videoLayout.height=CommonManager.get_game_bili_h_shuping(180.0);
            videoLayout.width=data;
            videoPlayer.setLayoutParams(videoLayout);
        }else {//视频选择高度值，设定宽度（竖屏）
            CMd.Syo("判断视频的参数=计算出的值=竖屏=计算前的参数值="+video_W+"    "+video_H);

            // Square and portrait clips use the 450 base; for a 1080x1920 clip, if
            // get_game_bili_w_shuping(450.0) returned 800, the width is (int)(800 * 1080 / 1920) =
            // 450.
            int data =(int) (CommonManager.get_game_bili_w_shuping(450.0) * video_W * 1.0f / video_H);
            CMd.Syo("判断视频的参数=计算出的值=竖屏=宽="+data);

            //2.通过constraintlayout获得对应的布局---设定宽度
            ConstraintLayout.LayoutParams videoLayout = (ConstraintLayout.LayoutParams) videoPlayer.getLayoutParams();
            videoLayout.height=CommonManager.get_game_bili_h_shuping(450.0);
            videoLayout.width =data;
            videoPlayer.setLayoutParams(videoLayout);
        }
    }

    /**
     * @功能说明 按宽度调整两个视频的高度（GSY用）
     */
    public static void set_VideoPlayer_Scale_2(StandardGSYVideoPlayer view1,String urlOfVideo,StandardGSYVideoPlayer view2,String urlOfVideo02){

        //0.获得视频的了原始的高和宽
        String video_H_ = videoUrl_to_video_H(urlOfVideo);
        String video_W_ = videoUrl_to_video_W(urlOfVideo);
        // Skipping view1 when its size is unknown does not stop view2 from being sized below.
        if (!CMd.isNull(video_H_) && !CMd.isNull(video_W_)){
            int video_H = Integer.parseInt(video_H_.trim());
            int video_W = Integer.parseInt(video_W_.trim());
            if (video_H > 0 && video_W > 0){
                //1.按视频的宽高比算出高度
                int data =(int) (CommonManager.get_game_bili_h(250.0) * video_H * 1.0f / video_W);
                CMd.Syo("判断视频的参数=计算出的值=横屏=宽="+data);

                //2.通过constraintlayout获得对应的布局---设定高度
                ConstraintLayout.LayoutParams videoLayout = (ConstraintLayout.LayoutParams) view1.getLayoutParams();
                videoLayout.height=data;
                videoLayout.width=CommonManager.get_game_bili_w(250.0);
                view1.setLayoutParams(videoLayout);
            }
        }

        //0.获得视频的了原始的高和宽
        String video_H_02 = videoUrl_to_video_H(urlOfVideo02);
        String video_W_02 = videoUrl_to_video_W(urlOfVideo02);
        if (CMd.isNull(video_H_) || CMd.isNull(video_W_02)){
            //未获得宽和高
            return;
        }
        int video_H_02_int = Integer.parseInt(video_H_02.trim());
        int video_W_02_int = Integer.parseInt(video_W_02.trim());
        if (video_H_02_int > 0 && video_W_02_int > 0){

        }else{
            return;
        }
        //1.按视频的宽高比算出高度
        int data =(int) (CommonManager.get_game_bili_h(250.0) * video_H_02_int * 1.0f / video_W_02_int);
        CMd.Syo("判断视频的参数=计算出的值=横屏=宽="+data);

        //2.通过constraintlayout获得对应的布局---设定高度
        ConstraintLayout.LayoutParams videoLayout = (ConstraintLayout.LayoutParams) view2.getLayoutParams();
        videoLayout.height=data;
        videoLayout.width =CommonManager.get_game_bili_w(250.0);
        view2.setLayoutParams(videoLayout);
    }

    /**
     * @功能说明 通过地址获得video的宽度
     */
    public static String videoUrl_to_video_W(String urlOfVideo){

        // If setDataSource fails, the exception is only logged and extraction still runs on the
        // same retriever.
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(urlOfVideo);
        } catch (RuntimeException e) {
            CMd.Syo("判断视频的参数=报错了="+e.getMessage());
        }
        String rotation_s = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String width_s = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height_s = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        // Released before any early return so the retriever is freed on every path.
        releaseRetriever(retr);

        CMd.Syo("判断视频的参数=视频方向="+rotation_s);
        // Missing metadata falls back to a portrait frame (480 wide) for video-type selections and
        // a landscape one (640 wide) otherwise; videoUrl_to_video_H returns the matching 640 or
        // 480.
        if (CMd.isNull(rotation_s) || CMd.isNull(width_s) || CMd.isNull(height_s)){
            //说明视频取不出来，提前给一下
            if (is_videoType_video()){//视频类型的
                return moren_value_2;
            }else{
                return moren_value_1;
            }
        }else{
            // A clip rotated by 90 or 270 degrees is stored sideways, so its displayed width is
            // the stored height; a 1920x1080 recording with rotation 90 reports width 1080.
            if (!CMd.isNull(rotation_s) && (rotation_s.equals("270") || rotation_s.equals("90"))) {
                return height_s;
            } else {
                return width_s;
            }
        }
    }

    /**
     * @功能说明 通过地址获得video的高度
     */
    public static String videoUrl_to_video_H(String urlOfVideo){

        // Mirrors videoUrl_to_video_W step for step with the axes exchanged, so the two together
        // give displayed width and height for the same clip.
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(urlOfVideo);
        } catch (RuntimeException e) {
            e.printStackTrace();
            CMd.Syo("判断视频的参数=报错了="+e.getMessage());
        }
        String rotation_s = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String width_s = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height_s = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        releaseRetriever(retr);

        CMd.Syo("判断视频的参数=高地址="+urlOfVideo);
        CMd.Syo("判断视频的参数=高="+height_s);
        CMd.Syo("判断视频的参数=当前视频的类型="+selectType);

        CMd.Syo("判断视频的参数=视频方向="+rotation_s);
        if (CMd.isNull(rotation_s) || CMd.isNull(width_s) || CMd.isNull(height_s)){
            //说明视频取不出来，提前给一下
            if (is_videoType_video()){//视频类型的
                return moren_value_1;
            }else{
                return moren_value_2;
            }
        }else{
            if (!CMd.isNull(rotation_s) && (rotation_s.equals("270") || rotation_s.equals("90"))) {
                // For rotation 90 or 270 the displayed height is the stored width; a 1920x1080
                // clip with rotation 90 reports height 1920.
                return width_s;
            } else {
                return height_s;
            }
        }
    }

    /**
     * Swallows any exception from release so the dimension getters still return a value.
     */
    private static void releaseRetriever(MediaMetadataRetriever retr) {
        try {
            retr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁mediaPlayer
     */
    public static void onDestroy_MediaPlayer(MediaPlayer mediaPlayer) {
        if (null != mediaPlayer) {
            try {
                // stop throws IllegalStateException on a player that was never prepared; the catch
                // still releases it, so the player is freed either way and must not be used
                // afterwards.
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception e) {
                mediaPlayer.release();
            }
        }
    }

    /**
     * Raises the device media stream by one step and shows the system volume panel; this changes
     * STREAM_MUSIC, not a single player's level.
     */
    public static void raiseMusicVolume(Context mContext){
        CMd.Syo("声音问题=按键=增加媒体音量");

        AudioManager audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        if(audioManager!=null){
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * Lowers STREAM_MUSIC by one step and shows the system volume panel.
     */
    public static void lowerMusicVolume(Context mContext){
        CMd.Syo("声音问题=按键=降低媒体音量");
        AudioManager audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        if(audioManager!=null){
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * @功能说明 获得raw资源下面一个音频的时长
     */
    public static long getRawFileVoiceTime(Context context,String urlofVideo) {
        MediaPlayer duringplayer = new MediaPlayer();
        long duration = 0;//时长
        try {
            // The string is parsed as a Uri and opened through the context's resolver, so it can
            // name a raw resource or content URI rather than only a file path.
            duringplayer.setDataSource(context, Uri.parse(urlofVideo));
            duringplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            duringplayer.prepare();
            // Any exception leaves duration at 0, and the failure is not logged.
            duration = duringplayer.getDuration();//毫秒时间
        } catch (Exception e) {
        }
        // The probe player is stopped, reset and released after the measurement so it does not
        // hold native resources.
        duringplayer.stop();
        duringplayer.reset();
        duringplayer.release();
        return duration;
    }

    /**
     * @功能说明 判断是否需要视频的比例
     */
    public static boolean is_videoType_video() {
        // True when selectType equals one of the three listed codes; these selections get the
        // portrait fallback in the dimension getters.
        return selectType == 504 || selectType == 514 || selectType == 517;
    }

    /**
     * @功能说明 播放本地音频的方式
     */
    public static void initMediaPlayer_Local_Async(MediaPlayer mediaPlayer, String urlOfVideo) {
        CMd.Syo("判断了文件=音频播放准备开始=本地音频准备=" + urlOfVideo);
        try {
            // There is no reset here, so the player must already be in the Idle state; prepare
            // runs in the background, and both listeners only log without starting playback.
            mediaPlayer.setDataSource(urlOfVideo);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    CMd.Syo("看看音频文件是不是播放完毕了");
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    CMd.Syo("设置声音和暂停==看看视频文件2222222222是不是播放完毕了");
                    CMd.Syo("设置声音和暂停==看看视频文件3333333333333是不是播放完毕了");
                }
            });
        } catch (IOException e) {
            CMd.Syo("判断了文件=视频播放准备开始=报错=" + e.getMessage());
            e.printStackTrace();
        }
    }

    /*======= 自动播放网络视频的方式      =======*/
    /**
     * @功能说明 播放视频链接地址
     */
    public static void play_mediaPlayer_network(MediaPlayer mediaPlayer, String urlOfVideo,String eventbus_play, String eventbus_color){
        CMd.Syo("mediaPlayer=播放视频类型=网络链接");
        try {
            // reset lets the same player be reused for a new URL; prepareAsync returns at once, so
            // start happens only in onPrepared.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(urlOfVideo);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放完毕的消息
                    if (!CMd.isNull(eventbus_color)){
                        EventBus.getDefault().post(new EventMessage().setMessage(eventbus_color));
                    }
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //eventbus_play-播放
                    if (!CMd.isNull(eventbus_play)){
                        // The play message is posted before start, so subscribers hear it just as
                        // playback begins.
                        EventBus.getDefault().post(new EventMessage().setMessage(eventbus_play));
                    }
                    mp.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload that sends only the completion message.
     */
    public static void play_mediaPlayer_network(MediaPlayer mediaPlayer, String urlOfVideo,String eventbus_color){
        play_mediaPlayer_network(mediaPlayer,urlOfVideo,"",eventbus_color);
    }

    /**
     * Overload that plays without posting any EventBus messages.
     */
    public static void play_mediaPlayer_network(MediaPlayer mediaPlayer, String urlOfVideo){
        play_mediaPlayer_network(mediaPlayer,urlOfVideo,"","");
    }
    /*======= 自动播放本地视频的方式      =======*/
    /**
     * @功能说明 播放本地地址
     */
    public static void play_mediaPlayer_sdcard(MediaPlayer mediaPlayer, String urlOfVideo,String eventbus_play, String eventbus_color){
        CMd.Syo("mediaPlayer=播放视频类型=网络链接");
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(urlOfVideo);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放完毕的消息
                    if (!CMd.isNull(eventbus_color)){
                        EventBus.getDefault().post(new EventMessage().setMessage(eventbus_color));
                    }
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //eventbus_play-播放
                    if (!CMd.isNull(eventbus_play)){
                        EventBus.getDefault().post(new EventMessage().setMessage(eventbus_play));
                    }
                    mp.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void play_mediaPlayer_sdcard(MediaPlayer mediaPlayer, String urlOfVideo,String eventbus_color){
        play_mediaPlayer_sdcard(mediaPlayer,urlOfVideo,"",eventbus_color);
    }

    public static void play_mediaPlayer_sdcard(MediaPlayer mediaPlayer, String urlOfVideo){
        play_mediaPlayer_sdcard(mediaPlayer,urlOfVideo,"","");
    }

    /*======= 自动播放assets的方式      =======*/
    /**
     * @功能说明 播放assets下面的文件
     */
    public static void play_mediaPlayer_asset(MediaPlayer mediaPlayer, Context context,String fileName,String eventbus_play, String eventbus_color){
        CMd.Syo("mediaPlayer=播放视频类型=网络链接");
        // Assets sit inside the APK, so the player needs the descriptor plus start offset and
        // length; the player keeps its own reference after setDataSource returns, so
        // try-with-resources closes the descriptor when the block ends.
        try (AssetFileDescriptor fileDescriptor = context.getAssets().openFd(fileName)) {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放完毕的消息
                    if (!CMd.isNull(eventbus_color)){
                        EventBus.getDefault().post(new EventMessage().setMessage(eventbus_color));
                    }
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //eventbus_play-播放
                    if (!CMd.isNull(eventbus_play)){
                        EventBus.getDefault().post(new EventMessage().setMessage(eventbus_play));
                    }
                    mp.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload that sends only the completion message.
     */
    public static void play_mediaPlayer_asset(MediaPlayer mediaPlayer, Context context,String fileName,String eventbus_color){
        play_mediaPlayer_asset(mediaPlayer,context,fileName,"",eventbus_color);
    }

    /**
     * Overload that plays the asset without posting any EventBus messages.
     */
    public static void play_mediaPlayer_asset(MediaPlayer mediaPlayer, Context context,String fileName){
        play_mediaPlayer_asset(mediaPlayer,context,fileName,"","");
    }

    //判断mp3是否完整（损坏的可用这个方法判断）
    public static boolean isPlayable(Context context, String path, MediaPlayer mMediaPlayer) {
        try {
            Uri uri = Uri.fromFile(new File(path));
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(context, uri);
            mMediaPlayer.prepare();
            // The file is opened and prepared, then reset puts the player back to Idle for reuse; a
            // player that is not Idle on entry makes this return false.
            mMediaPlayer.reset();
            return true;//is playable
        } catch (Exception e) {
            return false;//Not playable
        }
    }
}
