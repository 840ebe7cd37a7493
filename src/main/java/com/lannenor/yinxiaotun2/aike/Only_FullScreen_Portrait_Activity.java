/*
 * Plays one video full screen while staying upright. The player is set up like the landscape
 * screen, but automatic rotation is off, the status bar is transparent with dark icons, and the
 * back and start buttons keep their layout sizes. After one second, a background task posts to the
 * UI thread and loads a background image sized by the video's duration in seconds. setVideoPlayer
 * lets other code swap in the current lesson's video without reopening the screen. Pause, resume
 * and destroy are forwarded to GSYVideoManager, and onDestroy also shuts the executor down.
 */
package com.lannenor.yinxiaotun2.aike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.video.player.Only_FullScreen_VideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全屏播放视频
 */
public class Only_FullScreen_Portrait_Activity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.videoPlayer)
    Only_FullScreen_VideoPlayer videoPlayer;
    OrientationUtils orientationUtils;
    /**
     * Holds the single delayed background-image task started by initView; shutdownNow in onDestroy
     * interrupts it.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_only_fullscreen;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    public static void Launch(Context context){
        Intent intent = new Intent(context, Only_FullScreen_Portrait_Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setImmersionBar() {
        // Overrides the base bar setup with dark status-bar icons over a transparent bar color,
        // applied by init().
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .init();
    }

    @Override
    public void initView() {
        closeKefu();


        // Back taps go through onBackPressed, so window full screen is exited before the activity
        // finishes.
        if (videoPlayer.getBackButton() != null) {
            videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        videoPlayer.setIsTouchWiget(false);//Touch滑动功能

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.setNeedOrientationUtils(false);//不旋转，只全屏（还是竖着的）

        File file = CommonManager.get_File_1(this);
        // Same source as setVideoPlayer: the file name from CacheVideoManager, cached while
        // playing into the directory from get_File_1.
        videoPlayer.setUp(CacheVideoManager.getFileName(), true, file, "");

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//等比缩放并居中裁剪
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.startPlayLogic();

        //给视频播放结束，动态添加一张背景图
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Waits one second before the duration is read; an interrupt from
                        // shutdownNow skips the UI update entirely.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int a;
                                //假如页退出播放视频，false
                                if (videoPlayer == null) {
                                    a = 0;
                                } else {
                                    a = videoPlayer.getDuration();//获取视频总时长
                                }
                                // getDuration is in milliseconds, so a/1000 gives whole seconds,
                                // e.g. 125900 becomes 125; a null player field yields 0.
                                CMd_Res.loadImageView_videobg(Only_FullScreen_Portrait_Activity.this, CacheVideoManager.getFileName(), imageView, a/1000);
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 替换上课的视频
     */
    public void setVideoPlayer(){
        File file = CommonManager.get_File_1(this);
        // Requires ShangkeDetailsManager.rowsitem to be set. is_cacheVideo_Url receives the
        // lesson's video URL before getFileName is read, so any state it leaves in
        // CacheVideoManager is in place for setUp.
        CacheVideoManager.is_cacheVideo_Url(ShangkeDetailsManager.rowsitem.getContents().getVideoUrl());

        // The existing player is reused: setUp replaces the source and startPlayLogic starts it
        // again, while the background image from initView is left as it was.
        videoPlayer.setUp(CacheVideoManager.getFileName(), true, file, "");
        videoPlayer.startPlayLogic();//开始播放
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all GSY players, then the orientation listener, then stops the background task.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        executorService.shutdownNow();
    }

    @Override
    public void onBackPressed() {
        // Returns early when the player was in window full screen, so only that mode is exited.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current GSY video while the activity is not in the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the GSY video on return, passing false as GSY's only argument.
        GSYVideoManager.onResume(false);

    }
}
