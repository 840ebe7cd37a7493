/*
 * Plays a list of music-appreciation items, one after another. The items come from
 * ShangkeDetailsManager.rowsitem's content audio list. For each item the fragment loads a title
 * animation and a video with a cover image, plays the narration and then the video. The next item
 * starts when the video-finish event arrives, and after the last item the content-finish message
 * is posted. EventBus messages drive the sequence: end of the outer audio → narration, or straight
 * to video if there is no narration URL → end of narration → video → end of video → next index.
 * The seek bar works in both directions: player callbacks push time text and progress into this
 * fragment's widgets, and user drags and touches are forwarded to the player.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.ShangKeFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangkeFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.video.player.KeCheng_223_VideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_223_Shangxi_Music_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView, SeekBar.OnSeekBarChangeListener, View.OnTouchListener{

    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.iv_zanting)
    ImageView ivZanting;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.lav_title)
    LottieAnimationView lavTitle;
    @BindView(R.id.lav_stand)
    LottieAnimationView lavStand;
    @BindView(R.id.lav_talk)
    LottieAnimationView lavTalk;
    @BindView(R.id.tv_video_bg)
    TextView tvVideoBg;
    @BindView(R.id.cl_jifen)
    ConstraintLayout clJifen;
    @BindView(R.id.video_player)
    KeCheng_223_VideoPlayer videoPlayer;
    @BindView(R.id.iv_kuan)
    ImageView ivKuan;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    //当前音乐
    private int listIndex=0;
    /**
     * isPlay mirrors the last state passed to setVideoPlayerState. The play button uses it to
     * decide whether a tap starts or pauses the video.
     */
    private boolean isPlay=false;



    /**
     * audio_url is the current item's narration URL, set by set_content_lv1. When the outer audio
     * ends, an empty value makes the fragment skip narration and go straight to the video.
     */
    private String audio_url;

    @Override
    protected void initPresenter() {
        presenter = new ShangKeFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    public static Shangke_223_Shangxi_Music_Fragment newInstance() {
        Bundle args = new Bundle();
        Shangke_223_Shangxi_Music_Fragment fragment = new Shangke_223_Shangxi_Music_Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The seek bar listeners are attached only here. startKe also runs from onHiddenChanged, so it
     * must not register them again.
     */
    @Override
    public void initView() {
        LottieAnimationViewManager.start(lavStand);
        LottieAnimationViewManager.start(lavTalk);
        //初始化监听事件
        sbProgress.setOnSeekBarChangeListener(this);
        sbProgress.setOnTouchListener(this);
        startKe();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        CMd.Syo("Shangke_223_Shangxi_Music_Fragment重新进入了=onHiddenChanged");
        if (!hidden) {
            startKe();
        }
    }

    /**
     * Resets the play button, times, progress and item index, then plays the step's own audios, if
     * there are any, as the outer audio. After that it prepares the first item.
     */
    public void startKe() {
        setVideoPlayerState(false);
        // The two character animation views are handed to ShangkeDetailsManager's static fields,
        // so code outside this fragment gets these instances.
        ShangkeDetailsManager.mlavStand = lavStand;
        ShangkeDetailsManager.mlavTalk = lavTalk;
        tvCurrent.setText("00:00");
        tvTotal.setText("00:00");
        sbProgress.setProgress(0);
        sbProgress.setSecondaryProgress(0);

        listIndex = 0;
        if(ShangkeDetailsManager.rowsitem.getAudios()!=null&&ShangkeDetailsManager.rowsitem.getAudios().size()>0){
            ShangkeManager.startPlayer(0, ShangkeDetailsManager.rowsitem.getAudios(),0);
        }
        set_content_lv1();
    }

    public void set_content_lv1() {
        //视频播放
        if (ShangkeDetailsManager.rowsitem.getContents() == null || ShangkeDetailsManager.rowsitem.getContents().getArrayAudios() == null) {
            CMd.Syo("这里发送eventbus_shangke_Contents_finish？=" + 210);
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Contents_finish"));
            return;
        }
        // With three items, indexes 0, 1 and 2 are prepared in turn. When the third video's finish
        // event raises listIndex to 3, this check fails and the finish message is posted.
        if (listIndex < ShangkeDetailsManager.rowsitem.getContents().getArrayAudios().size()) {
            Iget_lesson_detail_by_type.rowsL.contentsL.arrayAudiosL arrayAudio = ShangkeDetailsManager.rowsitem.getContents().getArrayAudios().get(listIndex);
            // audio_url is stored even for index 0, where playback is deferred. The
            // outer-audio-finish handler in selectMode later plays it from this field.
            audio_url=arrayAudio.getJieShuo();
            if (listIndex > 0) {//第一次先不播放，因为第一次是外层播放
                ShangkeManager.startPlayer_network_one(audio_url, "eventbus_message_videoplayer_network_223",0);
            }
            LottieAnimationViewManager.load_lottieAnimationView_network(lavTitle, arrayAudio.getJsonUrl());
            setVideoFenmian(arrayAudio.getAudioMp4(), arrayAudio.getImage());
        } else {
            CMd.Syo("这里发送eventbus_shangke_Contents_finish？=" + 206);
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_Contents_finish"));
        }
    }

    /**
     * Starts the current video and shows the pause icon. It runs only after the narration ends, or
     * directly when there is no narration.
     */
    public void set_content_lv2() {
        //播放视频
        videoPlayer.startPlayLogic();
        setVideoPlayerState(true);
        LottieAnimationViewManager.start(lavTitle);
    }


    @OnClick({R.id.iv_next, R.id.iv_last, R.id.iv_kuan, R.id.iv_zanting})
    public void onClick(View v) {
        // Of the bound ids, only the play/pause button has a case here.
        switch (v.getId()) {
            case R.id.iv_zanting:
                if (!isPlay) {
                    // Starting the video first resets the shared media player, so narration still
                    // playing does not overlap the video sound.
                    clearAudioState();
                    ShangkeDetailsManager.isShuofa(false);
                    videoPlayer.palyBtn_click();
                    setVideoPlayerState(true);
                } else {
                    videoPlayer.palyBtn_click();
                    setVideoPlayerState(false);
                }
                break;
        }
    }

    public void clearAudioState(){
        if(ShangkeManager.mediaPlayer!=null) {
            ShangkeManager.mediaPlayer.reset();
        }
    }

    /**
     * The cover image view is created fresh for each item. The player is set up with caching
     * enabled into the folder from CommonManager.get_File_1. The ISetVideo callbacks copy the
     * player's time text, progress and buffer progress into this fragment's own bar and labels,
     * because the fragment shows its own controls.
     */
    public void setVideoFenmian(String url, String imageUrl) {
        File file = CommonManager.get_File_1(getActivity());
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        CMd_Res.loadImageView_videobg(imageView, imageUrl);
        videoPlayer.setThumbImageView(imageView);


        CMd.Syo("当前我设置的缓存路径=" + file.getPath());
        videoPlayer.setUp(url, true, file, "");
        videoPlayer.setiSetVideo(new GSYVideoControlView.ISetVideo() {
            @Override
            public void onLeftTextView(String value) {
                System.out.println("跟踪进度条赋值=左边=接收方数据=" + value);
                tvCurrent.setText(value);
            }

            @Override
            public void onRightTextView(String value) {
                tvTotal.setText(value);
            }

            @Override
            public void onProgress(int value) {
                System.out.println("跟踪进度条赋值=onProgress=接收方数据=" + value);
                sbProgress.setProgress(value);
            }

            @Override
            public void onDrag(int value) {

            }

            @Override
            public void onsetSecondaryProgress(int value) {
                System.out.println("跟踪进度条赋值=onProgress=接收方数据=" + value);
                sbProgress.setSecondaryProgress(value);
            }
        });
    }


    /**
     * Keeps isPlay and the button icon in step. A playing video shows the pause image, and a
     * stopped one shows the start image.
     */
    public void setVideoPlayerState(boolean isPlay_bo) {
        isPlay=isPlay_bo;
        if (isPlay_bo) {
            ivZanting.setImageResource(R.mipmap.shangxin_zanting_btn);
        } else {
            ivZanting.setImageResource(R.mipmap.shangxin_start_btn);
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        CMd.Syo("eventbus消息接收=Shangke_223_Shangxi_Music_Fragment=" + message.getMessage());
        // Outer audio ended: play the current item's narration from the network, or start the
        // video if the item has no narration URL.
        if ("eventbus_shangke_Outside_audio_finish".equals(message.getMessage())) {
            //发现有网络音频可以播放网络音频，没有就直接播放下一个了
            if(!CMd.isNull(audio_url)){
                ShangkeManager.startPlayer_network_one(audio_url, "eventbus_message_videoplayer_network_223",0);
            }else{
                set_content_lv2();
            }
        } else if ("eventbus_message_videoplayer_network_223".equals(message.getMessage())) {
            set_content_lv2();
        }else if("eventbus_shangke_223_video_finish".equals(message.getMessage())){
            listIndex++;
            set_content_lv1();
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        showDragProgressTextOnSeekBar(fromUser, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        videoPlayer.onStartTrackingTouch_base();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        videoPlayer.onStopTrackingTouch_base(seekBar);
    }

    protected void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
        videoPlayer.showDragProgressTextOnSeekBar_base(fromUser, progress);
    }

    /**
     * The touch is also forwarded to the player. Returning false leaves the event unconsumed, so
     * the SeekBar still handles the drag itself.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        view.getId();
        motionEvent.getX();
        motionEvent.getY();
        videoPlayer.onTouch_base(getActivity(), motionEvent);
        return false;
    }


    @Override
    protected int getLayoutResId() {
        // The layout must contain every id bound by the @BindView and @OnClick annotations above,
        // or binding fails.
        return R.layout.fragment_shangke_223_shangxin_music;
    }
}
