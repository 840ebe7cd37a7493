/*
 * Holds the display data for one ZB_KCGM_Adapter row as plain mutable fields with getters and
 * setters, plus a toString that prints every field.
 */
package com.lannenor.yinxiaotun2.zhiboke.model;

public class UIZB_KCGM_Model {
    private String imageUrl;
    /**
     * Stays 0 unless set. ZB_KCGM_Adapter uses it only when it is above 0 and otherwise loads
     * imageUrl.
     */
    private int imageId;
    private String title;
    /**
     * ZB_KCGM_Adapter tests only for 0, so every other value, not just 1, gets the second label
     * image.
     */
    private int labelType;//0体验款，1正式款
    /**
     * Shown with the suffix 人已学 appended.
     */
    private int xuexiNum;
    private String content;
    /**
     * The adapter appends a dot to this part and shows now_money_xiaoshu in a separate view. A
     * value that already ends in a dot would therefore show two.
     */
    private String now_money_zheng;
    private String now_money_xiaoshu;
    /**
     * Shown as given, with no formatting by the adapter.
     */
    private String old_money;

    public String getOld_money() {
        return old_money;
    }

    public void setOld_money(String old_money) {
        this.old_money = old_money;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public int getXuexiNum() {
        return xuexiNum;
    }

    public void setXuexiNum(int xuexiNum) {
        this.xuexiNum = xuexiNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNow_money_zheng() {
        return now_money_zheng;
    }

    public void setNow_money_zheng(String now_money_zheng) {
        this.now_money_zheng = now_money_zheng;
    }

    public String getNow_money_xiaoshu() {
        return now_money_xiaoshu;
    }

    public void setNow_money_xiaoshu(String now_money_xiaoshu) {
        this.now_money_xiaoshu = now_money_xiaoshu;
    }

    @Override
    public String toString() {
        // String fields are quoted, and null fields print as null.
        return "UIZB_KCGM_Model{" +
                "imageUrl='" + imageUrl + '\'' +
                ", imageId=" + imageId +
                ", title='" + title + '\'' +
                ", labelType=" + labelType +
                ", xuexiNum=" + xuexiNum +
                ", content='" + content + '\'' +
                ", now_money_zheng='" + now_money_zheng + '\'' +
                ", now_money_xiaoshu='" + now_money_xiaoshu + '\'' +
                ", old_money='" + old_money + '\'' +
                '}';
    }
}
