/*
 * Holds a level's weekly course plan: a purchase address plus rows of weeks, each with an id, a
 * week label and its list of days. Each day carries a name, icon, description, star, start time
 * and four state flags. daysL is nested inside rowsL, so a day object is bound to an enclosing
 * week object, which in turn is bound to the outer plan.
 */
package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 某等级的每周课程
 */
public class Iget_weekly_lesson {

    private String buyUrl;
    private List<rowsL> rows;

    public String getBuyUrl() {
        return buyUrl;
    }

    public List<rowsL> getRows() {
        return rows;
    }

    /**
     * 一周：week 为周数文字
     */
    public class rowsL {

        /**
         * weekId is the numeric key, while week is label text only.
         */
        private int weekId;
        private String week;
        private List<daysL> days;

        public int getWeekId() {
            return weekId;
        }

        public String getWeek() {
            return week;
        }

        public List<daysL> getDays() {
            return days;
        }

        /**
         * 一天：startAt 为秒级时间戳文本
         */
        public class daysL {

            private int dayId;
            private String name;
            private String icon;
            private String desc;
            private float star;
            /**
             * The value is in seconds, so multiply by 1000 to get milliseconds for java.util.Date:
             * "60" becomes 60000 ms.
             */
            private String startAt;
            /**
             * isReport, isBuy, isFree and isUnlock are separate flags, and no rule here links
             * them.
             */
            private boolean isReport;
            private boolean isBuy;
            private boolean isFree;
            private boolean isUnlock;

            public int getDayId() {
                return dayId;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getDesc() {
                return desc;
            }

            public float getStar() {
                return star;
            }

            public String getStartAt() {
                return startAt;
            }

            public boolean isReport() {
                return isReport;
            }

            public boolean isBuy() {
                return isBuy;
            }

            public boolean isFree() {
                return isFree;
            }

            public boolean isUnlock() {
                return isUnlock;
            }
        }
    }
}
