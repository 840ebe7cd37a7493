package com.lannenor.yinxiaotun2.game.game5;

/**
 * 游戏5 的一条鳄鱼：位置大小、方向（0/1）、音频、是否是对的那条、序号
 */
public class Game5_Model {

    private int index;
    private float start_x;
    private float start_y;
    private int w;
    private int h;
    private int fangxiang;
    private String music;
    private boolean is_good;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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

    public int getFangxiang() {
        return fangxiang;
    }

    public void setFangxiang(int fangxiang) {
        this.fangxiang = fangxiang;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public boolean isIs_good() {
        return is_good;
    }

    public void setIs_good(boolean is_good) {
        this.is_good = is_good;
    }

    @Override
    public String toString() {
        return "Game5_Model{" +
                "index=" + index +
                ", start_x=" + start_x +
                ", start_y=" + start_y +
                ", w=" + w +
                ", h=" + h +
                ", fangxiang=" + fangxiang +
                ", music='" + music + '\'' +
                ", is_good=" + is_good +
                '}';
    }
}
