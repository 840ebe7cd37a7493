/*
 * Holds the state of one animated object in game 2. This covers the frame array and the index of
 * the frame being shown, a frame count, current and start position, speed, angle, a stop flag, a
 * matrix, a row number, visibility, and two type numbers. It is a data holder only: the
 * constructor sets starting values, and callers change and read fields through the getters and
 * setters.
 */
package com.lannenor.yinxiaotun2.game.game2;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.Arrays;

public class Game2_Model {
	/**宽*/
	private int w;
	/**高*/
	private int h;

	/**当前渲染到那一帧*/
	private int show_Index;
	/**
	 * Kept separate from imageBitmap; setting one does not change the other, so the count and the
	 * array length can drift apart unless both are updated together.
	 */
	private int bitmap_count;
	/**动画集合*/
	private Bitmap[] imageBitmap;
	/**持续时间*/
	private float duration;
	/**当前的X*/
	private float now_x;
	/**当前的Y*/
	private float now_y;
	/**起始的X*/
	private float start_x;
	/**起始的Y*/
	private float start_y;
	/**速度*/
	private float speed;
	/**当前角度*/
	private int angle;
	/**是否停止*/
	private int is_stop;
	/**矩阵*/
	private Matrix matrix;
	/**是第几行*/
	private int hang_num;
	/**是否显示*/
	private boolean is_Show;
	/**炸弹属于那一列*/
	private int zhadan_type;
	/**怪物属于那一类*/
	private int guaiwu_type;
	/**
	 * Unlike Game1_Model, is_Show is not set here, so a new object starts hidden (false) until
	 * setIs_Show(true). matrix and imageBitmap start null.
	 */
	public Game2_Model() {
		show_Index=0;
		bitmap_count=0;
		now_x=778;
		now_y=500;
		start_x=778;
		start_y=500;
		speed=10;
		// is_stop is an int, not a boolean, and begins at 1.
		is_stop=1;
	}


	public int getW() {
		return w;
	}

	public void setW(int w) {
		this.w = w;
	}

	public int getH() {
		return h;
	}

	public void setH(int h) {
		this.h = h;
	}

	public int getShow_Index() {
		return show_Index;
	}

	/**
	 * Stored with no check against imageBitmap; with five frames, only 0 to 4 name a frame.
	 */
	public void setShow_Index(int show_Index) {
		this.show_Index = show_Index;
	}

	public Bitmap[] getImageBitmap() {
		return imageBitmap;
	}

	/**
	 * Keeps the array reference passed in, not a copy.
	 */
	public void setImageBitmap(Bitmap[] imageBitmap) {
		this.imageBitmap = imageBitmap;
	}

	public float getDuration() {
		return duration;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public float getNow_x() {
		return now_x;
	}

	public void setNow_x(float now_x) {
		this.now_x = now_x;
	}

	public float getNow_y() {
		return now_y;
	}

	public void setNow_y(float now_y) {
		this.now_y = now_y;
	}

	public float getStart_x() {
		return start_x;
	}

	public void setStart_x(float start_x) {
		this.start_x = start_x;
	}

	public float getStart_y() {
		return start_y;
	}

	public void setStart_y(float start_y) {
		this.start_y = start_y;
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed( float speed) {
		this.speed = speed;
	}

	public Matrix getMatrix() {
		return matrix;
	}

	public void setMatrix(Matrix matrix) {
		this.matrix = matrix;
	}
	public int getHang_num() {
		return hang_num;
	}

	/**
	 * Row number stored as given, with no range check.
	 */
	public void setHang_num(int hang_num) {
		this.hang_num = hang_num;
	}

	public int getAngle() {
		return angle;
	}

	public void setAngle(int angle) {
		this.angle = angle;
	}

	public int getIs_stop() {
		return is_stop;
	}

	public void setIs_stop(int is_stop) {
		this.is_stop = is_stop;
	}

	public int getBitmap_count() {
		return bitmap_count;
	}

	public void setBitmap_count(int bitmap_count) {
		this.bitmap_count = bitmap_count;
	}

	public boolean isIs_Show() {
		return is_Show;
	}

	public void setIs_Show(boolean is_Show) {
		this.is_Show = is_Show;
	}
	public int getZhadan_type() {
		return zhadan_type;
	}

	public void setZhadan_type(int zhadan_type) {
		this.zhadan_type = zhadan_type;
	}
	public int getGuaiwu_type() {
		return guaiwu_type;
	}

	public void setGuaiwu_type(int guaiwu_type) {
		this.guaiwu_type = guaiwu_type;
	}

	/**
	 * Arrays.toString lists each Bitmap's default text, or null when no array is set.
	 */
	@Override
	public String toString() {
		return "Game2_Model{" + "w=" + w + ", h=" + h
				+ ", show_Index=" + show_Index + ", bitmap_count="
				+ bitmap_count + ", imageBitmap="
				+ Arrays.toString(imageBitmap) + ", duration=" + duration + ", now_x="
				+ now_x + ", now_y=" + now_y + ", start_x=" + start_x
				+ ", start_y=" + start_y + ", speed=" + speed + ", angle="
				+ angle + ", is_stop=" + is_stop + ", matrix=" + matrix
				+ ", hang_num=" + hang_num + ", is_Show=" + is_Show
				+ ", zhadan_type=" + zhadan_type + ", guaiwu_type="
				+ guaiwu_type + "}";
	}

}
