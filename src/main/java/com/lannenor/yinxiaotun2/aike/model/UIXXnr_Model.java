/*
 * Adds a name and a description text to the inherited image fields, each with a plain getter and
 * setter.
 */
package com.lannenor.yinxiaotun2.aike.model;

/**
 * 学习内容条目：图片 + 名称 + 简介
 */
public class UIXXnr_Model extends UISKCJ_Model {

    private String name;
    private String content;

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
}
