/*
 * Models lessons as a three-level tree: the outer object holds a list of rowsL, each row carries a
 * start time, day and week ids, a level name, a buy URL and a list of itemL entries, and each item
 * carries an icon, a name, a star rating, a description, a task type, a type name and six flags.
 * Both nested types are non-static inner classes, so an itemL needs a rowsL instance and a rowsL
 * needs an Iget_daily_lesson instance. toString descends the same tree, with each list printing
 * its elements through their own toString.
 */
package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

public class Iget_daily_lesson {

    private List<rowsL> rows;

    public List<rowsL> getRows() {
        return rows;
    }

    public void setRows(List<rowsL> rows) {
        this.rows = rows;
    }

    public class rowsL {

        /**
         * A long, unlike the int ids beside it, so values beyond the int range fit here.
         */
        private long startAt;
        private int dayId;
        private int week;
        private int weekId;
        private String levelName;
        private String buyUrl;
        /**
         * Stored and returned as the same reference, so code that adds to the list obtained from
         * getItem changes this row.
         */
        private List<itemL> item;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public long getStartAt() {
            return startAt;
        }

        public void setStartAt(long startAt) {
            this.startAt = startAt;
        }

        public int getDayId() {
            return dayId;
        }

        public void setDayId(int dayId) {
            this.dayId = dayId;
        }

        public List<itemL> getItem() {
            return item;
        }

        public void setItem(List<itemL> item) {
            this.item = item;
        }

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public int getWeekId() {
            return weekId;
        }

        public void setWeekId(int weekId) {
            this.weekId = weekId;
        }

        public String getBuyUrl() {
            return buyUrl;
        }

        public void setBuyUrl(String buyUrl) {
            this.buyUrl = buyUrl;
        }

        @Override
        public String toString() {
            return "rowsL{" +
                    "startAt=" + startAt +
                    ", dayId=" + dayId +
                    ", week=" + week +
                    ", weekId=" + weekId +
                    ", levelName='" + levelName + '\'' +
                    ", buyUrl='" + buyUrl + '\'' +
                    ", item=" + item +
                    '}';
        }

        /**
         * Being inner to rowsL, an item is created as row.new itemL(), where row itself came from
         * lesson.new rowsL().
         */
        public class itemL {

            private int planDayId;
            private String icon;
            private String name;
            /**
             * A float, so in toString a rating of 3 prints as 3.0 and 2.5 as 2.5.
             */
            private float star;
            private String desc;
            /**
             * The six boolean flags all start false, so an item that was never filled in reads as
             * not bought, not free, not finished, not allowed to study, not unlocked and with no
             * report.
             */
            private boolean isBuy;
            private boolean isFree;
            private boolean isFinish;
            private boolean isAllowStudy;
            private boolean isUnlock;
            /**
             * A plain int with no range check, so any value can be stored and an unset item holds
             * 0.
             */
            private int taskType;
            private boolean isReport;
            private String typeName;


            public int getPlanDayId() {
                return planDayId;
            }

            public void setPlanDayId(int planDayId) {
                this.planDayId = planDayId;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public float getStar() {
                return star;
            }

            public void setStar(float star) {
                this.star = star;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public boolean isFinish() {
                return isFinish;
            }

            public void setFinish(boolean finish) {
                isFinish = finish;
            }

            public boolean isAllowStudy() {
                return isAllowStudy;
            }

            public void setAllowStudy(boolean allowStudy) {
                isAllowStudy = allowStudy;
            }

            public int getTaskType() {
                return taskType;
            }

            public void setTaskType(int taskType) {
                this.taskType = taskType;
            }

            public boolean isUnlock() {
                return isUnlock;
            }

            public void setUnlock(boolean unlock) {
                isUnlock = unlock;
            }

            public boolean isBuy() {
                return isBuy;
            }

            public void setBuy(boolean buy) {
                isBuy = buy;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public boolean isReport() {
                return isReport;
            }

            public void setReport(boolean report) {
                isReport = report;
            }

            public boolean isFree() {
                return isFree;
            }

            public void setFree(boolean free) {
                isFree = free;
            }

            @Override
            public String toString() {
                return "itemL{" +
                        "planDayId=" + planDayId +
                        ", icon='" + icon + '\'' +
                        ", name='" + name + '\'' +
                        ", star=" + star +
                        ", desc='" + desc + '\'' +
                        ", isBuy=" + isBuy +
                        ", isFree=" + isFree +
                        ", isFinish=" + isFinish +
                        ", isAllowStudy=" + isAllowStudy +
                        ", isUnlock=" + isUnlock +
                        ", taskType=" + taskType +
                        ", isReport=" + isReport +
                        ", typeName='" + typeName + '\'' +
                        '}';
            }
        }
    }

    @Override
    public String toString() {
        // With one row whose item list is empty and nothing else set, this yields
        // Iget_daily_lesson{rows=[rowsL{startAt=0, dayId=0, week=0, weekId=0, levelName='null',
        // buyUrl='null', item=[]}]}; with rows never set it yields Iget_daily_lesson{rows=null}.
        return "Iget_daily_lesson{" +
                "rows=" + rows +
                '}';
    }
}
