package com.lannenor.yinxiaotun2.dialog.model;

/**
 * 跳转周数弹窗的一行：周标题和它在 User.kecheng_lv1_List 里的下标
 */
public class UITiaozhuan_Shaixuan_Model {

    private String name;
    private int index;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
