/*
 * Has the same shape as the act share reply: one read-only url field.
 */
package com.lannenor.yinxiaotun2.ibean;

/**
 * 发起歌曲分享返回：分享页链接
 */
public class Ishare_song {

    private String url;

    public String getUrl() {
        return url;
    }
}
