/*
 * Its single read-only url field stays null when the reply carries no address.
 */
package com.lannenor.yinxiaotun2.ibean;

/**
 * 发起活动（作品）分享返回：分享页链接
 */
public class Ishare_act {

    private String url;

    public String getUrl() {
        return url;
    }
}
