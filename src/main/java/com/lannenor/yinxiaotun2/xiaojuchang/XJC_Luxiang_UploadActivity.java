/*
 * Plays a reference video above the user's recording and publishes the recording with a cover
 * image. Tapping upload calls get_app_sts; its success keeps the result in miget_app_sts and
 * starts a background task that saves a thumbnail and uploads the cover. Each upload announces
 * completion through an event-bus message, which selectMode turns into the next step: the video
 * upload, and then the server request. That request either reports day-task progress, which then
 * finishes the day task, or posts the work through share_act. Every success path ends by opening
 * the share screen and closing this one.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.ibean.Ishare_act;
import com.lannenor.yinxiaotun2.ibean.Iupload_progress;
import com.lannenor.yinxiaotun2.kecheng.Shangke_227_Xiaojuchang_LuXiang_Activity;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.GSYVideoPlayerManager;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.manager.KGeManager;
import com.lannenor.yinxiaotun2.manager.OSSManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Ifinish_day_task_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_app_sts_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ishare_act_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iupload_progress_IView;
import com.lannenor.yinxiaotun2.upload.OSS_Config;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.manager.CustomManager;
import com.lannenor.yinxiaotun2.video.player.Multiple_Bottom_VideoPlayer;
import com.lannenor.yinxiaotun2.video.player.Multiple_VideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its callbacks are anonymous view interfaces built in initView and handed to the presenter per
 * request, so initView must run before publishZuoPin.
 */
