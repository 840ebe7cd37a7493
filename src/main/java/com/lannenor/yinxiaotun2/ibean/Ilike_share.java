/*
 * Its single int field reads 0 if the count was never filled, since 0 is the int default.
 */
package com.lannenor.yinxiaotun2.ibean;

/**
 * 点赞/取消点赞返回：作品最新点赞数（点赞状态由调用方自己切换）
 */
public class Ilike_share {

    private int likes;

    public int getLikes() {
        return likes;
    }

    @Override
    public String toString() {
        return "Ilike_share{" +
                "likes=" + likes +
                '}';
    }
}
