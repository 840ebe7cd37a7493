/*
 * Plays the parent task video whose URL comes from the shared User.jzrw_data and reports the task
 * done when playback ends. initView reads the URL, prepares the player through
 * ShangkeDetailsManager, builds the reply handler and then calls setVideoPlayer, which starts
 * playback at once. Once the player shows a positive total time, a cover image is built a single
 * time. The finish report is not tied to a player callback: it is sent when the EventBus message
 * eventbus_shangke_201_video_finish reaches selectMode, and a non-null reply closes the page.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.Base_LandActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Ifinish_routine_day_task;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Ifinish_routine_day_task_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.player.KeCheng_VideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程=家长任务界面=播放视频的地方
 */
public class JZRW_Play_Video_Activity extends Base_LandActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.video_player_201)
    KeCheng_VideoPlayer videoPlayer201;

    OrientationUtils orientationUtils;
    /**
     * It is reset in initView and set on the first positive duration, so onRightTextView builds
     * the cover only once per page.
     */
    private boolean isFenmian = false;//是否显示过视频的封面了
    /**
     * It stays empty when jzrw_data or its contents are null, and that empty value then reaches
     * the cache manager and the cover loader.
     */
    private String videoUrl="";//视频地址

    private Ifinish_routine_day_task_IView ifinish_routine_day_task_iView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_jzrw_play_video;
    }

    @Override
    protected void initPresenter() {
        presenter=new CommonPresenter(this,this,this);
        presenter.init();
    }


    public static void Launch(Context context) {
        Intent mIntent = new Intent( context , JZRW_Play_Video_Activity.class);
        context.startActivity(mIntent);
    }
    @Override
    public void initView() {
        if(User.jzrw_data!=null&&User.jzrw_data.getContents()!=null){
            videoUrl=User.jzrw_data.getContents().getMediaUrl();
        }
        ShangkeDetailsManager.initVideoPlayer(this, videoPlayer201, orientationUtils);
        isFenmian = false;
        // This must be set before setVideoPlayer starts playback, because a finish event can then
        // send a report that uses it.
        ifinish_routine_day_task_iView = new Ifinish_routine_day_task_IView() {
            @Override
            public void finish_routine_day_task_Success(Ifinish_routine_day_task ifinish_routine_day_task) {
                if (ifinish_routine_day_task!=null){
                    if (!CMd.isNull(ifinish_routine_day_task.getStar())){
                        User.select_kecheng_star =Float.parseFloat(ifinish_routine_day_task.getStar().trim());
                    }
                    // The page closes only for a non-null reply. If the star text does not parse,
                    // the exception is thrown before finish runs.
                    finish();
                }
            }
        };
        setVideoPlayer();
    }

    public void setVideoPlayer() {
        // The file returned here is given to setUp as its cache path.
        File file= CommonManager.get_File_1(this);
        // The player is given CacheVideoManager.getFileName() rather than videoUrl. Keep
        // is_cacheVideo_Url(videoUrl) before it so the manager has seen this URL first.
        CacheVideoManager.is_cacheVideo_Url(videoUrl);
        CMd.Syo("家长任务的视频="+videoUrl);
        videoPlayer201.setUp(CacheVideoManager.getFileName(), true, file, "");
        videoPlayer201.startPlayLogic();
        // These sizes are raw pixels, not dp, so the start button is 160 by 160 pixels and
        // centered whatever the screen density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(160, 160);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoPlayer201.getStartButton().setLayoutParams(layoutParams);
        CMd.Syo("201看下视频的时长=" + videoPlayer201.getDuration());
        videoPlayer201.setiSetVideo(new GSYVideoControlView.ISetVideo() {
            @Override
            public void onLeftTextView(String leftTime) {

            }
            @Override
            public void onRightTextView(String rightTime) {
                if(!CMd.isNull(rightTime)){
                    // The right-hand time text is trimmed and converted to whole seconds. Only a
                    // positive total leads on to the cover step.
                    int zongMiao = TimeUtils.timeToMiao(rightTime.trim());
                    if(zongMiao>0){
                        if(!isFenmian){
                            isFenmian=true;
                            CMd.Syo("视频截取到的时长是多少=" + zongMiao);
                            ImageView imageView1 = new ImageView(JZRW_Play_Video_Activity.this);
                            imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            // The cover view is filled using the URL and the total seconds just
                            // read, then handed to the player as its thumbnail.
                            CMd_Res.loadImageView_videobg(JZRW_Play_Video_Activity.this, videoUrl, imageView1, zongMiao);
                            videoPlayer201.setThumbImageView(imageView1);
                        }
                    }
                }
            }

            @Override
            public void onDrag(int newPosition) {

            }

            @Override
            public void onsetSecondaryProgress(int secProgress) {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every GSY player is released, not only this page's player, once the activity is
        // destroyed.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage messageEvent) {
        // Every message is logged, but only the exact finish string below triggers an action.
        CMd.Syo("当前最外层接口接收数据=JZRW_Play_Video_Activity=" + messageEvent.getMessage());
        // 视频播放完后提交任务完成
        if ("eventbus_shangke_201_video_finish".equals(messageEvent.getMessage()))
        {
            // Each matching message sends a new request, so two finish events produce two reports
            // for the same task ID.
            presenter.finish_routine_day_task(User.select_kecheng_dayTaskId+"",ifinish_routine_day_task_iView);
        }
    }
}
