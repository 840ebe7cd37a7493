/*
 * Full-screen player for one video URL passed in the launching Intent. Launch stores the URL as
 * the "videoUrl" extra. initView reads it, sets up the bound KeCheng_VideoPlayer with a cache file
 * and a thumbnail loaded from the same URL, and starts playback. The lifecycle overrides pause and
 * resume the player with the activity, and onDestroy releases GSY's shared player and the
 * orientation listener. The player's back button and the system back both end the activity.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.video.player.KeCheng_VideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;

public class VideoFullScreenActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.video_player_full)
    KeCheng_VideoPlayer videoPlayerFull;

    /**
     * Starts empty and is overwritten in initView; it becomes null if the activity is started
     * without the "videoUrl" extra.
     */
    private String mvideoUrl = "";


    /**
     * Created in initView; onDestroy checks it for null because initView may not have run.
     */
    OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields, such as videoPlayerFull, to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_fullscreen;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    /**
     * Entry point: the extra key "videoUrl" must match the key read back in initView.
     */
    public static void Launch(Context context,String videoUrl) {
        Intent m = new Intent(context, VideoFullScreenActivity.class);
        m.putExtra("videoUrl", videoUrl);
        context.startActivity(m);
    }

    @Override
    public void initView() {

        // getStringExtra returns null when the extra is missing, and that null flows into setUp
        // and the thumbnail loader.
        mvideoUrl = getIntent().getStringExtra("videoUrl");

        orientationUtils = new OrientationUtils(this, videoPlayerFull);
        // The player is told not to use its own orientation handling, and the OrientationUtils
        // created above is the one whose listener is released in onDestroy.
        videoPlayerFull.setNeedOrientationUtils(false);

        File file = CommonManager.get_File_1(this);
        // GSY setUp with caching enabled, CommonManager.get_File_1 as the cache location, and an
        // empty title.
        videoPlayerFull.setUp(mvideoUrl, true, file, "");
        // Turns off the player's touch gestures, so swipes on the video do not seek or change
        // volume or brightness.
        videoPlayerFull.setIsTouchWiget(false);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover image is derived from the video URL itself; it shows until playback draws
        // frames.
        CMd_Res.loadImageView_videobg(imageView, mvideoUrl);
        videoPlayerFull.setThumbImageView(imageView);
        videoPlayerFull.startPlayLogic();

        // The null check skips wiring when the player layout has no back button.
        if (videoPlayerFull.getBackButton() != null)
            videoPlayerFull.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is not in the foreground; onResume continues it.
        videoPlayerFull.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayerFull.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by GSYVideoManager, not only this player's.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // Drops the player's callbacks before finishing, so playback events stop reaching any
        // listener during teardown.
        videoPlayerFull.setVideoAllCallBack(null);
        super.onBackPressed();
    }

}
