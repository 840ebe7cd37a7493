/*
 * A mutable entry for one level in the course catalogue, holding an id, title, name, icon and
 * purchase address, each set and read through plain accessors.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

/**
 * 课程目录条目（一个等级）
 */
public class UIKeChengMulu_Model {

    /**
     * id is 0 until set, the int default, so an unset entry cannot be told apart from one whose id
     * is 0.
     */
    private int id;
    private String title;
    private String name;
    private String icon;
    private String buyUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }
}
