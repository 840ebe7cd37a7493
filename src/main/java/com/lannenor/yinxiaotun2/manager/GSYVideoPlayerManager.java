/*
 * Sets up the two stacked players for one small-theatre item and starts them together. Each player
 * gets its source, a cover image, and shared back and fullscreen handlers that call into the given
 * KGeManager.IVideoSet. Starting is then delayed on the given executor and handed back to the UI
 * thread, so both startPlayLogic calls run back to back there.
 */
package com.lannenor.yinxiaotun2.manager;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.player.Multiple_Bottom_VideoPlayer;
import com.lannenor.yinxiaotun2.video.player.Multiple_VideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.concurrent.ExecutorService;

/**
 * 小剧场上下双视频：上面播原视频（静音，CustomManager），下面播自己的作品（GSYVideoManager），
 * 两个一起开始，点一个另一个跟着暂停/继续（见 Multiple_* 播放器发的事件）。
 */
public class GSYVideoPlayerManager {

    /**
     * 下面的视频播完后：0=翻到下一个作品（作品列表），1=上下两个从头循环（上传/分享页）
     */
    public static int type_videoplayerFinish = 0;

    public static void set_XJC_TopAndBottom_Video(final Activity activity, ExecutorService executorService,
                                                  final Multiple_VideoPlayer topPlayer, final Multiple_Bottom_VideoPlayer bottomPlayer,
                                                  String topUrl, final KGeManager.IVideoSet iVideoSet) {
        // 上面的原视频优先用缓存好的文件
        String topSource = CacheVideoManager.is_cacheVideo_Url(topUrl) ? CacheVideoManager.getFileName() : topUrl;
        // The bottom source is the latest composed output recorded in VideoHandlerManager, not a
        // parameter, so it must be set before this method is called.
        String bottomSource = VideoHandlerManager.last_compose_mp4_url;
        CMd.Syo("上下视频=上=" + topSource + "=下=" + bottomSource);

        // false is passed as the cacheWithPlay flag, the directory from CommonManager.get_File_1
        // as the cache path, and an empty title.
        topPlayer.setUp(topSource, false, CommonManager.get_File_1(activity), "");
        topPlayer.setThumbImageView(videoCover(activity, topSource));
        bottomPlayer.setUp(bottomSource, false, CommonManager.get_File_1(activity), "");
        bottomPlayer.setThumbImageView(videoCover(activity, bottomSource));

        // One listener of each kind is shared by both players, so a tap on either player's button
        // reaches the same callback.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iVideoSet.onBackClick();
            }
        };
        View.OnClickListener fullscreen = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iVideoSet.onFullscreenClick();
            }
        };
        for (StandardGSYVideoPlayer player : new StandardGSYVideoPlayer[]{topPlayer, bottomPlayer}) {
            // Either button can be absent depending on the player's layout, so each is checked
            // before a listener is set.
            if (player.getBackButton() != null) {
                player.getBackButton().setOnClickListener(back);
            }
            if (player.getFullscreenButton() != null) {
                player.getFullscreenButton().setOnClickListener(fullscreen);
            }
        }

        // 等界面布局好再同时开始
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The 300 ms wait runs on the executor's thread, so the UI thread is not
                        // blocked.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        // An interrupted wait abandons the start altogether.
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may be closing by the time the delay ends, and in that
                            // case starting the players is skipped.
                            if (activity.isFinishing()) {
                                return;
                            }
                            topPlayer.startPlayLogic();
                            bottomPlayer.startPlayLogic();
                        }
                    });
                }
            });
        }
    }

    private static ImageView videoCover(Activity activity, String videoUrl) {
        // A new ImageView for each player, cropped to fill, with its image loaded from the video
        // address by CMd_Res.loadImageView_videobg.
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        CMd_Res.loadImageView_videobg(imageView, videoUrl);
        return imageView;
    }
}
