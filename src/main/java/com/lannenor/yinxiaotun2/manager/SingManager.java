/*
 * Counts seconds while a singing video plays and, at each record start time from the lesson's
 * record array, shows the record layout and fills a circular progress ring for that group's
 * length. startSingTime runs a once-per-second handler that matches elapsed seconds to start times
 * and calls startOneTime, whose 100 ms handler counts oneAllTime down and advances the ring. The
 * two handlers share oneAllTime: one sets it, the other counts it down, and the first hides the
 * layout once it reaches 0.
 */
package com.lannenor.yinxiaotun2.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.TimerHelper;
import com.lannenor.yinxiaotun2.widget.CircularProgressView;

/**
 * 唱歌游戏-管理类
 */
public class SingManager {

    public static int allCountTime = 0;//总计算出来的时间=秒单位
    public static int now_progress = 0;//当前进度条
    public static int allTime = 0;//总时长
    /**
     * The current group's remaining time in ms. Set by the one-second handler at a start time and
     * lowered by 100 on each ring tick.
     */
    public static int oneAllTime;//一组录音的时长
    public static int oneTime = 0;//一组播放的时候实时时长
    public static TimerHelper timerHelper;
    public static TimerHelper timerHelper_one;


    //计算时间=秒单位
    public static Handler handler;
    //一组环的时间
    public static Handler handler_one;


    //在播放视频的时候，开启计时
    public static void startSingTime(Activity mContext, String allTimeA, Iget_lesson_detail_by_type.rowsL item, ConstraintLayout clSingRecord, CircularProgressView cpHuan) {
        // Every call resets the counters, so a restart counts again from second 0.
        allCountTime = 0;
        allTime = 0;
        // Starts above 0 so the layout is not hidden on the first tick before any group has begun.
        oneAllTime = 100;
        oneTime = 0;
        if (!CMd.isNull(allTimeA)) {
            allTime = (int) Double.parseDouble(allTimeA);
        }

        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // With no record entries or after allTime has run out, a tick returns before
                    // the counters advance, so no further groups are started.
                    if (item.getContents().getRecordTimeArray() == null || item.getContents().getRecordTimeArray().size() <= 0 || allTime < 0) {//不符合内容时候
                        return;
                    }
                    //当前剩余时长=秒单位
                    CMd.Syo("唱歌类型=接收的时间=" + oneTime + "   " + oneAllTime);
                    // Hides once the current ring has counted down to 0 or below; a group starting
                    // on this same tick shows the layout again just below.
                    if (oneAllTime <= 0) {//执行隐藏
                        clSingRecord.setVisibility(View.GONE);
                    }
                    //找循环
                    for (int i = 0; i < item.getContents().getRecordTimeArray().size(); i++) {
                        Iget_lesson_detail_by_type.rowsL.contentsL.recordTimeArrayL timeArrayL = item.getContents().getRecordTimeArray().get(i);
                        int this_startTime = (int) Double.parseDouble(timeArrayL.getStartTime());//开始时长

                        //判断是否正确
                        if (allCountTime == this_startTime) {//时间正确
                            CMd.Syo("唱歌类型=开始的时间计算值=" + i + "     " + (int) Double.parseDouble(timeArrayL.getStartTime()));
                            // Truncated before the conversion to ms: a time of "2.5" becomes 2,
                            // then 2000.
                            oneAllTime = (int) Double.parseDouble(timeArrayL.getTime());
                            oneAllTime = oneAllTime * 1000;
                            clSingRecord.setVisibility(View.VISIBLE);
                            //开启进度条
                            startOneTime(cpHuan);
                            oneTime = 0;
                        }
                    }
                    allCountTime++;
                    allTime--;
                    oneTime++;
                }
            }
        };
        // The previous timer is passed to CommonManager.onDestroy_TimerHelper before being
        // replaced, so repeated calls do not leave an older timer posting to the new handler.
        CommonManager.onDestroy_TimerHelper(timerHelper);
        timerHelper = new TimerHelper() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        timerHelper.start(0, 1000);
    }

    /**
     * 开始计算一组CircularProgressView
     */
    public static void startOneTime(CircularProgressView myProgress) {
        now_progress = 0;
        // Captured once so that the per-tick step stays constant while oneAllTime counts down.
        int now_all = oneAllTime;
        //计算时间=秒单位
        handler_one = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    //当前剩余时长=秒单位
                    if (oneAllTime < 0) {//不符合内容时候
                        return;
                    }
                    //当前进度条如何处理
                    now_progress += (int) (100000f / now_all);
                    CMd.Syo("看看当前进度条的值=" + now_progress);
                    myProgress.setProgress(now_progress);
                    oneAllTime = oneAllTime - 100;
                }
            }
        };
        CommonManager.onDestroy_TimerHelper(timerHelper_one);
        timerHelper_one = new TimerHelper() {
            @Override
            public void run() {
                handler_one.sendEmptyMessage(0);
            }
        };
        timerHelper_one.start(0, 100);
    }
}
