/*
 * Runs one record-and-submit exercise: a tap on the record area starts the recorder and a
 * countdown ring, the countdown's end stops recording, and the recording is then uploaded to OSS
 * and reported to the server. Control passes from a timer through handler, then through an
 * EventBus message this fragment also receives in selectMode, a presenter request for upload
 * credentials, the OSS upload whose result comes back as another EventBus message, and a final
 * progress request. The boolean flags and luyin_num hold the state of the current round and are
 * reset by startKe, which runs at view setup and whenever the fragment is shown again.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.ibean.Iupload_progress;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.OSSManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.manager.XiaoJuChangManager;
import com.lannenor.yinxiaotun2.presenter.CommonFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_app_sts_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iupload_progress_IView;
import com.lannenor.yinxiaotun2.upload.OSS_Config;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.utils.TimerHelper;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.luyin.MediaRecorderUtil;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;
import com.lannenor.yinxiaotun2.widget.CircularProgressView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_221_LuYin_Fragment extends BaseFragment<CommonFragmentPresenter> implements CommonFragmentIView {
    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    @BindView(R.id.iv_kuan)
    ImageView ivKuan;
    @BindView(R.id.cl_kuan)
    ChildClickRelativeLayout clKuan;
    @BindView(R.id.lav_stand)
    LottieAnimationView lavStand;
    @BindView(R.id.lav_talk)
    LottieAnimationView lavTalk;
    @BindView(R.id.cl_kuan_gouxuan)
    ChildClickRelativeLayout clKuanGouxuan;
    @BindView(R.id.iv_last_question)
    ImageView ivLastQuestion;
    @BindView(R.id.iv_next_question)
    ImageView ivNextQuestion;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;

    @BindView(R.id.cl_progress)
    ConstraintLayout clProgress;
    @BindView(R.id.cl_luyin)
    ConstraintLayout clLuyin;
    @BindView(R.id.cl_jiazai)
    ConstraintLayout clJiazai;
    @BindView(R.id.lav_jiazai)
    LottieAnimationView lavJiazai;
    @BindView(R.id.cl_zhenbang)
    ConstraintLayout clZhenbang;
    @BindView(R.id.iv_zhenbang)
    ImageView ivZhenbang;
    @BindView(R.id.iv_bofang_lu)
    ImageView ivBofangLu;
    @BindView(R.id.iv_bofang_yin)
    ImageView ivBofangYin;
    @BindView(R.id.cp_huan)
    CircularProgressView cpHuan;
    @BindView(R.id.iv_huan)
    ImageView ivHuan;

    /**
     * Created in initView on the thread that runs it; only message code 0, sent by the countdown
     * timer, is handled.
     */
    public Handler handler;
    public TimerHelper timerHelper = null;
    /**
     * Reset to 1000 at each countdown start and lowered by 25 per timer message; a negative value
     * marks the countdown as over.
     */
    public int oneAllTime = 3000;//一次总共的时间
    public int now_progress = 0;
    private boolean is_luyin = false;//是否在录音
    private boolean is_Can_luyin = true;//是否可以录音
    private boolean is_luyin_ok = false;//是否录完音了
    private boolean is_finish_one = false;//是否该次单个结束了
    /**
     * Counts completed recordings since startKe; it decides whether a new audio file is needed
     * before recording and whether the praise sequence runs before submitting.
     */
    private int luyin_num = 0;//录音次数
    private Iget_app_sts_IView iget_app_sts_iView;//请求接口sts秘钥
    /**
     * jk_filename is the object key in the bucket; jk_audio is the full URL built from that key.
     */
    private String jk_filename = "";//要上传后台的路径
    private String jk_audio = "";//要上传后台的路径
    private Iupload_progress_IView iupload_progress_iView;
    /**
     * Runs the delayed praise sequence of start_json off the main thread; it is handed to
     * CommonManager in onDestroy.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();


    @Override
    protected void initPresenter() {
        presenter = new CommonFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    public static Shangke_221_LuYin_Fragment newInstance() {

        Bundle args = new Bundle();

        Shangke_221_LuYin_Fragment fragment = new Shangke_221_LuYin_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 重新显示时重新开始
        if (!hidden) {
            startKe();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_221_luyin;
    }

    @Override
    public void initView() {
        LottieAnimationViewManager.start(lavStand);
        LottieAnimationViewManager.start(lavTalk);
        iget_app_sts_iView = new Iget_app_sts_IView() {
            @Override
            public void get_app_sts_Success(Iget_app_sts iget_app_sts) {
                // Credentials arrive here after handleZuoPin's request and feed straight into the
                // upload.
                upload_oss(iget_app_sts);
            }
        };
        iupload_progress_iView = new Iupload_progress_IView() {
            @Override
            public void upload_progress_Success(Iupload_progress iupload_progress) {
                // Last step of the submit chain: the progress request succeeded, so the rest of
                // the lesson is notified.
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_221_luyin_finish"));
            }
        };
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    CMd.Syo("221=中间倒计时结束=跟踪倒计时指数=" + oneAllTime);
                    // Traced from start_daojishi: messages 1 to 41 set the progress to 0, 25, ...
                    // 1000 and leave oneAllTime at -25, so message 42 is the first to enter this
                    // branch.
                    if (oneAllTime < 0) {//倒计时结束
                        // Messages already queued can still arrive after the timer is destroyed;
                        // is_finish_one makes the stop and the finish message happen once per
                        // round.
                        if (!is_finish_one) {//结束录音
                            is_finish_one = true;
                            // A null ivHuan means the views are unbound, so the recorder save and
                            // icon change are skipped while the round state is still reset.
                            if (ivHuan != null) {
                                end_luyin();
                                ivHuan.setImageResource(R.mipmap.shangke_sing);
                            }
                            is_Can_luyin = true;
                            is_luyin = false;
                            is_luyin_ok = true;
                            // Incremented before the finish message is posted, so selectMode sees
                            // 1 after the first recording.
                            luyin_num++;

                            CommonManager.onDestroy_TimerHelper(timerHelper);//录音结束了

                            CMd.Syo("221=中间倒计时结束=发送结束指令");
                            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_genchang_daojishi_finish"));
                        }
                    } else {
                        // Progress rises as oneAllTime falls: 1000 gives 0, 500 gives 500 and 0
                        // gives 1000; the clamp keeps it from going negative if oneAllTime exceeds
                        // 1000.
                        now_progress = 1000 - oneAllTime;
                        if (cpHuan != null) {
                            cpHuan.setProgress(now_progress >= 0 ? now_progress : 0);
                        }
                        oneAllTime = oneAllTime - 25;
                    }
                }
            }
        };
        startKe();
    }

    public void startKe() {
        // clKuan is null once the views are unbound, and then the old option views are not
        // cleared.
        if (clKuan != null) {
            clKuan.removeAllViews();
            clKuanGouxuan.removeAllViews();
        }

        is_luyin = false;//是否在录音
        is_Can_luyin = true;//是否可以录音
        is_luyin_ok = false;//是否录完音了
        is_finish_one = false;//是否该次单个结束了
        // Every round flag returns to its start so the next tap on the record area begins a first
        // recording.
        luyin_num = 0;//录音次数
        ivBofangLu.setVisibility(View.VISIBLE);
        ivBofangYin.setVisibility(View.VISIBLE);
        clJiazai.setVisibility(View.GONE);
        clZhenbang.setVisibility(View.GONE);
        // A fresh audio file is prepared here, so the first tap in onClick can start recording
        // without calling create_luyin.
        create_luyin();

        ShangkeManager.initState_xuanxiang_208(lavStand, lavTalk, clKuan, ivLastQuestion, ivNextQuestion, sbProgress, tvCount);
        ShangkeManager.showView_221_luyin(getActivity(), clKuan, clKuanGouxuan, ShangkeDetailsManager.rowsitem);
    }

    public void start_daojishi() {
        ivHuan.setImageResource(R.mipmap.shangke_221_stop);

        CMd.Syo("跟唱229=开始倒计时");

        // At 25 per message this gives 41 progress updates before the round ends; the field's
        // initial value is replaced here before the timer starts.
        oneAllTime = 1000;
        now_progress = 0;
        timerHelper = new TimerHelper() {
            @Override
            public void run() {
                CMd.Syo("221=中间倒计时结束=发送handler指令");
                handler.sendEmptyMessage(0);
            }
        };
        // Starts with no delay; each tick only sends message 0 to handler, so all round state
        // changes happen in handleMessage.
        timerHelper.start(0, 100);
    }

    public void start_json() {
        CMd.Syo("跟唱229=开始播放json动画");

        clJiazai.setVisibility(View.VISIBLE);
        // Skips scheduling once the executor is shut down, where execute would be rejected with an
        // exception.
        if (executorService.isShutdown() == false) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The waits give the loading animation 3 seconds and the praise view 1
                        // second before submitting; view changes go through runOnUiThread because
                        // this runs on a pool thread.
                        Thread.sleep(3000);
                        ShangkeManager.startPlayer_effect(getActivity(), "music_genchang_zhenbangxiaopengyou.mp3");
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                clJiazai.setVisibility(View.GONE);
                                clZhenbang.setVisibility(View.VISIBLE);
                            }
                        });
                        Thread.sleep(1000);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                handleZuoPin();
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //开始提交作品
    public void handleZuoPin() {
        // Starts the submit chain: the credentials come back to upload_oss through
        // iget_app_sts_iView.
        presenter.get_app_sts("2", iget_app_sts_iView);
    }

    public void upload_oss(Iget_app_sts iget_app_sts) {
        // Example: a path p and a time value t give the key p/android_t_audio.aac; the same key
        // goes to the uploader and later to the progress request.
        jk_filename = iget_app_sts.getPath() + "/android_" + TimeUtils.getNowDateTime_long() + "_audio.aac";
        jk_audio = "http://" + OSS_Config.bucketName + ".oss-cn-hangzhou.aliyuncs.com/" + jk_filename;

        CMd.Syo("当前最后拼接的url=221类型=全地址=" + jk_audio);
        // The message name passed here is the one selectMode routes to oss_success_request, so the
        // flow continues there rather than after this call.
        OSSManager.upload_oss(getActivity(), iget_app_sts, "Shangke_221_LuYin_Fragment——录音音频", "eventbus_oss_upload_success_221_luyin", jk_filename,
                VideoHandlerManager.now_create_audio_url);
    }

    public void oss_success_request() {
        CommonManager.closeLoadingProgress(getActivity());

        CMd.Syo("oss上传成功=开始请求接口=jk_audio" + jk_audio);
        ShangkeManager.ke_end_time = TimeUtils.getNowDateTime_long();
        // playTime is the time from ShangkeManager's start value to now, for example a start of
        // 1000 and an end of 61000 give "60000".
        long createTime = ShangkeManager.ke_end_time - ShangkeManager.ke_start_time;
        Map<String, String> params = new HashMap<>();
        params.put("filename", jk_filename);
        params.put("playTime", createTime + "");
        // The response is handled by iupload_progress_iView, which posts the finish message.
        presenter.upload_progress(ShangkeDetailsManager.rowsitem.getDayTaskId() + "", "503", params, iupload_progress_iView);
    }

    public void create_luyin() {
        XiaoJuChangManager.initAudioLuyin();
        CMd.Syo("跟唱229=跟唱联系=创建录音文件地址=" + VideoHandlerManager.now_create_audio_url);
    }

    public void start_luyin() {
        MediaRecorderUtil.recorderContinue();
    }

    public void end_luyin() {
        MediaRecorderUtil.recorderSave();
    }

    public void play_luyin() {
        // Plays the file prepared by create_luyin, whose path is shared through
        // VideoHandlerManager.
        AudioAndVideoManager.play_mediaPlayer_sdcard(ShangkeManager.mediaPlayer_xiaoguo1, VideoHandlerManager.now_create_audio_url);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=Shangke_220_Image_Fragment=" + message.getMessage());
        if ("eventbus_shangke_Outside_audio_finish".equals(message.getMessage())) {

        } else if ("eventbus_shangke_stop_talk".equals(message.getMessage())) {//停止说话
            ShangkeDetailsManager.isShuofa(false);
        } else if ("eventbus_shangke_genchang_daojishi_finish".equals(message.getMessage())) {//中间倒计时结束
            CMd.Syo("221=中间倒计时结束=" + luyin_num);
            // After the first recording luyin_num is 1, so the praise sequence runs before
            // submitting; from the second recording on it submits at once.
            if (luyin_num > 1) {
                handleZuoPin();
            } else {
                start_json();
            }
        } else if ("eventbus_shangke_clkuai_no_click".equals(message.getMessage())) {//kuai的点击事件
            clKuan.setChildClickable(false);
            clKuanGouxuan.setChildClickable(false);
        } else if ("eventbus_shangke_clkuai_click".equals(message.getMessage())) {//kuai的点击事件
            int where_click = message.getValues();
            // Child clicks come back only while the answer is still open, except that a value of 2
            // turns them on regardless.
            if (ShangkeDetailsManager.rowsitem.isEndAnswer() == false || where_click == 2) {
                clKuan.setChildClickable(true);
                clKuanGouxuan.setChildClickable(true);
            }
        } else if ("eventbus_oss_upload_success_221_luyin".equals(message.getMessage())) {
            oss_success_request();
        }
    }

    @OnClick({R.id.cl_luyin, R.id.iv_last_question, R.id.iv_next_question, R.id.iv_bofang_lu, R.id.iv_bofang_yin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_luyin:
                // is_Can_luyin stays false for the whole countdown, so taps while recording are
                // ignored until the countdown's end sets it again.
                if (is_Can_luyin) {
                    ShangkeDetailsManager.finishAnswer();
                    is_Can_luyin = false;
                    is_finish_one = false;
                    // Both play buttons stay hidden after this and are shown again only by
                    // startKe.
                    ivBofangLu.setVisibility(View.GONE);
                    ivBofangYin.setVisibility(View.GONE);
                    start_daojishi();

                    // is_luyin is cleared by startKe and when a countdown ends, so the recorder is
                    // continued on each tap; after a finished recording a new file is created first.
                    if (!is_luyin) {//开始录音
                        if (luyin_num > 0) {
                            create_luyin();
                            // The recorder is prepared on its own thread; it must be ready before it
                            // is started.
                            try {
                                MediaRecorderUtil.recorderThread.join();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        start_luyin();
                        is_luyin = true;
                    }
                }
                break;
            case R.id.iv_last_question:
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_click_last_question"));
                break;
            case R.id.iv_next_question:
                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_click_next_question"));
                break;
            case R.id.iv_bofang_lu:
                // is_luyin_ok turns true only when a countdown ends, so a saved file exists to
                // play.
                if (is_luyin_ok) {
                    play_luyin();
                } else {
                    ToastUtils.show("请先录音哦");
                }

                break;
            case R.id.iv_bofang_yin:
                ShangkeManager.startPlayer_network_one(ShangkeDetailsManager.rowsitem.getContents().getYinAudio());
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the timer, handler and executor, each of which can still call back into this
        // fragment after its views are gone.
        CommonManager.onDestroy_TimerHelper(timerHelper);
        CommonManager.onDestroy_Handler(handler);
        CommonManager.onDestroy_ExecutorService(executorService);
    }
}
