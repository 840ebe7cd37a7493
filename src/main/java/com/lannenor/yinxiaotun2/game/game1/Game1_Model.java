/*
 * Holds the state of one animated sprite in game 1: its frames and which one shows, current and
 * start position, speed, angle, a transform matrix, flags for flip, stop, visibility and kind, and
 * two audio strings. It has no logic of its own. The constructor sets the starting values, and
 * other code reads and changes the fields through the getters and setters.
 */
package com.lannenor.yinxiaotun2.game.game1;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.Arrays;

public class Game1_Model {
	/**宽*/
	private int w;
	/**高*/
	private int h;

	/**
	 * Kept separate from w; nothing here ties the two together, so each has to be set on its own.
	 */
	private int now_w;
	/**高*/
	private int now_h;
	/**持续时间*/
	private float duration;
	/**动画的索引*/
	private int fishIndex;
	/**动画集合*/
	private Bitmap[] fishs;
	/**当前角度*/
	private int fishAngle;
	/**当前的X*/
	private float fishx;
	/**当前的Y*/
	private float fishy;
	/**起始的X*/
	private float start_fishx;
	/**起始的Y*/
	private float start_fishy;
	/**速度*/
	private float fishSpeed;
	/**矩阵*/
	private Matrix matrix;
	/**是否为翻转*/
	private boolean isFan;
	/**是否停止*/
	private int is_stop;
	/**是否显示*/
	private boolean is_show;
	/**是否是气泡*/
	private boolean is_qipao_model;
	/**是否是鲨鱼*/
	private boolean is_shayu;
	/**音频播放地址*/
	private String music_url;
	/**
	 * A second audio string beside music_url; it stays null until set.
	 */
	private String music_answer;

	/**
	 * Current and start position both begin at 778,500, so until a caller moves the sprite it
	 * reads as sitting at its start. fishs and matrix are left null, so they need setting before
	 * anything draws the sprite.
	 */
	public Game1_Model() {
		fishIndex=0;
		fishx=778;
		fishy=500;
		start_fishx=778;
		start_fishy=500;
		fishSpeed=10;
		// is_stop is an int, not a boolean; it starts at 1, and any int can be stored through the
		// setter.
		is_stop=1;
		is_show=true;
		is_qipao_model=false;

	}

	public boolean isIs_shayu() {
		return is_shayu;
	}

	public void setIs_shayu(boolean is_shayu) {
		this.is_shayu = is_shayu;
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

	public int getFishIndex() {
		return fishIndex;
	}

	/**
	 * Stored as given, with no check against the length of fishs; with four frames, only 0 to 3
	 * name a frame.
	 */
	public void setFishIndex(int fishIndex) {
		this.fishIndex = fishIndex;
	}

	public Bitmap[] getFishs() {
		return fishs;
	}

	/**
	 * Keeps the array reference passed in, not a copy, so later changes to that array show through
	 * here.
	 */
	public void setFishs(Bitmap[] fishs) {
		this.fishs = fishs;
	}

	public float getDuration() {
		return duration;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public int getFishAngle() {
		return fishAngle;
	}

	/**
	 * The angle is kept as a whole number, so a float angle has to be converted before it is
	 * passed in.
	 */
	public void setFishAngle(int fishAngle) {
		this.fishAngle = fishAngle;
	}

	public float getFishx() {
		return fishx;
	}

	public void setFishx(float fishx) {
		this.fishx = fishx;
	}

	public float getFishy() {
		return fishy;
	}

	public void setFishy(float fishy) {
		this.fishy = fishy;
	}

	public float getFishSpeed() {
		return fishSpeed;
	}

	public void setFishSpeed(float fishSpeed) {
		this.fishSpeed = fishSpeed;
	}

	public float getStart_fishx() {
		return start_fishx;
	}

	public void setStart_fishx(float start_fishx) {
		this.start_fishx = start_fishx;
	}

	public float getStart_fishy() {
		return start_fishy;
	}

	public void setStart_fishy(float start_fishy) {
		this.start_fishy = start_fishy;
	}

	public Matrix getMatrix() {
		return matrix;
	}

	/**
	 * The constructor leaves this null, so it holds nothing until a caller supplies a Matrix.
	 */
	public void setMatrix(Matrix matrix) {
		this.matrix = matrix;
	}

	public boolean isFan() {
		return isFan;
	}

	public void setFan(boolean isFan) {
		this.isFan = isFan;
	}

	public int getIs_stop() {
		return is_stop;
	}

	public void setIs_stop(int is_stop) {
		this.is_stop = is_stop;
	}

	public boolean isIs_show() {
		return is_show;
	}

	public void setIs_show(boolean is_show) {
		this.is_show = is_show;
	}

	public boolean isIs_qipao_model() {
		return is_qipao_model;
	}

	public void setIs_qipao_model(boolean is_qipao_model) {
		this.is_qipao_model = is_qipao_model;
	}

	public int getNow_w() {
		return now_w;
	}

	public void setNow_w(int now_w) {
		this.now_w = now_w;
	}

	public int getNow_h() {
		return now_h;
	}

	public void setNow_h(int now_h) {
		this.now_h = now_h;
	}

	public String getMusic_url() {
		return music_url;
	}

	public void setMusic_url(String music_url) {
		this.music_url = music_url;
	}

	public String getMusic_answer() {
		return music_answer;
	}

	public void setMusic_answer(String music_answer) {
		this.music_answer = music_answer;
	}

	/**
	 * Arrays.toString prints each frame using the Bitmap's default text, or null if no array is
	 * set. The two strings are wrapped in quotes, so a null value and an empty one print
	 * differently.
	 */
	@Override
	public String toString() {
		return "Game1_Model{" +
				"w=" + w +
				", h=" + h +
				", now_w=" + now_w +
				", now_h=" + now_h +
				", duration=" + duration +
				", fishIndex=" + fishIndex +
				", fishs=" + Arrays.toString(fishs) +
				", fishAngle=" + fishAngle +
				", fishx=" + fishx +
				", fishy=" + fishy +
				", start_fishx=" + start_fishx +
				", start_fishy=" + start_fishy +
				", fishSpeed=" + fishSpeed +
				", matrix=" + matrix +
				", isFan=" + isFan +
				", is_stop=" + is_stop +
				", is_show=" + is_show +
				", is_qipao_model=" + is_qipao_model +
				", is_shayu=" + is_shayu +
				", music_url='" + music_url + '\'' +
				", music_answer='" + music_answer + '\'' +
				'}';
	}
}
