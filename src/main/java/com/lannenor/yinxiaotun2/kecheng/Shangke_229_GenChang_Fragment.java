/*
 * Runs a sing-along lesson. For each entry in the sing array of ShangkeDetailsManager.rowsitem it
 * plays the entry's audio while a worker thread colors its lyric one character at a time. After
 * that it plays a cue sound, records the child during a countdown ring, shows a loading panel and
 * possibly a praise panel, then moves to the next entry. The steps are chained through EventBus
 * messages handled in selectMode and through sleeps run on executorService, with UI work brought
 * back by runOnUiThread or Handlers. now_sing_num is the shared cursor into the array, isPause
 * makes the chained steps return early after onPause, and running past the last entry posts
 * eventbus_shangke_genchang_229_finish.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseFragment;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.manager.XiaoJuChangManager;
import com.lannenor.yinxiaotun2.presenter.ShangKeFragmentPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangkeFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimerHelper;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.luyin.MediaRecorderUtil;
import com.lannenor.yinxiaotun2.widget.CircularProgressView;
import com.lannenor.yinxiaotun2.widget.SongLyricTextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Shangke_229_GenChang_Fragment extends BaseFragment<ShangKeFragmentPresenter> implements IShangkeFragmentView {
    protected static final int SHOWHIGH = 100;
    @BindView(R.id.cl_next)
    ConstraintLayout clNext;
    @BindView(R.id.cl_btn)
    ConstraintLayout clBtn;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.progress)
    SeekBar progress;
    @BindView(R.id.tv_geci_1)
    SongLyricTextView tvGeci1;
    @BindView(R.id.tv_geci_name)
    TextView tvGeciName;
    @BindView(R.id.cl_zhenbang)
    ConstraintLayout clZhenbang;
    @BindView(R.id.iv_zhenbang)
    ImageView ivZhenbang;
    @BindView(R.id.cl_jiazai)
    ConstraintLayout clJiazai;
    @BindView(R.id.lav_jiazai)
    LottieAnimationView lavJiazai;
    @BindView(R.id.cl_sing_record)
    ConstraintLayout clSingRecord;
    @BindView(R.id.cp_huan)
    CircularProgressView cpHuan;
    @BindView(R.id.tv_chongbo)
    TextView tvChongbo;
    @BindView(R.id.tv_chongchang)
    TextView tvChongchang;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_chongbo)
    ImageView ivChongbo;
    @BindView(R.id.iv_chongchang)
    ImageView ivChongchang;
    @BindView(R.id.cl_chongbo)
    ConstraintLayout clChongbo;
    @BindView(R.id.cl_chongchang)
    ConstraintLayout clChongchang;
    @BindView(R.id.tv_geci_2)
    TextView tvGeci2;
    /**
     * Number of entries in the sing array, set in startKe; it stays as it was when the array is
     * null, and at 0 start_audio sets the bar to 0 instead of dividing.
     */
    private int all_sing_count = 0;

    /**
     * Index of the entry being sung; click_next and play_next_audio increment it, and start_audio
     * treats any value at or past the array size as the end of the lesson.
     */
    private int now_sing_num = 0;
    /**
     * One player is reused for every entry: created in initView, stopped in onPause and handed to
     * AudioAndVideoManager in onDestroy.
     */
    public MediaPlayer audioMediaPlayer;
    public Iget_lesson_detail_by_type.rowsL.contentsL.singArrayL nowItem;
    /**
     * Runs the timed steps (cue sound plus Thread.sleep) off the UI thread and is also passed to
     * XiaoJuChangManager for audio; each submit first checks isShutdown because onDestroy hands it
     * to CommonManager.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * Drives the recording countdown by posting message 0 to handler on each tick; started only by
     * start_daojishi and stopped by handler or onPause.
     */
    public TimerHelper timerHelper = null;
    /**
     * Remaining countdown units; start_daojishi resets it to 1000 and each tick subtracts 25.
     */
    public int oneAllTime = 3 * 1000;
    /**
     * Last value the tick handler saw, used to tell the first tick past zero from later ones so
     * the finish work runs once.
     */
    public int chongfu_oneAllTime = 3 * 1000;
    public int now_progress = 0;
    public Handler handler;
    /**
     * Chooses the branch in start_json: true leads to the praise panel, false to
     * play_next_audio(false). click_chongbo and click_chongchang clear it, and play_next_audio
     * sets it back to true.
     */
    public boolean isChangFirst = true;
    /**
     * isChongChang, isChongBo and isNext record which button started the current pass;
     * start_music_zhenbai clears all three.
     */
    public boolean isChongChang = false;
    public boolean isGood = true;
    public boolean isChongBo = false;
    public boolean isNext = false;
    /**
     * Set in onPause and cleared in startKe and onResume; every chained step checks it so a paused
     * fragment does not go on playing or recording.
     */
    private boolean isPause = false;

    @Override
    protected void initPresenter() {
        // The fragment passes itself twice, as the view interface and as the second constructor
        // argument, then init is called.
        presenter = new ShangKeFragmentPresenter(getActivity(), this, this);
        presenter.init();
    }

    public static Shangke_229_GenChang_Fragment newInstance() {
        // Arguments stay empty; all lesson data is read from static managers in startKe.
        Bundle args = new Bundle();
        Shangke_229_GenChang_Fragment fragment = new Shangke_229_GenChang_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangke_229_genchang;
    }

    @Override
    public void initView() {
        audioMediaPlayer = new MediaPlayer();
        // Created with the Looper of the thread calling initView, so the countdown can update
        // cpHuan from its messages.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        CMd.Syo("跟唱229=开始播放音频=执行顺序=handler里面的倒计时=" + oneAllTime);
                        // Worked example: after start_daojishi sets 1000, the ticks see 1000, 975,
                        // ..., 0 and set the ring to 0, 25, ..., 1000; the 42nd tick sees -25 and
                        // takes the else branch.
                        if (oneAllTime >= 0) {
                            chongfu_oneAllTime = oneAllTime;
                            now_progress = (1000 - oneAllTime);
                            if (cpHuan != null) {
                                cpHuan.setProgress(now_progress >= 0 ? now_progress : 0);
                            }
                            oneAllTime = oneAllTime - 25;
                        } else {
                            CMd.Syo("跟唱229=开始播放音频=执行顺序=handler里面的倒计时=重复问题=" + chongfu_oneAllTime + "     " + oneAllTime);
                            // A tick already queued when the timer stops lands here again;
                            // chongfu_oneAllTime now equals oneAllTime, so it only stops the timer
                            // and the recording is saved and the finish posted once.
                            if (chongfu_oneAllTime != oneAllTime) {
                                chongfu_oneAllTime = oneAllTime;
                                end_luyin();
                                if (timerHelper != null) {
                                    timerHelper.stop();
                                }
                                CMd.Syo("跟唱229=开始播放音频=执行顺序=发送录音结束指令");
                                // selectMode answers this message with start_json.
                                EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_genchang_daojishi_finish"));
                            } else {
                                if (timerHelper != null) {
                                    timerHelper.stop();
                                }
                            }
                        }
                        break;
                }
            }
        };
        timerHelper = new TimerHelper() {
            @Override
            public void run() {
                // The timer callback only posts to handler, so the countdown work runs on
                // handler's thread.
                handler.sendEmptyMessage(0);
            }
        };
        // The seek bar is display-only; start_audio sets it to the share of entries already done.
        progress.setClickable(false); //设置不可点击
        progress.setEnabled(false);  //设置不可用
        progress.setSelected(false);  //设置不可选
        progress.setFocusable(false); //设置不让获取到焦点
        // initView starts the lesson itself, which is why onResume skips its first call.
        startKe();
    }

    @OnClick({R.id.cl_chongbo, R.id.cl_chongchang, R.id.cl_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_chongbo:
                click_chongbo();
                break;
            case R.id.cl_chongchang:
                click_chongchang();
                break;
            case R.id.cl_next:
                click_next();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            startKe();
        }
    }

    public void startKe() {
        // Clears isPause first because every later step returns early while it is set.
        isPause = false;
        tvGeci2.setVisibility(View.VISIBLE);
        tvGeciName.setText(User.select_kecheng_jieshao);
        CMd_Res.loadImageView(ivImage, ShangkeDetailsManager.rowsitem.getContents().getImage());
        CMd_Res.setImageView_xuanzhuan(getActivity(), ivImage);

        //开始播放
        now_sing_num = 0;
        progress.setProgress(0);

        //都唱了几首歌
        if (ShangkeDetailsManager.rowsitem.getContents().getSingArray() != null) {
            // A null array skips this count, and start_audio then takes its end branch at once and
            // posts the lesson finish.
            all_sing_count = ShangkeDetailsManager.rowsitem.getContents().getSingArray().size();
        }

        //开始播放音频
        start_audio();
    }

    //重唱
    public void click_chongchang() {
        // Re-records without replaying the audio or the cue; with isChangFirst false, the
        // following start_json takes the play_next_audio(false) branch.
        isChongChang = true;
        isChangFirst = false;
        start_daojishi();
    }

    //重播
    public void click_chongbo() {
        // Replays the same entry because now_sing_num is unchanged; the later start_json then goes
        // to play_next_audio(false).
        isChongBo = true;
        isChangFirst = false;
        start_audio();
    }

    //下一首
    public void click_next() {
        // The cursor moves before start_audio, so pressing this on the last entry reaches the end
        // branch and posts the lesson finish.
        now_sing_num++;
        isChangFirst = true;
        isNext = true;
        start_audio();
    }

    //手动填写出出现样式
    public void showJieType(int type) {
        // The four panels are exclusive: 0 hides all, 1 shows clBtn, 2 clJiazai, 3 clSingRecord
        // and 4 clZhenbang; any other value changes nothing.
        CMd.Syo("当前显示的是状态几=" + type);
        switch (type) {
            case 0:
                //什么都不显示
                clBtn.setVisibility(View.GONE);
                clJiazai.setVisibility(View.GONE);
                clSingRecord.setVisibility(View.GONE);
                clZhenbang.setVisibility(View.GONE);
                break;
            case 1:
                //显示按钮
                clBtn.setVisibility(View.VISIBLE);
                clJiazai.setVisibility(View.GONE);
                clSingRecord.setVisibility(View.GONE);
                clZhenbang.setVisibility(View.GONE);
                break;
            case 2:
                //加载中按钮
                clBtn.setVisibility(View.GONE);
                clJiazai.setVisibility(View.VISIBLE);
                clSingRecord.setVisibility(View.GONE);
                clZhenbang.setVisibility(View.GONE);
                break;
            case 3:
                //录音中
                clBtn.setVisibility(View.GONE);
                clJiazai.setVisibility(View.GONE);
                clSingRecord.setVisibility(View.VISIBLE);
                clZhenbang.setVisibility(View.GONE);
                break;
            case 4:
                //真棒小朋友
                clBtn.setVisibility(View.GONE);
                clJiazai.setVisibility(View.GONE);
                clSingRecord.setVisibility(View.GONE);
                clZhenbang.setVisibility(View.VISIBLE);
                break;
        }
    }

    //开始播放音频
    public void start_audio() {
        // The recording is prepared before any audio starts; start_luyin later continues it during
        // the countdown.
        create_luyin();
        CMd.Syo("跟唱229=开始播放音频=start_audio");
        // Re-arms the lyric loop; the previous lyric thread stops on its own once lyricThread
        // points to the new one.
        flag = true;
        showJieType(0);
        // Worked example: with 3 entries, now_sing_num 3 lands here, fills the bar to 100 and
        // posts the lesson finish; a null array does the same.
        if (ShangkeDetailsManager.rowsitem.getContents().getSingArray() == null || now_sing_num >= ShangkeDetailsManager.rowsitem.getContents().getSingArray().size()) {
            progress.setProgress(100);
            //全部唱完的操作
            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_genchang_229_finish"));
        } else {
            nowItem = ShangkeDetailsManager.rowsitem.getContents().getSingArray().get(now_sing_num);
            if (all_sing_count > 0) {
                // No later entry exists when now_sing_num + 1 reaches the count, so the next-line
                // preview tvGeci2 is hidden.
                if (now_sing_num + 1 >= all_sing_count) {
                    //最后一首，隐藏这个提示
                    tvGeci2.setVisibility(View.GONE);
                } else {
                    //显示这个提示
                    tvGeci2.setVisibility(View.VISIBLE);
                }
                // The bar counts entries finished before this one: index 1 of 4 gives 1 * 100 / 4
                // = 25.
                progress.setProgress((int) ((now_sing_num * 100) / all_sing_count));
            } else {
                progress.setProgress(0);
            }
            // When this audio ends, selectMode expects eventbus_shangke_genchang_audio_finish to
            // start the cue step, and eventbus_shangke_genchang_audio_time sets contents_time.
            XiaoJuChangManager.initAudio_genchang(executorService, audioMediaPlayer, nowItem.getAudio());
            //获取当前需要唱的歌词，去匹配
            contents = nowItem.getCi();
            // Assigning lyricThread before start is what lets the older thread see it has been
            // replaced.
            lyricThread = new Thread(runnable);
            lyricThread.start();
            CMd.Syo("当前获取到的歌词=" + contents);
            // Preview text for tvGeci2 is only set when a next entry exists; otherwise it was
            // hidden above.
            if (now_sing_num + 1 < ShangkeDetailsManager.rowsitem.getContents().getSingArray().size()) {
                Iget_lesson_detail_by_type.rowsL.contentsL.singArrayL nowItem2 = ShangkeDetailsManager.rowsitem.getContents().getSingArray().get(now_sing_num + 1);
                tvGeci2.setText(nowItem2.getCi());
            }
        }
    }

    //创建录音文件
    public void create_luyin() {
        XiaoJuChangManager.initAudioLuyin();
        CMd.Syo("跟唱229=跟唱联系=创建录音文件地址=" + VideoHandlerManager.now_create_audio_url);
    }

    //开始录音
    public void start_luyin() {
        if (!isPause) {
            // Continues the recorder rather than creating one; skipped while paused.
            MediaRecorderUtil.recorderContinue();
        }
    }

    //结束录音
    public void end_luyin() {
        // Called by the countdown end and by onPause, so a pause saves what was recorded so far.
        MediaRecorderUtil.recorderSave();
    }

    private int start = 0;
    private int end = 1;
    /**
     * Lyric of the current entry, set by start_audio and read by the lyric thread and by handlers
     * when each message arrives.
     */
    private String contents = "";
    /**
     * Receives what=100 from the lyric thread and colors the first end characters of contents with
     * color_FF8432, so the lyric fills in from the left.
     */
    private Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    CMd.Syo("歌词颜色变色=handlers接收");
                    try {
                        Bundle bundle = (Bundle) msg.obj;
                        int start = bundle.getInt("start");
                        int end = bundle.getInt("end");
                        CMd.Syo("当前获取到的歌词=这个值=" + contents);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contents);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_FF8432));
                        // The span always starts at 0, so each message recolors the whole prefix
                        // rather than a single character.
                        spannableStringBuilder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        CMd.Syo("当前获取到的歌词=接收到的=" + spannableStringBuilder.toString());
                        if (tvGeci1 != null) {
                            CMd.Syo("当前获取到的歌词=开始赋值=" + spannableStringBuilder.toString());
                            tvGeci1.setText(spannableStringBuilder);
                        }
                    } catch (Exception e) {
                        //整个页面销毁了，会发生空指针异常，其实不影响使用，防止空指针就行了
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * Keeps the lyric loop alive; start_audio sets it true, and the loop clears it on an empty
     * lyric or after the last character.
     */
    private boolean flag = true;
    /**
     * volatile so a running lyric thread sees start_audio's replacement and returns.
     */
    private volatile Thread lyricThread;
    /**
     * Audio length taken from the eventbus_shangke_genchang_audio_time message; 0 leaves the
     * default pause in use.
     */
    private int contents_time = 0;
    /**
     * Worked example for lyric "ABC": index 0 sends end 1, index 1 sends end 2, index 2 fails end
     * < 3, clears flag and sends end 3, so the while loop ends after one pass.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            CMd.Syo("歌词颜色变色=线程进来了");
            while (flag && Thread.currentThread() == lyricThread) {
                Bundle bundle = new Bundle();
                try {
                    if (contents.length() == 0) {
                        flag = false;
                    }
                    for (int index = 0; index < contents.length(); index++) {
                        // Checked for each character, so a replaced thread stops within one sleep.
                        if (Thread.currentThread() != lyricThread) {
                            return;
                        }
                        start = 0;
                        end = index + 1;
                        if (end < contents.length()) {
                            bundle.putInt("start", start);
                            bundle.putInt("end", end);
                            Message msg = handlers.obtainMessage(100, bundle);
                            handlers.sendMessage(msg);
                            CMd.Syo("歌词颜色变色=if");
                        } else {
                            flag = false;
                            bundle.putInt("start", start);
                            bundle.putInt("end", contents.length());
                            Message msg = handlers.obtainMessage(100, bundle);
                            handlers.sendMessage(msg);
                            CMd.Syo("歌词颜色变色=else");
                        }
                        //实现歌词递进平均动画
                        CMd.Syo("跟唱229=开始播放音频=这里获取到的歌词时间=" + contents_time);
                        // 400 is the pause used when no audio length is known.
                        int time = 400; //设置默认发方式
                        if (contents != null && contents.length() > 0 && contents_time > 0) {
                            time = contents_time / contents.length();
                            contents_time = -1;
                        }
                        Thread.sleep(time);
                    }
                } catch (
                        InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    //播放滴一声
    public void start_music_di() {
        // First step after the audio ends: shows the ring at 0, plays the cue effect, waits one
        // second off the UI thread and posts di_finish, which selectMode turns into
        // start_daojishi.
        if (!isPause) {
            CMd.Syo("跟唱229=开始播放音频=执行顺序=执行滴一声");
            showJieType(3);
            now_progress = 0;
            if (cpHuan != null) {
                cpHuan.setProgress(0);
            }
            if (!executorService.isShutdown()) {
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ShangkeManager.startPlayer_effect(getActivity(), "music_genchang_next.mp3");
                            Thread.sleep(1000);
                            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_genchang_di_finish"));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }
    }

    //开始后续操作
    public void start_music_zhenbai() {
        // Praise step: shows clZhenbang, plays the praise effect, waits one second, clears the
        // button flags and moves on through play_next_audio(true), which skips the keep-trying
        // effect.
        if (!isPause) {
            CMd.Syo("跟唱229=开始播放音频=执行顺序=播放真棒小朋友");
            showJieType(4);
            if (!executorService.isShutdown()) {
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ShangkeManager.startPlayer_effect(getActivity(), "music_genchang_zhenbangxiaopengyou.mp3");
                            Thread.sleep(1000);
                            isNext = false;
                            isChongBo = false;
                            isChongChang = false;
                            play_next_audio(true);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    //开始倒计时动画
    public void start_daojishi() {
        // Continues the recorder and restarts the countdown at 1000 before timerHelper.start
        // begins the ticks that handler turns into ring progress.
        if (!isPause) {
            CMd.Syo("跟唱229=开始倒计时");
            start_luyin();
            showJieType(3);
            oneAllTime = 1000;
            chongfu_oneAllTime = 1000;
            now_progress = 0;
            timerHelper.start(0, 100);
        }
    }

    //开始播放Json
    public void start_json() {
        // After recording ends, shows the loading panel for three seconds off the UI thread, then
        // branches on isChangFirst.
        if (!isPause) {
            CMd.Syo("跟唱229=开始播放音频=执行顺序=开始播放json动画");
            showJieType(2);
            if (!executorService.isShutdown()) {
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);
                            if (!isChangFirst) {
                                play_next_audio(false);
                            } else {
                                // Cleared before the praise step; play_next_audio sets it back to
                                // true for the next entry.
                                isChangFirst = false;
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            CMd.Syo("跟唱229=播放json动画=第一遍");
                                            if (!isPause) {
                                                start_music_zhenbai();
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Plays the keep-trying effect only when isOk is false, waits two seconds, increments
     * now_sing_num and runs start_audio on the UI thread unless paused. Submitting to the executor
     * lets start_music_zhenbai call it from a worker thread.
     */
    public void play_next_audio(boolean isOk) {
        if (!isPause) {
            if (!executorService.isShutdown()) {
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            isChangFirst = true;
                            if (!isOk) {
                                ShangkeManager.startPlayer_effect(getActivity(), "music_genchang_jixunvli.mp3");
                            }
                            Thread.sleep(2000);
                            now_sing_num++;
                            // getActivity can be null once the fragment is detached, and then no
                            // next entry is started.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CMd.Syo("跟唱229=播放json动画=第二遍");
                                        if (!isPause) {
                                            start_audio();
                                        }
                                    }
                                });
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Tells onResume whether it is the first resume, which initView already covered by starting
     * the lesson.
     */
    boolean isFirst = false;

    @Override
    public void onPause() {
        super.onPause();
        // Set first so any step already sleeping on the executor returns when it wakes.
        isPause = true;
        CMd.Syo("没有执行这个暂停吗=Shangke_229_GenChang_Fragment");
        if (audioMediaPlayer != null) {
            CMd.Syo("没有执行这个暂停吗=Shangke_229_GenChang_Fragment=停止audioMediaPlayer");
            audioMediaPlayer.stop();
        }
        if (timerHelper != null) {
            timerHelper.stop();
        }
        end_luyin();
        // Hides every panel so a resumed fragment does not show a stale recording ring or praise.
        showJieType(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes restart the current entry from its audio, since onPause stopped the player
        // and saved the recording.
        if (!isFirst) {
            isFirst = true;
        } else {
            isPause = false;
            if (audioMediaPlayer != null) {
                start_audio();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Player, executor and both handlers are handed to the managers so no step started here
        // outlives the fragment.
        AudioAndVideoManager.onDestroy_MediaPlayer(audioMediaPlayer);
        CommonManager.onDestroy_ExecutorService(executorService);
        CommonManager.onDestroy_Handler(handler);
        CommonManager.onDestroy_Handler(handlers);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage event) {
        CMd.Syo("eventbus消息接收=Shangke_229_GenChang_Fragment=" + event.getMessage());
        if ("eventbus_shangke_genchang_audio_finish".equals(event.getMessage())) {
            //单首唱完后，开始播放滴
            start_music_di();
        }
        if ("eventbus_shangke_genchang_di_finish".equals(event.getMessage())) {
            //滴播放完成后，开始播放倒计时
            start_daojishi();
        } else if ("eventbus_shangke_genchang_daojishi_finish".equals(event.getMessage())) {
            //倒计时加载完成，执行json动画
            CMd.Syo("跟唱229=开始播放音频=执行顺序=录音结束准备下一步");
            start_json();
        }
        //开始播放音频的时候，接收到了一个唱歌的时间长度
        if ("eventbus_shangke_genchang_audio_time".equals(event.getMessage())) {
            // The lyric thread reads this when it computes its pause.
            contents_time = event.getValues();
        }
    }
}
