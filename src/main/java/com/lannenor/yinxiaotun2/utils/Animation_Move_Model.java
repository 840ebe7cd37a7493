/*
 * Carries the parameters of one move animation: start and end x/y as floats, plus duration and
 * start offset as ints. They are read and written through plain getters and setters with no
 * checks, so fields that were never set stay 0.
 */
package com.lannenor.yinxiaotun2.utils;

/**
 * 一段位移动画：起止坐标、时长和延迟（毫秒），见 LottieAnimationViewManager.view_more_move
 */
public class Animation_Move_Model {

    private float start_x;
    private float start_y;
    private float end_x;
    private float end_y;
    private int duration;
    /**
     * startoffset is stored as given; a zero or negative value is not rejected here.
     */
    private int startoffset;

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

    public float getEnd_x() {
        return end_x;
    }

    public void setEnd_x(float end_x) {
        this.end_x = end_x;
    }

    public float getEnd_y() {
        return end_y;
    }

    public void setEnd_y(float end_y) {
        this.end_y = end_y;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStartoffset() {
        return startoffset;
    }

    public void setStartoffset(int startoffset) {
        this.startoffset = startoffset;
    }
}
