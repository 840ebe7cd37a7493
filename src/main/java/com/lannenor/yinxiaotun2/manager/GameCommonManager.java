/*
 * Draws the countdown overlay, tests collisions and forwards lottie loading. The countdown adds a
 * full-size TextView over the parent, and showStep then reschedules itself on that view once per
 * second through the steps. After the last step it removes the view and posts the given event name
 * with type on the default EventBus. The collision tests are pure arithmetic.
 */
package com.lannenor.yinxiaotun2.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 各个游戏共用的：开始前的 3、2、1、GO 倒计时画面，碰撞判断，读取 sd 卡上的 lottie 动画。
 */
public class GameCommonManager {

    /**
     * 倒计时每个数字停留的时间(ms)
     */
    private static final long STEP_TIME = 1000;
    /**
     * Shown in order; their count sets how many seconds the countdown lasts.
     */
    private static final String[] STEPS = {"3", "2", "1", "GO"};

    /**
     * 倒计时结束后默认发出的消息
     */
    public static final String EVENT_321GO_FINISH = "eventbus_321go_finish";

    /**
     * 显示 321go 倒计时，结束后发 eventbus_321go_finish
     */
    public static void add_Timer_View(Context context, ViewGroup parent, String type) {
        // Convenience form that always posts EVENT_321GO_FINISH.
        add_Timer_View(context, parent, EVENT_321GO_FINISH, type);
    }

    /**
     * 在 parent 上盖一层居中的 3、2、1、GO（每个数字 1 秒，放大弹出），播完移除并发出 eventName。
     * type 随消息带回（getStr），各游戏按它认出自己的倒计时；也决定配色（"1" 白、"2" 橙、"4" 黄、"5" 蓝，其它白色）。
     */
    public static void add_Timer_View(Context context, ViewGroup parent, String eventName, String type) {
        final TextView timerView = new TextView(context);
        timerView.setGravity(Gravity.CENTER);
        timerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 80);
        timerView.setTypeface(Typeface.DEFAULT_BOLD);
        timerView.setTextColor(timerColor(type));
        // A soft shadow, 4 px below the text with an 8 px blur, in translucent black.
        timerView.setShadowLayer(8, 0, 4, Color.parseColor("#66000000"));
        // MATCH_PARENT with centered gravity puts the digits in the middle of parent, on top of
        // children added earlier.
        parent.addView(timerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showStep(parent, timerView, 0, eventName, type);
    }

    private static void showStep(final ViewGroup parent, final TextView timerView, final int step, final String eventName, final String type) {
        // Past the last step. With four steps, the view is removed and the event posted at step 4,
        // about 4000 ms after the start ("3" at 0, "2" at 1000, "1" at 2000, "GO" at 3000).
        if (step >= STEPS.length) {
            parent.removeView(timerView);
            EventBus.getDefault().post(new EventMessage().setMessage(eventName, type));
            return;
        }
        timerView.setText(STEPS[step]);
        // Each step shrinks from 1.6 times its size to normal around its centre during the first
        // 500 ms, then holds for the rest of the second.
        ScaleAnimation scale = new ScaleAnimation(1.6f, 1f, 1.6f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(STEP_TIME / 2);
        timerView.startAnimation(scale);
        // Scheduled on the view's own queue, so the next step runs on the UI thread.
        timerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showStep(parent, timerView, step + 1, eventName, type);
            }
        }, STEP_TIME);
    }

    private static int timerColor(String type) {
        // Type "1" and any other value fall through to white.
        if ("2".equals(type)) {
            return Color.parseColor("#FF8432");
        } else if ("4".equals(type)) {
            return Color.parseColor("#FFD23C");
        } else if ("5".equals(type)) {
            return Color.parseColor("#55D7FF");
        }
        return Color.WHITE;
    }

    /**
     * 两个中心点的距离不超过 distance 时算碰撞
     */
    public static boolean checkRectCollsion(int x1, int y1, int x2, int y2, int distance) {
        // Example: centres (0,0) and (3,4) with distance 5 give 9 + 16 = 25, which is not above
        // 25, so they collide; comparing squares avoids a square root.
        long dx = x1 - x2;
        long dy = y1 - y2;
        // The right side is widened to long before multiplying, so a large distance squared does
        // not overflow int.
        return dx * dx + dy * dy <= (long) distance * distance;
    }

    /**
     * 两个矩形（左上角坐标+宽高）有重叠时算碰撞
     */
    public static boolean checkRectCollsion(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
        // Strict comparisons mean rectangles that only touch do not collide: x1=0, w1=10 and x2=10
        // give 10 < 10, which is false.
        return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
    }

    /**
     * 读取 sd 卡上的 lottie json 到控件上
     */
    public static void load_lottieAnimationView_sdcard(LottieAnimationView lottieAnimationView, String path) {
        // Delegates unchanged to LottieAnimationViewManager.
        LottieAnimationViewManager.load_lottieAnimationView_sdcard(lottieAnimationView, path);
    }
}
