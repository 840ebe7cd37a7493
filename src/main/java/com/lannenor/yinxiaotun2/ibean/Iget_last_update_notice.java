package com.lannenor.yinxiaotun2.ibean;

/**
 * 最新版本更新公告：版本号（如 "1.5"）、更新内容（"\\n" 为换行）、是否强制更新
 */
public class Iget_last_update_notice {

    private String androidVersion;
    private String contents;
    private boolean isRequired;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getContents() {
        return contents;
    }

    public boolean isRequired() {
        return isRequired;
    }

    @Override
    public String toString() {
        return "Iget_last_update_notice{" +
                "androidVersion='" + androidVersion + '\'' +
                ", contents='" + contents + '\'' +
                ", isRequired=" + isRequired +
                '}';
    }
}
