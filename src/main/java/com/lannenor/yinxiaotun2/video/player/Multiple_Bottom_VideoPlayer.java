/*
 * Lower player of the stacked pair, reusing SPZP_2_VideoPlayer's info overlay. It posts a click
 * event whenever the user starts or pauses it, so the page can keep the upper player in step. The
 * message sent on completion depends on the shared type_videoplayerFinish value at the moment
 * playback ends.
 */
package com.lannenor.yinxiaotun2.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lannenor.yinxiaotun2.manager.GSYVideoPlayerManager;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 小剧场上下双视频的下面一个（自己的作品），带作品信息层。
 * 用户点它开始/暂停时发 eventbus_video_xiaojuchang_bottom_click，让上面的跟着动；
 * 播完：GSYVideoPlayerManager.type_videoplayerFinish 为 1 时发 eventbus_video_xiaojuchang_bottom_finish（一起重播），
 * 否则和单个作品一样发 eventbus_spzp_video_play_end（翻到下一个）。
 */
public class Multiple_Bottom_VideoPlayer extends SPZP_2_VideoPlayer {

    public Multiple_Bottom_VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public Multiple_Bottom_VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        // The start button counts in any state; the thumbnail counts only in the normal or
        // auto-complete state, where tapping it starts playback. The event is posted before the
        // base handling changes state.
        if (v == mStartButton || (v == mThumbImageViewLayout
                && (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE))) {
            postClick();
        }
        super.onClick(v);
    }

    @Override
    protected void onClickUiToggle() {
        // A tap on the picture toggles play and pause only in these two states (see the parent),
        // so the event is posted only then.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            postClick();
        }
        super.onClickUiToggle();
    }

    private void postClick() {
        EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_video_xiaojuchang_bottom_click"));
    }

    @Override
    protected String playEndMessage() {
        // Read at completion time, so changing type_videoplayerFinish affects the next ending.
        return GSYVideoPlayerManager.type_videoplayerFinish == 1 ? "eventbus_video_xiaojuchang_bottom_finish" : super.playEndMessage();
    }
}
