/*
 * Shows the just-composed recording in a video player and lets the user redo it or publish it.
 * Publishing is a chain of callbacks. publishZuoPin asks the presenter for upload credentials. The
 * credentials callback saves a thumbnail on a worker thread and uploads it. selectMode reacts to
 * the image-upload message by uploading the video, and to the video-upload message by calling
 * oss_success_request. That method reports the two stored object keys either as a lesson task,
 * which then marks the day task finished, or as a song share; both branches end by opening a share
 * screen and finishing this activity. The steps share state through the credentials object, the
 * key fields and static values in AudioAndVideoManager, ShangkeDetailsManager and User.
 */
package com.lannenor.yinxiaotun2.kecheng;

import com.lannenor.yinxiaotun2.config.Constant;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.lannenor.yinxiaotun2.dialog.KGeUploadReturnDialog;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.ibean.Ishare_song;
import com.lannenor.yinxiaotun2.ibean.Iupload_progress;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.manager.KGeManager;
import com.lannenor.yinxiaotun2.manager.OSSManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Ifinish_day_task_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_app_sts_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ishare_song_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iupload_progress_IView;
import com.lannenor.yinxiaotun2.upload.OSS_Config;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.player.Upload_VideoPlayer;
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
 * 上课---k歌
 */
public class KGeUploadActivity extends BaseActivity<CommonPresenter> implements CommonIView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.videoplayer_upload)
    Upload_VideoPlayer videoplayerUpload;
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
     * Credentials from get_app_sts, null until that request succeeds; both upload methods
     * dereference it, so they may only run after get_app_sts_Success has stored it.
     */
    private Iget_app_sts miget_app_sts;
    /**
     * This callback and the three below are assigned in initView, so publishing before initView
     * would pass the presenter a null listener.
     */
    private Iget_app_sts_IView iget_app_sts_iView;
    private Iupload_progress_IView iupload_progress_iView;
    private Ifinish_day_task_IView ifinish_day_task_iView;
    private Ishare_song_IView ishare_song_iView;
    /**
     * When publishing last started. Another start within two seconds is ignored, so a double tap
     * publishes the work once and a failed publish can be tried again.
     */
    private long publishStartTime = 0;
    /**
     * Object key of the uploaded video, set in upload_oss and sent as "filename".
     */
    private String jk_filename = "";
    /**
     * Object key of the cover image, set in upload_oss_image and sent as "cover"; the image is
     * uploaded before the video, so it is set by the time the report is built.
     */
    private String jk_filename_fenmian = "";
    /**
     * Full public address of the video, built from the bucket name and jk_filename; here it is
     * only logged.
     */
    private String jk_video = "";
    OrientationUtils orientationUtils;
    /**
     * Runs the delayed thumbnail save and image upload off the main thread; onDestroy hands it to
     * CommonManager for shutdown.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kge_upload;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        ShangkeManager.initMediaPlayer();
        orientationUtils = new OrientationUtils(this, videoplayerUpload);
        KGeManager.setKGeVideo(this, videoplayerUpload, new KGeManager.IVideoSet() {
            @Override
            public void onBackClick() {
                KGeUploadActivity.this.onBackPressed();
            }

            @Override
            public void onFullscreenClick() {
                resolveFullBtn(videoplayerUpload);
                // Only the KGE_YP type also rotates the screen when going fullscreen; other types
                // enter window fullscreen without orientationUtils.
                if (AudioAndVideoManager.selectType == Constant.VIDEO_TYPE_KGE_YP) {
                    orientationUtils.resolveByClick();
                }
            }
        });
        // Scales the player to the composed file that is also uploaded later.
        AudioAndVideoManager.set_VideoPlayer_Scale(videoplayerUpload, VideoHandlerManager.last_compose_mp4_url);

        CMd.Syo("看下当前获取到的视频类型=" + AudioAndVideoManager.selectType);
        if (AudioAndVideoManager.selectType == Constant.VIDEO_TYPE_XJC_PY) {
            Drawable xjc_bg = getResources().getDrawable(R.mipmap.xjc_bg);
            getWindow().setBackgroundDrawable(xjc_bg);
        }
        // The loading dialog opened here stays up through both uploads and is closed only in
        // oss_success_request.
        iget_app_sts_iView = new Iget_app_sts_IView() {
            @Override
            public void get_app_sts_Success(Iget_app_sts iget_app_sts) {
                CommonManager.showLoadingProgress(KGeUploadActivity.this, "发布中...");
                miget_app_sts = iget_app_sts;
                setVideoCover();
            }
        };
        iupload_progress_iView = new Iupload_progress_IView() {
            @Override
            public void upload_progress_Success(Iupload_progress iupload_progress) {
                CMd.Syo("获取到的分享内容=" + iupload_progress.toString());
                // ifinish_day_task_iView is read when this callback runs, not when it is created,
                // so its assignment further down in initView is already done by then.
                presenter.finish_day_task("" + ShangkeDetailsManager.rowsitem.getDayTaskId(), "1", ShangkeDetailsManager.get_Danyuan_FinishTime(), ifinish_day_task_iView);
                AudioAndVideoManager.shareUrl = iupload_progress.getUrl();
            }
        };

        ifinish_day_task_iView = new Ifinish_day_task_IView() {
            @Override
            public void finish_day_task_Success(Ifinish_day_task ifinish_day_task) {
                // The shell count is copied only when both objects are non-null; the share screen
                // opens and the activity finishes either way.
                if (User.mIaccount_info != null && ifinish_day_task != null) {
                    User.mIaccount_info.setShellNumber(ifinish_day_task.getShellNumber());
                }
                jump_activity_share();
                finish();
            }
        };
        ishare_song_iView = new Ishare_song_IView() {
            @Override
            public void share_song_Success(Ishare_song ishare_song) {
                AudioAndVideoManager.shareUrl = ishare_song.getUrl();
                jump_activity_share();
                finish();
            }
        };


    }

    /**
     * Passes no extras; the screen reads everything it needs from static manager fields.
     */
    public static void Launch(Context mContext) {
        Intent intent = new Intent(mContext, KGeUploadActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * KGE_YP goes to KGeShareActivity; every other type, including KGE_SP and XJC_PY, goes to
     * KGeShare_Luxiang_Activity.
     */
    public void jump_activity_share() {
        if (AudioAndVideoManager.selectType == Constant.VIDEO_TYPE_KGE_YP) {//K歌发布成功
            KGeShareActivity.Launch(this);
        } else {
            KGeShare_Luxiang_Activity.Launch(this);
        }
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it closed a fullscreen player, and then back only
        // leaves fullscreen and the activity stays open.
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
        GSYVideoManager.onResume(false);
    }


    /**
     * Plays a sound effect and shows the return dialog. The dialog's close callback publishes the
     * work, so it passes through the same two-second guard as the publish button.
     */
    public void showReturnDialag() {
        ShangkeManager.startPlayer_effect(this, "music_kge_upload_return.mp3");
        KGeUploadReturnDialog kGeUploadReturnDialog = KGeUploadReturnDialog.newInstance();
        kGeUploadReturnDialog.setBtnClick(new KGeUploadReturnDialog.BtnClick() {
            @Override
            public void on_close() {
                publishZuoPin();
            }
        });
        kGeUploadReturnDialog.show(getSupportFragmentManager(), null);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press leaves fullscreen if the player is fullscreen, otherwise it opens the return
        // dialog. The method returns false for every other case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (GSYVideoManager.backFromWindowFull(this)) {
                return true;
            }
            showReturnDialag();
        }
        return false;
    }

    /**
     * The thumbnail is taken on the calling thread. The worker waits 1 s, saves it, waits 0.5 s
     * and starts the image upload. The isShutdown check skips scheduling after shutdown, where
     * execute would throw RejectedExecutionException. If the sleep is interrupted, the stack trace
     * is printed and the upload never starts.
     */
    public void setVideoCover() {
        Bitmap videoThumbnail = ImageManager.getVideoThumbnail(VideoHandlerManager.last_compose_mp4_url, 1, 1);
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        ImageManager.save_Bitmap_local(KGeUploadActivity.this, videoThumbnail, false);
                        Thread.sleep(500);
                        // Runs on the worker thread, not the main thread.
                        upload_oss_image();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @OnClick({R.id.iv_return, R.id.cl_btn_chongzuo, R.id.cl_btn_beke, R.id.cl_btn_upload})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return://返回键
                showReturnDialag();
                break;
            // Redo sets leiType for the current type and reopens its recording screen. The
            // activity finishes in every case, even when selectType matches none of the three and
            // nothing is launched.
            case R.id.cl_btn_chongzuo:
                if (AudioAndVideoManager.selectType == Constant.VIDEO_TYPE_KGE_YP) {
                    AudioAndVideoManager.leiType = 1;
                    Shangke_226_Kge_Activity.Launch(this);
                } else if (AudioAndVideoManager.selectType == Constant.VIDEO_TYPE_KGE_SP) {
                    AudioAndVideoManager.leiType = 2;
                    Shangke_226_Kge_LuXiang_Activity.Launch(this);
                } else if (AudioAndVideoManager.selectType == Constant.VIDEO_TYPE_XJC_PY) {
                    AudioAndVideoManager.leiType = 1;
                    Shangke_227_Xiaojuchang_Activity.Launch(this);
                }
                finish();
                break;
            case R.id.cl_btn_upload://发布
                publishZuoPin();
                break;

        }
    }

    /**
     * Example: a tap at 10000 ms stores 10000. A tap at 11500 ms is 1500 ms later, under 2000, so
     * it is ignored. A tap at 12000 ms is exactly 2000 ms later, so it is not under 2000 and
     * publishing starts again. The first call always passes because publishStartTime starts at 0.
     */
    public void publishZuoPin() {
        long now = System.currentTimeMillis();
        if (publishStartTime != 0 && now - publishStartTime < 2000) {
            return;
        }
        publishStartTime = now;
        presenter.get_app_sts("2", iget_app_sts_iView);
    }

    public void upload_oss_image() {
        // Key is the credential path + "/android_" + current time + ".jpg"; for path "p" and time
        // 123 that gives "p/android_123.jpg". selectMode matches the message name passed here to
        // start the video upload.
        jk_filename_fenmian = miget_app_sts.getPath() + "/android_" + TimeUtils.getNowDateTime_long() + ".jpg";
        OSSManager.upload_oss(this, miget_app_sts, "KGeUploadActivity——k歌——图片", "eventbus_oss_upload_success_kege_image", jk_filename_fenmian, User.video_fenmian_url);

    }

    public void upload_oss() {
        // Same scheme with a "_video.mp4" suffix, e.g. "p/android_124_video.mp4"; the time is read
        // again, so it can differ from the cover's.
        jk_filename = miget_app_sts.getPath() + "/android_" + TimeUtils.getNowDateTime_long() + "_video.mp4";
        jk_video = "http://" + OSS_Config.bucketName + ".oss-cn-hangzhou.aliyuncs.com/" + jk_filename;
        CMd.Syo("当前最后拼接的url=k歌上传=" + jk_video);
        OSSManager.upload_oss(this, miget_app_sts, "KGeUploadActivity——k歌——视频", "eventbus_oss_upload_success_kege_video", jk_filename, VideoHandlerManager.last_compose_mp4_url);


    }



    public void oss_success_request() {
        // The loading dialog closes before the report request is sent, so it is not shown while
        // the report is pending.
        CommonManager.closeLoadingProgress(this);
        CMd.Syo("oss上传成功=开始请求接口=jk_video" + jk_video);
        ShangkeManager.ke_end_time = TimeUtils.getNowDateTime_long();
        // playTime is the gap between ke_start_time and the end time just stored; for a start of
        // 1000 and an end of 91000 it is sent as "91000".
        long ke_playTime = ShangkeManager.ke_end_time - ShangkeManager.ke_start_time;

        // mapParams is sent only in the lesson branch; share_song gets the cover and filename as
        // separate arguments.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("cover", jk_filename_fenmian);
        mapParams.put("filename", jk_filename);
        mapParams.put("playTime", ke_playTime + "");

        mapParams.put("shareLength", AudioAndVideoManager.videoLength + "");
        mapParams.put("songOrActId", AudioAndVideoManager.songOrActId + "");

        //从课里进来（moduleType 0）且有dayTaskId才是上课；上过课后 rowsitem 还在，从歌曲房来的不算
        if (AudioAndVideoManager.moduleType != 0 || ShangkeDetailsManager.rowsitem == null || ShangkeDetailsManager.rowsitem.getDayTaskId() < 1) {
            // recordFileType is "2" for KGE_YP and "1" for any other type, so KGE_SP or XJC_PY
            // send "1".
            String recordFileType = "1";
            if (AudioAndVideoManager.selectType == Constant.VIDEO_TYPE_KGE_YP) {
                recordFileType = "2";
            }
            // Reads the id from User.ui_gqlb_model, so that model must be set whenever this branch
            // runs.
            presenter.share_song(jk_filename_fenmian, jk_filename, User.ui_gqlb_model.getId() + "", recordFileType, AudioAndVideoManager.videoLength + "", ishare_song_iView);
        } else {//上课
            // Sends the day task id and the numeric selectType as strings; the success callback
            // then marks the day task finished.
            presenter.upload_progress(ShangkeDetailsManager.rowsitem.getDayTaskId() + "", AudioAndVideoManager.selectType + "", mapParams, iupload_progress_iView);
        }

    }

    //---------eventbus-----------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage event) {
        // Delivered on the main thread. The image-done message starts the video upload and the
        // video-done message starts the report, which keeps the order image, video, report. Any
        // other message is ignored.
        CMd.Syo("当前最外层接口接收数据=KGeUploadActivity=" + event.getMessage());
        if ("eventbus_oss_upload_success_kege_image".equals(event.getMessage())) {
            upload_oss();//上传图片成功后,上传视频
        } else if ("eventbus_oss_upload_success_kege_video".equals(event.getMessage())) {
            oss_success_request();//上传视频成功后,请求接口
        }
    }

     /*
    切换到全屏模式
     */

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases all player instances before the executor and the three media players
        // are torn down.
        GSYVideoManager.releaseAllVideos();
        CommonManager.onDestroy_ExecutorService(executorService);
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer);
        AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer_xiaoguo1);
        AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer_xiaoguo2);
    }
}
