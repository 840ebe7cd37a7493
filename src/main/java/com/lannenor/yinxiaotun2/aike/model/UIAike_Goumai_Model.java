/*
 * Mutable data holder for one entry, filled through setters and read back through getters with no
 * checks or conversion; every field starts null, and the flag starts false.
 */
package com.lannenor.yinxiaotun2.aike.model;

public class UIAike_Goumai_Model {
    private String imageUrl;
    private String name;
    private String content;
    /**
     * Held as a String, like the three jiage fields, so numeric values keep whatever text the
     * caller set and must be parsed before any arithmetic.
     */
    private String num;
    private String jiageOld;
    private String jiageNew_1;
    private String jiageNew_2;
    private String goumaiUrl;

    /**
     * No set of allowed values is checked here; any String, including null, is stored as given.
     */
    private String type;

    /**
     * The getter isShowTitle and setter setShowTitle make bean-style tools see a property named
     * showTitle rather than isShowTitle.
     */
    private boolean isShowTitle;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getJiageOld() {
        return jiageOld;
    }

    public void setJiageOld(String jiageOld) {
        this.jiageOld = jiageOld;
    }

    public String getJiageNew_1() {
        return jiageNew_1;
    }

    public void setJiageNew_1(String jiageNew_1) {
        this.jiageNew_1 = jiageNew_1;
    }

    public String getJiageNew_2() {
        return jiageNew_2;
    }

    public void setJiageNew_2(String jiageNew_2) {
        this.jiageNew_2 = jiageNew_2;
    }

    public String getGoumaiUrl() {
        return goumaiUrl;
    }

    public void setGoumaiUrl(String goumaiUrl) {
        this.goumaiUrl = goumaiUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    /**
     * Each String field is printed inside single quotes, so a null name shows as name='null' and
     * looks the same as the text "null"; the flag is printed bare.
     */
    @Override
    public String toString() {
        return "UIAike_Goumai_Model{" +
                "imageUrl='" + imageUrl + '\'' +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", num='" + num + '\'' +
                ", jiageOld='" + jiageOld + '\'' +
                ", jiageNew_1='" + jiageNew_1 + '\'' +
                ", jiageNew_2='" + jiageNew_2 + '\'' +
                ", goumaiUrl='" + goumaiUrl + '\'' +
                ", type='" + type + '\'' +
                ", isShowTitle=" + isShowTitle +
                '}';
    }
}
