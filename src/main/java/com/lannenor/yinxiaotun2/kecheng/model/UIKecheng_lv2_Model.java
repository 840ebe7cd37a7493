/*
 * Holds one cell of the course timetable screen: name, icon, score, description, a day number and
 * plan day id, a week number with its text, a start timestamp, a week id, a purchase link, and
 * several independent status flags. Fields are private, and the setters store whatever they are
 * given, so a new instance starts with null strings, zero numbers and all flags false until a
 * caller fills it. Which combinations of flags are valid, and how viewType and typeName pick a
 * cell layout, is up to the code that builds and reads these cells.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

/**
 * 课表界面--具体的表格实体类
 */
public class UIKecheng_lv2_Model {
    /**
     * 课表界面--具体的表格实体类--课程名称
     */
    private String name;
    /**
     * 课表界面--具体的表格实体类--课程图片
     */
    private String icon;
    /**
     * 课表界面--具体的表格实体类--课程评分
     */
    private float star;
    /**
     * 课表界面--具体的表格实体类--课程描述
     */
    private String desc;
    /**
     * 课表界面--具体的表格实体类--是否完成
     */
    private boolean isFinish;
    /**
     * 课表界面--具体的表格实体类--是否允许学习
     */
    private boolean isAllowStudy;
    /**
     * 课表界面--具体的表格实体类--是否提交了报告
     */
    private boolean isReport;
    /**
     * 课表界面--具体的表格实体类-- 是否解锁了课程
     */
    private boolean isUnlock;
    /**
     * 课表界面--具体的表格实体类-- 是否购买了课程
     */
    private boolean isBuy;
    /**
     * 课表界面--具体的表格实体类--是否免费课
     */
    private boolean isFree;
    /**
     * 课表界面--具体的表格实体类--第几天控件的类型
     */
    private int viewType;
    /**
     * 课表界面--具体的表格实体类--第几天控件的类型位置
     */
    private String typeName;
    /**
     * 课表界面--具体的表格实体类--第几天
     */
    private int dayId;
    /**
     * 课表界面--具体的表格实体类--训练计划内当前的id号
     */
    private int planDayId;
    /**
     * 课表界面--具体的表格实体类--日期号：【X月X日】
     */
    private String dateWeek;
    /**
     * 课表界面--具体的表格实体类--星期
     */
    private int week;
    /**
     * 课表界面--具体的表格实体类--周数文字
     */
    private String weekStr;
    /**
     * 课表界面--具体的表格实体类--开始时间戳
     */
    private long startAt;
    /**
     * 课表界面--具体的表格实体类--周ID
     */
    private int weekId;
    /**
     * 课表界面--具体的表格实体类--购买课程的链接
     */
    private String buyUrl;

    /**
     * planDayId is separate from dayId; setting one never updates the other.
     */
    public int getPlanDayId() {
        return planDayId;
    }

    public void setPlanDayId(int planDayId) {
        this.planDayId = planDayId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public float getStar() {
        return star;
    }

    /**
     * The score is a float with no range check, so negative values or values above any display
     * maximum are stored as given.
     */
    public void setStar(float star) {
        this.star = star;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isFinish() {
        return isFinish;
    }

    /**
     * finish, allowStudy, report, unlock, buy and free are six separate booleans. No setter
     * changes another flag, so a cell can be both free and bought, or finished but not allowed to
     * study, unless the caller prevents it.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public boolean isAllowStudy() {
        return isAllowStudy;
    }

    public void setAllowStudy(boolean allowStudy) {
        isAllowStudy = allowStudy;
    }

    /**
     * Returns the day number as stored; 0 is also what an unset instance returns, so 0 cannot tell
     * an unset day from a day numbered 0.
     */
    public int getDayId() {
        return dayId;
    }

    public void setDayId(int dayId) {
        this.dayId = dayId;
    }

    public String getDateWeek() {
        return dateWeek;
    }

    /**
     * The date is kept as preformatted text, not as a date type, so any formatting or parsing
     * happens outside this class.
     */
    public void setDateWeek(String dateWeek) {
        this.dateWeek = dateWeek;
    }

    public int getWeek() {
        return week;
    }

    /**
     * The numeric week and the text in weekStr are stored separately and can disagree if only one
     * is updated.
     */
    public void setWeek(int week) {
        this.week = week;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public long getStartAt() {
        return startAt;
    }

    /**
     * The long timestamp is stored unchanged; its unit, seconds or milliseconds, is not fixed by
     * this class.
     */
    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * typeName is free text kept alongside the int viewType, and nothing links the two.
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public int getWeekId() {
        return weekId;
    }

    public void setWeekId(int weekId) {
        this.weekId = weekId;
    }

    public boolean isUnlock() {
        return isUnlock;
    }

    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    /**
     * The link is only stored; null is allowed, and opening the link is done elsewhere.
     */
    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    @Override
    public String toString() {
        // Every field is listed, with strings in single quotes, so the output can be used to
        // compare two cells field by field when debugging.
        return "UIKecheng_lv2_Model{" +
                "name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", star=" + star +
                ", desc='" + desc + '\'' +
                ", isFinish=" + isFinish +
                ", isAllowStudy=" + isAllowStudy +
                ", isReport=" + isReport +
                ", isUnlock=" + isUnlock +
                ", isBuy=" + isBuy +
                ", isFree=" + isFree +
                ", viewType=" + viewType +
                ", typeName='" + typeName + '\'' +
                ", dayId=" + dayId +
                ", planDayId=" + planDayId +
                ", dateWeek='" + dateWeek + '\'' +
                ", week=" + week +
                ", weekStr='" + weekStr + '\'' +
                ", startAt=" + startAt +
                ", weekId=" + weekId +
                ", buyUrl='" + buyUrl + '\'' +
                '}';
    }
}
