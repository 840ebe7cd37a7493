/*
 * Bean holding a category name and its selected flag; these stay null and false until the setters
 * run.
 */
package com.lannenor.yinxiaotun2.zhiboke.model;

/**
 * 直播课-课程购买的分类标题，select 为当前选中
 */
public class UIZB_KCGM_Title_Model {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
