/*
 * Plays one video full screen with a landscape-style layout. initView routes the back button to
 * onBackPressed and resizes the back and start buttons in pixels. It then points the player at
 * CacheVideoManager.getFileName(), using a cache directory from CommonManager.get_File_1, and
 * starts playback. A pooled background task waits one second, then on the UI thread reads the
 * duration and has CMd_Res load a background image into the player's thumbnail ImageView.
 * Lifecycle callbacks forward pause and resume to GSYVideoManager, and onDestroy releases all
 * videos and stops the executor, which interrupts a task that is still sleeping.
 */
package com.lannenor.yinxiaotun2.aike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.video.player.Only_FullScreen_VideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全屏播放视频
 */
public class Only_FullScreen_Landscape_Activity extends BaseActivity<CommonPresenter> implements CommonIView {

    /**
     * Filled when ButterKnife.bind runs in onCreate, through the generated
     * Only_FullScreen_Landscape_Activity_ViewBinding.
     */
    @BindView(R.id.videoPlayer)
    Only_FullScreen_VideoPlayer videoPlayer;
    OrientationUtils orientationUtils;
    /**
     * Cached pool for the one delayed background-image task; shutdownNow in onDestroy interrupts
     * it.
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
        Intent intent = new Intent(context, Only_FullScreen_Landscape_Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        closeKefu();

        // Both uses of getBackButton are null-checked, so a player layout without a back button is
        // tolerated.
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


        //横屏按钮之返回
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(100, 100);
        // Margins are left -30 and top -60 pixels, which pull the 100-by-100-pixel back button up
        // and to the left of its normal position.
        layoutParams.setMargins(-30, -60, 0, 0);
        if (videoPlayer.getBackButton() != null) {
            videoPlayer.getBackButton().setLayoutParams(layoutParams);
        }
        //横屏按钮之暂停
        RelativeLayout.LayoutParams layoutParams_pause = new RelativeLayout.LayoutParams(160, 160);
        layoutParams_pause.addRule(RelativeLayout.CENTER_IN_PARENT);//居中显示
        // The play/pause button becomes 160 by 160 pixels inside its RelativeLayout parent.
        videoPlayer.getStartButton().setLayoutParams(layoutParams_pause);

        File file = CommonManager.get_File_1(this);
        // GSY's setUp takes the url, a cache-while-playing flag and a cache directory; the same
        // file name is passed to CMd_Res below, so the background image belongs to the video being
        // played.
        videoPlayer.setUp(CacheVideoManager.getFileName(), true, file, "");

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//等比缩放并居中裁剪
        // The ImageView stays in a local so the delayed task can fill it once the duration is
        // known.
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.startPlayLogic();//开始播放


        //给视频播放结束，动态添加一张背景图
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The one-second wait gives startPlayLogic time to run before getDuration
                        // is read; an interrupt from shutdownNow lands in the catch and skips the
                        // UI update.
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

                                // a is in milliseconds, so a/1000 truncates to whole seconds, e.g.
                                // 65400 becomes 65; when the field is null, 0 is passed.
                                CMd_Res.loadImageView_videobg(Only_FullScreen_Landscape_Activity.this, CacheVideoManager.getFileName(), imageView, a/1000);//动态添加背景图
                                CMd.Syo("输出视频的总时长="+a);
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
     * 全屏幕按键处理
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Logs, then opens the player's window full-screen mode with GSY's action-bar and
        // status-bar flags both true.
        CMd.Syo("执行了旋转全屏");
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the content view exists for the lookup of R.id.videoPlayer.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player, not only this activity's, then detaches the orientation
        // listener and stops the executor.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        executorService.shutdownNow();
    }

    @Override
    public void onBackPressed() {
        // When the player is in window full screen, back only leaves that mode; otherwise the
        // activity finishes as usual.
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
        // Resumes the GSY video when the activity returns, passing false as GSY's only argument.
        GSYVideoManager.onResume(false);

    }
}
