// Stand-in for GSYVideoPlayer's GSYVideoBaseManager: one ExoPlayer (2.19.1) and the player view
// that currently owns it. Views reach it through getGSYVideoManager(); GSYVideoManager is the
// shared instance, and a subclass can keep a second, independent player.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.ExoSourceManager;

public class GSYVideoBaseManager implements Player.Listener {

    /**
     * ExoPlayer is built and driven directly on the calling thread. The library passes prepare and
     * release to its own handler thread and uses an IJK-based player unless another player manager
     * is chosen.
     */
    protected ExoPlayer mPlayer;
    /**
     * This view is held by a strong reference. The library keeps its media player listener behind
     * a weak reference and types it as a listener interface, not as a view class.
     */
    protected GSYVideoControlView mListener;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mNeedMute = false;
    protected int mVideoWidth, mVideoHeight;
    private Surface mSurface;
    private boolean mPrepared, mBuffering;

    /** Drops the old player and prepares a new one for url; the owner hears onPrepared when it is ready. */
    public void prepare(Context context, String url, Map<String, String> headers, boolean cache, File cachePath) {
        releaseMediaPlayer();
        // release() returns at once and the playback thread finishes on its own: a player whose thread
        // has stopped (an earlier Application's, under Robolectric) can't hold the caller up.
        mPlayer = new ExoPlayer.Builder(context.getApplicationContext()).setReleaseTimeoutMs(0).build();
        mPlayer.addListener(this);
        mPlayer.setVolume(mNeedMute ? 0f : 1f);
        if (mSurface != null) {
            mPlayer.setVideoSurface(mSurface);
        }
        mPlayer.setMediaSource(ExoSourceManager.getMediaSource(context, url, headers, cache, cachePath));
        mPlayer.prepare();
    }

    public ExoPlayer getPlayer() {
        return mPlayer;
    }

    public void start() {
        if (mPlayer != null) mPlayer.play();
    }

    public void pause() {
        if (mPlayer != null) mPlayer.pause();
    }

    public void seekTo(long position) {
        if (mPlayer != null) mPlayer.seekTo(position);
    }

    public long getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    public long getDuration() {
        long d = mPlayer == null ? C.TIME_UNSET : mPlayer.getDuration();
        return d == C.TIME_UNSET ? 0 : d;
    }

    public int getBufferedPercentage() {
        return mPlayer == null ? 0 : mPlayer.getBufferedPercentage();
    }

    public int getCurrentVideoWidth() {
        return mVideoWidth;
    }

    public int getCurrentVideoHeight() {
        return mVideoHeight;
    }

    public void setDisplay(Surface surface) {
        mSurface = surface;
        if (mPlayer != null) mPlayer.setVideoSurface(surface);
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        if (mPlayer != null) mPlayer.setVolume(needMute ? 0f : 1f);
    }

    public void releaseMediaPlayer() {
        if (mPlayer != null) {
            mPlayer.removeListener(this);
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
        mBuffering = false;
        mVideoWidth = mVideoHeight = 0;
    }

    public GSYVideoControlView listener() {
        return mListener;
    }

    public void setListener(GSYVideoControlView listener) {
        mListener = listener;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    // ---- ExoPlayer events, handed to the owning view on the main thread ----

    @Override
    public void onPlaybackStateChanged(int state) {
        GSYVideoControlView l = mListener;
        if (l == null) return;
        if (state == Player.STATE_READY) {
            if (!mPrepared) {
                mPrepared = true;
                l.onPrepared();
            } else if (mBuffering) {
                mBuffering = false;
                l.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            }
        } else if (state == Player.STATE_BUFFERING && mPrepared) {
            mBuffering = true;
            l.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        } else if (state == Player.STATE_ENDED) {
            l.onAutoCompletion();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Only ExoPlayer's errorCode is passed on, with extra always 0. The library forwards the
        // what and extra values of whichever player it is using.
        if (mListener != null) mListener.onError(error.errorCode, 0);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        mVideoWidth = videoSize.width;
        mVideoHeight = videoSize.height;
        if (mListener != null) mListener.onVideoSizeChanged();
    }
}
