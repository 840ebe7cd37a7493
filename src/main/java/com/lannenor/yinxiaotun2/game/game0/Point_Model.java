/*
 * Holds the state of one point: start and current coordinates, a main speed and a second speed, an
 * integer angle, a Matrix, a Bitmap array with a selected index, a stop value and a first-point
 * flag. Values are kept exactly as set, with no checks or derived fields, and the calling code
 * moves and draws the point. toString leaves out the matrix and the bitmap array.
 */
package com.lannenor.yinxiaotun2.game.game0;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class Point_Model {

    private int w;
    private int h;
    /**起点位置x*/
    private float start_x = 0;
    /**起点位置y*/
    private float start_y = 0;
    /**当前位置x*/
    private float now_x = 0;
    /**当前位置y*/
    private float now_y = 0;
    /**移动速度*/
    private float speed = 10;
    /**矩阵*/
    private Matrix matrix;
    /**当前角度*/
    private int angle;
    /**
     * An int that starts at 1, as in Game0_Model; its meaning comes from the calling code.
     */
    private int is_stop = 1;
    private Bitmap[] bitmapList;/*图片列表*/
    /**
     * Index 0 by default and not checked against bitmapList, which is null until setBitmapList.
     */
    private int selectBitmapIndex = 0;/*选中的图片*/
    /**
     * Defaults to false until setFirst_point marks this point.
     */
    private boolean isFirst_point;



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

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public int getIs_stop() {
        return is_stop;
    }

    public void setIs_stop(int is_stop) {
        this.is_stop = is_stop;
    }

    public Bitmap[] getBitmapList() {
        return bitmapList;
    }

    public void setBitmapList(Bitmap[] bitmapList) {
        this.bitmapList = bitmapList;
    }

    public int getSelectBitmapIndex() {
        return selectBitmapIndex;
    }

    public void setSelectBitmapIndex(int selectBitmapIndex) {
        this.selectBitmapIndex = selectBitmapIndex;
    }

    public int getAngle() {
        return angle;
    }

    /**
     * The angle is stored as an int, so a float angle must be cast or rounded before this call,
     * and a cast drops the fraction: 37.8 becomes 37.
     */
    public void setAngle(int angle) {
        this.angle = angle;
    }

    public boolean isFirst_point() {
        return isFirst_point;
    }

    public void setFirst_point(boolean first_point) {
        isFirst_point = first_point;
    }
    /**
     * Starts at 10, the same as speed, but is stored and set separately.
     */
    private float speed_2 = 10;//正常尾巴速度

    public float getSpeed_2() {
        return speed_2;
    }

    public void setSpeed_2(float speed_2) {
        this.speed_2 = speed_2;
    }
    /**
     * Omits matrix and bitmapList, so logging never prints the bitmap array.
     */
    @Override
    public String toString() {
        return "Point_Model{" +
                "w=" + w +
                ", h=" + h +
                ", start_x=" + start_x +
                ", start_y=" + start_y +
                ", now_x=" + now_x +
                ", now_y=" + now_y +
                ", speed=" + speed +
                ", angle=" + angle +
                ", is_stop=" + is_stop +
                ", selectBitmapIndex=" + selectBitmapIndex +
                ", isFirst_point=" + isFirst_point +
                ", speed_2=" + speed_2 +
                '}';
    }
}
