/*
 * Holds the mutable state of one sprite in game 4: its size, current and starting position, speed,
 * integer angle, a stop value, an optional Matrix, several boolean flags, a collision counter, and
 * an array of frame bitmaps with a selected index. Every member is a plain getter or setter with
 * no checks. Ranges, and consistency between fields, are left to the callers that share one
 * instance. toString dumps every field for logging.
 */
package com.lannenor.yinxiaotun2.game.game4;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.Arrays;

public class Game4_Model
{
	private int	   w;
	private int	   h;
	private float	   now_x           	 = 0;	//当前x
	private float	   now_y             = 0;		//当前y
	private float	   start_x         	 = 0;	//初始x
	private float	   start_y        	 = 0;		//初始y
	private float	   speed     	 = 0;
	private int   	  angle      	 = 0;// 当前角度
	/**
	 * is_stop is an int, not a boolean, and starts at 1 while the other numeric fields start at 0;
	 * the setter stores any int unchanged.
	 */
	private int        is_stop     	 = 1;
	/**
	 * Stays null until setMatrix is called, so callers must check it before use.
	 */
	private Matrix   matrix = null;
	//跳
	private boolean is_Jump = false;
	//碰撞
	private boolean is_Pengzhuang = false;
	
	//是否显示
	private boolean is_Show = false;

	//是否翻转
	private boolean     isFan                            = false;
	
	
	//碰撞次数
	private int pengzhuang_num = 0;
	
	/**
	 * Stored apart from imageBitmap and never compared with its length, so setting one does not
	 * update the other.
	 */
	private int bitmap_count = 0;
	
	//当前选中图片
	private int bitmap_select_index = 0;
	
	/**
	 * The array is stored and returned by reference, so changes made through getImageBitmap are
	 * seen by every holder of this model; bitmap_select_index is never checked against its bounds.
	 */
	private Bitmap[] imageBitmap = null;
	
	public int getW()
	{
		return w;
	}

	public void setW(int w)
	{
		this.w = w;
	}

	public int getH()
	{
		return h;
	}

	public void setH(int h)
	{
		this.h = h;
	}

	public float getNow_x()
	{
		return now_x;
	}

	public void setNow_x(float now_x)
	{
		this.now_x = now_x;
	}

	public float getNow_y()
	{
		return now_y;
	}

	public void setNow_y(float now_y)
	{
		this.now_y = now_y;
	}

	public float getStart_x()
	{
		return start_x;
	}

	public void setStart_x(float start_x)
	{
		this.start_x = start_x;
	}

	public float getStart_y()
	{
		return start_y;
	}

	public void setStart_y(float start_y)
	{
		this.start_y = start_y;
	}

	public float getSpeed()
	{
		return speed;
	}

	public void setSpeed(float speed)
	{
		this.speed = speed;
	}

	public int getAngle()
	{
		return angle;
	}

	public void setAngle(int angle)
	{
		this.angle = angle;
	}

	public int getIs_stop()
	{
		return is_stop;
	}

	public void setIs_stop(int is_stop)
	{
		this.is_stop = is_stop;
	}

	public Matrix getMatrix()
	{
		return matrix;
	}

	public void setMatrix(Matrix matrix)
	{
		this.matrix = matrix;
	}

	public boolean isIs_Jump()
	{
		return is_Jump;
	}

	public void setIs_Jump(boolean is_Jump)
	{
		this.is_Jump = is_Jump;
	}

	public int getBitmap_count()
	{
		return bitmap_count;
	}

	public void setBitmap_count(int bitmap_count)
	{
		this.bitmap_count = bitmap_count;
	}

	public int getBitmap_select_index()
	{
		return bitmap_select_index;
	}

	public void setBitmap_select_index(int bitmap_select_index)
	{
		this.bitmap_select_index = bitmap_select_index;
	}

	public Bitmap[] getImageBitmap()
	{
		return imageBitmap;
	}

	public void setImageBitmap(Bitmap[] imageBitmap)
	{
		this.imageBitmap = imageBitmap;
	}

	public boolean isFan()
	{
		return isFan;
	}

	public void setFan(boolean isFan)
	{
		this.isFan = isFan;
	}

	public boolean isIs_Pengzhuang()
	{
		return is_Pengzhuang;
	}

	public void setIs_Pengzhuang(boolean is_Pengzhuang)
	{
		this.is_Pengzhuang = is_Pengzhuang;
	}

	public boolean isIs_Show()
	{
		return is_Show;
	}

	public void setIs_Show(boolean is_Show)
	{
		this.is_Show = is_Show;
	}

	public int getPengzhuang_num()
	{
		return pengzhuang_num;
	}

	public void setPengzhuang_num(int pengzhuang_num)
	{
		this.pengzhuang_num = pengzhuang_num;
	}

	@Override
	public String toString()
	{
		// Arrays.toString prints null when no frames were set, and otherwise prints each Bitmap's
		// own toString; matrix is printed the same way, so the output suits logs, not parsing.
		return "Game4_Model{w=" + w + ", h=" + h + ", now_x=" + now_x + ", now_y=" + now_y + ", start_x=" + start_x
				+ ", start_y=" + start_y + ", speed=" + speed + ", angle=" + angle + ", is_stop=" + is_stop
				+ ", matrix=" + matrix + ", is_Jump=" + is_Jump + ", is_Pengzhuang=" + is_Pengzhuang + ", is_Show="
				+ is_Show + ", isFan=" + isFan + ", pengzhuang_num=" + pengzhuang_num + ", bitmap_count="
				+ bitmap_count + ", bitmap_select_index=" + bitmap_select_index + ", imageBitmap="
				+ Arrays.toString(imageBitmap) + "}";
	}
	
	
}
