/*
 * Hosts the drawing surface for game 2. Construction loads a background image and has
 * Game_209_2_Manager set up its lists and data. A background thread repaints that image, plus
 * whatever the manager draws, about every 100 ms, and finger-down touches are forwarded to the
 * manager. surfaceCreated marks the surface present and calls resume to start the thread;
 * surfaceDestroyed clears that mark and calls pause, which waits for the thread to finish.
 * hasSurface and updatethread are the state these calls share.
 */
package com.lannenor.yinxiaotun2.game.game2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.utils.CMd;

public class Game2_View extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * SurfaceHolder属性
     */
    private SurfaceHolder holder;
    /**
     * 运行线程
     */
    private UpdateViewThread updatethread;
    /**
     * 是否有画面
     */
    private boolean hasSurface;
    /**
     * 背景图
     */
    private Bitmap back;

    public Game2_View(Context context) {
        super(context);
        init_View(context);
    }

    public Game2_View(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init_View(context);
    }
    /**
     * 初始化View
     */
    public void init_View(Context context) {
        holder = getHolder();
        holder.addCallback(this);
        hasSurface = false;
        // Game_209_2_Manager.nowUrl is read at construction, so it has to be set before the view
        // is built; the image is loaded once and drawn on every frame.
        back = ImageManager.getBitmap_SDcard(Game_209_2_Manager.nowUrl + "/MM_play_bg.png", User.mScreenWidth_shuping, User.mScreenHeight_hengping);
        //初始化List控件
        Game_209_2_Manager.init_List();
        //初始化Dtate
        Game_209_2_Manager.init_Data();
    }

    /**
     * 开始或者恢复游戏状态
     *
     */
    public void resume() {
        // A new thread is made only when none is held, so repeated resume calls do not start a
        // second loop.
        if (updatethread == null) {
            updatethread = new UpdateViewThread();
            //如果画面存在
            if (hasSurface) {
                // Without a surface the thread is left unstarted, because the loop needs a canvas
                // from the holder.
                updatethread.start();
            }
        }
    }
    /**
     * 暂停游戏
     *
     */
    public void pause() {
        if (updatethread != null) {
            // Blocks until the loop has seen done and returned, then drops the reference so a
            // later resume can make a fresh thread.
            updatethread.requestExitAndWait();
            updatethread = null;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first finger going down is forwarded; moves and lifts are not.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Game_209_2_Manager.touch_Data(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        resume();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // onWindowResize has an empty body, so a size change leaves drawing unchanged.
        if (updatethread != null) {
            updatethread.onWindowResize(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stopping and joining the thread before this returns keeps the loop from drawing on a
        // surface that is going away.
        hasSurface = false;
        CMd.Syo("血条跟踪=哪里有问题=Game0_View清空数据");
        pause();
    }

    class UpdateViewThread extends Thread {
        /**
         * 标记线程是否结束
         */
        private volatile boolean done;

        public UpdateViewThread() {
            done = false;
        }

        @Override
        public void run() {
            SurfaceHolder surfaceholder = holder;
            // Each pass sleeps 100 ms on top of its drawing time, so the rate is at most 10 frames
            // per second.
            while (!done) {
                //加锁画布
                Canvas c = surfaceholder.lockCanvas();
                // lockCanvas can return null when the surface is not ready; that frame is skipped,
                // but the sleep still runs.
                if (c != null) {
                //先绘制背景
                c.drawBitmap(back, 0, 0, null);
                //核心绘制
                Game_209_2_Manager.canvas_Data(c);
                //释放锁和提交画布
                surfaceholder.unlockCanvasAndPost(c);
                }
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * 窗口更新
         *
         * @param w 宽度
         * @param h 高度
         */
        public void onWindowResize(int w, int h) {

        }

        /**
         * 请求结束线程
         */
        public void requestExitAndWait() {
            // done is volatile, so the loop sees the change at its next check; join then waits up
            // to one pass plus a 100 ms sleep.
            done = true;
            try {
                join();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
