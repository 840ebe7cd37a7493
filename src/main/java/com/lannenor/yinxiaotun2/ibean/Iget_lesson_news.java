package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 新闻资讯列表
 */
public class Iget_lesson_news {

    private List<rowsL> rows;

    public List<rowsL> getRows() {
        return rows;
    }

    /**
     * 一条资讯：url 不为空时打开链接，否则显示 contents（HTML）；publishAt 为 ISO 8601 时间文本
     */
    public class rowsL {

        private String title;
        private String summary;
        private String icon;
        private String publishAt;
        private String url;
        private String contents;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getIcon() {
            return icon;
        }

        public String getPublishAt() {
            return publishAt;
        }

        public String getUrl() {
            return url;
        }

        public String getContents() {
            return contents;
        }
    }
}
