/*
 * Provides a second, separate GSYVideoBaseManager singleton, so one player can use it while
 * another uses the default manager and both play at once. Players created through it start muted.
 */
package com.lannenor.yinxiaotun2.video.manager;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

/**
 * 第二个独立的播放器管理：小剧场上下两个视频同时播放时，上面的 Multiple_VideoPlayer 用它，
 * 下面的用 GSYVideoManager。上面默认静音（Multiple_VideoPlayer.openVolume 可打开）。
 */
public class CustomManager extends GSYVideoBaseManager {

    private static CustomManager sInstance;

    /**
     * 上面的原视频默认静音，声音听下面的作品
     */
    private CustomManager() {
        mNeedMute = true;
    }

    public static synchronized CustomManager instance() {
        if (sInstance == null) {
            sInstance = new CustomManager();
        }
        return sInstance;
    }

    /**
     * 停止并释放这个播放器，播放它的控件回到未播放状态
     */
    public static void clearAllVideo() {
        // The bound view gets onCompletion before the player is released, so it returns to its
        // idle look; the listener, tag and position are then reset so no old view stays attached.
        CustomManager m = instance();
        GSYVideoControlView listener = m.listener();
        if (listener != null) {
            listener.onCompletion();
        }
        m.releaseMediaPlayer();
        m.setListener(null);
        m.setPlayTag("");
        m.setPlayPosition(-22);
    }
}
