/*
 * One day row of the timetable screen, holding a title, day, week and level values, and the day's
 * list of UIKecheng_lv2_Model lessons.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

import java.util.List;

/**
 * 课表界面--一天（一级列表）：标题和当天的课程（二级列表）
 */
public class UIKecheng_lv1_Model {

    private String title;
    private int dayId;
    private int week;
    private int weekId;
    private String levelName;
    private List<UIKecheng_lv2_Model> mBaseBallList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * dayId, week, weekId and levelName can be set but have no getters, and there is no toString,
     * so only title and the list are readable from outside.
     */
    public void setDayId(int dayId) {
        this.dayId = dayId;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setWeekId(int weekId) {
        this.weekId = weekId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public List<UIKecheng_lv2_Model> getmBaseBallList() {
        return mBaseBallList;
    }

    public void setmBaseBallList(List<UIKecheng_lv2_Model> mBaseBallList) {
        this.mBaseBallList = mBaseBallList;
    }
}
