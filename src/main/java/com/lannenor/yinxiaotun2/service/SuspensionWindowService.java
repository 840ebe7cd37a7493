/*
 * Shows a draggable floating button in its own system window for as long as the service lives.
 * onCreate reads the screen size, places the window, inflates the layout and adds the view. The
 * touch listener then moves the window by finger deltas. On release it posts an EventBus message
 * if the finger barely moved, then snaps the window to one edge. Edge snaps go through a Handler
 * that shares the same LayoutParams object. onDestroy removes the view again.
 */
package com.lannenor.yinxiaotun2.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

//悬浮窗服务，松手后吸附到屏幕边缘，点击时通知打开客服弹窗
public class SuspensionWindowService extends Service {
    //分别是窗口对象,布局参数，以及最外层控件
    private WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    /**
     * The view added to the WindowManager. It is written once in onCreate, and every later
     * updateViewLayout and removeView uses this same instance.
     */
    private View rocket;
    private WindowManager wm;

    /**
     * Message codes for the handler. 111 moves the window to x = screen width and 112 moves it to
     * x = 0.
     */
    private int WINDOWLEFT = 111;
    private int WINDOWRIGHT = 112;
    /**
     * Constructed with the instance, so it runs handleMessage on the thread that created the
     * service. That is the main thread for a started Service, which keeps updateViewLayout on the
     * UI thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == WINDOWLEFT) {
                params.x = width_phone;
            } else if (msg.what == WINDOWRIGHT) {
                params.x = 0;
            }
            // Reuses the shared params, so the y chosen while dragging is kept and only x changes.
            wm.updateViewLayout(rocket, params);
        }
    };

    @SuppressLint({"Recycle", "ClickableViewAccessibility", "SdCardPath"})
    @Override
    public void onCreate() {
        super.onCreate();
        // Width and height are taken once here and never refreshed, so the snap targets stay those
        // of the display at creation time.
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        width_phone = display.getWidth();
        height_phone = display.getHeight();
        // LEFT|TOP makes params.x and params.y offsets from the screen's top-left corner.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.x = width_phone;
        // Integer division runs first. With height 1920 this gives 1920/3 = 640, then 640*2 =
        // 1280. With height 1000 it gives 333*2 = 666.
        params.y = height_phone / 3 * 2;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable, so key input goes to whatever is behind the window while touches on the
        // button still arrive.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        // API 26 and later allow only TYPE_APPLICATION_OVERLAY for app overlays, and older
        // versions use TYPE_PHONE. Android requires the draw-over-other-apps permission for both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.setTitle("Itcast rocket");
        //获取浮窗
        rocket = View.inflate(this, R.layout.service_suspension_kefu, null);
        // The listener is registered before addView, so the very first touch is already handled.
        regTouch();
        //添加浮窗View到屏幕
        wm.addView(rocket, params);
    }

    /**
     * Filled in onCreate before the view exists, so the handler and listener always read real
     * values.
     */
    private int width_phone;
    private int height_phone;

    /**
     * Tracks one gesture at a time. lastX and lastY move with each MOVE event for incremental
     * dragging, while downX and downY keep the press point for click detection.
     */
    private void regTouch() {
        rocket.setOnTouchListener(new View.OnTouchListener() {
            private int lastX;
            private int lastY;


            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        downX = lastX;
                        downY = lastY;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Raw coordinates are screen-based, so they stay stable while the window
                        // itself moves under the finger.
                        int dx = (int) (event.getRawX() - lastX);
                        int dy = (int) (event.getRawY() - lastY);
                        params.x += dx;
                        params.y += dy;
                        wm.updateViewLayout(rocket, params);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    }
                    // Example: press at (500,800), release at (510,805) on a 1080-wide screen. The
                    // deltas 10 and 5 are under 20, so onClick fires. Since 510 is not over 540,
                    // message 112 sets x to 0.
                    case MotionEvent.ACTION_UP: {
                        int upX = (int) event.getRawX();
                        int upY = (int) event.getRawY();
                        int xx = upX - downX;
                        int yy = upY - downY;
                        int changeX = Math.abs(xx);
                        int changeY = Math.abs(yy);
                        if (changeX < 20 && changeY < 20) {//移动距离小于20像素则视为点击
                            onClick();
                        }
                        //松手后吸附到离得近的一侧
                        if (upX > width_phone / 2) {
                            handler.sendEmptyMessage(WINDOWLEFT);
                        } else {
                            handler.sendEmptyMessage(WINDOWRIGHT);
                        }
                        break;
                    }
                }
                // Consuming every event, DOWN included, is what keeps the following MOVE and UP
                // events coming to this listener.
                return true;
            }
        });
    }

    /**
     * Written on ACTION_DOWN and read on ACTION_UP of the same gesture.
     */
    private int downX;
    private int downY;

    @Override
    public void onDestroy() {
        super.onDestroy();
        //删除
        wm.removeView(rocket);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    private void onClick() {
        // Listeners such as TuoZhan_v2_Fragment's selectMode filter on this message string.
        EventBus.getDefault().post(new EventMessage<Object>().setMessage("eventbus_kefu_opendialog"));
    }
}
