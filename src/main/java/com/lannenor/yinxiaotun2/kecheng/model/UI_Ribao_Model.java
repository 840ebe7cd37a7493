/*
 * One mutable task entry for the daily report, holding an image string, a name, an HTML
 * description and an int type.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

/**
 * 日报的任务条目：图标、名称、描述（HTML），type 决定状态图标
 */
public class UI_Ribao_Model {

    private String imageStr;
    private String name;
    /**
     * desc holds HTML markup, so it must be rendered as HTML or the tags will show as text.
     */
    private String desc;
    /**
     * type is an unchecked int, and a new instance holds 0.
     */
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "UI_Ribao_Model{" +
                "imageStr='" + imageStr + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", type=" + type +
                '}';
    }
}
