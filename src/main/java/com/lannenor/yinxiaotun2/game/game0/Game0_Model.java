/*
 * Holds the mutable state of one on-screen game object: start, display and current coordinates, a
 * speed, a Matrix and angle, a Bitmap array with a selected frame index, two counters and a set of
 * flags. Callers read and change state only through the getter and setter pairs. No method checks,
 * clamps or links values, so the code that drives the object each frame must keep coordinates,
 * index and counters consistent. toString prints the stored values for logging.
 */
package com.lannenor.yinxiaotun2.game.game0;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.Arrays;

public class Game0_Model {

    /**
     * Width and height are plain ints that start at 0, so an object used before setW and setH
     * reports a zero size.
     */
    private int w;
    private int h;
    /**起点位置x*/
    private float start_x = 0;
    /**起点位置y*/
    private float start_y = 0;
    /**显示坐标x*/
    private float show_x = 0;
    /**显示坐标y*/
    private float show_y = 0;
    /**当前位置x*/
    private float now_x = 0;
    /**当前位置y*/
    private float now_y = 0;
    /**移动速度*/
    private float speed = 10;
    /**矩阵*/
    private Matrix matrix;
    /**图片的方向为正*/
    private boolean isImageFangxiang;
    /**移动的方向 ture为正方向  false为负方向*/
    private boolean isYidongFangxiang;
    /**当前角度*/
    private float angle;
    /**发射之后的停留时间(次数)*/
    private int tingliu_count = 0;
    /**撞击之后的停留时间(次数)*/
    private int jizhong_count = 0;
    /**
     * Stored as an int rather than a boolean and starts at 1; nothing here gives its values a
     * meaning, so callers must agree on which numbers count as stopped.
     */
    private int is_stop = 1;

    /**
     * Defaults to false, so this check stays off until a caller turns it on through the setter
     * below.
     */
    private boolean is_Check_paobo_pengzhuang;//是否检测 炮泡 碰撞

    public boolean isIs_Check_paobo_pengzhuang() {
        return is_Check_paobo_pengzhuang;
    }

    public void setIs_Check_paobo_pengzhuang(boolean is_Check_paobo_pengzhuang) {
        this.is_Check_paobo_pengzhuang = is_Check_paobo_pengzhuang;
    }

    /**是否已经击中*/
    private boolean is_jizhong = false;
    /**是否展示*/
    private boolean is_zhanshi = false;
    /**是否删除*/
    private boolean is_paobo_delete = false;
    private boolean is_paobo = false;/*是否是炮泡*/
    /**
     * Null until setBitmapList is called, so anything that indexes it with selectBitmapIndex must
     * set it first.
     */
    private Bitmap[] bitmapList;/*图片列表*/
    private int selectBitmapIndex = 0;/*选中的图片*/

    /**
     * Both level values start at 0 and have no upper bound here.
     */
    private int paobo_level;// 炮泡等级
    private int paobo_level_num;// 正常蓄积多少 爆破

