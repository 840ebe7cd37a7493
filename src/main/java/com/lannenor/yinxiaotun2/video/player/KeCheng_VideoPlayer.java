/*
 * Lesson video player using the kecheng layout that posts a finish event when playback reaches its
 * end.
 */
package com.lannenor.yinxiaotun2.video.player;

import android.content.Context;
import android.util.AttributeSet;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程视频播放器（201 视频课、家长任务视频、全屏回看、错题重做）。播放完发 eventbus_shangke_201_video_finish。
 */
public class KeCheng_VideoPlayer extends StandardGSYVideoPlayer {

    public KeCheng_VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public KeCheng_VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player_kecheng;
    }

    @Override
    public void onAutoCompletion() {
        // The event follows the base completion handling, so subscribers see a player that has
        // already finished.
        super.onAutoCompletion();
        EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_shangke_201_video_finish"));
    }
}
