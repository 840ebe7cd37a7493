/*
 * Hosts the drawing surface for game 1. Construction loads a background image and has
 * Game_209_1_Manager build its lists and data. A background thread then repaints that image, plus
 * whatever the manager draws, about every 80 ms, and finger-down touches are passed to the
 * manager. The thread's life follows the surface: surfaceCreated sets hasSurface and calls resume,
 * and surfaceDestroyed clears it and calls pause, which blocks until the loop ends. hasSurface and
 * updatethread are the shared state that resume and pause check.
 */
package com.lannenor.yinxiaotun2.game.game1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.manager.ImageManager;

public class Fish1View extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder holder;
	private UpdateViewThread updatethread;
	private boolean hasSurface;
	private Bitmap back;
	private int all_count;
	public Fish1View(Context context) {
		super(context);
		init_View(context);

	}

	public Fish1View(Context context, AttributeSet as) {
		super(context, as);
		init_View(context);
	}
	/** 
	 * 初始化View
	 * @param context
	 */
	public void init_View(Context context) {
		Log.i("mydate", "开始");
		holder = getHolder();
		holder.addCallback(this);
		hasSurface = false;
		// Game_209_1_Manager.nowUrl is read here, at construction, so it has to be set before the
		// view is built; the image is loaded once and reused for every frame.
		back=ImageManager.getBitmap_SDcard(Game_209_1_Manager.nowUrl+"/MM_play_bg.png", User.mScreenWidth_shuping, User.mScreenHeight_hengping);
		Game_209_1_Manager.init_List();
		Game_209_1_Manager.init_Data();
		Log.i("mydate", "结束");
	}
	/*
	 * 开始或者恢复游戏状态
	 */
	public void resume() {
		// A thread is made only when none exists, and started only if a surface is already there,
		// because the loop needs a canvas from the holder.
		if (updatethread == null) {
			updatethread = new UpdateViewThread();
			if (hasSurface)
				updatethread.start();
		}
	}
	/*
	 * 暂停游戏
	 */
	public void pause() {
		if (updatethread != null) {
			// Blocks the caller until the loop exits, which can take one drawing pass plus an 80
			// ms sleep.
			updatethread.requestExitAndWait();
			updatethread = null;
		}
	}
	/*
	 * 开启线程
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		hasSurface = true;
		resume();
	}
	/*
	 * 画面发生改变
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		if (updatethread != null) {
			// onWindowResize has an empty body, so a size change does not alter what is drawn.
			updatethread.onWindowResize(width, height);
		}
	}
	/*
	 * 暂停线程
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
		// Clearing the flag and joining the thread before this returns keeps the loop from locking
		// the canvas of a surface that is being torn down.
		hasSurface = false;
		pause();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the first finger going down is passed on; moves and lifts are not forwarded.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			Game_209_1_Manager.touch_Data(event);
		}
		return super.onTouchEvent(event);
	}

	class UpdateViewThread extends Thread {
		private volatile boolean done;

		public UpdateViewThread() {
			done = false;
		}


		@Override
		public void run() {
			SurfaceHolder surfaceholder = holder;
			// done is volatile, so a write from pause is seen at the next check. Each pass adds an
			// 80 ms sleep to its drawing time, so the rate is at most about 12.5 frames per
			// second.
			while (!done) {
				Canvas c = surfaceholder.lockCanvas();
				// lockCanvas can return null when the surface is not ready; the frame is skipped,
				// but the sleep still runs.
				if (c != null) {
				c.drawBitmap(back, 0, 0, null);
				Game_209_1_Manager.canvas_Data(c);
				surfaceholder.unlockCanvasAndPost(c);
				}
				try {
					Thread.sleep(80);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}

		public void onWindowResize(int w, int h) {

		}
		public void requestExitAndWait() {
			done = true;
			try {
				join();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	Matrix matrix = new Matrix();
}