    /**
     * These three flags start true, while the other booleans start false.
     */
    private boolean isShengming = true;
    private boolean isSha = true;
    private boolean isShayu = true;
    /**
     * Leaves every field at its declared default; matrix and bitmapList stay null until set.
     */
    public Game0_Model() {

        selectBitmapIndex = 0;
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

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Returns the stored Matrix instance itself, so transforms the caller applies change this
     * object's matrix too.
     */
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Keeps the caller's reference, so objects given one shared Matrix transform together.
     */
    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public boolean isImageFangxiang() {
        return isImageFangxiang;
    }

    public void setImageFangxiang(boolean imageFangxiang) {
        isImageFangxiang = imageFangxiang;
    }

    public boolean isYidongFangxiang() {
        return isYidongFangxiang;
    }

    public void setYidongFangxiang(boolean yidongFangxiang) {
        isYidongFangxiang = yidongFangxiang;
    }
    public int getIs_stop() {
        return is_stop;
    }

    public void setIs_stop(int is_stop) {
        this.is_stop = is_stop;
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

    /**
     * Returns the array itself, so replacing an element changes the frames this object uses.
     */
    public Bitmap[] getBitmapList() {
        return bitmapList;
    }

    public void setBitmapList(Bitmap[] bitmapList) {
        this.bitmapList = bitmapList;
    }

    public int getSelectBitmapIndex() {
        return selectBitmapIndex;
    }

    /**
     * There is no bounds check: with a three-frame list, only 0, 1 or 2 can index bitmapList
     * without an ArrayIndexOutOfBoundsException.
     */
    public void setSelectBitmapIndex(int selectBitmapIndex) {
        this.selectBitmapIndex = selectBitmapIndex;
    }

    public float getShow_x() {
        return show_x;
    }

    public void setShow_x(float show_x) {
        this.show_x = show_x;
    }

    public float getShow_y() {
        return show_y;
    }

    public void setShow_y(float show_y) {
        this.show_y = show_y;
    }

    public boolean isIs_jizhong() {
        return is_jizhong;
    }

    public void setIs_jizhong(boolean is_jizhong) {
        this.is_jizhong = is_jizhong;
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

    public int getTingliu_count() {
        return tingliu_count;
    }

    /**
     * The count is stored as given; counting up or down and resetting happen in the caller.
     */
    public void setTingliu_count(int tingliu_count) {
        this.tingliu_count = tingliu_count;
    }
    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public boolean isIs_zhanshi() {
        return is_zhanshi;
    }

    public void setIs_zhanshi(boolean is_zhanshi) {
        this.is_zhanshi = is_zhanshi;
    }

    public boolean isIs_paobo() {
        return is_paobo;
    }

    public void setIs_paobo(boolean is_paobo) {
        this.is_paobo = is_paobo;
    }

    public int getJizhong_count() {
        return jizhong_count;
    }

    public void setJizhong_count(int jizhong_count) {
        this.jizhong_count = jizhong_count;
    }

    public boolean isShengming() {
        return isShengming;
    }

    public void setShengming(boolean shengming) {
        isShengming = shengming;
    }

    public boolean isShayu() {
        return isShayu;
    }

    public void setShayu(boolean shayu) {
        isShayu = shayu;
    }

    public boolean isSha() {
        return isSha;
    }

    public void setSha(boolean sha) {
        isSha = sha;
    }

    public int getPaobo_level() {
        return paobo_level;
    }

    public void setPaobo_level(int paobo_level) {
        this.paobo_level = paobo_level;
    }

    public int getPaobo_level_num() {
        return paobo_level_num;
    }

    public void setPaobo_level_num(int paobo_level_num) {
        this.paobo_level_num = paobo_level_num;
    }
    /**
     * bitmapList goes through Arrays.toString, which prints null for an unset array instead of
     * throwing, while matrix uses its own toString.
     */
    @Override
    public String toString() {
        return "Game0_Model{" +
                "w=" + w +
                ", h=" + h +
                ", start_x=" + start_x +
                ", start_y=" + start_y +
                ", show_x=" + show_x +
                ", show_y=" + show_y +
                ", now_x=" + now_x +
                ", now_y=" + now_y +
                ", speed=" + speed +
                ", matrix=" + matrix +
                ", isImageFangxiang=" + isImageFangxiang +
                ", isYidongFangxiang=" + isYidongFangxiang +
                ", angle=" + angle +
                ", tingliu_count=" + tingliu_count +
                ", jizhong_count=" + jizhong_count +
                ", is_stop=" + is_stop +
                ", is_jizhong=" + is_jizhong +
                ", is_zhanshi=" + is_zhanshi +
                ", is_paobo=" + is_paobo +
                ", bitmapList=" + Arrays.toString(bitmapList) +
                ", selectBitmapIndex=" + selectBitmapIndex +
                ", isShengming=" + isShengming +
                ", isSha=" + isSha +
                ", isShayu=" + isShayu +
                ", paobo_level=" + paobo_level +
                ", paobo_level_num=" + paobo_level_num +
                ", is_Check_paobo_pengzhuang=" + is_Check_paobo_pengzhuang +
                '}';
    }
}
