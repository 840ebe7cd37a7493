/*
 * Holds the new play count, and count is exposed only through toString.
 */
package com.lannenor.yinxiaotun2.ibean;

/**
 * 播放量加1返回：最新播放量
 */
public class Isong_play_times {

    private int count;

    @Override
    public String toString() {
        return "Isong_play_times{" +
                "count=" + count +
                '}';
    }
}
