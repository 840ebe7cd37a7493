package com.lannenor.yinxiaotun2.ibean;

/**
 * 最新公告；lastNotice 为空表示没有未读公告
 */
public class Iget_last_notice {

    private lastNoticeL lastNotice;

    public lastNoticeL getLastNotice() {
        return lastNotice;
    }

    /**
     * 公告：id 用于已读上报，url 为空时只有一个按钮
     */
    public class lastNoticeL {

        private int id;
        private String title;
        private String contents;
        private String url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContents() {
            return contents;
        }

        public String getUrl() {
            return url;
        }
    }
}