public class XJC_Luxiang_UploadActivity extends BaseActivity<CommonPresenter> implements CommonIView {
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, XJC_Luxiang_UploadActivity.class));
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.videoplayer_1)
    Multiple_VideoPlayer videoplayer1;
    @BindView(R.id.videoplayer_2)
    Multiple_Bottom_VideoPlayer videoplayer2;
    @BindView(R.id.tv_btn_chongzuo)
    TextView tvBtnChongzuo;
    @BindView(R.id.iv_btn_chongzuo)
    ImageView ivBtnChongzuo;
    @BindView(R.id.cl_btn_chongzuo)
    ConstraintLayout clBtnChongzuo;
    @BindView(R.id.iv_btn_upload)
    ImageView ivBtnUpload;
    @BindView(R.id.tv_btn_upload_text)
    TextView tvBtnUploadText;
    @BindView(R.id.iv_btn_beke)
    ImageView ivBtnBeke;
    @BindView(R.id.tv_btn_beke)
    TextView tvBtnBeke;
    @BindView(R.id.cl_btn_beke)
    ConstraintLayout clBtnBeke;
    @BindView(R.id.cl_btn_upload)
    ConstraintLayout clBtnUpload;
    @BindView(R.id.tv_btn_baocun)
    TextView tvBtnBaocun;
    @BindView(R.id.iv_btn_baocun)
    ImageView ivBtnBaocun;
    @BindView(R.id.cl_btn_baocun)
    ConstraintLayout clBtnBaocun;

    /**
     * Created in initView for the bottom player, and its listener is released in onDestroy.
     */
    OrientationUtils orientationUtils;
    private Iupload_progress_IView iupload_progress_iView;
    private Iget_app_sts_IView iget_app_sts_iView;
    /**
     * Result of get_app_sts. Both upload methods read its path to build object keys, so it must be
     * set before either one runs.
     */
    private Iget_app_sts miget_app_sts;
    private Ishare_act_IView ishare_act_iView;
    private Ifinish_day_task_IView ifinish_day_task_iView;
    /**
     * Object key of the uploaded video, set in upload_oss and sent to the server as "filename".
     */
    private String jk_filename = "";
    /**
     * Object key of the uploaded cover, set in upload_oss_image and sent to the server as "cover".
     */
    private String jk_filename_fenmian = "";
    private String jk_video = "";
    private boolean isFirst_Play = true;
    /**
     * When publishing last started. Another start within two seconds is ignored, so a double tap
     * publishes the work once and a failed publish can be tried again.
     */
    private long publishStartTime = 0;
    /**
     * Runs the delayed cover save and upload off the calling thread; onDestroy passes it to
     * CommonManager.onDestroy_ExecutorService.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_xjc_luxiang_upload;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        CMd.Syo("进入界面= XJC_Luxiang_UploadActivity");
        orientationUtils = new OrientationUtils(this, videoplayer2);
        GSYVideoPlayerManager.type_videoplayerFinish = 1;

        if (videoplayer1.getBackButton() != null) {
            videoplayer1.getBackButton().setVisibility(View.GONE);
        }

        videoplayer2.getCl_fullscreen().setVisibility(View.VISIBLE);

        // The lesson's reference video, shown in the top player.
        String source1 = User.mIget_act_conf_by_id.getVideo();

        GSYVideoPlayerManager.set_XJC_TopAndBottom_Video(this, executorService, videoplayer1, videoplayer2, source1, new KGeManager.IVideoSet() {
            //点击返回
            @Override
            public void onBackClick() {
            }

            //点击全屏
            @Override
            public void onFullscreenClick() {

            }
        });
        //设置视频显示比例
        CacheVideoManager.is_cacheVideo_Url(source1);
        // The cache check for source1 runs first, and then its file name and the composed
        // recording are passed together to set the two players' display scale.
        AudioAndVideoManager.set_VideoPlayer_Scale_2(videoplayer1, CacheVideoManager.getFileName(), videoplayer2, VideoHandlerManager.last_compose_mp4_url);
        iget_app_sts_iView = new Iget_app_sts_IView() {
            @Override
            public void get_app_sts_Success(final Iget_app_sts iget_app_sts) {
                // Kept before the cover task starts, because upload_oss_image and upload_oss both
                // read its path.
                miget_app_sts = iget_app_sts;
                CommonManager.showLoadingProgress(XJC_Luxiang_UploadActivity.this, "发布中...");
                setVideoCover();
            }
        };

        ifinish_day_task_iView = new Ifinish_day_task_IView() {
            @Override
            public void finish_day_task_Success(final Ifinish_day_task ifinish_day_task) {
                // The shell count is updated only when both the account and the response exist,
                // but the share screen opens either way.
                if (User.mIaccount_info != null && ifinish_day_task != null) {
                    User.mIaccount_info.setShellNumber(ifinish_day_task.getShellNumber());
                }
                jump_activity_share();
            }
        };

        // Reached only from the branch of oss_success_request that requires rowsitem to be
        // non-null with a day task id of 1 or more.
        iupload_progress_iView = new Iupload_progress_IView() {
            @Override
            public void upload_progress_Success(final Iupload_progress iupload_progress) {
                CMd.Syo("小剧场录像上传=调用接口=upload_progress=成功返回=" + iupload_progress.toString());
                //发送请求——完成当日任务，更新贝壳数
                presenter.finish_day_task(ShangkeDetailsManager.rowsitem.getDayTaskId() + "", "1", ShangkeDetailsManager.get_Danyuan_FinishTime(), ifinish_day_task_iView);
                AudioAndVideoManager.shareUrl = iupload_progress.getUrl();
            }
        };

        ishare_act_iView = new Ishare_act_IView() {
            @Override
            public void share_act_Success(final Ishare_act ishare_act) {
                AudioAndVideoManager.shareUrl = ishare_act.getUrl();
                jump_activity_share();
            }
        };
    }

    /**
     * Finishing after the launch means Back on the share screen does not return to this upload
     * page.
     */
    public void jump_activity_share() {
        XJC_Luxiang_ShareActivity.Launch(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; until this runs, those fields
        // are null.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // If the call reports that it left a full-screen player window, Back stops there and the
        // page stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback paused in onPause through the same GSYVideoManager.
        GSYVideoManager.onResume(false);
    }

    /**
     * Takes the thumbnail from the composed recording on the calling thread, then saves it and
     * uploads the cover on the pool.
     */
    public void setVideoCover() {
        final Bitmap imageBitmap = ImageManager.getVideoThumbnail(VideoHandlerManager.last_compose_mp4_url, 1, 1);
        // No task is queued once the pool has been shut down, so after onDestroy a late
        // get_app_sts reply starts no upload.
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The save waits one second and the upload waits another half second after
                        // it; an interrupt during either sleep skips the rest, and the publish
                        // chain stops there.
                        Thread.sleep(1000);
                        ImageManager.save_Bitmap_local(XJC_Luxiang_UploadActivity.this, imageBitmap, false);
                        Thread.sleep(500);
                        upload_oss_image();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @OnClick({R.id.cl_btn_chongzuo, R.id.cl_btn_beke, R.id.iv_return, R.id.cl_btn_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.cl_btn_upload://投稿
                publishZuoPin();
                break;
            case R.id.cl_btn_chongzuo:
                // Launches the recording screen with leiType 1 and closes this page, so the user
                // records again.
                AudioAndVideoManager.leiType = 1;
                Shangke_227_Xiaojuchang_LuXiang_Activity.Launch(XJC_Luxiang_UploadActivity.this);
                finish();
                break;
            default:
                break;
        }
    }

    //发布作品
    public void publishZuoPin() {
        long now = System.currentTimeMillis();
        // With a start at 10000 ms, a tap at 11500 ms (1500 apart) is dropped, while a tap at
        // 12000 ms (2000 apart) starts a new publish.
        if (publishStartTime != 0 && now - publishStartTime < 2000) {
            return;
        }
        publishStartTime = now;
        // The reply is handled by iget_app_sts_iView, which shows the loading dialog and starts
        // the cover step.
        presenter.get_app_sts("2", iget_app_sts_iView);
    }

    //上传封面
    public void upload_oss_image() {
        // The key is the STS path plus a time stamp; if getPath() returns "a" and the time is 123,
        // the key is "a/android_123.jpg".
        jk_filename_fenmian = miget_app_sts.getPath() + "/android_" + TimeUtils.getNowDateTime_long() + ".jpg";
        // The image is read from User.video_fenmian_url, and success comes back as the
        // "..._xjc_luxiang_image" event, which starts upload_oss.
        OSSManager.upload_oss(XJC_Luxiang_UploadActivity.this, miget_app_sts, "XJC_Luxiang_UploadActivity——小剧场——录像——图片", "eventbus_oss_upload_success_xjc_luxiang_image", jk_filename_fenmian, User.video_fenmian_url);
    }

    //上传视频
    public void upload_oss() {
        // This uses the same pattern as the cover key with a "_video.mp4" suffix, so path "a" at
        // time 123 gives "a/android_123_video.mp4".
        jk_filename = miget_app_sts.getPath() + "/android_" + TimeUtils.getNowDateTime_long() + "_video.mp4";
        jk_video = "http://" + OSS_Config.bucketName + ".oss-cn-hangzhou.aliyuncs.com/" + jk_filename;
        CMd.Syo("当前最后拼接的url=k歌上传=" + jk_video);
        // Uploads the composed recording; its "..._xjc_luxiang_video" event leads to
        // oss_success_request.
        OSSManager.upload_oss(XJC_Luxiang_UploadActivity.this, miget_app_sts, "XJC_Luxiang_UploadActivity——小剧场——录像——视频", "eventbus_oss_upload_success_xjc_luxiang_video", jk_filename, VideoHandlerManager.last_compose_mp4_url);
    }

    //OSS上传成功，然后开始请求服务器
    public void oss_success_request() {
        // Closes the "发布中..." dialog opened in get_app_sts_Success, after both files are uploaded
        // and before the server request.
        CommonManager.closeLoadingProgress(this);

        CMd.Syo("oss上传成功=开始请求接口=jk_video" + jk_video);
        //获取结束时间
        ShangkeManager.ke_end_time = TimeUtils.getNowDateTime_long();
        //时间间隔
        long ke_timeJiange = ShangkeManager.ke_end_time - ShangkeManager.ke_start_time;
        Map<String, String> map = new HashMap<>();
        map.put("cover", jk_filename_fenmian);
        map.put("filename", jk_filename);
        map.put("playTime", ke_timeJiange + "");
        map.put("shareLength", AudioAndVideoManager.videoLength + "");
        map.put("songOrActId", AudioAndVideoManager.songOrActId + "");
        CMd.Syo("小剧场录像上传=调用接口=upload_progress=上传的封面地址=" + jk_filename_fenmian);
        // Entered from a lesson (moduleType 0) with a day task id of 1 or more reports task
        // progress, which then finishes the day task. Otherwise, including when rowsitem is null
        // or left over from an earlier lesson, the work is posted through share_act.
        if (AudioAndVideoManager.moduleType == 0 && ShangkeDetailsManager.rowsitem != null && ShangkeDetailsManager.rowsitem.getDayTaskId() >= 1) {
            presenter.upload_progress(ShangkeDetailsManager.rowsitem.getDayTaskId() + "", AudioAndVideoManager.selectType + "", map, iupload_progress_iView);
        } else {
            // This branch does not use the map; it sends the cover and video keys, the id of
            // User.ui_bylb_model, "1" and the video length.
            presenter.share_act(jk_filename_fenmian, jk_filename, User.ui_bylb_model.getId() + "", "1", AudioAndVideoManager.videoLength + "", ishare_act_iView);
        }
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CMd.Syo("上下视频同步问题=执行了onDestroy");
        // Stops both players and clears CustomManager's videos, so playback does not continue
        // after the page closes.
        GSYVideoManager.releaseAllVideos();
        CustomManager.clearAllVideo();
        CommonManager.onDestroy_ExecutorService(executorService);

        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage event) {
        // A tap on either player's play button is passed to the other one, keeping top and bottom
        // playing or paused together.
        if ("eventbus_video_xiaojuchang_top_click".equals(event.getMessage())) {//小剧场——上下同步
            CMd.Syo("上下视频同步问题=eventbus_video_xiaojuchang_top_click=");
            videoplayer2.palyBtn_click();
        } else if ("eventbus_video_xiaojuchang_bottom_click".equals(event.getMessage())) {//小剧场——上下同步
            CMd.Syo("上下视频同步问题=eventbus_video_xiaojuchang_bottom_click=");
            videoplayer1.palyBtn_click();
        } else if ("eventbus_video_xiaojuchang_bottom_progress".equals(event.getMessage())) {//小剧场——上下同步
            CMd.Syo("上下视频同步问题=eventbus_video_xiaojuchang_bottom_progress=");
            int values = event.getValues();
            // The top player seeks to the bottom player's position carried in the event's values.
            videoplayer1.seekTo(values);
        } else if ("eventbus_video_xiaojuchang_bottom_finish".equals(event.getMessage())) {//小剧场——上下同步
            CMd.Syo("上下视频同步问题=eventbus_video_xiaojuchang_bottom_finish=");
            // When the bottom video ends, both players restart from their start logic together.
            videoplayer1.startPlayLogic();
            videoplayer2.startPlayLogic();
        } else if ("eventbus_oss_upload_success_xjc_luxiang_image".equals(event.getMessage())) {//XJC_Luxiang_UploadActivity——小剧场——录像
            // The cover is uploaded, so the video upload starts next.
            upload_oss();
        } else if ("eventbus_oss_upload_success_xjc_luxiang_video".equals(event.getMessage())) {
            oss_success_request();
        }
    }
}
