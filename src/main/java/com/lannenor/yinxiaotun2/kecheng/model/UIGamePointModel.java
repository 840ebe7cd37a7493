/*
 * One game progress point that holds only an int type, and nothing here limits it to the listed
 * values.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

/**
 * 游戏进度点：type -1 两端留白，0 未完成，1 正确（或出怪点），2 错误
 */
public class UIGamePointModel {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "UIGamePointModel{" +
                "type=" + type +
                '}';
    }
}
