/*
 * Player for the appreciation lesson page, using the xiaojuchang layout and posting a finish event
 * when playback ends by itself.
 */
package com.lannenor.yinxiaotun2.video.player;

import android.content.Context;
import android.util.AttributeSet;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * 223 欣赏课的播放器：只有画面，进度条和暂停按钮在页面上（ISetVideo、*_base、palyBtn_click）。
 * 播放完发 eventbus_shangke_223_video_finish。
 */
public class KeCheng_223_VideoPlayer extends StandardGSYVideoPlayer {

    public KeCheng_223_VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public KeCheng_223_VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player_xiaojuchang;
    }

    @Override
    public void onAutoCompletion() {
        // The base method runs first, so the player is already in its completed state when the
        // event is posted.
        super.onAutoCompletion();
        EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_shangke_223_video_finish"));
    }
}
