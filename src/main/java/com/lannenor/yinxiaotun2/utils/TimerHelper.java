/*
 * Wraps java.util.Timer so that a subclass implements run() and calls start(delay, period) to have
 * it invoked repeatedly on the timer's thread; stop() cancels the timer.
 */
package com.lannenor.yinxiaotun2.utils;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TimerHelper {
    private Timer mTimer=null;
    public TimerHelper() {
        mTimer=null;
    }
    public abstract void run();
    public void start(long delay,long period) {
        // Cancels any earlier timer first, so only one schedule runs at a time.
        stop();
        mTimer=new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                TimerHelper.this.run();
            }
        }, delay, period);
    }
    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer=null;
        }
    }
}
