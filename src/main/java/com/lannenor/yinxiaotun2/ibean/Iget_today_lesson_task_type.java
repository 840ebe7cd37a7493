/*
 * Holds one day's list of lesson tasks: an outer object with a rows list, where each row describes
 * one task type with its name, icons, description, three state flags and three content addresses.
 * There are no setters, so the fields can only be filled by reflection and are read through the
 * getters.
 */
package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 某天的全部课程任务（类型）
 */
public class Iget_today_lesson_task_type {

    /**
     * The field has no initializer, so it stays null until filled.
     */
    private List<rowsL> rows;

    public List<rowsL> getRows() {
        return rows;
    }

    /**
     * 一项任务：id 即 dayTypeId；jsonUrl/jsonAudio/videoUrl 为上课内容
     */
    public class rowsL {

        private int id;
        private String typeName;
        private String typeIcon;
        private String typeInactivateIcon;
        private String desc;
        /**
         * isFinish, isUnlock and isAllowStudy are separate flags, and nothing here ties one to
         * another.
         */
        private boolean isFinish;
        private boolean isUnlock;
        private boolean isAllowStudy;
        private String jsonUrl;
        private String jsonAudio;
        private String videoUrl;

        public int getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTypeIcon() {
            return typeIcon;
        }

        public String getTypeInactivateIcon() {
            return typeInactivateIcon;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isFinish() {
            return isFinish;
        }

        public boolean isUnlock() {
            return isUnlock;
        }

        public boolean isAllowStudy() {
            return isAllowStudy;
        }

        public String getJsonUrl() {
            return jsonUrl;
        }

        public String getJsonAudio() {
            return jsonAudio;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }

    /**
     * rowsL does not override toString, so each list element prints as its class name and hash.
     */
    @Override
    public String toString() {
        return "Iget_today_lesson_task_type{" +
                "rows=" + rows +
                '}';
    }
}
