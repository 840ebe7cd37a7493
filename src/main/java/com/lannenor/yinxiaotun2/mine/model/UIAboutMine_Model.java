/*
 * A plain data holder for one entry made of six text fields, each with a getter and setter and no
 * checks or conversion, so any field that was never set reads null.
 */
package com.lannenor.yinxiaotun2.mine.model;

/**
 * 新闻资讯条目：url 不为空打开链接，否则显示 contenturl 里的内容
 */
public class UIAboutMine_Model {

    private String name;
    private String content;
    /**
     * times is kept as raw text; nothing here parses or formats it.
     */
    private String times;
    private String imageUrl;
    /**
     * url and contenturl are two separate text fields, and this class does not choose between
     * them.
     */
    private String url;
    private String contenturl;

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

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContenturl() {
        return contenturl;
    }

    public void setContenturl(String contenturl) {
        this.contenturl = contenturl;
    }
}
