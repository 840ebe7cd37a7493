/*
 * Records the user on camera while a reference video and a separate audio track play with
 * scrolling lyrics, then joins the recorded clips into one MP4 and opens the upload screen.
 * initView fetches the activity config by id, and the success callback stores it in User and calls
 * showData. Once both media files are local, setAudio_VideoContent loads them and, after a 1.5 s
 * delay, start_zhunbei starts the 3-2-1 countdown. The countdown's finish event starts playback,
 * recording and a one-second Timer whose ticks drive the lyric scroll and the automatic stop. Most
 * state is shared through static fields on User and the manager classes, and stages advance
 * through EventBus messages that this class both posts and handles in selectMode.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.KGeReturnDialog;
import com.lannenor.yinxiaotun2.ibean.Iget_act_conf_by_id;
import com.lannenor.yinxiaotun2.kecheng.adapter.ZiMuAdapter;
import com.lannenor.yinxiaotun2.kecheng.model.UIKeCheng_Zimu_Model;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.KGeManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.XiaoJuChangManager;
import com.lannenor.yinxiaotun2.manager.XiaoJuChang_LuXiangManager;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_act_conf_by_id_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.ScrollSpeedLinearLayoutManger;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.luxiang.CameraManger2;
import com.lannenor.yinxiaotun2.video.player.Xiaojuchang_VideoPlayer;
import com.lannenor.yinxiaotun2.xiaojuchang.XJC_Luxiang_UploadActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields such as isStart, isFinish, audioMediaPlayer, go321MediaPlayer, executorService, handler,
 * timer, presenter, tvCurrent, tvTotal, sbProgress and tvBtnStartFlag are used here but declared
 * in Shangke_Lu_BaseActivity or above it.
 */
public class Shangke_227_Xiaojuchang_LuXiang_Activity extends Shangke_Lu_BaseActivity {

    /**
     * Reference video player, driven only through palyBtn_click, which this class calls whenever
     * video playback should change state along with the audio player.
     */
    @BindView(R.id.videoplayer)
    Xiaojuchang_VideoPlayer videoplayer;

    @BindView(R.id.cl_progress)
    ConstraintLayout clProgress;
    /**
     * Container that onTouch drags while showState is true and that setJieMian swaps with
     * rlCamera.
     */
    @BindView(R.id.cl_videoplayer)
    ConstraintLayout clVideoplayer;

    /**
     * Overlay whose touches reach the view_videoplayer branch of onTouch; it is what lets the
     * video container be dragged or tapped.
     */
    @BindView(R.id.view_videoplayer)
    View viewVideoplayer;

    /**
     * Camera preview container, draggable in onTouch while showState is false.
     */
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.cl_btn)
    ConstraintLayout clBtn;

    @BindView(R.id.cl_all)
    RelativeLayout clAll;

    /**
     * Countdown overlay handed to KGeManager.start321 and hidden when eventbus_321go_finish
     * arrives.
     */
    @BindView(R.id.rl_321go_xjc_lx)
    RelativeLayout rl321goXjcLx;

    @BindView(R.id.cl_righttop)
    ConstraintLayout clRighttop;//右上角

    @BindView(R.id.cl_righttop_luyin)
    ConstraintLayout clRighttopLuyin;
    @BindView(R.id.iv_righttop_luyin)
    ImageView ivRighttopLuyin;

    @BindView(R.id.cl_righttop_luzhi)
    ConstraintLayout clRighttopLuzhi;
    @BindView(R.id.iv_righttop_luzhi)
    ImageView ivRighttopLuzhi;
    /**
     * Lyric list; user input is disabled in initView, so it moves only through the scroll calls in
     * the timer handler and redo.
     */
    @BindView(R.id.rl_zimu)
    RecyclerView rlZimu;

    @BindView(R.id.view_zimu)
    View viewZimu;

