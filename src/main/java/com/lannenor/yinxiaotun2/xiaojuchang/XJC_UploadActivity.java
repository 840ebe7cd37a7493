/*
 * Plays back the composed video and publishes it through a chain of asynchronous steps. A tap on
 * upload asks the presenter for OSS credentials. Their callback shows a loading dialog, grabs a
 * thumbnail and saves it on a worker thread, then uploads the cover. EventBus messages named for
 * each upload start the video upload, then the final server request. That request goes either to
 * upload_progress and then finish_day_task, or to share_act, and both branches open
 * XJC_ShareActivity and close this screen. The steps share state through fields (the credentials
 * and both object keys) and through static manager values, so they only work in this order.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

import com.lannenor.yinxiaotun2.config.Constant;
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
import com.lannenor.yinxiaotun2.kecheng.Shangke_227_Xiaojuchang_Activity;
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
import com.lannenor.yinxiaotun2.presenter.iview.Ishare_act_IView;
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
 * Acts as the presenter's CommonIView. The per-request callbacks are separate anonymous views
 * built in initView.
 */
public class XJC_UploadActivity extends BaseActivity<CommonPresenter> implements  CommonIView {

    @BindView(R.id.videoplayer_upload)
    Upload_VideoPlayer videoplayerUpload;
    @BindView(R.id.iv_btn_chongzuo)
    ImageView ivBtnChongzuo;
    @BindView(R.id.tv_btn_chongzuo)
    TextView tvBtnChongzuo;
    @BindView(R.id.cl_btn_chongzuo)
    ConstraintLayout clBtnChongzuo;
    @BindView(R.id.iv_btn_beke)
    ImageView ivBtnBeke;
    @BindView(R.id.tv_btn_beke)
    TextView tvBtnBeke;
    @BindView(R.id.cl_btn_beke)
    ConstraintLayout clBtnBeke;
    @BindView(R.id.iv_btn_baocun)
    ImageView ivBtnBaocun;
    @BindView(R.id.tv_btn_baocun)
    TextView tvBtnBaocun;
    @BindView(R.id.cl_btn_baocun)
    ConstraintLayout clBtnBaocun;
    @BindView(R.id.iv_btn_upload)
    ImageView ivBtnUpload;
    @BindView(R.id.tv_btn_upload_text)
    TextView tvBtnUploadText;
    @BindView(R.id.cl_btn_upload)
    ConstraintLayout clBtnUpload;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_return)
    ImageView ivReturn;

    /**
     * Passes no extras. The screen reads the video path, the select type and the task data from
     * static manager fields, so these must be set before launching.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, XJC_UploadActivity.class);
        context.startActivity(intent);
    }

    //全屏显示依赖的工具类
    OrientationUtils orientationUtils;
    /**
     * Object key of the uploaded video. upload_oss sets it and oss_success_request sends it. It is
     * empty until the video upload starts.
     */
    private String jk_filename = "";
    /**
     * Object key of the cover, set by upload_oss_image and sent as "cover" in the final request.
     */
    private String jk_filename_fenmian = "";
    /**
     * Full public URL of the video, built in upload_oss. Here it is only logged.
     */
    private String jk_video = "";
    //用于上传阿里云的图片
    private Iget_app_sts_IView iget_app_sts_iView;
    /**
     * Credentials from step one. Both upload methods dereference them, so neither may run before
     * get_app_sts_Success has stored them.
     */
    private Iget_app_sts miget_app_sts;
    //上传oss结束后,上传完整的ke信息到服务器,并获取一些ui显示内容.
    private Iupload_progress_IView iupload_progress_iView;

    private Ifinish_day_task_IView ifinish_day_task_iView;
    private Ishare_act_IView ishare_act_iView;

    @Override
    protected void initPresenter() {
        // The activity is passed as both context and view, then init prepares the presenter for
        // the requests below.
        presenter = new CommonPresenter(this, this,this);
        presenter.init();
    }

    @Override
    public void initView() {
        // Created with the player it rotates. onDestroy releases its listener.
        orientationUtils = new OrientationUtils(this, videoplayerUpload);
        // 控制播放界面
        KGeManager.setKGeVideo(this, videoplayerUpload, new KGeManager.IVideoSet() {

                    @Override
                    public void onBackClick() {
                        XJC_UploadActivity.this.onBackPressed();
                    }

                    @Override
                    public void onFullscreenClick() {
                        resolveFullBtn(videoplayerUpload);
                        // Rotates the screen on click only for the VIDEO_TYPE_KGE_YP select type.
                        // Other types only get the window fullscreen.
                        if (AudioAndVideoManager.selectType == Constant.VIDEO_TYPE_KGE_YP){
                            orientationUtils.resolveByClick();
                        }

                    }

                }
        );
        // Sizes the player for the same composed file that is later uploaded as the video.
        AudioAndVideoManager.set_VideoPlayer_Scale(videoplayerUpload, VideoHandlerManager.last_compose_mp4_url);
        //步骤一:获取上传的阿里云密钥
        iget_app_sts_iView = new Iget_app_sts_IView() {
            @Override
            public void get_app_sts_Success(Iget_app_sts iget_app_sts) {
                miget_app_sts = iget_app_sts;
                // The dialog stays up through both uploads and is closed in oss_success_request.
                CommonManager.showLoadingProgress(XJC_UploadActivity.this, "发布中...");
                // Starts the cover work, and through the events that follow, the rest of the
                // chain.
                setVideoCover();
            }
        };
        //步骤二:oss结束后,上传自定义完整的ke信息到服务器,并获取服务器上的分享内容.
        iupload_progress_iView = new Iupload_progress_IView() {
            @Override
            public void upload_progress_Success(Iupload_progress iupload_progress) {
                // Whatever the response holds, the next step sends the day task's completion to
                // finish_day_task.
                CMd.Syo("获取到的分享内容=" + iupload_progress.toString());
                //修改ke、song本地完结.
                presenter.finish_day_task(ShangkeDetailsManager.rowsitem.getDayTaskId() + "",
                        "1",
                        ShangkeDetailsManager.get_Danyuan_FinishTime(),
                        ifinish_day_task_iView);
                // The progress response supplies the share link on this path. On the share_act
                // path, share_act_Success sets it instead.
                AudioAndVideoManager.shareUrl = iupload_progress.getUrl();
            }

        };

        //步骤三:完结完成之后获取的信息:接口1:ifinish_day_task获取到贝壳数量,接口2:ishare_act 用于分享
        //完结完成之后。
        ifinish_day_task_iView = new Ifinish_day_task_IView() {

            @Override
            public void finish_day_task_Success(Ifinish_day_task ifinish_day_task) {
                // The shell count changes only when an account and a response both exist. The
                // share screen opens either way.
                if (User.mIaccount_info!=null && ifinish_day_task != null){
                    User.mIaccount_info.setShellNumber(ifinish_day_task.getShellNumber());
                }
                // Finishing after the launch leaves this screen off the back stack, so back from
                // sharing does not return to the upload screen.
                XJC_ShareActivity.Launch(XJC_UploadActivity.this);
                finish();

            }
        };
        ishare_act_iView = new Ishare_act_IView() {
            @Override
            public void share_act_Success(Ishare_act ishare_act) {
                // Stores the link from share_act before opening the share screen.
                AudioAndVideoManager.shareUrl = ishare_act.getUrl();
                XJC_ShareActivity.Launch(XJC_UploadActivity.this);
                finish();
            }
        };
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_xjc_upload;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // When the player was in window fullscreen, the call leaves fullscreen and consumes the
        // back press. Otherwise the activity handles back as usual.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared GSY player together with the activity. onResume resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    public void setVideoCover() {
        // The thumbnail is taken on the calling thread, before the worker starts, from the same
        // composed file that is uploaded later.
        final Bitmap imageBitmap = ImageManager.getVideoThumbnail(VideoHandlerManager.last_compose_mp4_url, 1, 1);
        // The chain continues only while the executor accepts work.
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Saving and uploading run in sequence on one worker thread, so the cover
                        // upload starts only after save_Bitmap_local returns, with pauses of 1000
                        // ms before the save and 500 ms after it.
                        Thread.sleep(1000);
                        ImageManager.save_Bitmap_local(XJC_UploadActivity.this, imageBitmap, false);
                        Thread.sleep(500);
                        upload_oss_image();//先上传图片.
                    } catch (InterruptedException e) {
                        // An interrupt during either pause skips the rest of this block, including
                        // the cover upload.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @OnClick({R.id.iv_return, R.id.cl_btn_chongzuo, R.id.cl_btn_beke, R.id.cl_btn_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_btn_chongzuo://重做







                // Sets leiType to 1 before reopening the lesson screen. This screen finishes so
                // the retake replaces it.
                AudioAndVideoManager.leiType = 1;
                Shangke_227_Xiaojuchang_Activity.Launch(this);
                finish();
                break;

            case R.id.cl_btn_upload://发布
                // Runs the same double-tap guard on every tap, so only the first start in a
                // two-second window calls the server.
                publishZuoPin();
                break;
            case R.id.iv_return://返回
                finish();
                break;

        }
    }




    public void publishZuoPin() {
        long now = System.currentTimeMillis();
        // Zero means no earlier start. Example: a start at 10000 ms sets the field, a tap at 11500
        // is dropped (1500 < 2000), and a tap at 12100 starts a new publish.
        if (publishStartTime != 0 && now - publishStartTime < 2000) {
            return;
        }
        publishStartTime = now;

        //1.首先获取上传阿里云的密钥.用于上传封面
        presenter.get_app_sts("2",
                iget_app_sts_iView);
    }
    //先上传图片
    public void upload_oss_image() {
        //步骤1.oss上传图片.
        jk_filename_fenmian = (miget_app_sts.getPath() + "/android_" + TimeUtils.getNowDateTime_long() + ".jpg");
        // The event name passed here is the one selectMode matches to start the video upload, so
        // the two strings must stay identical.
        OSSManager.upload_oss(this, miget_app_sts,
                "XJC_UploadActivity——小剧场——录音模式——图片",
                "eventbus_oss_upload_success_xjc_luyin_image",
                jk_filename_fenmian, User.video_fenmian_url);

    }

    public void upload_oss() {

        // Uses the same key scheme as the cover, with the STS path plus the time, but ends in
        // "_video.mp4" instead of ".jpg".
        jk_filename = miget_app_sts.getPath() + "/android_" + TimeUtils.getNowDateTime_long() + "_video.mp4";
        jk_video = "http://" + OSS_Config.bucketName + ".oss-cn-hangzhou.aliyuncs.com/" + jk_filename;
        // Logged only. The server request sends jk_filename, not this URL.
        CMd.Syo("当前最后拼接的url=k歌上传=" + jk_video);
        //步骤2.oss上传视频.
        OSSManager.upload_oss(this, miget_app_sts,
                "KGeUploadActivity——小剧场——录音模式——视频",
                "eventbus_oss_upload_success_xjc_luyin_video",
                jk_filename, VideoHandlerManager.last_compose_mp4_url);
    }
    /**
     * oss上传视频成功后的.
     */
    public void oss_success_request(){
        // Closes the dialog opened at the credentials step, before the server request is sent.
        CommonManager.closeLoadingProgress(this);
        CMd.Syo("oss上传成功=开始请求接口=jk_filename_fenmian"+jk_filename_fenmian);
        // The end time is recorded here, so the duration runs from ke_start_time up to the finish
        // of both uploads.
        ShangkeManager.ke_end_time = TimeUtils.getNowDateTime_long();
        // For example, a start of 1000 and an end of 61000 give a playTime of 60000, in TimeUtils'
        // units.
        long playTime = ShangkeManager.ke_end_time - ShangkeManager.ke_start_time;
        // These fields are sent only on the upload_progress path. share_act gets its own argument
        // list.
        Map<String,String> strMap = new HashMap<>();
        strMap.put("cover",jk_filename_fenmian);//封面url
        strMap.put("filename",jk_filename);//视频播放url
        strMap.put("playTime",playTime+"");//录制耗时
        strMap.put("shareLength",AudioAndVideoManager.videoLength+"");//视频长度
        strMap.put("songOrActId",AudioAndVideoManager.songOrActId+"");//是歌曲id还是活动id.
        // Entered from a lesson (moduleType 0) with a dayTaskId of 1 or more means there is a daily
        // task. rowsitem stays set after a lesson, so coming from the theatre page sends the work
        // to share_act, as do a null rowsitem or an id below 1.
        if (AudioAndVideoManager.moduleType == 0 && ShangkeDetailsManager.rowsitem != null && ShangkeDetailsManager.rowsitem.getDayTaskId() >= 1) {
        //有当日任务时上报进度:
        presenter.upload_progress(ShangkeDetailsManager.rowsitem.getDayTaskId() + "",
                AudioAndVideoManager.selectType + "", strMap, iupload_progress_iView);
    } else {
        //没有当日任务时直接分享.
        presenter.share_act(AudioAndVideoManager.cover,
                jk_filename,
                User.ui_bylb_model.getId()+ "",
                "2",
                AudioAndVideoManager.videoLength+"",
                ishare_act_iView);
    }
    }





    //用于接收消息的.
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        // Every message is logged. Only the two upload names below lead anywhere, and other
        // messages are ignored.
        CMd.Syo("当前最外层接口接收数据=XJC_UploadActivity="+eventMessage.getMessage());
        // The image upload's event starts the video upload, and the video upload's event sends the
        // final request. Both run on the main thread, because of the subscription mode.
        if ("eventbus_oss_upload_success_xjc_luyin_image".equals(eventMessage.getMessage())) {
            //上传视频.
            upload_oss();
        } else if ("eventbus_oss_upload_success_xjc_luyin_video".equals(eventMessage.getMessage())) {
            //上传阿里云成功,请求接口.
            oss_success_request();

        }
    }


    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Enters GSY window fullscreen for the given player.
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY player, including this screen's, when the activity goes away.
        GSYVideoManager.releaseAllVideos();
        // Hands the upload executor to the shared cleanup helper.
        CommonManager.onDestroy_ExecutorService(executorService);
        // orientationUtils is null when initView never ran, so it is released only when present.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }



    /**
     * When publishing last started. Another start within two seconds is ignored, so a double tap
     * publishes the work once and a failed publish can be tried again.
     */
    private long publishStartTime = 0;
    /**
     * A cached pool, used only by setVideoCover to save and upload the cover off the main thread.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();


}
