package com.lannenor.yinxiaotun2.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lannenor.yinxiaotun2.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 歌曲/剧目详情页顶部的视频。setShowBack(false) 后小窗口里不再显示顶栏（返回、标题），全屏时照常显示。
 */
public class SPZP_VideoPlayer extends StandardGSYVideoPlayer {

    /**
     * 不赋初值：父类构造时就会调用 setViewShowState
     */
    private boolean mHideTop;

    public SPZP_VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SPZP_VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player_kecheng;
    }

    public void setShowBack(boolean showBack) {
        mHideTop = !showBack;
        if (mHideTop) {
            setViewShowState(mTopContainer, GONE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        if (view != null && view == mTopContainer && mHideTop && !mIfCurrentIsFullscreen) {
            visibility = GONE;
        }
        super.setViewShowState(view, visibility);
    }
}
