/*
 * Mutable pair of a tab's title text and selected flag, set in the constructor and changed through
 * setters; toString renders both, e.g. CommonTitleModel{title='A', isSelect=true}.
 */
package com.lannenor.yinxiaotun2.widget.tab;

/**
 * 顶部标题tab的一项：标题文字和是否选中
 */
public class CommonTitleModel {

    private String title;
    private boolean isSelect;

    public CommonTitleModel(String title, boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        return "CommonTitleModel{" +
                "title='" + title + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
