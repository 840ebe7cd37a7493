/*
 * Links one course-outline entry to what it shows and plays: background image, name, description,
 * id, type, message text, a ViewPager json address with its sound, the class video address and the
 * course task rows object it belongs to. Unlike the dialogue models, every field is private, so
 * the accessors are the only way in. Setters store values as given without checks, and rows is
 * kept by reference, so changes made to that rows object later are visible through getRows.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

import com.lannenor.yinxiaotun2.ibean.Iget_routine_day_task;

/**
 * 课程大纲---生成播放视频，声音，UI 对应关系model
 */
public class UIKeCheng_Details_Model {
    /**
     * 课程大纲---生成播放视频，声音，UI 对应关系model--背景图片
     */
    private String imageStr;
    /**
     * 课程大纲---生成播放视频，声音，UI 对应关系model--名称
     */
    private String name;
    /**
     * 课程大纲---生成播放视频，声音，UI 对应关系model--文字描述
     */
    private String desc;
    /**
     * 课程大纲---生成播放视频，声音，UI 对应关系model--ID
     */
    private int id;
    /**
     * 课程大纲---生成播放视频，声音，UI 对应关系model--类型
     */
    private int type;
    /**
     * 课程大纲---生成播放视频，声音，UI 对应关系model--包含的文字
     */
    private String messageStr;
    /**
     * 课程大纲---生成播放视频，声音，UI 对应关系model--ViewPager的json
     */
    private String jsonUrl;
    /**
     * 课程大纲---生成播放视频，声音，UI 对应关系model--ViewPager的json对应的声音
     */
    private String jsonAudio;
    /**
     * 课程大纲---生成播放视频，声音，UI 对应关系model--上课视频地址
     */
    private String videoUrl;
    /**
     * 课程大纲---生成播放视频，声音，UI 对应关系model--对应的课程任务rows
     */
    private Iget_routine_day_task.rowsL rows;

    /**
     * Returns the same rowsL instance last passed to setRows, or null if setRows was never called.
     */
    public Iget_routine_day_task.rowsL getRows() {
        return rows;
    }

    public void setRows(Iget_routine_day_task.rowsL rows) {
        this.rows = rows;
    }

    public String getImageStr() {
        return imageStr;
    }

    public void setImageStr(String imageStr) {
        this.imageStr = imageStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is stored; how each type value selects video, sound or UI is decided by the caller.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getMessageStr() {
        return messageStr;
    }

    public void setMessageStr(String messageStr) {
        this.messageStr = messageStr;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    /**
     * The json address and its sound in setJsonAudio are set separately, and nothing keeps them
     * paired, so one can be changed without the other.
     */
    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public String getJsonAudio() {
        return jsonAudio;
    }

    public void setJsonAudio(String jsonAudio) {
        this.jsonAudio = jsonAudio;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Only the string is stored; the video is neither fetched nor validated here.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // rows is printed through rowsL's own toString, or as null when unset, and string fields
        // are wrapped in single quotes.
        return "UIKeCheng_Details_Model{" +
                "imageStr='" + imageStr + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", id=" + id +
                ", type=" + type +
                ", messageStr='" + messageStr + '\'' +
                ", jsonUrl='" + jsonUrl + '\'' +
                ", jsonAudio='" + jsonAudio + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", rows=" + rows +
                '}';
    }
}
