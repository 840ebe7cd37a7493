/*
 * Has one read-only url field, and toString wraps it in quotes, so a missing value shows as
 * 'null'.
 */
package com.lannenor.yinxiaotun2.ibean;

/**
 * 上传课程进度（作品）返回：分享页链接
 */
public class Iupload_progress {

    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "Iupload_progress{" +
                "url='" + url + '\'' +
                '}';
    }
}
