// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: the control view plus window full screen.
// Full screen puts a second instance of the same class (built with its (Context, Boolean) or
// (Context) constructor) over the activity's content, hands it the playing video, hides the action
// and status bars, and turns to landscape through OrientationUtils when setNeedOrientationUtils is
// on. Back, its fullscreen button or GSYVideoManager.backFromWindowFull return to the small view.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

public abstract class StandardGSYVideoPlayer extends GSYVideoControlView {

    /** The id the full-screen copy carries while it is shown. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    protected boolean mNeedOrientationUtils = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected ImageView mLockScreen;
    protected StandardGSYVideoPlayer mFullPlayer;
    protected StandardGSYVideoPlayer mOriginPlayer;
    protected OrientationUtils mOrientationUtils;
    private boolean mHideActionBar, mHideStatusBar;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mLockScreen = findById("lock_screen");
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(this);
            mLockScreen.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setSelected(mLockCurScreen);
            if (mLockCurScreen) hideAllWidget();
            else onClickUiToggle();
        } else if (mLockCurScreen) {
            setViewShowState(mLockScreen, VISIBLE);
        } else if (v == mFullscreenButton || (v == mBackButton && mIfCurrentIsFullscreen)) {
            if (mIfCurrentIsFullscreen) onBackFullscreen();
            else startWindowFullscreen(getContext(), true, true);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    /** Shows the playing video full window; returns the full-screen copy (null without an activity). */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        if (activity == null || mIfCurrentIsFullscreen) return null;
        if (mFullPlayer != null) return mFullPlayer;
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (Exception noFlag) {
            try {
                full = getClass().getConstructor(Context.class).newInstance(activity);
            } catch (Exception e) {
                // A class with neither constructor throws here, while GSYVideoPlayer catches the
                // failure, logs it and returns null from startWindowFullscreen.
                throw new IllegalStateException(getClass().getName() + " needs a (Context) constructor for full screen", e);
            }
        }
        full.setId(FULLSCREEN_ID);
        full.mIfCurrentIsFullscreen = true;
        full.mOriginPlayer = this;
        mFullPlayer = full;
        cloneParams(this, full);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mHideActionBar = actionBar;
        mHideStatusBar = statusBar;
        showBars(activity, false);
        // In this stub the full-screen copy only fades in over 300 ms. GSYVideoPlayer instead
        // animates it with a transition from the small view's place and size to the full window.
        if (mShowFullAnimation) {
            full.setAlpha(0f);
            full.animate().alpha(1f).setDuration(300).start();
        }
        if (mNeedOrientationUtils) {
            full.mOrientationUtils = new OrientationUtils(activity, full);
            full.mOrientationUtils.setEnable(mRotateViewAuto && !mLockLand);
            full.mOrientationUtils.resolveByClick();
        }
        GSYVideoBaseManager m = getGSYVideoManager();
        if (m.listener() == this) {
            m.setListener(full);
            full.addTextureView();
        }
        full.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        return full;
    }

    /** Copies the video and options to the full-screen copy; subclasses add their own fields. */
    protected void cloneParams(StandardGSYVideoPlayer from, StandardGSYVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mMapHeadData.putAll(from.mMapHeadData);
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mHadPlay = from.mHadPlay;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.iSetVideo = from.iSetVideo;
        to.mNeedOrientationUtils = from.mNeedOrientationUtils;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mNeedLockFull = from.mNeedLockFull;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(from.mTitle);
    }

    /** On the full-screen copy: go back to the small view, which takes the video back. */
    public void onBackFullscreen() {
        if (mOriginPlayer != null) mOriginPlayer.clearFullscreenLayout();
    }

    protected void clearFullscreenLayout() {
        StandardGSYVideoPlayer full = mFullPlayer;
        if (full == null) return;
        mFullPlayer = null;
        full.mOriginPlayer = null;
        if (full.getParent() instanceof ViewGroup) ((ViewGroup) full.getParent()).removeView(full);
        if (full.mOrientationUtils != null) {
            full.mOrientationUtils.backToProtVideo();
            full.mOrientationUtils.releaseListener();
        }
        Activity activity = scanForActivity(getContext());
        if (activity != null) showBars(activity, true);
        GSYVideoBaseManager m = getGSYVideoManager();
        if (m.listener() == full) {
            m.setListener(this);
            addTextureView();
        }
        mHadPlay = full.mHadPlay;
        setStateAndUi(full.mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
    }

    private void showBars(Activity activity, boolean show) {
        if (mHideActionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                if (show) bar.show();
                else bar.hide();
            }
        }
        if (mHideStatusBar) {
            if (show) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** The full-screen copy while shown, else this view. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }
}
