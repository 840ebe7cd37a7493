/*
 * Landscape lesson screen that replays the rows in User.merror_iget_lesson_detail_by_type one at a
 * time. The static ShangkeDetailsManager.nowIndex serves as the cursor. shangke_neirong reads the
 * row at that index and either draws its text, image and audio content into clKuan or switches the
 * tab host to a fragment through ShangkeManager.show_fragment_state; an index past the end closes
 * the screen. Fragments report progress through EventBus messages handled in selectMode. Finishing
 * an item calls presenter.finish_day_task, and the success callback waits sleep_time on a
 * background thread before calling shangke_neirong again on the UI thread. Progress lives in
 * static fields of User, ShangkeManager and ShangkeDetailsManager rather than in this instance.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.Base_LandActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.EventManager;
import com.lannenor.yinxiaotun2.manager.LottieAnimationViewManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.manager.SingManager;
import com.lannenor.yinxiaotun2.presenter.ShangKePresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IShangKeIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.MyAudioManager;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.player.KeCheng_VideoPlayer;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;
import com.lannenor.yinxiaotun2.widget.CircularProgressView;
import com.lannenor.yinxiaotun2.widget.TabHostView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IShangKeIView so that the presenter's network results come back through the *_Success
 * and *_Error callbacks below.
 */
