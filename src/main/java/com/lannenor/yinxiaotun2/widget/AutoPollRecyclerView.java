package com.lannenor.yinxiaotun2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动匀速滚动的RecyclerView（游戏底部的节奏点刻度尺）。
 * start 后每 TIME_AUTO_POLL 毫秒滚动 gundong_juli 像素，stop 停止。
 * 两个速度参数是静态的，由游戏在 start 前按关卡设置。
 */
public class AutoPollRecyclerView extends RecyclerView {

    //每次滚动的距离(px)
    public static int gundong_juli = 6;
    //滚动间隔(ms)
    public static long TIME_AUTO_POLL = 15;

    private boolean running = false;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(gundong_juli, gundong_juli);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        stop();
        running = true;
        postDelayed(pollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
