/*
 * One mutable lyric line, holding a start second, its text and a selected flag that callers set
 * and clear.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

/**
 * 一行歌词字幕：showTime 为开始秒数（-1 无时间），select 为当前唱到的行
 */
public class UIKeCheng_Zimu_Model {

    /**
     * A new instance starts at 0, not -1, so an untimed line needs -1 set explicitly.
     */
    private int showTime;
    private String content;
    /**
     * select starts false on a new instance.
     */
    private boolean select;

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "UIKeCheng_Zimu_Model{" +
                "showTime=" + showTime +
                ", content='" + content + '\'' +
                ", select=" + select +
                '}';
    }
}
