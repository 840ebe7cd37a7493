/*
 * Upper player of the stacked pair, using the kecheng layout. It plays through CustomManager
 * instead of the default manager, so it does not stop the lower player, and it posts a click event
 * on start or pause. Volume is changed directly on the manager's ExoPlayer.
 */
package com.lannenor.yinxiaotun2.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayer;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.video.manager.CustomManager;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * 小剧场上下双视频的上面一个（原剧目视频）。用 CustomManager 这个独立播放器，才能和下面的同时播；默认静音。
 * 用户点它开始/暂停时发 eventbus_video_xiaojuchang_top_click，让下面的跟着动。
 */
public class Multiple_VideoPlayer extends StandardGSYVideoPlayer {

    public Multiple_VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public Multiple_VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player_kecheng;
    }

    @Override
    public GSYVideoBaseManager getGSYVideoManager() {
        // Every base-class playback call on this view goes to the CustomManager singleton, so all
        // instances of this class share one player.
        return CustomManager.instance();
    }

    @Override
    public void onClick(View v) {
        // The thumbnail counts only in the normal or auto-complete state, where tapping it starts
        // playback; the start button counts in any state.
        if (v == mStartButton || (v == mThumbImageViewLayout
                && (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE))) {
            EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_video_xiaojuchang_top_click"));
        }
        super.onClick(v);
    }

    public void loadCoverImage(String url, int defaultRes) {
        // A new ImageView is built on each call and replaces the earlier thumbnail.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        CMd_Res.loadImageView(imageView, url, defaultRes);
        setThumbImageView(imageView);
    }

    public void openVolume() {
        // With no player yet, or after release, this does nothing; a player created later starts
        // muted again because CustomManager mutes by default.
        ExoPlayer player = getGSYVideoManager().getPlayer();
        if (player != null) {
            player.setVolume(1f);
        }
    }

    public void closeVolume() {
        ExoPlayer player = getGSYVideoManager().getPlayer();
        if (player != null) {
            player.setVolume(0f);
        }
    }
}
