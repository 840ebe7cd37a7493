package com.lannenor.yinxiaotun2.game.game2;

/**
 * 游戏2 怪物配置：type 1 大龙虾，2 小龙虾，3 自弹；fileName 为帧图目录，w/h 为缩放后的大小
 */
public class GuaiWu_Model {

    private int type;
    private String fileName;
    private float duration;
    private int gailv;
    private int w;
    private int h;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setGailv(int gailv) {
        this.gailv = gailv;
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
}
