/*
 * Plays the current course item's video in a KeCheng_VideoPlayer. initView has
 * ShangkeDetailsManager set up the player and then runs startKe. startKe runs again each time the
 * fragment is shown, resets the cover flag and calls setVideoPlayer. setVideoPlayer resolves the
 * item's video URL through CacheVideoManager, points the player at the resulting file, probes that
 * file with a MediaPlayer and starts playback only if the probe succeeds. A callback then sets a
 * cover thumbnail once per startKe, the first time the player's right-hand text converts to a
 * positive time. onDestroy releases every GSY video and the orientation listener if one is set.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.FileManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.presenter.ShangKeFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangkeFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.player.KeCheng_VideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import java.io.File;

public class Shangke_201_Video_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {
    @BindView(R.id.video_player_201)
    KeCheng_VideoPlayer videoPlayer201;

    /**
     * True once a cover thumbnail has been built for the current showing. Only startKe sets it
     * back to false.
     */
    private boolean isFenmian = false;
    OrientationUtils orientationUtils;

    @Override
    protected void initPresenter() {
        presenter = new ShangKeFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    @Override
    protected int getLayoutResId() {
        // The binding requires video_player_201 in this layout.
        return R.layout.fragment_shangke_201_video;
    }

    /**
     * 新建Fragment的方法
     */
    public static Shangke_201_Video_Fragment newInstance() {
        // The bundle is empty because the video comes from ShangkeDetailsManager.rowsitem.
        Bundle args = new Bundle();
        Shangke_201_Video_Fragment fragment = new Shangke_201_Video_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

        //初始化视频播放器界面
        ShangkeDetailsManager.initVideoPlayer(getActivity(), videoPlayer201, orientationUtils);

        //开始上课
        startKe();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // 不在最前端
        } else {
            // 在最前端
            //开始上课
            startKe();
        }
    }

    /**
     * 开始上课
     */
    public void startKe() {

        // Reset before setVideoPlayer so the callback may build a cover again for the item that is
        // current now.
        isFenmian = false;

        setVideoPlayer();
    }


    public void setVideoPlayer() {

        //设置播放器播放的地址
        File file = CommonManager.get_File_1(getActivity());
        // getFileName takes no argument, so it is read only after is_cacheVideo_Url has been given
        // this item's URL; the next setUp and the probe both depend on that order.
        CacheVideoManager.is_cacheVideo_Url(ShangkeDetailsManager.rowsitem.getContents().getVideoUrl());
        CMd.Syo("201类型播放的视频=" + ShangkeDetailsManager.rowsitem.getContents().getVideoUrl());
        // GSY's setUp takes the play path, a cache-while-playing flag set to true, the cache
        // directory from get_File_1 and an empty title.
        videoPlayer201.setUp(CacheVideoManager.getFileName(), true, file, "");

        //检测视频是否显示正常
        MediaPlayer mPlayer = new MediaPlayer();
        // A new MediaPlayer is created on every call to probe the file. If the probe fails, a
        // dialog is shown and the file is deleted, and startPlayLogic below is skipped.
        boolean playable = AudioAndVideoManager.isPlayable(getActivity(), CacheVideoManager.getFileName(), mPlayer);
        mPlayer.release();
        if(!playable){
            CommonManager.show_Dialog_TishiType2(getActivity(),"视频错误无法播放，请退出重试");
            FileManager.deleteFile_one(CacheVideoManager.getFileName());
        }
        CMd.Syo("当前视频返回的状态qw=" + playable);


        if (playable) {
            videoPlayer201.startPlayLogic();
        }

        //播放按钮居中
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(160, 160);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoPlayer201.getStartButton().setLayoutParams(relativeParams);

        CMd.Syo("201看下视频的时长=" + videoPlayer201.getDuration());

        // Of these callbacks only onRightTextView does anything; the rest are left empty.
        videoPlayer201.setiSetVideo(new GSYVideoControlView.ISetVideo() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onsetSecondaryProgress(int secProgress) {
            }

            @Override
            public void onLeftTextView(String name) {
            }

            @Override
            public void onRightTextView(String rightName) {
                if (!CMd.isNull(rightName)) {
                    // The check on shijian and isFenmian means a cover is built the first time
                    // this text converts to a value above zero after startKe. Later calls,
                    // including repeats with the same text, do nothing; null text is skipped
                    // before conversion.
                    int shijian = TimeUtils.timeToMiao(rightName.trim());
                    if (shijian > 0 && !isFenmian) {
                        isFenmian = true;
                        CMd.Syo("视频截取到的时长是多少=" + shijian);
                        ImageView imageView = new ImageView(getActivity());
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        CMd.Syo("视频截取到的时长是多少=封面=视频地址=" + ShangkeDetailsManager.rowsitem.getContents().getVideoUrl());
                        // Receives the video URL and shijian; the ImageView filled here then
                        // becomes the player's thumbnail.
                        CMd_Res.loadImageView_videobg(getActivity(), ShangkeDetailsManager.rowsitem.getContents().getVideoUrl(), imageView, shijian);
                        videoPlayer201.setThumbImageView(imageView);
                    }
                }
            }

            @Override
            public void onDrag(int progress) {
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // releaseAllVideos stops every GSY video, not just this fragment's player.
        GSYVideoManager.releaseAllVideos();
        // Checked because the listener is released only if orientationUtils was set.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

    }

}
