package com.lannenor.yinxiaotun2.video.player;

import android.content.Context;
import android.util.AttributeSet;

import com.lannenor.yinxiaotun2.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 作品上传/分享页预览录好的作品（KGeManager.setKGeVideo 设置地址、返回和全屏按钮）。
 */
public class Upload_VideoPlayer extends StandardGSYVideoPlayer {

    public Upload_VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public Upload_VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player_kecheng;
    }
}
