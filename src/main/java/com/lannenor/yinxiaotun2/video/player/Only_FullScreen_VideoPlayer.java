/*
 * Full-page intro video player using the kecheng layout, with its fullscreen button hidden.
 */
package com.lannenor.yinxiaotun2.video.player;

import android.content.Context;
import android.util.AttributeSet;

import com.lannenor.yinxiaotun2.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 整页播放的介绍视频（横屏/竖屏页）：本身就是全屏，不显示全屏按钮。
 */
public class Only_FullScreen_VideoPlayer extends StandardGSYVideoPlayer {

    public Only_FullScreen_VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public Only_FullScreen_VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player_kecheng;
    }

    @Override
    protected void init(Context context) {
        // The button is created by super.init, so it can only be hidden after that call.
        super.init(context);
        setViewShowState(mFullscreenButton, GONE);
    }
}