public class Shangke_Error_Activity extends Base_LandActivity<ShangKePresenter> implements IShangKeIView {

    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_level)
    ImageView ivLevel;

    @BindView(R.id.tv_level)
    TextView tvLevel;

    @BindView(R.id.cl_jifen)
    ConstraintLayout clJifen;
    @BindView(R.id.cl_all_bg)
    ConstraintLayout clAllBg;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.cl_kuan)
    ChildClickRelativeLayout clKuan;
    @BindView(R.id.iv_kuan)
    ImageView ivKuan;
    @BindView(R.id.cl_kuan_2)
    ChildClickRelativeLayout clKuan2;

    @BindView(R.id.lav_talk)
    LottieAnimationView lavTalk;
    @BindView(R.id.lav_stand)
    LottieAnimationView lavStand;

    @BindView(R.id.tabView)
    TabHostView tabView;

    @BindView(R.id.cp_huan)
    CircularProgressView cpHuan;

    @BindView(R.id.cl_game_bg)
    ConstraintLayout clGameBg;

    @BindView(R.id.rl_game_bg)
    RelativeLayout rlGameBg;

    @BindView(R.id.view_level_bg)
    View viewLevelBg;

    @BindView(R.id.cl_sing_json)
    ConstraintLayout clSingJson;

    @BindView(R.id.lav_sing_json)
    LottieAnimationView lavSingJson;

    @BindView(R.id.cl_sing_record)
    ConstraintLayout clSingRecord;

    @BindView(R.id.video_player)
    KeCheng_VideoPlayer videoPlayer;

    /**
     * The delay thread started by finish_day_task_Success. onDestroy interrupts it and sets it to
     * null, and the UI runnable checks for null, so a delayed step that fires after destroy does
     * nothing.
     */
    private Thread thread1;

    private boolean isPlayVideo = false;
    /**
     * Day task id of the row now shown; it is sent with finish_day_task and passed to EventManager
     * when an answer result arrives.
     */
    private int nowDayId;

    /**
     * Type code of the row now shown, recorded on each pass of shangke_neirong.
     */
    private int now_type = 1;

    @Override
    protected void initPresenter() {
        // init is called right after construction, so the presenter is ready before any request
        // method is used.
        presenter = new ShangKePresenter(this, this, this);
        presenter.init();
    }

    /**
     * Passes no extras. The content must already be in User.merror_iget_lesson_detail_by_type, or
     * arrive later through get_lesson_detail_by_type_Success.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, Shangke_Error_Activity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shangke_image_text_audio;
    }

    @Override
    public void initView() {
        // The return value is discarded; the values stored below are read from the default display
        // instead.
        getResources().getDisplayMetrics();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        User.mScreenWidth_hengping = displayMetrics.widthPixels;
        User.mScreenHeight_hengping = displayMetrics.heightPixels;
        // Scale factors against a 667 by 375 design size; for example, a 1334 by 750 screen gives
        // 2.0 for both width and height.
        User.mScreenBili_W_hengping = User.mScreenWidth_hengping * 1f / 667f;
        User.mScreenBili_H_hengping = User.mScreenHeight_hengping * 1f / 375f;

        // Resets the shared type and cursor so that every launch starts at the first row, whatever
        // an earlier screen left in them.
        User.select_kecheng_lei_type = 1 ;
        ShangkeDetailsManager.nowIndex = 0;

        // addFragments takes a List, so the array is copied in order. Each fragment's position
        // here is the number later passed to show_fragment_state.
        List<Fragment> f1 = new ArrayList<Fragment>();
        for (int i = 0; i < fragments.length; i++) {
            f1.add(fragments[i]);
        }

        // Only one tab image pair and one empty label are given, so the tab bar shows a single
        // item while all fragments share the container.
        tabView.addFragments(R.id.container, f1)
                .setItemRes(new int[]{R.mipmap.main_tab_1_no_checked},
                        new int[]{R.mipmap.main_tab_1_checked},
                        new String[]{""})
                .createItems();

        // Both animations run from the start, but only the standing one is visible;
        // ShangkeDetailsManager receives both views below so it can swap between them.
        LottieAnimationViewManager.start(lavStand);
        LottieAnimationViewManager.start(lavTalk);
        lavStand.setVisibility(View.VISIBLE);
        lavTalk.setVisibility(View.GONE);

        // The shell count is shown only when the account is loaded and the count is zero or more;
        // otherwise the label keeps its layout text.
        if (User.mIaccount_info != null && User.mIaccount_info.getShellNumber() >= 0) {
            tvLevel.setText("" + User.mIaccount_info.getShellNumber());
        }


        ShangkeDetailsManager.mlavStand = lavStand;
        ShangkeDetailsManager.mlavTalk = lavTalk;

        // Hands the return button, score area, tab host and voice button to the shared manager,
        // which is given no other reference to this screen's views.
        ShangkeManager.initLeiView(this, ivReturn, clJifen, tabView, ivVoice);

        // The players created here are released in onDestroy through ShangkeManager.mediaPlayer
        // and the two effect players.
        ShangkeManager.initMediaPlayer();

        shangke_neirong();
    }

    /**
     * Shows the row at nowIndex and is the single entry point for advancing. It is called from
     * initView, after new rows arrive, after the finish delay and on reset or navigation.
     */
    public void shangke_neirong() {

        // With no data it returns without finishing, leaving the screen open until
        // get_lesson_detail_by_type_Success supplies rows.
        if(User.merror_iget_lesson_detail_by_type == null
            || User.merror_iget_lesson_detail_by_type.getRows() == null){
            return;
        }

        // The valid range is 0 to size minus 1. With 3 rows, nowIndex 2 shows the last row, and
        // nowIndex 3 takes the else branch and closes the screen.
        if (ShangkeDetailsManager.nowIndex >=0 && ShangkeDetailsManager.nowIndex < User.merror_iget_lesson_detail_by_type.getRows().size()) {
            if (clKuan != null) {
                // Clears views drawn for the previous row before the new row is drawn into the
                // same frame.
                clKuan.removeAllViews();
            }
            ShangkeDetailsManager.rowsitem = User.merror_iget_lesson_detail_by_type.getRows().get(ShangkeDetailsManager.nowIndex);

            CMd.Syo("当前课程类型内容=错题纠正="+ShangkeDetailsManager.nowIndex+"   "+ShangkeDetailsManager.rowsitem.getType()) ;

            nowDayId = ShangkeDetailsManager.rowsitem.getDayTaskId();

            // Start time of this row, kept in the shared manager for later timing.
            ShangkeManager.ke_start_time = TimeUtils.getNowDateTime_long() ;

            now_type = ShangkeDetailsManager.rowsitem.getType();

            // Dispatch on the row's type code. The numbers passed to show_fragment_state are
            // positions in the fragments array.
            switch (ShangkeDetailsManager.rowsitem.getType()) {
                case 201:
                    // A type 201 row with question text is shown like a text row. Without question
                    // text it is completed at once; finish_Ke_Timu_201_video does not advance the
                    // index, so it is advanced here.
                    if(!CMd.isNull(ShangkeDetailsManager.rowsitem.getContents().getQuestionText())){
                        CMd.Syo("看下201视频已播还有题目") ;
                        ShangkeDetailsManager.play_waiceng_yuyin();
                        ShowQuestions_Answers(1);
                        ShangkeManager.showView_TextImage_Audio(Shangke_Error_Activity.this,clKuan,ShangkeDetailsManager.rowsitem) ;
                    }else{
                        finish_Ke_Timu_201_video();
                        ShangkeDetailsManager.nowIndex++;
                        CMd.Syo("看下201视频已播没有题目") ;
                    }

                    break;

                case 202:
                case 203:
                case 204:
                case 205:
                case 206:
                case 207:
                    // Types 202 to 207 all use the shared option fragment at position 3.
                    ShangkeManager.show_fragment_state(3);
                    break;
                case 231:
                    CMd.Syo("当前课程类型内容=错题纠正=类型231") ;
                    // Position 12 holds the type 231 option fragment.
                    ShangkeManager.show_fragment_state(12);
                    break;

                case 224:
                    // Position 16 holds the type 224 option fragment, and position 19 below holds
                    // the type 213 fragment.
                    ShangkeManager.show_fragment_state(16);
                    break;
                case 213:
                    ShangkeManager.show_fragment_state(19);
                    break;

                default:
                    // Any other type plays the outer voice prompt and restores the full layout
                    // with state 1.
                    ShangkeDetailsManager.play_waiceng_yuyin();
                    ShowQuestions_Answers(1);
                    break;
            }
        } else {

            // Past the end of the rows the frame is cleared and the screen closes.
            if (clKuan != null) {
                clKuan.removeAllViews();
            }

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The lesson player and both effect players are static in ShangkeManager, so they are
        // released here rather than left to the next screen.
        AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer);
        AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer_xiaoguo1);
        AudioAndVideoManager.onDestroy_MediaPlayer(ShangkeManager.mediaPlayer_xiaoguo2);

        // 释放之后需要重新mSoundPool = null； 责会导致后面音频播放时候报错
        if (MyAudioManager.newInstance().mSoundPool != null) {
            MyAudioManager.newInstance().mSoundPool.autoPause();
            MyAudioManager.newInstance().mSoundPool.release();
            MyAudioManager.newInstance().mSoundPool = null;
        }
        // Interrupting wakes the sleeping thread into its catch block, which returns. Setting null
        // makes an already posted UI runnable skip its step.
        if (thread1 != null) {
            thread1.interrupt();
            thread1 = null;
        }
        // Stops and releases every video held by the shared GSY player manager.
        GSYVideoManager.releaseAllVideos();

        // Stops the singing timers and handler held statically in SingManager so they do not fire
        // after this screen is gone.
        CommonManager.onDestroy_TimerHelper(SingManager.timerHelper) ;
        CommonManager.onDestroy_TimerHelper(SingManager.timerHelper_one);
        CommonManager.onDestroy_Handler(SingManager.handler) ;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CMd.Syo("看下回调参数值requestCode=" + requestCode + ";resultCode=" + resultCode);
        // A result code of 1001 from a launched screen restarts the lesson from its first row.
        if (resultCode == 1001) {
            resetShangke();
        }
    }

    @OnClick({R.id.iv_return, R.id.iv_voice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_voice:
                ShangkeManager.click_voice() ;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they stay null until this call.
        ButterKnife.bind(this);
    }

    /**
     * Built with the instance, before onCreate. Each fragment's index is the number
     * show_fragment_state uses: for example 13 is the finish dialog used in
     * Iget_daily_report_Error. The same intro class appears twice, with arguments "0" at 7 and "1"
     * at 21.
     */
    private Fragment[] fragments = new Fragment[]{
            Shangke_Null_Fragment.newInstance(),                            // 0
            Shangke_223_Shangxi_Music_Fragment.newInstance(),                   // 1
            Shangke_201_Video_Fragment.newInstance(),                          // 2
            Shangke_Xuanxiang_Fragment.newInstance(),                          // 3
            Shangke_208_Image_Json_Audio_Fragment.newInstance(),              // 4
            Shangke_222_ZhaoyiZhao_Fragment.newInstance(),                        // 5

            Shangke_209_Game_Donghua_Fragment.newInstance(),                    // 6
            Shangke_209_Game_Jieshao_Fragment.newInstance("0"),                    // 7
            Shangke_209_0_Game_Play_Fragment.newInstance(),                    // 8

            Shangke_212_ZhaoyiZhao_Fragment.newInstance(),         // 9

            Shangke_229_GenChang_Fragment.newInstance(),                        // 10
            Shangke_Top_Donghua_Fragment.newInstance(),                        // 11
            Shangke_231_Xuanxiang_Fragment.newInstance(),                        // 12
            Shangke_Dialog_Finish_Fragment.newInstance(),                        // 13

            Shangke_220_Image_Fragment.newInstance(),                            // 14
            Shangke_221_LuYin_Fragment.newInstance(),                             // 15
            Shangke_224_Xuanxiang_Fragment.newInstance(),                        // 16
            Shangke_219_Hailuo_Fragment.newInstance(),                             // 17
            Shangke_218_Tiaowu_Fragment.newInstance(),                             // 18
            Shangke_213_Huahua_Fragment.newInstance(),                             // 19
            Shangke_214_Yidong_Fragment.newInstance(),                             // 20

            Shangke_209_Game_Jieshao_Fragment.newInstance("1"),                    // 21
            Shangke_209_1_Game_Play_Fragment.newInstance(),                    // 22

    };

    @Override
    public void finish_day_task_Success(Ifinish_day_task ifinish_day_task) {
        if (ifinish_day_task != null) {
            tvLevel.setText("" + ifinish_day_task.getShellNumber());
            if (User.mIaccount_info != null && ifinish_day_task != null) {
                User.mIaccount_info.setShellNumber(ifinish_day_task.getShellNumber());
            }
            // Sleeps sleep_time milliseconds (2000 as set by both finish methods), then on the UI
            // thread: posts the click event for the fragments, makes clKuan2 clickable again,
            // resets the button state and shows the row at nowIndex.
            thread1 = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(ShangkeDetailsManager.sleep_time);
                    } catch (InterruptedException e) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (thread1 == null) {
                                return;
                            }
                            EventBus.getDefault().post(new EventMessage().setMessage("eventbus_shangke_clkuai_click"));
                            if (clKuan2 != null) {
                                clKuan2.setChildClickable(true);
                            }
                            ShangkeManager.setBtnState(0);

                            shangke_neirong();
                        }
                    });
                }
            });
            thread1.start();
        }
    }

    @Override
    public void get_lesson_detail_by_type_Success(Iget_lesson_detail_by_type miget_lesson_detail_by_type) {
        // Replaces the stored rows and shows the row at the current nowIndex. The "next" handler
        // sets the index to 0 before it requests new rows.
        User.merror_iget_lesson_detail_by_type = miget_lesson_detail_by_type;

        shangke_neirong();
    }

    @Override
    public void get_error_task_Success(Iget_lesson_detail_by_type iget_lesson_detail_by_type) {

    }

    @Override
    public void Iget_daily_report_Success(Iget_daily_report mIget_daily_report) {
        User.mIget_daily_report = mIget_daily_report ;
        if (mIget_daily_report != null && !CMd.isNull(mIget_daily_report.getAccShell())) {
            KeCheng_RIBao_Activity.Launch(Shangke_Error_Activity.this);
            finish();
        }
    }

    @Override
    public void Iget_daily_report_Error() {
        // When the report request fails, the finish dialog fragment at position 13 is shown
        // instead.
        ShangkeManager.show_fragment_state(13);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        CMd.Syo("当前最外层接口接收数据=Shangke_Error_Activity=" + eventMessage.getMessage());
        if ("eventbus_shangke_answer_result".equals(eventMessage.getMessage())) {
            EventManager.handle_eventbus_shangke_answer_result(Shangke_Error_Activity.this,eventMessage,clKuan2,presenter,nowDayId) ;
        } else if ("eventbus_shangke_Outside_audio_finish".equals(eventMessage.getMessage())) {
            // The end of the outer audio completes the item only for type 201 rows; other types
            // wait for their own completion message.
            if (ShangkeDetailsManager.rowsitem.getType() == 201) {
                finish_Ke_Timu();
            }
        } else if ("eventbus_main_goHome".equals(eventMessage.getMessage())) {
            finish();
        } else if ("eventbus_one_local_audio_finish".equals(eventMessage.getMessage())) {
            String str = eventMessage.getStr();
            // An audio finish tagged "1" ends the speaking state, which involves the stand and
            // talk animations held by the manager.
            if (!CMd.isNull(str) && str.equals("1")) {
                ShangkeDetailsManager.isShuofa(false);
            }
        } else if ("eventbus_shangke_Contents_finish".equals(eventMessage.getMessage())) {

            finish_Ke_Timu();

        } else if ("eventbus_shangke_Finish_Dialog_home".equals(eventMessage.getMessage())) {
            // Going home also resets the cursor, because nowIndex is static and would otherwise
            // carry over.
            ShangkeDetailsManager.nowIndex = 0;
            finish();
        } else if ("eventbus_shangke_Finish_Dialog_reset".equals(eventMessage.getMessage())) {
            resetShangke();
        } else if ("eventbus_shangke_Finish_Dialog_next".equals(eventMessage.getMessage())) {
            // Moves to the next content unit and fetches its rows. After the last unit it requests
            // the daily report instead; for example, with 3 units the index becomes 3 after the
            // last one, so the report is requested.
            ShangkeDetailsManager.nowIndex = 0;
            User.shangkeContent_index++;


            if (User.shangkeContentList != null && User.shangkeContent_index < User.shangkeContentList.size()) {
                presenter.get_lesson_detail_by_type("" + User.shangkeContentList.get(User.shangkeContent_index).getId());
            } else {
                presenter.get_daily_report("" + User.select_kecheng_dayId);
            }

        } else if ("eventbus_shangke_click_last_question".equals(eventMessage.getMessage())) {
            // Steps back one row and clamps at 0, so pressing back on the first row shows it
            // again.
            ShangkeDetailsManager.nowIndex--;
            if (ShangkeDetailsManager.nowIndex < 0) {
                ShangkeDetailsManager.nowIndex = 0;
            }
            ShangkeDetailsManager.finishAnswer();
            shangke_neirong();
        } else if ("eventbus_shangke_click_next_question".equals(eventMessage.getMessage())) {
            // Steps forward and clamps at allCount minus 1. With allCount 5 and nowIndex 4, the
            // index becomes 5, is clamped back to 4, and the last row is shown again.
            ShangkeDetailsManager.nowIndex++;
            if ((ShangkeDetailsManager.nowIndex + 1) > ShangkeDetailsManager.allCount) {
                ShangkeDetailsManager.nowIndex = ShangkeDetailsManager.allCount - 1;
            }
            ShangkeDetailsManager.finishAnswer();
            shangke_neirong();
        }
    }

    // 完成当前题目并进入下一题
    public void finish_Ke_Timu() {
        // The index is advanced before the request, so the delayed re-entry from
        // finish_day_task_Success shows the following row. sleep_time sets that delay to 2
        // seconds.
        ShangkeDetailsManager.sleep_time = 2000;
        ShangkeDetailsManager.nowIndex++;
        ShangkeManager.answerResults(this, 1);
        ShangkeDetailsManager.show_gold_coin_effect(this, clKuan2);

        presenter.finish_day_task("" + nowDayId, "1", ShangkeDetailsManager.get_Danyuan_FinishTime());
    }

    /**
     * Same as finish_Ke_Timu but leaves nowIndex unchanged; its caller advances the index itself.
     */
    public void finish_Ke_Timu_201_video() {
        ShangkeDetailsManager.sleep_time = 2000;
        ShangkeManager.answerResults(this, 1);
        ShangkeDetailsManager.show_gold_coin_effect(this, clKuan2);
        presenter.finish_day_task("" + nowDayId, "1", ShangkeDetailsManager.get_Danyuan_FinishTime());
    }

    public void resetShangke() {
        CMd.Syo("调用了重新上课");
        // Restarts from the first row of the rows already stored, without fetching them again.
        ShangkeDetailsManager.nowIndex = 0;
        shangke_neirong();
    }

    /**
     * @param state 4、7:隐藏背景；6:显示唱歌动画；其他:显示所有元素
     */
    public void ShowQuestions_Answers(int state) {
        // Cases 4 and 7 leave the return button, score area and game background as they were. Case
        // 6 hides the return button. The default branch shows the return button and score area
        // again and keeps the voice button invisible.
        switch (state) {
            case 4:
            case 7:
                ivKuan.setVisibility(View.VISIBLE);
                clAllBg.setVisibility(View.GONE);
                ivVoice.setVisibility(View.INVISIBLE);

                clSingJson.setVisibility(View.GONE);
                clSingRecord.setVisibility(View.GONE);

                lavStand.setVisibility(View.GONE);
                lavTalk.setVisibility(View.GONE);
                break;
            case 6:
                clAllBg.setVisibility(View.INVISIBLE);
                ivVoice.setVisibility(View.INVISIBLE);
                ivKuan.setVisibility(View.INVISIBLE);
                clJifen.setVisibility(View.INVISIBLE);
                lavStand.setVisibility(View.GONE);
                lavTalk.setVisibility(View.GONE);

                clSingJson.setVisibility(View.VISIBLE);
                clSingRecord.setVisibility(View.GONE);

                ivReturn.setVisibility(View.GONE);

                clGameBg.setVisibility(View.GONE);
                break;
            default:
                clAllBg.setVisibility(View.VISIBLE);
                ivVoice.setVisibility(View.INVISIBLE);
                ivKuan.setVisibility(View.VISIBLE);
                clJifen.setVisibility(View.VISIBLE);

                clSingJson.setVisibility(View.GONE);
                clSingRecord.setVisibility(View.GONE);

                ivReturn.setVisibility(View.VISIBLE);

                clGameBg.setVisibility(View.GONE);

                break;
        }
    }


}
