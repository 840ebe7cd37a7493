/*
 * Holds one ranking row as an int position and four text fields for avatar, name, age and count,
 * read and written through plain accessors.
 */
package com.lannenor.yinxiaotun2.mine.model;

/**
 * 贝壳排行榜条目：num 名次（1-3 显示奖牌），header 头像，age 年龄文字，beike 贝壳数文字
 */
public class UIPaihangbang_Model {

    /**
     * num is the only numeric field; age and beike stay text, so no number formatting or range
     * check happens here.
     */
    private int num;
    private String header;
    private String name;
    private String age;
    private String beike;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBeike() {
        return beike;
    }

    public void setBeike(String beike) {
        this.beike = beike;
    }
}
