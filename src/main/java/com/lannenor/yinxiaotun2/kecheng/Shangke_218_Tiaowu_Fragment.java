/*
 * Runs a timed dance lesson that records the child on camera and then uploads and shares the
 * video. `startKe` resets the blocks and timers, plays a 3-2-1-go intro with sound and seeds the
 * countdown from the lesson's total time. The `eventbus_321go_finish_218` event starts the
 * animation, the lesson audio, the once-per-second countdown and camera recording, and the stop
 * button pauses or resumes all of these together. When the countdown passes zero, a chain of
 * EventBus messages and presenter callbacks runs in order: pause, join the clips, fetch upload
 * credentials, upload to OSS, report progress, finish the day task, then show the share dialog and
 * the result dialog. The handler, both timers and the countdown values are static, so they are
 * shared across instances and replaced on every `startKe`.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.ibean.Iupload_progress;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.GameCommonManager;
import com.lannenor.yinxiaotun2.manager.KGeManager;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.OSSManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.manager.Shangke_218_Manager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.presenter.iview.Ifinish_day_task_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_app_sts_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ishare_song_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iupload_progress_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.utils.TimerHelper;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.luxiang.CameraManger2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound through ButterKnife, and every step after the intro is driven by string messages
 * that `selectMode` receives from EventBus.
 */
