/*
 * Draws a game scene on a SurfaceView. Construction loads the background and sets up
 * Game_209_0_Manager's lists and data, then a worker thread repaints about every 30 ms by drawing
 * the background and passing the canvas to Game_209_0_Manager.canvas_Data. Touch-down events go to
 * touch_Data, and the thread starts and stops with the surface callbacks.
 */
package com.lannenor.yinxiaotun2.game.game0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.manager.ShangkeDetailsManager;
import com.lannenor.yinxiaotun2.utils.CMd;

public class Game0_View extends SurfaceView implements SurfaceHolder.Callback {
    private boolean hasSurface;
    private UpdateViewThread updatethread;
    private Bitmap back;
    private SurfaceHolder holder;
    public Game0_View(Context context) {
        super(context);
        init_View(context);
    }

    public Game0_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_View(context);
    }

    public void init_View(Context context){
        holder = this.getHolder();
        holder.addCallback(this);
        hasSurface = false;
        // nowUrl is rebuilt from rowsitem's content tag and day task id only when CMd.isNull is
        // false for it; otherwise its current value is used as is.
        if(!CMd.isNull(Game_209_0_Manager.nowUrl)){
            Game_209_0_Manager.nowUrl = CommonManager.get_game_all_download_url(
                    ShangkeDetailsManager.rowsitem.getContents().getTag(),ShangkeDetailsManager.rowsitem.getDayTaskId())  ;
        }
        // Scaled to the landscape screen size and drawn at 0,0 under every frame.
        back = ImageManager.getBitmap_SDcard(Game_209_0_Manager.nowUrl+ "/MM_play_bg.png", User.mScreenWidth_hengping,User.mScreenHeight_hengping);
        Game_209_0_Manager.init_List();
        Game_209_0_Manager.init_Data();

    }

    public void resume() {
        // A thread is created only when none exists, and it is started only if the surface is
        // already there.
        if (updatethread == null) {
            updatethread = new UpdateViewThread();
            if (hasSurface) {
                updatethread.start();
            }
        }
    }

    public void pause() {
        if (updatethread != null) {
            // Blocks until the loop exits, then drops the thread so the next resume builds a new
            // one, because a finished Thread cannot be started again.
            updatethread.requestExitAndWait();
            updatethread = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // Only ACTION_DOWN reaches the manager; whether later MOVE and UP events of a gesture
        // arrive depends on what super.onTouchEvent returns for the down event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Game_209_0_Manager.touch_Data(event);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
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
        if (updatethread != null) {
            updatethread.onWindowResize(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        CMd.Syo("血条跟踪=哪里有问题=Game0_View清空数据");
        pause();
    }
    class UpdateViewThread extends Thread {
        /**
         * volatile so the loop sees a done value set from another thread.
         */
        private volatile boolean done;

        public UpdateViewThread() {
            super();
            done = false;
        }

        @Override
        public void run() {
            SurfaceHolder surfaceHolder = holder;

            while (!done) {
                Canvas canvas = surfaceHolder.lockCanvas();
                // lockCanvas can return null while the surface is unavailable; the frame is then
                // skipped, but the loop still sleeps.
                if (canvas != null) {
                canvas.drawBitmap(back,0,0,null);
                Game_209_0_Manager.canvas_Data(canvas);
                surfaceHolder.unlockCanvasAndPost(canvas);
                }

                try { Thread.sleep(30); } catch (Exception e) {
                    e.printStackTrace();

                }
            }

        }

        public void requestExitAndWait() {
            done = true;
            try {
                join();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        public void onWindowResize(int w, int h) {

        }
    }

}
