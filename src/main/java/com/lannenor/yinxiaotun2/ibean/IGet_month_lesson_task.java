/*
 * Wraps a list of rowsL rows, each giving a dayId and three flags; toString prints the list with
 * every row's own toString inside it.
 */
package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

public class IGet_month_lesson_task {

    private List<rowsL> rows;

    public List<rowsL> getRows() {
        return rows;
    }

    public void setRows(List<rowsL> rows) {
        this.rows = rows;
    }

    /**
     * Non-static inner class, so each row belongs to an enclosing IGet_month_lesson_task instance
     * and has to be built through it.
     */
    public class rowsL {

        /**
         * All three flags default to false and dayId to 0, so an unfilled row reads as day 0 with
         * every flag off.
         */
        private boolean isFinish;
        private int dayId;
        private boolean isStudy;
        private boolean isUnlock;

        public boolean isFinish() {
            return isFinish;
        }

        public void setFinish(boolean finish) {
            isFinish = finish;
        }

        public int getDayId() {
            return dayId;
        }

        public void setDayId(int dayId) {
            this.dayId = dayId;
        }

        public boolean isStudy() {
            return isStudy;
        }

        public void setStudy(boolean study) {
            isStudy = study;
        }

        public boolean isUnlock() {
            return isUnlock;
        }

        public void setUnlock(boolean unlock) {
            isUnlock = unlock;
        }

        @Override
        public String toString() {
            return "rowsL{" +
                    "isFinish=" + isFinish +
                    ", dayId=" + dayId +
                    ", isStudy=" + isStudy +
                    ", isUnlock=" + isUnlock +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "IGet_month_lesson_task{" +
                "rows=" + rows +
                '}';
    }
}