public class Shangke_218_Tiaowu_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_stop)
    ImageView ivStop;
    @BindView(R.id.lav_tiaowu)
    LottieAnimationView lavTiaowu;
    @BindView(R.id.rl_321go_tiaowu)
    RelativeLayout rl321goTiaowu;
    @BindView(R.id.iv_1_kuan)
    ImageView iv1Kuan;
    @BindView(R.id.iv_2_kuan)
    ImageView iv2Kuan;
    @BindView(R.id.iv_3_kuan)
    ImageView iv3Kuan;
    @BindView(R.id.iv_4_kuan)
    ImageView iv4Kuan;
    @BindView(R.id.iv_1_num)
    ImageView iv1Num;
    @BindView(R.id.iv_2_num)
    ImageView iv2Num;
    @BindView(R.id.iv_3_num)
    ImageView iv3Num;
    @BindView(R.id.iv_4_num)
    ImageView iv4Num;
    @BindView(R.id.iv_1_hand)
    ImageView iv1Hand;
    @BindView(R.id.iv_2_hand)
    ImageView iv2Hand;
    @BindView(R.id.iv_3_hand)
    ImageView iv3Hand;
    @BindView(R.id.iv_4_hand)
    ImageView iv4Hand;
    @BindView(R.id.cl_fangkuai_1)
    RelativeLayout clFangkuai1;
    @BindView(R.id.cl_fangkuai_2)
    RelativeLayout clFangkuai2;
    @BindView(R.id.cl_fangkuai_3)
    RelativeLayout clFangkuai3;
    @BindView(R.id.cl_fangkuai_4)
    RelativeLayout clFangkuai4;
    @BindView(R.id.iv_bg_star)
    ImageView ivBgStar;
    @BindView(R.id.iv_naozhong)
    ImageView ivNaozhong;
    @BindView(R.id.cl_daojishi)
    ConstraintLayout clDaojishi;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.camera_preview)
    SurfaceView cameraPreview;
    /**
     * Recreated on every `startKe` and used only for the 3-2-1-go sound effect.
     */
    public MediaPlayer go321MediaPlayer;

    /**
     * Rebuilt in each `startKe`; the countdown timer sends it message 0 and the block timer sends
     * it message 1.
     */
    public static Handler handler;
    /**
     * Remaining seconds, lowered by one on each message 0; shown in `tvTime` with an "s" suffix.
     */
    private static int daojishi_time_all_num;
    /**
     * The untouched total from the lesson data, kept so the result dialog can show the full lesson
     * length after the countdown has reached zero.
     */
    private static int daojishi_time_all_num_value;
    public static TimerHelper daojishiTimerHelper;
    public static TimerHelper fangkuaiTimerHelper;
    /**
     * Measured when the intro ends rather than in `initView`, because by then the block container
     * has been laid out and has a real height.
     */
    private int hand_bottom_height;
    /**
     * One thread runs the recorder start and stop calls off the main thread, in the order they are
     * queued; `handleZuoPin` relies on this order at the end of the lesson.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    private Iget_app_sts_IView iget_app_sts_iView;
    private Iupload_progress_IView iupload_progress_iView;
    private Ifinish_day_task_IView ifinish_day_task_iView;
    private Ishare_song_IView ishare_song_iView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_218_tiaowu;
    }

    @Override
    protected void initPresenter() {
        // The fragment is passed as both the context owner and the view interface; `init` must run
        // before any request such as `get_app_sts`.
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    /**
     * Returns a fragment with an empty argument bundle; all lesson data comes from
     * `ShangkeDetailsManager.rowsitem`.
     */
    public static Shangke_218_Tiaowu_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_218_Tiaowu_Fragment fragment = new Shangke_218_Tiaowu_Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    private int now_index = 0;
    private int now_count = 0;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //如果是Fragment从隐藏到显示，则重新开始课程
            startKe();

        }
    }

    @Override
    public void initView() {
        if (!CMd.isNull(ShangkeDetailsManager.rowsitem.getContents().getAudioUrl())) {
            boolean is = AudioAndVideoManager.check_Locat_Audio(getActivity(), ShangkeDetailsManager.rowsitem.getContents().getAudioUrl(), "eventbus_download_audio_finish_218");
            if (is) {
                startKe();
            }
        } else {
            startKe();
        }
        //保存课程Id
        User.share_typeid = "" + ShangkeDetailsManager.rowsitem.getDayTaskId();
        // The camera and recorder are set up here, before any `startRecord` call queued later,
        // because those calls go through `CameraManger2.mMediaRecorderHelper`.
        CameraManger2.init();
        CameraManger2.initCameraCallback(getActivity(), cameraPreview, 90);
        //初始化雷的表现
        Shangke_218_Manager.initLeiView(getActivity(), iv1Kuan, iv2Kuan, iv3Kuan, iv4Kuan, iv1Num, iv2Num, iv3Num, iv4Num,
                clFangkuai1, clFangkuai2, clFangkuai3, clFangkuai4);
        // Runs after the `get_app_sts("2")` request. It builds the upload key as
        // `path/android_<time>_video.mp4`, saves it in `jk_filename` for `oss_success_request`,
        // and uploads the file at `last_compose_mp4_url` that `handleZuoPin` set.
        iget_app_sts_iView = new Iget_app_sts_IView() {
            @Override
            public void get_app_sts_Success(Iget_app_sts iget_app_sts) {
                jk_filename = iget_app_sts.getPath() + "/android_" + TimeUtils.getNowDateTime_long() + "_video.mp4";
                OSSManager.upload_oss(getActivity(), iget_app_sts, "Shangke_218_Tiaowu_Fragment——跳舞视频", "eventbus_oss_upload_success_218_tiaowu", jk_filename, VideoHandlerManager.last_compose_mp4_url);
            }
        };

        // The second-to-last step of the chain: it marks the day task done with "1" and stores the
        // returned URL for sharing.
        iupload_progress_iView = new Iupload_progress_IView() {
            @Override
            public void upload_progress_Success(Iupload_progress iupload_progress) {
                CMd.Syo("获取到的分享内容=" + iupload_progress.toString());
                ((CommonFragmentPresenter) presenter).finish_day_task("" + ShangkeDetailsManager.rowsitem.getDayTaskId(), "1", ShangkeDetailsManager.get_Danyuan_FinishTime(), ifinish_day_task_iView);

                AudioAndVideoManager.shareUrl = iupload_progress.getUrl();//赋值分享url
            }
        };
        // The last step: the share prompt appears only after the server confirms the task is
        // finished.
        ifinish_day_task_iView = new Ifinish_day_task_IView() {
            @Override
            public void finish_day_task_Success(Ifinish_day_task ifinish_day_task) {
                show_dialog_share();
            }
        };
    }

    /**
     * Restarts the lesson from scratch. It clears the four block containers and the manager's
     * lists, destroys any running timers and nulls them, so pause and resume skip them until
     * `startDaojishiTime` creates new ones. `isPlay` is set to true so the first stop press
     * pauses.
     */
    public void startKe() {
        CMd.Syo("课程=218类型=变手框颜色=startKe=");
        rl321goTiaowu.setVisibility(View.VISIBLE);
        clFangkuai1.removeAllViews();
        clFangkuai2.removeAllViews();
        clFangkuai3.removeAllViews();
        clFangkuai4.removeAllViews();
        Shangke_218_Manager.init_itemDonghuaList();
        Shangke_218_Manager.init_change_kuan_218_modelList();
        Shangke_218_Manager.init_numList();

        KGeManager.xiangjifangxiang = true;
        now_count = 0;
        isPlay = true;
        ivStop.setImageResource(R.mipmap.shangke_xuanxiang_zanting);
        CommonManager.onDestroy_TimerHelper(daojishiTimerHelper);
        CommonManager.onDestroy_TimerHelper(fangkuaiTimerHelper);
        daojishiTimerHelper = null;
        fangkuaiTimerHelper = null;
        // Example: with an all-time of 30, the label reads 30s, then one tick later 29s, down to
        // 0s after 30 ticks. The 31st tick posts the finish message and destroys both timers.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    //时间倒计时=
                    if (daojishi_time_all_num <= 0) {
                        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_json_finish_218"));
                        CommonManager.onDestroy_TimerHelper(daojishiTimerHelper);
                        CommonManager.onDestroy_TimerHelper(fangkuaiTimerHelper);

                    } else {
                        daojishi_time_all_num -= 1;
                        if (tvTime != null) {
                            tvTime.setText(daojishi_time_all_num + "s");
                        }
                    }
                } else if (msg.what == 1) {
                    //方块计时器
                }
            }
        };
        go321MediaPlayer = new MediaPlayer();
        //开始加载头顶乐谱====================
        LottieAnimationViewManager.load_lottieAnimationView_network(lavTiaowu, ShangkeDetailsManager.rowsitem.getContents().getJsonUrl());

        //展示321go画面
        GameCommonManager.add_Timer_View(getActivity(), rl321goTiaowu, "eventbus_321go_finish_218", "2");
        ShangkeManager.startPlayer_effect(getActivity(), go321MediaPlayer, "music_321go.mp3");//开始播放321go动画音效——————
        //倒计时初始化
        if (!CMd.isNull(ShangkeDetailsManager.rowsitem.getContents().getAllTime())) {
            daojishi_time_all_num = Integer.parseInt(ShangkeDetailsManager.rowsitem.getContents().getAllTime());
            daojishi_time_all_num_value = Integer.parseInt(ShangkeDetailsManager.rowsitem.getContents().getAllTime());
            tvTime.setText(daojishi_time_all_num + "s");

        }
    }


    /**
     * Creates both timers but starts only the one-second countdown. The block timer is started
     * only when resuming in `jiemian_state`, with a period of 5.
     */
    public void startDaojishiTime() {
        //倒计时
        daojishiTimerHelper = new TimerHelper() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        //拍子的方块下坠计时
        fangkuaiTimerHelper = new TimerHelper() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        daojishiTimerHelper.start(0, 1000);

    }

    boolean isPlay = true;

    @OnClick({R.id.iv_stop})
    public void onClick() {
        jiemian_state();
    }

    /**
     * Toggles between playing and paused based on `isPlay`. Pausing stops the timers, the block
     * animations, the Lottie animation, the shared lesson player and the recorder; resuming
     * restarts them. It is also called at the end of the lesson, so it assumes the lesson is
     * playing at that point.
     */
    public void jiemian_state() {
        if (isPlay) {
            isPlay = false;
            Shangke_218_Manager.set_Animation(false);
            if (daojishiTimerHelper != null) {
                daojishiTimerHelper.stop();
            }
            if (fangkuaiTimerHelper != null) {
                fangkuaiTimerHelper.stop();
            }
            lavTiaowu.pauseAnimation();
            ShangkeManager.mediaPlayer.pause();
            ivStop.setImageResource(R.mipmap.shangke_xuanxiang_bo);
            if (getActivity() != null && !executorService.isShutdown()) {
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Each stop closes one recorded clip; `handleZuoPin` later joins every
                        // clip in `getLuxiangList`.
                        CameraManger2.mMediaRecorderHelper.stopRecord(); // 暂停录制
                    }
                });
            }
        } else {
            isPlay = true;
            Shangke_218_Manager.set_Animation(true);
            if (daojishiTimerHelper != null) {
                daojishiTimerHelper.start(0, 1000);
            }
            if (fangkuaiTimerHelper != null) {
                fangkuaiTimerHelper.start(0, 5);
            }
            lavTiaowu.resumeAnimation();
            ShangkeManager.mediaPlayer.start();
            ivStop.setImageResource(R.mipmap.shangke_xuanxiang_zanting);
            if (getActivity() != null && !executorService.isShutdown()) {
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        CameraManger2.mMediaRecorderHelper.startRecord(1); // 继续录制
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage messageEvent) {
        CMd.Syo("eventbus消息接收=Shangke_218_Tiaowu_Fragment=" + messageEvent.getMessage());

        if ("eventbus_321go_finish_218".equals(messageEvent.getMessage())) {
            rl321goTiaowu.setVisibility(View.GONE);
            lavTiaowu.playAnimation();
            //展示头顶乐谱动画======================
            //计算出第一个方块的显示区域的=高
            hand_bottom_height = clFangkuai1.getHeight();
            CMd.Syo("课程=218类型=第一个方块空间=高==" + hand_bottom_height);
            String fileName_Audio = CacheVideoManager.getFileName_Audio();
            if (!CMd.isNull(fileName_Audio)) {
                // The lesson audio plays only if a cached file name exists.
                ShangkeManager.startPlayer_game_one_sd(getActivity(), fileName_Audio, "eventbus_one_local_audio_finish", "0");
            }
            // The countdown starts in the same step as recording, so the countdown and the video
            // cover the same span.
            startDaojishiTime();
            Shangke_218_Manager.create_fangkuai_list();
            //启动视频摄像头录制
            if (getActivity() != null && !executorService.isShutdown()) {
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        CameraManger2.mMediaRecorderHelper.startRecord(1); // 开始录制
                    }
                });
            }
        } else if ("eventbus_download_audio_finish_218".equals(messageEvent.getMessage())) {
            startKe();

        } else if ("eventbus_video_audio_compose_finish_218".equals(messageEvent.getMessage())) {
            // The compose-finish message starts the upload chain by asking for upload credentials.
            presenter.get_app_sts("2", iget_app_sts_iView);
            CMd.Syo("课程=218类型=接收到视频合成完成=");

        } else if ("eventbus_shangke_json_finish_218".equals(messageEvent.getMessage())) {
            // Pauses everything, which queues `stopRecord` on the executor. The task queued next
            // therefore runs only after recording has stopped, and then hands `handleZuoPin` to
            // the UI thread.
            jiemian_state();
            if (!executorService.isShutdown()) {
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        final android.app.Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleZuoPin();
                                }
                            });
                        }
                    }
                });
            }

        } else if ("eventbus_oss_upload_success_218_tiaowu".equals(messageEvent.getMessage())) {
            // The OSS upload signals completion through this message, which then runs the progress
            // report.
            oss_success_request();
        }
    }

    /**
     * Closes the loading indicator, then reports the finished work. `playTime` is the difference
     * between `ke_end_time`, set here, and `ke_start_time`. The map also carries the cover, the
     * upload key saved in `jk_filename`, the share length and the song or activity id.
     */
    public void oss_success_request() {
        CommonManager.closeLoadingProgress(getActivity());
        ShangkeManager.ke_end_time = TimeUtils.getNowDateTime_long();
        long artplayTime = ShangkeManager.ke_end_time - ShangkeManager.ke_start_time;
        Map map = new HashMap<>();
        map.put("cover", AudioAndVideoManager.cover);
        map.put("filename", jk_filename);
        map.put("playTime", artplayTime + "");
        map.put("shareLength", AudioAndVideoManager.videoLength + "");
        map.put("songOrActId", AudioAndVideoManager.songOrActId + "");
        ((CommonFragmentPresenter) presenter).upload_progress("" + ShangkeDetailsManager.rowsitem.getDayTaskId(), "" + AudioAndVideoManager.selectType, map, iupload_progress_iView);
    }

    /**
     * Set only when upload credentials arrive; until then it holds an empty string.
     */
    public String jk_filename = "";

    /**
     * First builds a default path, `cache_video/luxiang_` plus the time as yyyyMMddHHmmss, with
     * `.mp4`. With exactly one clip, that clip's path is used as is; with several, `appendMp4`
     * joins them into the new path. With a null list, the new path stays in place. In every case
     * the compose-finish message is posted.
     */
    public void handleZuoPin() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String nowTime = sdf.format(new Date());
        VideoHandlerManager.last_compose_mp4_url = Constant.DIR_GAME_PATH + "cache_video/luxiang_" + nowTime + ".mp4";
        if (CameraManger2.mMediaRecorderHelper.getLuxiangList() != null) {
            CMd.Syo("课程=218类型=录像合成文件路径=总的数组=" + CameraManger2.mMediaRecorderHelper.getLuxiangList().toString());
            if (CameraManger2.mMediaRecorderHelper.getLuxiangList().size() == 1) {
                VideoHandlerManager.last_compose_mp4_url = CameraManger2.mMediaRecorderHelper.getLuxiangList().get(0);
            } else {
                VideoHandlerManager.appendMp4(getActivity(), CameraManger2.mMediaRecorderHelper.getLuxiangList(), VideoHandlerManager.last_compose_mp4_url);
            }
        }
        CMd.Syo("课程=218类型=录像合成文件路径=" + VideoHandlerManager.last_compose_mp4_url);
        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_video_audio_compose_finish_218"));
    }

    public void show_dialog_share() {
        //显示分享视频的dialog
        CommonManager.show_Dialog_TishiType4_landscape(getActivity(), "小朋友！让我们进来分享吧", new CommonManager.IBtnClick() {
            @Override
            public void onSure() {
                show_dialog_jieguo();
                CMd.Syo("课程=218类型=点击了=show_dialog_share=确定按钮");
            }
        });
    }

    /**
     * Shows the full lesson length from `daojishi_time_all_num_value`, not the remaining time,
     * which is zero by now.
     */
    public void show_dialog_jieguo() {
        //根据时间值,将倒计时,变成时分秒
        String jieguostr = TimeUtils.formatTimeS2(daojishi_time_all_num_value);
        //显示结果的dialog
        CommonManager.show_Dialog_218_fxyl_landscape(getActivity(), jieguostr, new CommonManager.IBtn_218_Click() {
            @Override
            public void onSure() {
                // Opens the share screen and posts `eventbus_shangke_finish`, so whichever
                // receiver handles that message can close the lesson.
                KeCheng_218_ShareActivity.Launch(getActivity());
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_finish"));
                CMd.Syo("课程=218类型=点击了=show_dialog_jieguo=确定按钮");
            }

            @Override
            public void onPhoto() {
                CMd.Syo("课程=218类型=点击了=show_dialog_jieguo=确定相机");
            }

            @Override
            public void onClose() {
                //退出这个页面
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_all_finish_218"));
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonManager.onDestroy_ExecutorService(executorService);
        CommonManager.onDestroy_Handler(handler);
        CommonManager.onDestroy_TimerHelper(daojishiTimerHelper);
        CommonManager.onDestroy_TimerHelper(fangkuaiTimerHelper);
        if (Shangke_218_Manager.itemDonghuaList != null) {
            for (int i = 0; i < Shangke_218_Manager.itemDonghuaList.size(); i++) {
                Shangke_218_Manager.itemDonghuaList.get(i).getObjectAnimator().cancel();

            }
        }
        CameraManger2.onDestroy_MediaRecorderHelper();
    }

}
