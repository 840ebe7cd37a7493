package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 账户等级（课程目录）列表
 */
public class Iget_lesson_level {

    private List<rowsL> rows;

    public List<rowsL> getRows() {
        return rows;
    }

    /**
     * 一个等级：id 即 levelId
     */
    public class rowsL {

        private int id;
        private String title;
        private String name;
        private String icon;
        private boolean isFinish;
        private String buyUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isFinish() {
            return isFinish;
        }

        public String getBuyUrl() {
            return buyUrl;
        }
    }
}
