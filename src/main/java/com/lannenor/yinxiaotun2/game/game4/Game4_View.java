/*
 * Shows game 4 on a SurfaceView by loading a background bitmap and letting Game_209_4_Manager set
 * up its lists and data. A drawing thread then paints the background and the manager's frame about
 * every 100 ms. surfaceCreated marks the surface ready and calls resume, which creates and starts
 * that thread; surfaceDestroyed clears the flag and calls pause, which stops and joins it.
 * Touch-down events go to the manager.
 */
package com.lannenor.yinxiaotun2.game.game4;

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

public class Game4_View extends SurfaceView implements SurfaceHolder.Callback
{
	private SurfaceHolder       holder;
	private UpdateViewThread updatethread;
	
	private Bitmap		back			= null;
	
	private boolean          hasSurface;

	public Game4_View(Context context)
	{
		super(context);
		init_View(context); 
		
	}

	public Game4_View(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init_View(context); 
	}
	
	//初始化
	public void init_View(Context context)
	{
		holder = getHolder();
		holder.addCallback(this);

		hasSurface = false;
		
		//获取当前路径
		String leftPathJson = Game_209_4_Manager.nowUrl;

		// The background is MM_play_bg.png under the manager's nowUrl, loaded with the User screen
		// width and height values.
		back = ImageManager.getBitmap_SDcard(leftPathJson+"/MM_play_bg.png", User.mScreenWidth_shuping, User.mScreenHeight_hengping);

		
		Game_209_4_Manager.init_List();
		Game_209_4_Manager.init_Data(context);
	}

	/**
	 * game启动线程
	 */
	public void resume()
	{
		if (updatethread == null)
		{
			updatethread = new UpdateViewThread();
			// The thread is started only once the surface exists.
			if (hasSurface == true) {
				updatethread.start();
			}
		}
	}

	public void pause()
	{
		if (updatethread != null)
		{
			updatethread.requestExitAndWait();
			updatethread = null;
		}
	}

	// ------------------------------------------------------------------------------------
	// 系统 触摸等的选项
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			Game_209_4_Manager.touch_Data(event);
		}
		// Only ACTION_DOWN reaches the manager; the return value is whatever SurfaceView's default
		// handling gives.
		return super.onTouchEvent(event);
	}

	// CallBack完成监听---------
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		hasSurface = true;
		resume();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height)
	{
		if (updatethread != null)
			updatethread.onWindowResize(width, height);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		hasSurface = false;
		
		CMd.Syo("血条跟踪="+"哪里有问题="+"Game0_View清空数据");
		pause();
	}

	// -----------------------------------------------------------------------------------
	// 绘制线程
	class UpdateViewThread extends Thread
	{
		/**
		 * volatile, so the value written by requestExitAndWait on the calling thread is seen by
		 * the drawing loop.
		 */
		private volatile boolean done;

		public UpdateViewThread()
		{
			super();
			done = false;
		}
		
		

		@Override
		public void run()
		{
			SurfaceHolder surfaceHolder = holder;
			while (!done)
			{
				// lockCanvas can return null when the surface is not available; that frame is then
				// skipped, but the loop still sleeps.
				Canvas canvas = surfaceHolder.lockCanvas();
				if (canvas != null) {
				canvas.drawBitmap(back, 0, 0, null);
				
				Game_209_4_Manager.canvas_Data(canvas);
				
				
				surfaceHolder.unlockCanvasAndPost(canvas);
				}
				try
				{
					// The 100 ms sleep caps drawing at about ten frames per second.
					Thread.sleep(100);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}

		// 手动改变尺寸
		public void onWindowResize(int w2, int h2)
		{
		}

		// 强制停止
		public void requestExitAndWait()
		{
			done = true;
			try
			{
				// join blocks the caller until run leaves its loop, which can take up to one frame
				// plus the 100 ms sleep.
				join();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	};

}
