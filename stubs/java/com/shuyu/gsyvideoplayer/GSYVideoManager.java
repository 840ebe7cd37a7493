// Stand-in for GSYVideoPlayer's GSYVideoManager: the shared player manager, plus the statics that
// activities call from onPause/onResume/onDestroy/onBackPressed.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

public class GSYVideoManager extends GSYVideoBaseManager {

    private static GSYVideoManager sInstance;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Pauses the view that owns the shared player. */
    public static void onPause() {
        GSYVideoControlView l = instance().listener();
        if (l != null) l.onVideoPause();
    }

    /** Resumes it; seek returns to the position saved at pause. */
    public static void onResume(boolean seek) {
        GSYVideoControlView l = instance().listener();
        if (l != null) l.onVideoResume(seek);
    }

    /** Stops and frees the shared player; its view goes back to the normal (not playing) state. */
    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        GSYVideoControlView l = m.listener();
        if (l != null) l.onCompletion();
        m.releaseMediaPlayer();
        m.setListener(null);
        m.setPlayTag("");
        m.setPlayPosition(-22);
    }

    /** Leaves window full screen if a full-screen player is showing in this activity. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = GSYVideoControlView.scanForActivity(context);
        View full = activity == null ? null : activity.findViewById(StandardGSYVideoPlayer.FULLSCREEN_ID);
        if (!(full instanceof StandardGSYVideoPlayer)) return false;
        ((StandardGSYVideoPlayer) full).onBackFullscreen();
        return true;
    }
}
