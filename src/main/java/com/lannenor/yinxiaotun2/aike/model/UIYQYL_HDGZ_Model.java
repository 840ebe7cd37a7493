/*
 * Plain holder for one rule line: an int number that reads 0 until set, plus two text parts, each
 * with a getter and setter.
 */
package com.lannenor.yinxiaotun2.aike.model;

/**
 * 邀请有礼-活动规则的一条：序号 + 两段文字
 */
public class UIYQYL_HDGZ_Model {

    private int num;
    private String str_1;
    private String str_2;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStr_1() {
        return str_1;
    }

    public void setStr_1(String str_1) {
        this.str_1 = str_1;
    }

    public String getStr_2() {
        return str_2;
    }

    public void setStr_2(String str_2) {
        this.str_2 = str_2;
    }
}
