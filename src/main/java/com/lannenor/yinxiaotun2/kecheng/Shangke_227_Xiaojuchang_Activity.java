/*
 * Runs a performance screen that plays a reference video and a separate audio track while the
 * user's own recording is captured, then trims and composes the result and hands it to an upload
 * screen. initView picks an activity id from shared static state and requests its config through
 * the inherited presenter. The success callback, or the download-finish events routed through
 * selectMode, leads to setAudio_VideoContent, which prepares both players and then either shows a
 * choice dialog or starts a 3-2-1 countdown. The countdown's end event starts playback and
 * recording together. Finishing pauses everything, checks the elapsed time, saves the recording
 * and trims the video; the compose-finish event closes this screen and opens the upload screen.
 */
package com.lannenor.yinxiaotun2.kecheng;

import com.lannenor.yinxiaotun2.config.Constant;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.KGeReturnDialog;
import com.lannenor.yinxiaotun2.dialog.XiaoJuChangSelectYinDialog;
import com.lannenor.yinxiaotun2.ibean.Iget_act_conf_by_id;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.KGeManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.XiaoJuChangManager;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_act_conf_by_id_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.luyin.MediaRecorderUtil;
import com.lannenor.yinxiaotun2.video.player.Xiaojuchang_VideoPlayer;
import com.lannenor.yinxiaotun2.xiaojuchang.XJC_UploadActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Many members used here are not declared in this class and come from Shangke_Lu_BaseActivity:
 * isStart, isFinish, audioMediaPlayer, go321MediaPlayer, executorService, presenter, tvCurrent,
 * tvTotal, sbProgress and tvBtnStartFlag.
 */
