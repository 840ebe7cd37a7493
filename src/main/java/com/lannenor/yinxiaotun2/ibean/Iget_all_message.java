package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 全部消息（mine/NewsActivity 用 NewsAdapter 显示）
 */
public class Iget_all_message {

    private List<rowsL> rows;

    public List<rowsL> getRows() {
        return rows;
    }

    /**
     * 一条消息；createdAt 为 ISO 8601 时间文本
     */
    public class rowsL {

        private int id;
        private String title;
        private String contents;
        private String createdAt;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContents() {
            return contents;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }

    @Override
    public String toString() {
        return "Iget_all_message{" +
                "rows=" + rows +
                '}';
    }
}
