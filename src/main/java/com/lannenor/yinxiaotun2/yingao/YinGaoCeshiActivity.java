/*
 * Runs a pitch test: the user taps one of seven reference notes, C4 to B4, which plays its sample
 * and highlights it, then starts a three-second recording. A headless YingaoListenerFragment,
 * added when the screen opens, fills the static YingaoListenerFragment.pitchDifferences list.
 * Meanwhile a TimerHelper sends message 0 to the handler on each tick, which advances the ring
 * and, when the countdown runs out, posts an EventBus message. selectMode answers that message by
 * averaging the samples and showing a dialog that rates the sung note as standard, wavering, low
 * or high against the chosen one.
 */
package com.lannenor.yinxiaotun2.yingao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimerHelper;
import com.lannenor.yinxiaotun2.widget.CircularProgressView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音高测试
 */
public class YinGaoCeshiActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    /**
     * Tag under which the listener fragment is added and looked up, so startRecording reuses a
     * fragment the FragmentManager already holds instead of adding a second one.
     */
    private static final String TAG_LISTENER_FRAGMENT = "listener_fragment";
    @BindView(R.id.tv_start_shibie)
    TextView tvStartShibie;
    @BindView(R.id.tv_show_content)
    TextView tvShowContent;
    @BindView(R.id.tv_btn_do)
    TextView tvBtnDo;
    @BindView(R.id.tv_btn_re)
    TextView tvBtnRe;
    @BindView(R.id.tv_btn_mi)
    TextView tvBtnMi;
    @BindView(R.id.tv_btn_fa)
    TextView tvBtnFa;
    @BindView(R.id.tv_btn_sol)
    TextView tvBtnSol;
    @BindView(R.id.tv_btn_la)
    TextView tvBtnLa;
    @BindView(R.id.tv_btn_si)
    TextView tvBtnSi;
    @BindView(R.id.cl_btn)
    ConstraintLayout clBtn;
    @BindView(R.id.cp_huan)
    CircularProgressView cpHuan;
    @BindView(R.id.iv_huan)
    ImageView ivHuan;
    @BindView(R.id.cl_huan)
    ConstraintLayout clHuan;


    /**
     * Reference frequencies in hertz. They appear in the label set by setShowValue and, when the
     * detected note differs from the chosen one, decide between low and high.
     */
    private final double do_value = 261.63;
    private final double re_value = 293.66;
    private final double mi_value = 329.63;
    private final double fa_value = 349.23;
    private final double sol_value = 392;
    private final double la_value = 440;
    private final double si_value = 493.88;

    /**
     * Names of the selectable notes. selectMode compares them with the detected note's scientific
     * name, octave and sign joined in that order, and only an exact match counts as the right
     * note.
     */
    private final String do_str = "C4";
    private final String re_str = "D4";
    private final String mi_str = "E4";
    private final String fa_str = "F4";
    private final String sol_str = "G4";
    private final String la_str = "A4";
    private final String si_str = "B4";


    /**
     * Receives the timer ticks as message 0 and runs the countdown. It is created at the end of
     * initView, so start_luyin must not run before then.
     */
    public Handler handler;

    /**
     * Filled in initView in the order do, re, mi, fa, sol, la, si, so indexes 0 to 6 match the
     * positions onClick passes to setShowValue and the value kept in is_select_num.
     */
    private List<YingaoValueModel> yingaoValueModelList = new ArrayList<>();

    /**
     * Current countdown timer, or null before the first start. It is cancelled before a new one is
     * made and again on destroy.
     */
    public TimerHelper timerHelper = null;
    /**
     * Milliseconds left in the recording window, lowered by 100 per tick. It runs from 3000 down
     * to 0, then -100 triggers the finish step, and -200 leaves later ticks idle.
     */
    public int oneAllTime = 3000;
    /**
     * Elapsed milliseconds, 3000 minus oneAllTime, used for the ring's progress.
     */
    public int now_progress = 3000;



    /**
     * Starts this screen from any context.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, YinGaoCeshiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yingao_ceshi;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        // Prepares the players before any button tap, since setShowValue plays a note sample
        // through ShangkeManager.
        ShangkeManager.initMediaPlayer();

        // Attaches the listener fragment as soon as the screen is built. Samples gathered before a
        // start are discarded by start_luyin.
        startRecording();

        //do
        YingaoValueModel yingaoValueModel = new YingaoValueModel();
        yingaoValueModel.setName(do_str);
        yingaoValueModel.setSelect(false);
        yingaoValueModel.setTextView(tvBtnDo);
        yingaoValueModel.setValue(do_value);
        yingaoValueModel.setYingao_music("yingao_do.mp3");
        this.yingaoValueModelList.add(yingaoValueModel);

        //re
        yingaoValueModel = new YingaoValueModel();
        yingaoValueModel.setName(re_str);
        yingaoValueModel.setSelect(false);
        yingaoValueModel.setTextView(tvBtnRe);
        yingaoValueModel.setValue(re_value);
        yingaoValueModel.setYingao_music("yingao_re.mp3");
        this.yingaoValueModelList.add(yingaoValueModel);

        //mi
        yingaoValueModel = new YingaoValueModel();
        yingaoValueModel.setName(mi_str);
        yingaoValueModel.setSelect(false);
        yingaoValueModel.setTextView(tvBtnMi);
        yingaoValueModel.setValue(mi_value);
        yingaoValueModel.setYingao_music("yingao_mi.mp3");
        this.yingaoValueModelList.add(yingaoValueModel);

        //fa
        yingaoValueModel = new YingaoValueModel();
        yingaoValueModel.setName(fa_str);
        yingaoValueModel.setSelect(false);
        yingaoValueModel.setTextView(tvBtnFa);
        yingaoValueModel.setValue(fa_value);
        yingaoValueModel.setYingao_music("yingao_fa.mp3");
        this.yingaoValueModelList.add(yingaoValueModel);

        //sol
        yingaoValueModel = new YingaoValueModel();
        yingaoValueModel.setName(sol_str);
        yingaoValueModel.setSelect(false);
        yingaoValueModel.setTextView(tvBtnSol);
        yingaoValueModel.setValue(sol_value);
        yingaoValueModel.setYingao_music("yingao_sol.mp3");
        this.yingaoValueModelList.add(yingaoValueModel);

        //la
        yingaoValueModel = new YingaoValueModel();
        yingaoValueModel.setName(la_str);
        yingaoValueModel.setSelect(false);
        yingaoValueModel.setTextView(tvBtnLa);
        yingaoValueModel.setValue(la_value);
        yingaoValueModel.setYingao_music("yingao_la.mp3");
        this.yingaoValueModelList.add(yingaoValueModel);

        //si
        yingaoValueModel = new YingaoValueModel();
        yingaoValueModel.setName(si_str);
        yingaoValueModel.setSelect(false);
        yingaoValueModel.setTextView(tvBtnSi);
        yingaoValueModel.setValue(si_value);
        yingaoValueModel.setYingao_music("yingao_si.mp3");
        this.yingaoValueModelList.add(yingaoValueModel);


        // Built with the no-argument constructor, so it is bound to the looper of the thread
        // running initView; the views it changes require that to be the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    CMd.Syo("221=中间倒计时结束=跟踪倒计时指数=" + oneAllTime);
                    // Trace: ticks with oneAllTime at 3000, 2900, ..., 0 set now_progress to 0,
                    // 100, ..., 3000 and the ring to 0 up to 1000. After these 31 ticks oneAllTime
                    // is -100.
                    if (oneAllTime >= 0) {
                        now_progress = 3000 - oneAllTime;
                        if (cpHuan != null) {
                            cpHuan.setProgress(now_progress >= 0 ? now_progress / 3 : 0);
                        }
                        oneAllTime -= 100;
                    } else if (oneAllTime == -100) {
                        // Only the exact value -100 finishes: it shows the idle icon, posts the
                        // finish message that selectMode handles, hides the ring and moves the
                        // count to -200. A tick that arrives before the timer is cancelled
                        // therefore cannot post the message twice.
                        if (ivHuan != null) {
                            ivHuan.setImageResource(R.mipmap.shangke_sing);
                        }
                        //录音结束分析结果
                        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_yingao_luyin_finish"));
                        clHuan.setVisibility(View.GONE);
                        oneAllTime -= 100;

                        //取消这个定时器
                        CommonManager.onDestroy_TimerHelper(timerHelper);
                    }
                }
            }
        };
    }


    private void startRecording() {
        FragmentManager fm = getSupportFragmentManager();
        // A fragment the FragmentManager already holds, for example after the activity is
        // recreated, is found by tag and reused.
        YingaoListenerFragment listenerFragment= (YingaoListenerFragment) fm.findFragmentByTag(TAG_LISTENER_FRAGMENT);
        if (listenerFragment == null) {
                listenerFragment=new YingaoListenerFragment();
                // Added without a container, so the fragment shows no view of its own on this
                // screen.
                fm.beginTransaction().add(listenerFragment,  TAG_LISTENER_FRAGMENT).commit();
        }
    }


    /**
     * 设置展示数据
     *
     * @param pos
     */
    public void setShowValue(int pos) {
        // Plays the chosen note's sample, shows its name and reference frequency, and highlights
        // only its button while resetting the other six.
        ShangkeManager.startPlayer_effect_1(this, yingaoValueModelList.get(pos).getYingao_music());

        String show_str = "标准数据： " + yingaoValueModelList.get(pos).getName() + "   " + yingaoValueModelList.get(pos).getValue();
        tvShowContent.setText(show_str);

        for (int i = 0; i < yingaoValueModelList.size(); i++) {
            if (i == pos) {
                yingaoValueModelList.get(i).getTextView().setBackground(getResources().getDrawable(R.drawable.bg_round_ff9330_12));
                // Records the selection that the start guard in onClick and the comparison in
                // selectMode rely on.
                this.is_select_num=pos;
            } else {
                yingaoValueModelList.get(i).getTextView().setBackground(getResources().getDrawable(R.drawable.bg_round_ffe8d3_12));
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, stops the timer first so no further tick reaches the handler,
        // then releases the handler.
        super.onDestroy();
        //关掉定时器
        CommonManager.onDestroy_TimerHelper(timerHelper);
        //释放handler
        CommonManager.onDestroy_Handler(handler);

        // Releases the three ShangkeManager players used on this screen.
        AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer);
        AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer_xiaoguo1);
        AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer_xiaoguo2);
    }


    /**
     * Handles the start button and the seven note buttons. Each note button passes its index in
     * yingaoValueModelList.
     */
    @OnClick({R.id.tv_start_shibie, R.id.tv_btn_do, R.id.tv_btn_re, R.id.tv_btn_mi, R.id.tv_btn_fa, R.id.tv_btn_sol, R.id.tv_btn_la, R.id.tv_btn_si})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_shibie:
                //开始识别
                if(this.is_select_num<0){
                    // is_select_num stays -1 until a note button is tapped, so starting without a
                    // choice only shows a toast.
                    ToastUtils.show("请选择一个音符再开始识别");
                }else{
                    System.out.println("调音器=是不是需要的值=CanvasPainter=doInBackground方法=开始录音=");
                    //调用开始录音
                    clHuan.setVisibility(View.VISIBLE);
                    // Resets the countdown so every start gets a full 3000 ms window, even right
                    // after an earlier one ended at -200.
                    oneAllTime=3000;
                    now_progress=3000;
                    start_luyin();

                }
                break;
            case R.id.tv_btn_do:
                setShowValue(0);
                break;
            case R.id.tv_btn_re:
                setShowValue(1);
                break;
            case R.id.tv_btn_mi:
                setShowValue(2);
                break;
            case R.id.tv_btn_fa:
                setShowValue(3);
                break;
            case R.id.tv_btn_sol:
                setShowValue(4);
                break;
            case R.id.tv_btn_la:
                setShowValue(5);
                break;
            case R.id.tv_btn_si:
                setShowValue(6);
                break;
            default:
                break;
        }

    }


    /**
     * 开始录音
     */
    public void start_luyin() {
        //清空旧数据
        if (YingaoListenerFragment. pitchDifferences != null) {
            // Empties the shared sample list so the result reflects only samples gathered after
            // this start.
            YingaoListenerFragment. pitchDifferences.clear();
        }
        // Cancels any running timer first. Two live timers would both decrement oneAllTime and
        // shorten the window.
        CommonManager.onDestroy_TimerHelper(timerHelper);
        timerHelper = new TimerHelper() {
            @Override
            public void run() {
                //给主线程发送消息
                handler.sendEmptyMessage(0);
            }
        };
        //开始定时
        timerHelper.start(0, 100);
    }

    /**
     * Index of the chosen note in yingaoValueModelList, or -1 while none is chosen.
     */
    private int is_select_num=-1;


    /**
     * Runs on the main thread, so it may update views and open the dialog directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage eventMessage) {
        CMd.Syo("当前最外层接口接收数据=YinGaoCeshiActivity=" + eventMessage.toString());
        if ("eventbus_yingao_luyin_finish".equals(eventMessage.getMessage())) {
            //在这里调用听音结果
            if(YingaoListenerFragment. pitchDifferences!=null){
                // Sampler.calculateAverageDifference reduces the recording's samples to one
                // PitchDifference, whose closest note, deviation and pitch drive the verdict.
                PitchDifference pitchDifference= Sampler.calculateAverageDifference(YingaoListenerFragment. pitchDifferences);

                String music_str_temp=
                        pitchDifference.closest.getName().getScientific();

                String music_sign=pitchDifference.closest.getSign();


                String octave=pitchDifference.closest.getOctave()+"";

                System.out.println("调音器=结果展示==进入方法前的数组长度="+YingaoListenerFragment. pitchDifferences.size());
                System.out.println("调音器=结果展示=绘制了三个值="+music_sign+"    "+octave+"    "+ music_str_temp);
                System.out.println("调音器=结果展示=pitch值="+pitchDifference.pitch);
                System.out.println("调音器=结果展示=猜测值="+ Math.abs(GetTuning.getNearestDeviation(pitchDifference.deviation)));

                // Cents deviation rounded to the nearest ten, then made positive. Example: -14.6
                // becomes -15, and -15/10 gives -1.5, which Math.round takes to -1, so -10 and
                // then 10, still standard. By contrast, 15.2 becomes 15, and 1.5 rounds to 2,
                // giving 20.
                int average= Math.abs(GetTuning.getNearestDeviation(pitchDifference.deviation));
                String dialog_content="实际测出频率="+pitchDifference.pitch+"\n\n";
                String music_full=music_str_temp+octave+music_sign;
                dialog_content+="实际测出音高值="+music_full+"\n\n";
                String xuanhe_content;
                // is_select_num is at least 0 here, because the recording that ends in this
                // message only starts after a note is chosen.
                if (music_full.equals(yingaoValueModelList.get(this.is_select_num).getName())) {
                    // Right note: at most 10 after rounding counts as standard, more as standard
                    // with wavering.
                    if (average <= 10) {
                        xuanhe_content = "标准";
                    } else {
                        xuanhe_content = "标准有波动";
                    }
                } else {

                    // Wrong note: judged by raw frequency against the chosen reference. For
                    // example, with A4 at 440 Hz chosen, 415 Hz gives low and 466 Hz gives high;
                    // an exact tie counts as high.
                    if(pitchDifference.pitch< yingaoValueModelList.get(this.is_select_num).getValue()){
                        xuanhe_content="偏低";
                    }else{
                        xuanhe_content="偏高";
                    }
                }
                // Shows the verdict together with the measured frequency and note. The three
                // callbacks are empty, so closing the dialog triggers nothing more.
                CommonManager.show_Dialog_TishiType6(this,xuanhe_content,dialog_content,1,new CommonManager. IBtn2Click() {
                    @Override
                    public void onBtn1() {

                    }

                    @Override
                    public void onBtn2() {

                    }

                    @Override
                    public void onClose() {

                    }
                },true);

                //清除原始数据
                YingaoListenerFragment. pitchDifferences.clear();
            }






        }
    }

}
