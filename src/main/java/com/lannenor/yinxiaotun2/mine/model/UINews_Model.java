/*
 * Holds one message item as an int id plus title, content and datetime text, each read and written
 * through plain accessors with no validation.
 */
package com.lannenor.yinxiaotun2.mine.model;

/**
 * 消息条目；datetime 为 ISO 8601 时间文本
 */
public class UINews_Model {

    /**
     * Because id is a primitive int, an item whose id was never set reads 0 rather than null.
     */
    private int id;
    private String title;
    private String content;
    private String datetime;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
