/*
 * One week row of the lesson explanation list, holding a title, an int state, a week label and id,
 * and its list of UIKecheng_JS_lv2_Model day items.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

import java.util.List;

/**
 * 课程讲解--一周（一级列表）：标题"第N周"、状态和七天的课程
 */
public class UIKecheng_JS_lv1_Model {

    private String title;
    private int state;
    /**
     * week and weekId have setters but no getters, so outside code sees them only through
     * toString.
     */
    private String week;
    private int weekId;
    private List<UIKecheng_JS_lv2_Model> mBaseBallList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWeekId(int weekId) {
        this.weekId = weekId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this week's days.
     */
    public List<UIKecheng_JS_lv2_Model> getmBaseBallList() {
        return mBaseBallList;
    }

    public void setmBaseBallList(List<UIKecheng_JS_lv2_Model> mBaseBallList) {
        this.mBaseBallList = mBaseBallList;
    }

    @Override
    public String toString() {
        return "UIKecheng_JS_lv1_Model{" +
                "title='" + title + '\'' +
                ", state=" + state +
                ", week='" + week + '\'' +
                ", weekId=" + weekId +
                ", mBaseBallList=" + mBaseBallList +
                '}';
    }
}
