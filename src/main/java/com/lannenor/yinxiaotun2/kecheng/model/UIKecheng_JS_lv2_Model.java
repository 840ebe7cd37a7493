/*
 * One day cell in the lesson explanation grid, holding ids, a display name, icon, description,
 * star, start time, several week and date labels, purchase state flags, a purchase address and
 * viewType, which picks the cell layout. Every field is mutable through a setter. buyUrl is the
 * only field with a setter and no getter, so it is seen only through toString.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

/**
 * 课程讲解--一天（二级列表）
 * viewType：1 已开放，2 未解锁，3 未购买（不足七天补齐的占位也是 3，dayId/weekId 为 -1）
 * startAt 为秒级时间戳文本，占位为空
 */
public class UIKecheng_JS_lv2_Model {

    /**
     * weekId and dayId are -1 for padding cells, so test for -1 before using them as keys; a fresh
     * instance holds 0 until they are set.
     */
    private int weekId;
    private int dayId;
    private String name;
    private String icon;
    private String desc;
    private float star;
    /**
     * startAt is text in seconds, so multiplying by 1000 gives milliseconds: "86400" becomes
     * 86400000.
     */
    private String startAt;
    /**
     * dateWeek, weekNum and the week start and end labels are free text, and nothing here checks
     * their format or order.
     */
    private String dateWeek;
    private String weekNum;
    private String week_start_date;
    private String week_end_date;
    private boolean isReport;
    /**
     * isBuy and isFree are independent of viewType, and setting one does not change another, so
     * keep them consistent when building a cell.
     */
    private boolean isBuy;
    private boolean isFree;
    private String buyUrl;
    /**
     * viewType 3 covers both unbought days and padding cells, so tell them apart by a dayId of -1.
     */
    private int viewType;

    public int getWeekId() {
        return weekId;
    }

    public void setWeekId(int weekId) {
        this.weekId = weekId;
    }

    public int getDayId() {
        return dayId;
    }

    public void setDayId(int dayId) {
        this.dayId = dayId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getDateWeek() {
        return dateWeek;
    }

    public void setDateWeek(String dateWeek) {
        this.dateWeek = dateWeek;
    }

    public String getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }

    public String getWeek_start_date() {
        return week_start_date;
    }

    public void setWeek_start_date(String week_start_date) {
        this.week_start_date = week_start_date;
    }

    public String getWeek_end_date() {
        return week_end_date;
    }

    public void setWeek_end_date(String week_end_date) {
        this.week_end_date = week_end_date;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Lists all sixteen fields in declaration order.
     */
    @Override
    public String toString() {
        return "UIKecheng_JS_lv2_Model{" +
                "weekId=" + weekId +
                ", dayId=" + dayId +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", desc='" + desc + '\'' +
                ", star=" + star +
                ", startAt='" + startAt + '\'' +
                ", dateWeek='" + dateWeek + '\'' +
                ", weekNum='" + weekNum + '\'' +
                ", week_start_date='" + week_start_date + '\'' +
                ", week_end_date='" + week_end_date + '\'' +
                ", isReport=" + isReport +
                ", isBuy=" + isBuy +
                ", isFree=" + isFree +
                ", buyUrl='" + buyUrl + '\'' +
                ", viewType=" + viewType +
                '}';
    }
}
