/*
 * Base activity for course recording screens. It holds a playback bar (current time, seek bar,
 * total time, start flag), two MediaPlayers, a timer, a handler and a thread pool, and it routes
 * audio output. initView prepares the audio manager, the media-button component and PlayerManager,
 * and checks the headset state on entry. Between onResume and onPause, media-button events and
 * headset/bluetooth broadcasts are received, and the broadcasts switch PlayerManager's output
 * mode. The seek-bar, touch and return-dialog hooks are empty here. onDestroy releases the video
 * players, the executor, both MediaPlayers, the handler and the timer.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media.session.MediaButtonReceiver;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.FileManager;
import com.lannenor.yinxiaotun2.manager.XiaoJuChangManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.receiver.HeadsetReceiver;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.video.luxiang.CameraManger2;
import com.lannenor.yinxiaotun2.video.luyin.PlayerManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class Shangke_Lu_BaseActivity extends BaseActivity<CommonPresenter> implements CommonIView, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    @BindView(R.id.tv_current)
    TextView tvCurrent;

    @BindView(R.id.sb_progress)
    SeekBar sbProgress;

    @BindView(R.id.tv_total)
    TextView tvTotal;

    @BindView(R.id.tv_btn_start_flag)
    TextView tvBtnStartFlag;

    public PlayerManager playerManager;
    public Timer timer;
    public Handler handler;
    /**
     * Created together with the activity and shut down in onDestroy through CommonManager.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();

    public MediaPlayer audioMediaPlayer;
    public MediaPlayer go321MediaPlayer;
    /**
     * These flags are public and are never read or written in this class.
     */
    public boolean isFinish = false;
    public boolean isStart = false;

    public AudioManager mAudioManager;
    private ComponentName mComponentName;

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this,this,this);
        presenter.init();
    }

    @Override
    public void initView() {
        // onResume and onPause dereference mAudioManager and mComponentName, so initView must run
        // before the first onResume, or those calls throw NullPointerException.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //注册远程控制器
        mComponentName = new ComponentName(getPackageName(), MediaButtonReceiver.class.getName());
        playerManager = PlayerManager.getManager();
        // init(this) runs each time initView runs, and it ties the player manager to this activity
        // as its context.
        playerManager.init(this);

        // Only a true headset status at entry changes the routing, switching it to bluetooth mode.
        // Otherwise the current mode is kept and only a log line is written. Later changes arrive
        // through headsetReceiver.
        if(CommonManager.getHeadSetStatus(this)==true){
            playerManager.changeTo_Lanya_Open_Mode();
            CMd.Syo("声音问题=音频状态=第一次进入检查蓝牙状态=打开");
        }else{
            CMd.Syo("声音问题=音频状态=第一次进入检查蓝牙状态=关闭");
        }
    }


    @Override
    protected void onResume() {
        //开启远程控制器
        mAudioManager.registerMediaButtonEventReceiver(mComponentName);
        // The receiver is registered only while the activity is resumed, so plug or bluetooth
        // changes made while it is paused are not seen.
        headsetReceiver.register(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        //结束远程控制器
        mAudioManager.unregisterMediaButtonEventReceiver(mComponentName);
        headsetReceiver.unregister();
        super.onPause();
    }

    /**
     * Creates fresh audio and countdown players, resets the shared XiaoJuChangManager.videoAllTime
     * to 0, and zeroes the time labels and both seek-bar progresses. It then makes this activity
     * the seek bar's change and touch listener. The bound views must already be in place when this
     * is called.
     */
    public void init_Data(){
        audioMediaPlayer = new MediaPlayer();
        go321MediaPlayer = new MediaPlayer();
        XiaoJuChangManager.videoAllTime = 0;
        tvCurrent.setText("00:00");
        tvTotal.setText("00:00");
        sbProgress.setProgress(0);
        sbProgress.setSecondaryProgress(0);
        sbProgress.setOnSeekBarChangeListener(this);
        sbProgress.setOnTouchListener(this);
    }

    /**
     * Clickable and enabled are always set together, so a disabled view neither takes clicks nor
     * shows an enabled state.
     */
    public void set_view_click_state(View view, boolean isCan) {
        if (isCan) {
            view.setClickable(true);
            view.setEnabled(true);
        } else {
            view.setClickable(false);
            view.setEnabled(false);
        }
    }

    /**
     * The null check covers only the list. CameraManger2.mMediaRecorderHelper itself must already
     * exist.
     */
    public void clearVideoList(){
        if(CameraManger2.mMediaRecorderHelper.getLuxiangList()!=null){
            CameraManger2.mMediaRecorderHelper.getLuxiangList().clear();
        }
    }

    /**
     * Both cached files are checked independently, so when both are bad, both are logged and
     * deleted. If either one fails, a toast is shown and the activity finishes. For example, a
     * good audio file with a bad video file still closes the page.
     */
    public void setAudio_VideoContent() {
        boolean isAudioFileOk = false;
        boolean isVideoFileOk = false;

        if (!FileManager.isFile_Reasonable(CacheVideoManager.getFileName_Audio())) {
            CMd.add_data_to_cprz("课程——音视频","音频资源出问题");
            FileManager.deleteFile_one(CacheVideoManager.getFileName_Audio());
            isAudioFileOk = false;
        } else {
            isAudioFileOk = true;
        }

        if (!FileManager.isFile_Reasonable(CacheVideoManager.getFileName())) {
            CMd.add_data_to_cprz("课程——音视频","视频资源出问题");
            FileManager.deleteFile_one(CacheVideoManager.getFileName());
            isVideoFileOk = false;
        } else {
            isVideoFileOk = true;
        }

        //音频或视频文件不可用时关闭页面
        if (!isAudioFileOk || !isVideoFileOk) {
            ToastUtils.show("资源错误，请稍后重试或联系客服");
            finish();
            return;
        }
    }


    @Override
    protected void onDestroy() {
        // The shared video players are released first, then this activity's pool and players. The
        // handler and the timer follow, and the timer is cancelled only if one was created.
        GSYVideoManager.releaseAllVideos();
        CommonManager.onDestroy_ExecutorService(executorService);
        AudioAndVideoManager.onDestroy_MediaPlayer(audioMediaPlayer);
        AudioAndVideoManager.onDestroy_MediaPlayer(go321MediaPlayer);
        CommonManager.onDestroy_Handler(handler);

        if(timer!=null){
            timer.cancel();
        }

        // Clears the audio manager and component so nothing is left set on them after destruction.
        mAudioManager = null;
        mComponentName = null;
        super.onDestroy();
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar sb) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar sb) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the seek bar still handles dragging
        // itself.
        return false;
    }


    /**
     * Back-key hook that does nothing here. onKeyDown calls it in place of the default back
     * handling.
     */
    public void showReturnDialag(){
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never calls super. It only calls showReturnDialag and returns false. Volume keys
        // change the music stream volume and return true, which consumes the event so the system
        // does not also adjust volume. All other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showReturnDialag();
            return false;
        }else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) { //增加音量
            AudioAndVideoManager.raiseMusicVolume(Shangke_Lu_BaseActivity.this);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) { //减小音量
            AudioAndVideoManager.lowerMusicVolume(Shangke_Lu_BaseActivity.this);
            return true;
        } else {
            return false;
        }
    }

    //=====================远程控制器=============

    private HeadsetReceiver headsetReceiver = new HeadsetReceiver() {

        @Override
        protected void onPackageChanged(Intent intent) {

            // A null intent, or a null or empty action, is logged and ignored before any mode
            // change is made.
            if (intent == null) {
                Log.w(Shangke_Lu_BaseActivity.this.TAG, "onReceive, input intent is null !!!");
                return;
            }

            String action = intent.getAction();
            CMd.Syo("声音问题=音频状态=新广播进入="+action);

            if (action == null || action.isEmpty()) {
                Log.w(Shangke_Lu_BaseActivity.this.TAG, "onReceive, action is null or empty !!!");
                return;
            }

            Log.d(Shangke_Lu_BaseActivity.this.TAG, "onReceive, action=" + action);
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {   //耳机插拔
                // A missing "state" extra reads as 0, so it counts as unplugged and switches to
                // speaker mode. A value of 1 switches to headset mode, and any other value changes
                // nothing.
                if (intent.getIntExtra("state", 0)==0) {
                    CMd.Syo("声音问题=音频状态=新耳机已拔出");
                    playerManager.changeToSpeakerMode();
                }else if(intent.getIntExtra("state", 0)==1){
                    CMd.Syo("声音问题=音频状态=新耳机已插入");
                    playerManager.changeToHeadsetMode();
                }

            } else if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_CONNECTED)) { //蓝牙连接时
                CMd.Syo("声音问题=音频状态=新耳机蓝牙插入");
                // On connect the EventBus message is posted before the mode switches. On
                // disconnect it is also posted before the switch, so subscribers learn of the
                // change first.
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_lanya_charu"));
                playerManager.changeTo_Lanya_Open_Mode();

            }else if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) { //蓝牙断开时
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_lanya_bachu"));
                CMd.Syo("声音问题=音频状态=新耳机蓝牙拔出");
                playerManager.changeTo_Lanya_Close_Mode();

            } else if(intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) { //音量改变
            }
        }
    };

}
