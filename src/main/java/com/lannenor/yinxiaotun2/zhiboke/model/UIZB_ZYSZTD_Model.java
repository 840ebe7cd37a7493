/*
 * Adds only a title string, with a plain getter and setter, to what UIXXnr_Model provides.
 */
package com.lannenor.yinxiaotun2.zhiboke.model;

import com.lannenor.yinxiaotun2.aike.model.UIXXnr_Model;

/**
 * 直播课-专业师资团队：头像、名字、头衔（title）、经验（content）
 */
public class UIZB_ZYSZTD_Model extends UIXXnr_Model {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