//    底部按钮
    @BindView(R.id.cl_btn_yuanyin)
    ConstraintLayout clBtnYuanyin;
    @BindView(R.id.iv_btn_yuanyin)
    ImageView ivBtnYuanyin;
    @BindView(R.id.tv_btn_yuanyin)
    TextView tvBtnYuanyin;

    @BindView(R.id.cl_btn_peiyin)
    ConstraintLayout clBtnPeiyin;
    @BindView(R.id.iv_btn_peiyin)
    ImageView ivBtnPeiyin;
    @BindView(R.id.tv_btn_peiyin)
    TextView tvBtnPeiyin;

    @BindView(R.id.cl_btn_chongzuo)
    ConstraintLayout clBtnChongzuo;
    @BindView(R.id.iv_btn_chongzuo)
    ImageView ivBtnChongzuo;
    @BindView(R.id.tv_btn_chongzuo)
    TextView tvBtnChongzuo;

    @BindView(R.id.cl_btn_finish)
    ConstraintLayout clBtnFinish;
    @BindView(R.id.iv_btn_finish)
    ImageView ivBtnFinish;
    @BindView(R.id.tv_btn_finish)
    TextView tvBtnFinish;

    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Play/pause button whose icon setState_Start derives from isStart.
     */
    @BindView(R.id.iv_btn_start)
    ImageView ivBtnStart;

    @Override
    protected void setImmersionBar() {
        // Black status bar with white status-bar text requested for Flyme devices.
        immersionBar.statusBarColor(R.color.black).flymeOSStatusBarFontColor(R.color.white).init();
    }

    /**
     * Prepares camera, button states and the lyric list, then picks the activity id and requests
     * its config; nothing plays until that request succeeds and the media files are available.
     */
    @Override
    public void initView() {
        super.initView();
        init_Data();
        // Every control starts disabled and is re-enabled only by the eventbus_XJC_btn_click
        // message that btn_click_start_2 posts, so nothing can be pressed before playback first
        // starts.
        set_btn_click_state(false);
        // Static counter read by btn_click_start; resetting it to 0 means a value left from an
        // earlier visit can't select the delayed start path.
        User.xiaojuchang_luxiang_start = 0;//每次进来都重置开始

        User.share_title = ""+User.baby_nickname+" 的表演邀请你来点赞~";


        // Both draggable areas report to this activity's onTouch, which tells them apart by view
        // id.
        rlCamera.setOnTouchListener(this);
        viewVideoplayer.setOnTouchListener(this);
        CameraManger2.init();
        CameraManger2.initCameraCallback(this,cameraPreview);
        XiaoJuChang_LuXiangManager.init(this);

        //配音状态
        XiaoJuChangManager.setState_Yuanyin(this,isYuanYin,ivBtnYuanyin,tvBtnYuanyin);
        XiaoJuChangManager.setState_Peiyin(this, !isYuanYin,ivBtnPeiyin,tvBtnPeiyin);
        XiaoJuChangManager.setState_Finish(this,isFinish,ivBtnFinish,tvBtnFinish);

        XiaoJuChangManager.setState_RightTop(this,true,clRighttopLuyin,ivRighttopLuyin,clRighttopLuzhi,ivRighttopLuzhi);
        XiaoJuChangManager.setState_Start(isStart,ivBtnStart,tvBtnStartFlag);

        //标记当前的活动
        AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_XJC_BY;
        KGeManager.xiangjifangxiang = false;

        // This same list instance goes to the adapter and later to KGeManager.handler_lyric, which
        // fills it in the background; the adapter is refreshed when eventbus_shangke_lyric_load_ok
        // arrives.
        mlist = new ArrayList<>();
        madpter = new ZiMuAdapter(mlist,mContext);
        rlZimu.setLayoutManager(new ScrollSpeedLinearLayoutManger(this));//从这里控制滑动速度
        rlZimu.setAdapter(madpter);
        madpter.setNewData(mlist);
        //设置字幕不能滑动
        rlZimu.setClickable(false);
        rlZimu.setFocusable(false);
        rlZimu.setFocusableInTouchMode(false);
        rlZimu.setEnabled(false);


        //请求远程任务数据方式
        iget_act_conf_by_id_iView = new Iget_act_conf_by_id_IView() {
            @Override
            public void get_act_conf_by_id_Success(Iget_act_conf_by_id mIget_act_conf_by_id) {
                if(mIget_act_conf_by_id!=null){
                    User.mIget_act_conf_by_id = mIget_act_conf_by_id;
                    User.share_content = mIget_act_conf_by_id.getName();
                    AudioAndVideoManager.songOrActId = mIget_act_conf_by_id.getId();//记录当前的歌曲id
                    showData();
                    CMd.Syo("小剧场=录像=数据="+ShangkeDetailsManager.rowsitem);
                }
            }
        };

        // moduleType 0 takes the first entry of the course row's id list, which is expected to
        // hold at least one id; if contents or the id list is null, actId keeps its initial value
        // and the request is still sent with it. Any other moduleType takes the id of
        // User.ui_bylb_model.
        if(AudioAndVideoManager.moduleType==0){
            if(ShangkeDetailsManager.rowsitem.getContents()!=null){
                if(ShangkeDetailsManager.rowsitem.getContents().getIdList()!=null){
                    actId = ""+String.valueOf(ShangkeDetailsManager.rowsitem.getContents().getIdList().get(0));
                    CMd.Syo("小剧场=录像=数据=任务="+actId);
                }
            }
        }else{
            actId = ""+ User.ui_bylb_model.getId();
            CMd.Syo("小剧场=录像=数据=其他录制="+actId);
        }
        User.share_typeid = actId;
        CMd.Syo("小剧场=录像=数据=最后actId="+actId);

        // The answer comes back through iget_act_conf_by_id_iView rather than as a return value.
        presenter.get_act_conf_by_id(actId,iget_act_conf_by_id_iView);

    }

    private Iget_act_conf_by_id_IView iget_act_conf_by_id_iView;

    /**
     * Puts the config name in the marquee title and, for a song, relabels the two mix buttons. The
     * file checks and logging below dereference User.mIget_act_conf_by_id outside the null check;
     * here the only caller is the success callback, which runs after a non-null config has been
     * stored.
     */
    public void showData(){
        if(User.mIget_act_conf_by_id!=null){
            tvTitle.setText(User.mIget_act_conf_by_id.getName());
            if(User.mIget_act_conf_by_id.isSong()){
                tvBtnYuanyin.setText("原唱");
                tvBtnPeiyin.setText("伴奏");
            }
        }
        CommonManager.setTextView_paomadeng(tvTitle);
        CMd.Syo("小剧场——录像——=开始准备歌词");
        CMd.Syo("小剧场——录像——=开始准备歌词=内容="+User.mIget_act_conf_by_id.getLyric());
        CMd.Syo("判断了文件=音频播放准备开始=本地播放=当前本地的音频="+CacheVideoManager.getFileName_Audio());
        // Media setup starts here only when both the video and the audio file are already local;
        // otherwise it happens only through the download-finish branches of selectMode.
        if(AudioAndVideoManager.check_Locat_Video(this,User.mIget_act_conf_by_id.getVideo())
                &&AudioAndVideoManager.check_Locat_Audio(this,User.mIget_act_conf_by_id.getVideoMp3())){
            CMd.Syo("小剧场——录像——=进来初始音视频数据");
            setAudio_VideoContent();
        }
    }

    @Override
    public void setAudio_VideoContent() {
        super.setAudio_VideoContent();
        CMd.Syo("弹窗问题=打开弹窗=调用方法setAudio_VideoContent");
        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_show_loading"));
        XiaoJuChangManager.setVideo_Fenmian_Time(this,videoplayer, tvCurrent,tvTotal,sbProgress,  CacheVideoManager.getFileName());
        AudioAndVideoManager.initMediaPlayer_Local(audioMediaPlayer, CacheVideoManager.getFileName_Audio());
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the stack trace is printed and start_zhunbei is
                    // still posted.
                    Thread.sleep(1500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Hops back to the UI thread because start_zhunbei touches views and media
                // players.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        start_zhunbei();
                    }
                });
            }
        });
    }

    /**
     * The order matters: startDaojishiTime must create the handler before the countdown's finish
     * event calls startTimer, because each timer tick sends its message to that handler.
     * handler_lyric fills mlist on the executor, and its completion event refreshes the adapter.
     */
    public void start_zhunbei(){
        XiaoJuChangManager.setVideo_Url(videoplayer);//获取到动态的播放地址
        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_stop_progress"));
        // Does nothing while isYuanYin is already true, as it is on entry; it only resets the mix
        // if it had been switched to accompaniment.
        btn_click_yuanchang();
        KGeManager.start321(this,executorService,go321MediaPlayer,rl321goXjcLx);
        startDaojishiTime();
        KGeManager.handler_lyric(executorService, mlist, User.mIget_act_conf_by_id.getLyric());
    }

    /**
     * 原唱按钮
     */
    public void btn_click_yuanchang() {
        if(!isYuanYin){
            isYuanYin = true;
            XiaoJuChangManager.change_btn_YC_BZ(isYuanYin,this,ivBtnYuanyin,tvBtnYuanyin,ivBtnPeiyin,tvBtnPeiyin);
            AudioAndVideoManager.change_volume(isYuanYin,this,videoplayer,audioMediaPlayer);
        }
    }

    /**
     * 伴奏按钮
     */
    public void btn_click_banzou() {
        if(isYuanYin){
            isYuanYin = false;
            XiaoJuChangManager.change_btn_YC_BZ(isYuanYin,this,ivBtnYuanyin,tvBtnYuanyin,ivBtnPeiyin,tvBtnPeiyin);
            AudioAndVideoManager.change_volume(isYuanYin,this,videoplayer,audioMediaPlayer);
        }
    }

    /**
     * Rewinds the players and seek bar through the manager, moves the lyric highlight back to the
     * first line and restores the full countdown. Example: with all_time 180 and 50 s played,
     * all_time_count is 130; after redo it is 180, so the next tick gives current = 180 - 179 - 1
     * = 0. If playback was paused, btn_click_start(1) flips isStart back to true and resumes
     * audio, recording and the timer.
     */
    public void btn_click_chongzuo() {
        XiaoJuChangManager.btn_click_chongzuo(videoplayer,audioMediaPlayer,sbProgress);
        //重置字母
        rlZimu.scrollToPosition(0);
        for(int i=0;i<mlist.size();i++){
            UIKeCheng_Zimu_Model model = mlist.get(i);
            if(i==0){
                model.setSelect(true);
            }else{
                model.setSelect(false);
            }
        }
        madpter.setNewData(mlist);//刷新一次
        all_time_count = all_time;//重置当前的时间
        if(!isStart){//处于暂停状态,播放一次
            btn_click_start(1);
        }
    }

    /**
     * Pauses with the video toggled too, then converts the elapsed-time label to seconds with
     * TimeUtils.timeToMiao. A reading of 10 s or less shows a tip and leaves the session paused.
     * Less than XiaoJuChangManager.videoAllTime (for example 90 s against 200 s) asks for
     * confirmation before composing, and anything else composes at once.
     */
    public void btn_click_finish() {
        set_jiemian_pause(false);//暂停一次
        String textView = tvCurrent.getText().toString();
        // Kept in a field rather than a local so the confirm dialog's onSure callback and the
        // timer handler can read it.
        value0 = 0;
        if(!CMd.isNull(textView)){
            value0 = TimeUtils.timeToMiao(textView.trim());
        }
        set_jiemian_pause(false);//暂停一次
        if(value0<=10){
            CommonManager.show_Dialog_TishiType2(this,"录制时长要超过10秒，才能发布和分享哦~" );
        }else{
            //判断当前进度是否小余录像总长度
            if(value0 < XiaoJuChangManager.videoAllTime){
                CommonManager.show_Dialog_TishiType3(this, "还没有完整唱完哦，确定结束吗", new CommonManager.IBtnClick() {
                    @Override
                    public void onSure() {
                        handleZuoPin(0, value0);
                    }
                });
            }else{
                handleZuoPin(0, value0);
            }
        }
    }

    /**
     * Total length in seconds, set from the audio duration when the countdown finishes;
     * all_time_count is the seconds still to go.
     */
    public int all_time = 0;//总时间
    public int all_time_count = 0;//当前的时间

    /**
     * The no-argument Handler binds to the looper of the calling thread, which is the UI thread
     * here because start_zhunbei runs through runOnUiThread. Each message 1 lowers all_time_count,
     * but only while tvCurrent is non-null, and then derives elapsed seconds. Example: all_time
     * 120, the first tick leaves 119 so current = 0 and nothing scrolls; the second leaves 118 so
     * current = 1 and is_lyric_roll is asked for a new line.
     */
    public void startDaojishiTime(){
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 1){
                    if(tvCurrent!=null){
                        all_time_count--;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int current = all_time - all_time_count-1;
                                CMd.Syo("小剧场录像模式=进度条暂停=" + current);
                                if(current>=0){
                                    //滚动操作
                                    if(current>0){
                                        int pos = KGeManager.is_lyric_roll(mlist, current);
                                        // A positive position means the highlighted line changed,
                                        // so the adapter is refreshed and the list scrolls to it;
                                        // 0 or less means no scroll.
                                        if(pos>0){
                                            madpter.setNewData(mlist);
                                            rlZimu.smoothScrollToPosition(pos);
                                        }
                                    }
                                }

                            }
                        });
                    }
                    // When the countdown runs out, the timer is cancelled and the session is
                    // paused with isFinish true, so the video player is not toggled. Composition
                    // happens only when a positive total was ever set, which guards against an
                    // audio duration under one second.
                    if(all_time_count<=0){
                        if(timer!=null){
                            timer.cancel();
                            timer = null;
                        }
                        set_jiemian_pause(true);
                        if(all_time>0){
                            handleZuoPin(0, value0);
                        }else{
                            CMd.Syo("当前的总时间为0");
                        }
                    }
                }
            }
        };
    }

    /**
     * The first tick fires immediately (delay 0), then repeats every 1000 ms on the Timer's own
     * thread. It only sends a message, so the decrement and the scrolling run on the UI thread
     * through the handler.
     */
    public void startTimer() {
        CMd.Syo("小剧场录像模式=进度条=启动时间=");
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    /**
     * Nulling the timer after cancel makes repeated calls harmless and marks that no timer is
     * running.
     */
    public void stopTimer() {
        if(timer!=null){
            CMd.Syo("小剧场录像模式=进度条=停止时间=");
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Acts only while playing. isFinish false also toggles the video player to pause it; true
     * skips that for cases where the video has ended or the countdown has run out. Every path
     * stops the current camera recording and the tick timer, and isStart is cleared first so a
     * second call does nothing.
     */
    public void set_jiemian_pause(boolean isFinish){
        CMd.Syo("小剧场录像模式=暂停进入="+isFinish);
        if(isStart){//如果当前是播放界面
            CMd.Syo("小剧场录像模式=当前是播放状态=595");
            isStart = false;
            XiaoJuChangManager.setState_Start(isStart,ivBtnStart,tvBtnStartFlag);
            audioMediaPlayer.pause();
            if(!isFinish){
                CMd.Syo("小剧场录像=暂停界面点击="+"palyBtn_click");
                videoplayer.palyBtn_click();
            }
            //停止摄像机
            CameraManger2.mMediaRecorderHelper.stopRecord();
            stopTimer();
        }
    }

    /**
     * Every caller pauses first through set_jiemian_pause, so recording and the timer are already
     * stopped here. The output is named luxiang_ plus a 14-digit yyyyMMddHHmmss stamp under the
     * game cache_video folder, and the segment list from the recorder helper is appended into it.
     * The posted compose-finish event then closes the loading dialog, releases the players and
     * opens the upload screen.
     */
    public void handleZuoPin(final int click, int value0) {
        isStart = false;
        XiaoJuChangManager.setState_Start(isStart,ivBtnStart,tvBtnStartFlag);

        audioMediaPlayer.pause();
        CommonManager.showLoadingProgress(Shangke_227_Xiaojuchang_LuXiang_Activity.this,
                "处理中。。。");

        String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        VideoHandlerManager.last_compose_mp4_url = Constant.DIR_GAME_PATH + "cache_video/"+"luxiang_" + date+".mp4";

        VideoHandlerManager.appendMp4(Shangke_227_Xiaojuchang_LuXiang_Activity.this, CameraManger2.mMediaRecorderHelper.getLuxiangList(), VideoHandlerManager.last_compose_mp4_url);
        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_video_audio_compose_finish"));
    }

    /**
     * Flips isStart and the icon first. For isLocal 0 (the countdown finish) with the static
     * counter at 1, the audio and camera start 1 s later on the executor, after a further video
     * toggle and a counter increment; if the executor is shut down, that whole step is skipped.
     * Otherwise, including every button press (isLocal 1), btn_click_start_2 runs at once. The
     * final palyBtn_click always toggles the video player.
     */
    public void btn_click_start(int isLocal) {
        CMd.Syo("小剧场录像=点击了=btn_click_start");
        isStart = !isStart;
        XiaoJuChangManager.setState_Start(isStart,ivBtnStart,tvBtnStartFlag);
        if(isLocal==0){
            if(User.xiaojuchang_luxiang_start== 1){
                CMd.Syo("小剧场录像=点击了=xiaojuchang_luxiang_start == 1");
                if(!executorService.isShutdown()){
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000L);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        videoplayer.palyBtn_click();
                                        User.xiaojuchang_luxiang_start++;;
                                        btn_click_start_2();
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }else{
                btn_click_start_2();
            }
        }else{
            btn_click_start_2();
        }
        videoplayer.palyBtn_click();
    }

    /**
     * 播放按钮
     */
    public void btn_click_start_2() {
        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_XJC_btn_click"));
        if(isStart){
            audioMediaPlayer.start();
            CMd.Syo( "判断了文件=按鈕開始=音頻開始");
            if(CameraManger2.mMediaRecorderHelper!=null) {
                CameraManger2.mMediaRecorderHelper.startRecord();
            }
            startTimer();
        }else{
            audioMediaPlayer.pause();
            CMd.Syo("判断了文件=按鈕開始=音頻暫停");
            if(CameraManger2.mMediaRecorderHelper!=null) {
                CameraManger2.mMediaRecorderHelper.stopRecord();
            }
            stopTimer();
        }
    }

    /**
     * The seek bar callbacks are overridden with empty bodies, so dragging the bar changes nothing
     * in playback or recording.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only logs; onTouch calls it after each swap of the camera and video views.
     */
    public void qiehuanPinmu(){
        CMd.Syo("到这里执行了界面的切换=相机设置");
    }

    @Override
    public void showReturnDialag() {
        set_jiemian_pause(false);
        KGeReturnDialog dialog = KGeReturnDialog.newInstance();
        dialog.setBtnClick(new KGeReturnDialog.BtnClick() {
            @Override
            public void on_close() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(),null);
    }

    //获取触摸事件
    private int sx=0,sy=0,moveX=0,moveY=0;
    /**
     * Last computed bounds of the dragged view, overwritten on each drag step.
     */
    private int dis_left=0,dis_top=0,dis_right=0,dis_bottom=0;
    private long currentMS = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()){
            case R.id.rl_camera:
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        sx = (int) event.getRawX();
                        sy = (int) event.getRawY();
                        moveX = 0;
                        moveY = 0;
                        currentMS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE://滑动事件
                        int moveX_1 = (int) event.getRawX();
                        int moveY_1 = (int) event.getRawY();
                        //绝对值累加
                        int xx = Math.abs(moveX_1 - sx);
                        int yy = Math.abs(moveY_1 - sy);
                        moveX+=xx;
                        moveY+=yy;
                        if(!XiaoJuChang_LuXiangManager.showState){//主
                            int dx = moveX_1 - sx;
                            int dy = moveY_1 - sy ;

                            int dl = rlCamera.getLeft();
                            int dt = rlCamera.getTop();
                            int dri = rlCamera.getRight();
                            int db = rlCamera.getBottom();
                            // Shifts all four edges by the delta since the last event, so the view
                            // keeps its size while it moves.
                            dis_left = dl + dx;
                            dis_top = dt + dy;
                            dis_right = dri + dx;
                            dis_bottom =  db + dy;
                            CMd.Syo("小剧场——录像——可以移动=移动摄像机=左="+dis_left+"    "+dis_top+"    "+dis_right+"    "+dis_bottom);
                            rlCamera.layout(dis_left,dis_top,dis_right,dis_bottom);//将控件准确置入到指定的位置上
                            // The same bounds are passed to the manager along with the direct
                            // layout call.
                            XiaoJuChang_LuXiangManager.setJieMian_camera(this,rlCamera,dis_left,dis_top,dis_right,dis_bottom);

                            sx = (int) event.getRawX();
                            sy = (int) event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        long time = System.currentTimeMillis() - currentMS;//抬起时间，与按下时间
                        CMd.Syo("小剧场——录像——=手指拿开="+time+"   "+moveX+"    "+moveY);
                        if(time>150 && (moveX>20||moveY>20)){
                            CMd.Syo("小剧场——录像——=滑动摄像机");
                            return true;
                        }else{
                            //点击事件
                            if(!XiaoJuChang_LuXiangManager.showState){//主
                                XiaoJuChang_LuXiangManager.showState = true;
                                XiaoJuChang_LuXiangManager.setJieMian(rlCamera,clVideoplayer, clBtn);
                                qiehuanPinmu();
                                CMd.Syo("小剧场——录像——=点击了摄像机");
                            }
                        }

                        break;
                }
                break;
            case R.id.view_videoplayer:
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        sx = (int) event.getRawX();
                        sy = (int) event.getRawY();
                        moveX = 0;
                        moveY = 0;
                        currentMS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int moveX_1 = (int) event.getRawX();
                        int moveY_1 = (int) event.getRawY();
                        //绝对值累加
                        int xx = Math.abs(moveX_1 - sx);
                        int yy = Math.abs(moveY_1 - sy);
                        moveX+=xx;
                        moveY+=yy;
                        // The video container is draggable only after a camera tap has set
                        // showState to true.
                        if(XiaoJuChang_LuXiangManager.showState){//主界面
                            int dx = moveX_1 - sx;
                            int dy = moveY_1 - sy ;

                            int dl = clVideoplayer.getLeft();
                            int dt = clVideoplayer.getTop();
                            int dri = clVideoplayer.getRight();
                            int db = clVideoplayer.getBottom();
                            dis_left = dl + dx;
                            dis_top = dt + dy;
                            dis_right = dri + dx;
                            dis_bottom =  db + dy;
                            CMd.Syo("小剧场——视频——可以移动=移动摄像机=左="+dis_left+"    "+dis_top+"    "+dis_right+"    "+dis_bottom);
                            clVideoplayer.layout(dis_left,dis_top,dis_right,dis_bottom);//将控件准确置入到指定的位置上
                            XiaoJuChang_LuXiangManager.setJieMian_video(mContext,clVideoplayer,dis_left,dis_top,dis_right,dis_bottom);

                            sx = (int) event.getRawX();
                            sy = (int) event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        long time = System.currentTimeMillis() - currentMS;//抬起时间，与按下时间
                        CMd.Syo("小剧场——视频——=手指拿开="+time+"   "+moveX+"    "+moveY);
                        if(time>150 && (moveX>20||moveY>20)){
                            CMd.Syo("小剧场——视频——=滑动摄像机");
                            return true;
                        }else{
                            //点击事件
                            if(XiaoJuChang_LuXiangManager.showState){//主
                                XiaoJuChang_LuXiangManager.showState = false;
                                XiaoJuChang_LuXiangManager.setJieMian(rlCamera,clVideoplayer, clBtn);
                                qiehuanPinmu();
                                CMd.Syo("小剧场——视频——=点击了摄像机");
                            }
                        }
                        break;
                }
                break;
        }



        return true;
    }

    /**
     * Turns all eight interactive controls on or off together through the base helper
     * set_view_click_state.
     */
    public void set_btn_click_state(boolean state){
        CMd.Syo("小剧场=录像=状态="+state);
        set_view_click_state(ivReturn,state);
        set_view_click_state(clRighttopLuyin,state);
        set_view_click_state(clRighttopLuzhi,state);
        set_view_click_state(clBtnPeiyin,state);
        set_view_click_state(clBtnYuanyin,state);
        set_view_click_state(clBtnChongzuo,state);
        set_view_click_state(clBtnFinish,state);
        set_view_click_state(ivBtnStart,state);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_xiaojuchang_luxiang;
    }

    public static void Launch(Context mContext){
        Intent intent = new Intent();
        intent.setClass(mContext, Shangke_227_Xiaojuchang_LuXiang_Activity.class);
        mContext.startActivity(intent);
    }

    /**
     * Same as the plain Launch, but also puts value in the intent under the key type.
     */
    public static void Launch(Context mContext,int value){
        Intent intent = new Intent();
        intent.setClass(mContext, Shangke_227_Xiaojuchang_LuXiang_Activity.class);
        intent.putExtra("type",value);
        mContext.startActivity(intent);
    }

    /**
     * Surface handed to CameraManger2.initCameraCallback for the live preview.
     */
    @BindView(R.id.camera_preview)
    SurfaceView cameraPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the @BindView fields and @OnClick method to the inflated layout after
        // the base onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Releases the recorder helper before the base teardown and drops the preview reference.
     */
    @Override
    protected void onDestroy() {
        CameraManger2.onDestroy_MediaRecorderHelper();
        if(cameraPreview!=null){
            cameraPreview.removeCallbacks(null);
            cameraPreview = null;
        }
        super.onDestroy();
    }

    /**
     * Replaced by a fresh list in initView; it must stay the same instance that the adapter and
     * handler_lyric hold.
     */
    private List<UIKeCheng_Zimu_Model> mlist = new ArrayList<>();
    private ZiMuAdapter madpter;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage message) {
        CMd.Syo("当前最外层接口接收数据=Shangke_227_Xiaojuchang_LuXiang_Activity=" + message.getMessage() + "");

        // A finished video download proceeds only if the audio is already local; a finished audio
        // download proceeds without checking the video.
        if("eventbus_download_video_finish".equals(message.getMessage())){
            CMd.Syo("判断了文件=说明是下载完成");
            if(AudioAndVideoManager.check_Locat_Audio(Shangke_227_Xiaojuchang_LuXiang_Activity.this,
                    User.mIget_act_conf_by_id.getVideoMp3())){
                setAudio_VideoContent();
            }

        }else if("eventbus_download_audio_finish".equals(message.getMessage())){
            setAudio_VideoContent();
        }
        else if("eventbus_shangke_xiaojuchang_video_finish".equals(message.getMessage())){
            CMd.Syo("判断了文件=视频播放完毕");
            set_jiemian_pause(true);
            CMd.Syo("判断了文件=界面暂停");
            //视频播放完毕时间算为总时长
            handleZuoPin(0, XiaoJuChangManager.videoAllTime);
        }
        else if("eventbus_321go_finish".equals(message.getMessage())){
            rl321goXjcLx.setVisibility(View.GONE);
            all_time = audioMediaPlayer.getDuration()/1000;
            all_time_count = all_time;
            btn_click_start(0);
            XiaoJuChangManager.change_btn_YC_BZ(isYuanYin,this,ivBtnYuanyin,tvBtnYuanyin,ivBtnPeiyin,tvBtnPeiyin);
            AudioAndVideoManager.change_volume(isYuanYin,this,videoplayer,audioMediaPlayer);
        }
        else if("eventbus_video_audio_compose_finish".equals(message.getMessage())){
            CMd.Syo("接收到音视频合成结束通知");
            CommonManager.closeLoadingProgress(Shangke_227_Xiaojuchang_LuXiang_Activity.this);
            GSYVideoManager.releaseAllVideos();
            XJC_Luxiang_UploadActivity.Launch(Shangke_227_Xiaojuchang_LuXiang_Activity.this);
            finish();
        }else if("eventbus_shangke_lyric_load_ok".equals(message.getMessage())) {
            madpter.setNewData(mlist);
        }else if("eventbus_show_loading".equals(message.getMessage())) {
            CMd.Syo("弹窗问题=打开弹窗=这里请求的876");
            CommonManager.showLoadingProgress(this,"");
        }else if("eventbus_stop_progress".equals(message.getMessage())) {
            CommonManager.closeLoadingProgress(this);
        }else if ("eventbus_XJC_btn_click".equals(message.getMessage())) {
            set_btn_click_state(true);
        }
    }

    /**
     * true means the original-sound mix; only btn_click_yuanchang and btn_click_banzou change it.
     */
    private boolean isYuanYin = true;//是否原音
    private boolean isFanzhuang = false;//是否翻转
    private String actId = "";
    /**
     * Elapsed seconds read by btn_click_finish and passed along to handleZuoPin.
     */
    private int value0 = 0;
    private int value1 = 0;

    @OnClick({2131362580, 2131362126, 2131362127, 2131361996, 2131362004, 2131361986, 2131361989, 2131361979,
            2131362452})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_righttop_luyin:
                //录音跳转
                AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_XJC_PY;
                AudioAndVideoManager.leiType = 3;
                Shangke_227_Xiaojuchang_Activity.Launch(this);
                finish();
                break;
            case R.id.iv_return:
                showReturnDialag();
                break;
            case R.id.iv_btn_start:
                btn_click_start(1);
                break;
            case R.id.cl_btn_peiyin:
                //伴奏
                btn_click_banzou();
                break;
            case R.id.cl_btn_yuanyin:
                //原唱
                btn_click_yuanchang();
                break;
            case R.id.cl_btn_chongzuo:
                //重做
                btn_click_chongzuo();
                break;
            case R.id.cl_btn_finish:
                //结束
                btn_click_finish();
                break;
        }
    }
}
