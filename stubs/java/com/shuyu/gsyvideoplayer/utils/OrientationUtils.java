// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity between portrait and
// landscape for a player (resolveByClick), and while the player is full screen follows the
// device's tilt until releaseListener.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private final StandardGSYVideoPlayer mVideoPlayer;
    private final OrientationEventListener mOrientationEventListener;
    private boolean mLand;
    private boolean mEnable = true;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (!mEnable || degrees == ORIENTATION_UNKNOWN || !mVideoPlayer.isIfCurrentIsFullscreen()) return;
                boolean tiltedLand = (degrees >= 60 && degrees <= 120) || (degrees >= 240 && degrees <= 300);
                boolean upright = degrees <= 30 || degrees >= 330;
                if ((tiltedLand && !mLand) || (upright && mLand)) resolveByClick();
            }
        };
        mOrientationEventListener.enable();
    }

    /** 点击切换横竖屏 */
    public void resolveByClick() {
        mLand = !mLand;
        mActivity.setRequestedOrientation(mLand ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait if this turned the screen. */
    public void backToProtVideo() {
        if (mLand) resolveByClick();
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
