package com.lannenor.yinxiaotun2.video.player;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ExoPlayer;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * K歌/小剧场的伴奏视频播放器：只有画面，进度和开始暂停由页面控制。
 * 原唱/伴唱切换时 openVolume/closeVolume 开关视频的声音；播放完发 eventbus_shangke_xiaojuchang_video_finish。
 */
public class Xiaojuchang_VideoPlayer extends StandardGSYVideoPlayer {

    public Xiaojuchang_VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public Xiaojuchang_VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player_xiaojuchang;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_shangke_xiaojuchang_video_finish"));
    }

    /**
     * 打开当前视频的声音（只影响正在播放的这一个）
     */
    public void openVolume() {
        setVolume(1f);
    }

    public void closeVolume() {
        setVolume(0f);
    }

    /**
     * 页面会在线程池里切换原唱/伴唱，ExoPlayer 只能在它自己的线程上调用，所以转到那个线程去设
     */
    private void setVolume(float volume) {
        ExoPlayer player = getGSYVideoManager().getPlayer();
        if (player != null) {
            new Handler(player.getApplicationLooper()).post(() -> player.setVolume(volume));
        }
    }
}