public class Shangke_227_Xiaojuchang_Activity extends Shangke_Lu_BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.cl_righttop_luyin)
    ConstraintLayout clRighttopLuyin;
    @BindView(R.id.iv_righttop_luyin)
    ImageView ivRighttopLuyin;
    @BindView(R.id.cl_righttop_luzhi)
    ConstraintLayout clRighttopLuzhi;
    @BindView(R.id.iv_righttop_luzhi)
    ImageView ivRighttopLuzhi;
    @BindView(R.id.cl_righttop)
    ConstraintLayout clRighttop;
    @BindView(R.id.iv_btn_yuanyin)
    ImageView ivBtnYuanyin;
    @BindView(R.id.tv_btn_yuanyin)
    TextView tvBtnYuanyin;
    @BindView(R.id.cl_btn_yuanyin)
    ConstraintLayout clBtnYuanyin;
    @BindView(R.id.iv_btn_peiyin)
    ImageView ivBtnPeiyin;
    @BindView(R.id.tv_btn_peiyin)
    TextView tvBtnPeiyin;
    @BindView(R.id.cl_btn_peiyin)
    ConstraintLayout clBtnPeiyin;
    @BindView(R.id.iv_btn_chongzuo)
    ImageView ivBtnChongzuo;
    @BindView(R.id.tv_btn_chongzuo)
    TextView tvBtnChongzuo;
    @BindView(R.id.cl_btn_chongzuo)
    ConstraintLayout clBtnChongzuo;
    @BindView(R.id.iv_btn_finish)
    ImageView ivBtnFinish;
    @BindView(R.id.tv_btn_finish)
    TextView tvBtnFinish;
    @BindView(R.id.cl_btn_finish)
    ConstraintLayout clBtnFinish;
    @BindView(R.id.videoplayer_xiaojuchang)
    Xiaojuchang_VideoPlayer videoplayerXiaojuchang;
    @BindView(R.id.iv_btn_start)
    ImageView ivBtnStart;
    @BindView(R.id.cl_progress)
    ConstraintLayout clProgress;
    @BindView(R.id.rl_321go_xjc)
    RelativeLayout rl321go;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds which track is selected: true is the original, false the accompaniment. It starts true
     * and is changed only by btn_click_yuanchang and btn_click_banzou.
     */
    private boolean isYuanYin = true;

    private String audioMp3Url = "";
    private String videoUrl = "";


    private Iget_act_conf_by_id_IView iget_act_conf_by_id_iView;
    /**
     * Stays empty when moduleType is 0 and the course row has no contents or id list, and in that
     * case the empty id is still sent to the presenter.
     */
    private String actId = "";
    /**
     * Elapsed seconds read in btn_click_finish; it is a field so the confirmation dialog's
     * callback can read the value after btn_click_finish has returned.
     */
    private int value0 = 0;


    /**
     * Starts the screen without extras, so everything it shows depends on static state set
     * beforehand: AudioAndVideoManager.moduleType, ShangkeDetailsManager.rowsitem or
     * User.ui_bylb_model.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context,Shangke_227_Xiaojuchang_Activity.class));
    }

    @Override
    public void initView() {
        super.initView();

        //虚拟按键的设置
        set_xuniBtn();

        init_Data();


        // Controls start disabled. They are enabled again only when btn_click_start posts
        // "eventbus_XJC_btn_click" and selectMode handles it, so nothing is tappable until
        // playback first starts.
        set_btn_click_state(false);


        //设置分享标题
        User.share_title = User.baby_nickname + " 的表演邀请你来点赞~";


        CMd.Syo("小剧场——重做问题跟踪=到这里了吗");

        // Sets the first button images to match isYuanYin = true: original on and accompaniment
        // off. The finish, top-right and start states come from the base class fields.
        XiaoJuChangManager.setState_Yuanyin(this, isYuanYin, ivBtnYuanyin, tvBtnYuanyin);
        XiaoJuChangManager.setState_Peiyin(this, !isYuanYin, ivBtnPeiyin, tvBtnPeiyin);
        XiaoJuChangManager.setState_Finish(this, isFinish, ivBtnFinish, tvBtnFinish);
        XiaoJuChangManager.setState_RightTop(this, false, clRighttopLuyin, ivRighttopLuyin, clRighttopLuzhi, ivRighttopLuzhi);
        XiaoJuChangManager.setState_Start(isStart, ivBtnStart, tvBtnStartFlag);


        //设置二级模块分类的类型对象表
        AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_XJC_PY;

        // moduleType 0 takes the first id from the course row's id list; any other value uses the
        // id of User.ui_bylb_model. Concatenating with "" turns the number into text.
        if (AudioAndVideoManager.moduleType == 0) {
            if (ShangkeDetailsManager.rowsitem.getContents() != null
                    && ShangkeDetailsManager.rowsitem.getContents().getIdList() != null) {
                actId = "" + ShangkeDetailsManager.rowsitem.getContents().getIdList().get(0);
            }
        } else {
            actId = "" + User.ui_bylb_model.getId();
        }
        User.share_typeid = actId;

        iget_act_conf_by_id_iView = new Iget_act_conf_by_id_IView() {
            @Override
            public void get_act_conf_by_id_Success(Iget_act_conf_by_id mIget_act_conf_by_id) {
                // A null response is ignored, which leaves the title, URLs and button labels
                // unchanged and content setup never starts from this path.
                if (mIget_act_conf_by_id != null) {

                    User.mIget_act_conf_by_id = mIget_act_conf_by_id;

                    tvTitle.setText(mIget_act_conf_by_id.getName());

                    User.share_content = mIget_act_conf_by_id.getName();

                    audioMp3Url = mIget_act_conf_by_id.getVideoMp3();
                    videoUrl = mIget_act_conf_by_id.getVideo();


                    // Only song configs relabel the two track buttons; for other configs the
                    // layout's own labels stay.
                    if (mIget_act_conf_by_id.isSong()) {
                        tvBtnYuanyin.setText("原唱");
                        tvBtnPeiyin.setText("伴奏");
                    }


                    AudioAndVideoManager.songOrActId = mIget_act_conf_by_id.getId();
                    AudioAndVideoManager.cover = mIget_act_conf_by_id.getCover();

                    CMd.Syo("看下接口返回的视频路径名=" + mIget_act_conf_by_id.getVideo());


                    // Content is set up right away only when both local checks return true.
                    // Otherwise the screen waits for "eventbus_download_video_finish" or
                    // "eventbus_download_audio_finish" in selectMode, which leads to the same
                    // setAudio_VideoContent call.
                    if (AudioAndVideoManager.check_Locat_Video(
                            Shangke_227_Xiaojuchang_Activity.this
                            , mIget_act_conf_by_id.getVideo())) {

                        if (AudioAndVideoManager.check_Locat_Audio(
                                Shangke_227_Xiaojuchang_Activity.this
                                , mIget_act_conf_by_id.getVideoMp3())) {
                            setAudio_VideoContent();
                        }
                    }


                }
            }
        };
        presenter.get_act_conf_by_id(actId, iget_act_conf_by_id_iView);

        // The same reset is called again by btn_click_chongzuo before a redo.
        XiaoJuChangManager.initAudioLuyin();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_xiaojuchang;
    }

    /**
     * Ids without a case in the switch take no action here.
     */
    @OnClick({R.id.cl_btn_yuanyin, R.id.cl_btn_peiyin
                , R.id.cl_btn_chongzuo, R.id.cl_btn_finish
                , R.id.cl_righttop_luyin, R.id.cl_righttop_luzhi
            , R.id.iv_btn_start, R.id.iv_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_btn_yuanyin:
                btn_click_yuanchang();
                break;
            case R.id.cl_btn_peiyin:
                btn_click_banzou();
                break;
            case R.id.cl_btn_chongzuo:
                btn_click_chongzuo();
                break;
            case R.id.cl_btn_finish:
                btn_click_finish();
                break;
            case R.id.cl_righttop_luzhi:
                // Switches to video-recording mode: selectType becomes BY and leiType 3, the
                // recording screen is launched with argument 2, and this screen closes.
                AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_XJC_BY;
                AudioAndVideoManager.leiType = 3;
                Shangke_227_Xiaojuchang_LuXiang_Activity.Launch(this,2);
                finish();
                break;
            case R.id.iv_btn_start:
                btn_click_start();
                break;
            case R.id.iv_return:
                showReturnDialag();
                break;
        }


    }

    /**
     * Only touches on the progress bar are forwarded to the player. Returning false leaves the
     * event unconsumed, so the SeekBar still handles it itself.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.sb_progress:
                videoplayerXiaojuchang.onTouch_base(Shangke_227_Xiaojuchang_Activity.this, event);
                break;


        }
        return false;
    }

    /**
     * Applies one enabled state to the return button, both top-right buttons, the four bottom
     * buttons and the start button, all through the base helper set_view_click_state.
     */
    public void set_btn_click_state(boolean state) {
        CMd.Syo("小剧场=录像=状态=" + state);
        set_view_click_state(ivReturn, state);
        set_view_click_state(clRighttopLuyin, state);
        set_view_click_state(clRighttopLuzhi, state);
        set_view_click_state(clBtnPeiyin, state);
        set_view_click_state(clBtnYuanyin, state);
        set_view_click_state(clBtnChongzuo, state);
        set_view_click_state(clBtnFinish, state);
        set_view_click_state(ivBtnStart, state);
    }

    /**
     * Toggles isStart and keeps four things in step: the start button image, the video player
     * (palyBtn_click toggles it), the separate audio player, and the recorder. The recorder's
     * pause and continue calls are made only on API 24 (N) and later, the level where
     * MediaRecorder gained pause and resume.
     */
    public void btn_click_start() {
        isStart = !isStart;

        // Every press posts this event, so the first start after the countdown unlocks the
        // controls disabled in initView.
        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_XJC_btn_click"));

        XiaoJuChangManager.setState_Start(isStart, ivBtnStart, tvBtnStartFlag);

        videoplayerXiaojuchang.palyBtn_click();

        if (isStart) {
            audioMediaPlayer.start();
            CMd.Syo("判断了文件=按鈕開始=音頻開始");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                MediaRecorderUtil.recorderContinue();
            }
        } else {
            audioMediaPlayer.pause();
            CMd.Syo("判断了文件=按鈕開始=音頻暫停");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                MediaRecorderUtil.recorderPause();
            }
        }
    }

    public void btn_click_yuanchang() {
        // Returns early when the original is already selected, so repeated taps don't reapply
        // button states or volumes. btn_click_banzou mirrors this for the accompaniment.
        if (!isYuanYin) {
            isYuanYin = true;
            XiaoJuChangManager.change_btn_YC_BZ(isYuanYin, Shangke_227_Xiaojuchang_Activity.this, ivBtnYuanyin, tvBtnYuanyin, ivBtnPeiyin, tvBtnPeiyin);
            AudioAndVideoManager.change_volume(isYuanYin, Shangke_227_Xiaojuchang_Activity.this, videoplayerXiaojuchang, audioMediaPlayer);
        }
    }

    public void btn_click_banzou() {
        if (isYuanYin) {
            isYuanYin = false;
            XiaoJuChangManager.change_btn_YC_BZ(isYuanYin, Shangke_227_Xiaojuchang_Activity.this, ivBtnYuanyin, tvBtnYuanyin, ivBtnPeiyin, tvBtnPeiyin);
            AudioAndVideoManager.change_volume(isYuanYin, Shangke_227_Xiaojuchang_Activity.this, videoplayerXiaojuchang, audioMediaPlayer);
        }
    }

    /**
     * Redo: shows a loading dialog, resets the audio recording, and after a fixed 1000 ms delay on
     * the executor runs the UI-side reset on the main thread. It then makes sure everything is
     * running: if paused, btn_click_start resumes video, audio and recorder; if already running,
     * only the recorder is continued.
     */
    public void btn_click_chongzuo() {
        CommonManager.showLoadingProgress(this, "");

        XiaoJuChangManager.initAudioLuyin();

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // If this sleep is interrupted, the catch block skips the whole UI block, so
                    // the loading dialog stays open and no reset is applied.
                    Thread.sleep(1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonManager.closeLoadingProgress(Shangke_227_Xiaojuchang_Activity.this);
                            CMd.Syo("小剧场——重做问题跟踪=清空重新创建文件");
                            XiaoJuChangManager.btn_click_chongzuo(videoplayerXiaojuchang, audioMediaPlayer, sbProgress);
                            if (!isStart) {
                                CMd.Syo("小剧场——重做问题跟踪=没有开始？是暂停状态");
                                btn_click_start();
                            } else {
                                MediaRecorderUtil.recorderContinue();
                                CMd.Syo("小剧场——重做问题跟踪=直接继续");
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Reads the shown elapsed time and picks one of three cases. At 10 seconds or less it only
     * shows a tip. Below the full video length it asks for confirmation first. Otherwise it
     * finishes straight away. For example, if timeToMiao yields 25 with videoAllTime 60,
     * confirming calls handleZuoPin(0, 25). Empty text leaves value0 at 0, which lands in the tip
     * case.
     */
    public void btn_click_finish() {
        //暂停所有内容
        set_jiemian_pause(false);

        //判断时间长度
        String currt = tvCurrent.getText().toString();
        value0 = 0;
        if (!CMd.isNull(currt)) {
            value0 = TimeUtils.timeToMiao(currt.trim());
        }
        if (value0 <= 10) {
            //检查时长
            CommonManager.show_Dialog_TishiType2(this, "录制时长要超过10秒，才能发布和分享哦~");
        } else if (value0 < XiaoJuChangManager.videoAllTime) {
            //未录制完全
            CommonManager.show_Dialog_TishiType3(
                    this
                    , "还没有完整唱完哦，确定结束吗"
                    , new CommonManager.IBtnClick() {
                @Override
                public void onSure() {


                    handleZuoPin(0, value0);

                }
            });
        } else {
            //获取到当前时长
            handleZuoPin(0, value0);
        }


    }

    //----------------------------音视频的裁剪操作----------------------------------

    public void handleZuoPin(int start, int end) {
        //开启加载框
        CommonManager.showLoadingProgress(this, "");

        // The end second is kept in static state for the later trim and compose steps.
        AudioAndVideoManager.videoLength = end;

        // The recording is saved before the video is trimmed.
        MediaRecorderUtil.recorderSave();

        //截视频
        tiquVideo((start + 0.1) * 1.0, end * 1.0f);
    }


    public void tiquVideo(double video_start, double video_end) {

        CMd.Syo("判断了文件=執行了視頻提取處理");

        // Trims the video from XiaoJuChangManager.old_video_url. This screen closes and opens the
        // upload screen only once selectMode receives "eventbus_video_audio_compose_finish".
        VideoHandlerManager.handle_video(this, XiaoJuChangManager.old_video_url, video_start, video_end);

    }

    //----------------------------音视频的裁剪操作----------------------------------

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Drag text and tracking are delegated to the player's base methods, so the progress UI
        // logic lives in Xiaojuchang_VideoPlayer.
        showDragProgressTextOnSeekBar(fromUser, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        videoplayerXiaojuchang.onStartTrackingTouch_base();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        videoplayerXiaojuchang.onStopTrackingTouch_base(seekBar);
    }

    protected void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
        videoplayerXiaojuchang.showDragProgressTextOnSeekBar_base(fromUser, progress);
    }

    /**
     * Shown only when moduleType is 1, through isOpenDialog. Closing the dialog finishes the
     * screen. Starting posts "eventbus_stop_progress" to close the loading dialog before
     * branching.
     */
    public void showDialag() {
        XiaoJuChangSelectYinDialog dialog = XiaoJuChangSelectYinDialog.newInstance();
        dialog.setBtnClick(new XiaoJuChangSelectYinDialog.BtnClick() {
            @Override
            public void on_close() {
                finish();
            }

            @Override
            public void on_start(boolean state) {

                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_stop_progress"));

                // false means record video instead. This screen is closed and the recording screen
                // opens with leiType 2. true sets the video up and runs the 3-2-1 countdown here.
                if (!state) {
                    //录像
                    AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_XJC_PY;
                    // This path uses leiType 2 and the one-argument Launch, unlike the top-right
                    // record button, which uses leiType 3 and argument 2.
                    AudioAndVideoManager.leiType = 2;
                    Shangke_227_Xiaojuchang_LuXiang_Activity.Launch(Shangke_227_Xiaojuchang_Activity.this);
                    finish();
                } else {
                    start_zhunbei();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showReturnDialag() {
        //暂停所有内容
        set_jiemian_pause(false);

        KGeReturnDialog dialog = KGeReturnDialog.newInstance();
        dialog.setBtnClick(new KGeReturnDialog.BtnClick() {
            @Override
            public void on_close() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Does nothing unless playback is running. The isFinish flag only decides whether the video
     * player is toggled. The audio player is always paused, and the recorder is paused on API 24
     * and later.
     */
    public void set_jiemian_pause(boolean isFinish) {

        if (isStart) {
            isStart = false;
            XiaoJuChangManager.setState_Start(isStart, ivBtnStart, tvBtnStartFlag);
            //如果是完成的地方则不再次调用了
            if (!isFinish) {
                videoplayerXiaojuchang.palyBtn_click();
            }
            {
                audioMediaPlayer.pause();
                CMd.Syo("判断了文件=暂停所有内容=音頻暫停");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //录像暂停
                    MediaRecorderUtil.recorderPause();
                }
            }
        }

    }

    @Override
    public void setAudio_VideoContent() {
        super.setAudio_VideoContent();

        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_show_loading"));

        //设置视频播放相关的内容
        XiaoJuChangManager.setVideo_Fenmian_Time(this, videoplayerXiaojuchang, tvCurrent, tvTotal, sbProgress, CacheVideoManager.getFileName());

        // is_Dialog_Peiyin_XJC is false only for leiType 1 and true for every other value.
        if(AudioAndVideoManager.leiType == 1){
            User.is_Dialog_Peiyin_XJC = false;
        }else{
            User.is_Dialog_Peiyin_XJC = true;
        }


        AudioAndVideoManager.initMediaPlayer_Local(audioMediaPlayer, CacheVideoManager.getFileName_Audio());


        executorService.execute(new Runnable() {
            @Override
            public void run() {


                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isOpenDialog();
                    }
                });
            }
        });


    }

    /**
     * moduleType 1 shows the choice dialog; any other value goes straight to the countdown.
     */
    public void isOpenDialog() {
        if (AudioAndVideoManager.moduleType == 1) {
            showDialag();
        } else {
            start_zhunbei();
        }
    }

    /**
     * Sets the video source, closes the loading dialog, selects the original track and starts the
     * countdown. The countdown's end arrives in selectMode as "eventbus_321go_finish".
     */
    public void start_zhunbei() {


        XiaoJuChangManager.setVideo_Url(videoplayerXiaojuchang);


        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_stop_progress"));


        //开始的时候显示的是原唱，点击按钮切换后，视频改成音频、音频改为播放视频对应的画面
        btn_click_yuanchang();

        KGeManager.start321(Shangke_227_Xiaojuchang_Activity.this, executorService, go321MediaPlayer, rl321go);

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        if ("eventbus_download_video_finish".equals(eventMessage.getMessage())) {
            // 视频下载完成，再判断是否有音频

            CMd.Syo("判断了文件=说明是下载完成");

            // The video is ready, but content setup also needs the audio. If it isn't there yet,
            // setup waits for "eventbus_download_audio_finish".
            if (AudioAndVideoManager.check_Locat_Audio(
                    this
                    , User.mIget_act_conf_by_id.getVideoMp3())) {
                setAudio_VideoContent();
            }
        } else if ("eventbus_download_audio_finish".equals(eventMessage.getMessage())) {
            setAudio_VideoContent();
        } else if ("eventbus_shangke_xiaojuchang_video_finish".equals(eventMessage.getMessage())) {
            CMd.Syo("判断了文件=视频播放完毕");
            //是否暂停全部
            set_jiemian_pause(true);
            CMd.Syo("判断了文件=界面暫停");
            // When the video plays to the end, the full video length is used as the trim end, so
            // no length check or confirmation applies.
            handleZuoPin(0, XiaoJuChangManager.videoAllTime);
        } else if ("eventbus_321go_finish".equals(eventMessage.getMessage())) {

            //隐藏321控件
            rl321go.setVisibility(View.GONE);

            // Starts video, audio and recorder together and, through its posted event, enables the
            // controls.
            btn_click_start();

            //点击原唱伴奏
            XiaoJuChangManager.change_btn_YC_BZ(isYuanYin, Shangke_227_Xiaojuchang_Activity.this, ivBtnYuanyin, tvBtnYuanyin, ivBtnPeiyin, tvBtnPeiyin);
            AudioAndVideoManager.change_volume(isYuanYin, Shangke_227_Xiaojuchang_Activity.this, videoplayerXiaojuchang, audioMediaPlayer);

        } else if ("eventbus_video_audio_compose_finish".equals(eventMessage.getMessage())) {

            CMd.Syo("接收到音视频合成结束通知");
            //关闭加载框
            CommonManager.closeLoadingProgress(this);
            // All players are released before the screen closes and the upload screen opens.
            GSYVideoManager.releaseAllVideos();
            finish();
            //上传小剧场的处理
            XJC_UploadActivity.Launch(this);
        } else if ("eventbus_show_loading".equals(eventMessage.getMessage())) {
            //开启加载框
            CommonManager.showLoadingProgress(this, "");
        } else if ("eventbus_stop_progress".equals(eventMessage.getMessage())) {
            //关闭加载框
            CommonManager.closeLoadingProgress(this);
        } else if ("eventbus_XJC_btn_click".equals(eventMessage.getMessage())) {
            //释放控件的状态
            set_btn_click_state(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CMd.Syo("录像界面=生命周期=onDestroy");

        // The recorder and its thread live in static fields shared with other screens, so they are
        // released and cleared here; after that, later users see null.
        if (MediaRecorderUtil.mediarecorder != null) {

            //销毁掉录音相关 start
            MediaRecorderUtil.mediarecorder.release();
            MediaRecorderUtil.mediarecorder = null;
            //销毁掉录音相关 end
        }
        MediaRecorderUtil.recorderThread = null;


    }

    @Override
    protected void onStop() {
        super.onStop();
        CMd.Syo("录像界面=生命周期=onStop");
    }

    @Override
    protected void onResume() {
        super.onResume();
        CMd.Syo("录像界面=生命周期=onResume");
        // Resumes only the video player; the audio player and recorder keep the state that the
        // pause logic left them in.
        if(videoplayerXiaojuchang!=null){
            videoplayerXiaojuchang.onVideoResume();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        CMd.Syo("录像界面=生命周期=onPause");

        // Only the video is paused when the screen leaves the foreground; audioMediaPlayer and the
        // recorder are not touched here.
        videoplayerXiaojuchang.onVideoPause();
    }
}
