/*
 * Wraps a list of rowsL rows, each holding an id, a type name, two type icons, a description and
 * three flags, with accessors and a toString that nests each row's own output.
 */
package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

public class Iget_error_task {

    private List<rowsL> rows;

    public List<rowsL> getRows() {
        return rows;
    }

    public void setRows(List<rowsL> rows) {
        this.rows = rows;
    }


    /**
     * Non-static inner class, so each row is made through an Iget_error_task instance, as task.new
     * rowsL().
     */
    public class rowsL {

        private int id;
        private String typeName;
        /**
         * Two icon strings sit side by side, typeIcon and typeInactivateIcon; this class never
         * picks between them, so the caller chooses which one to show.
         */
        private String typeIcon;
        private String typeInactivateIcon;
        private String desc;
        /**
         * All three flags default to false and id to 0 until set.
         */
        private boolean isFinish;
        private boolean isAllowStudy;
        private boolean isUnlock;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeIcon() {
            return typeIcon;
        }

        public void setTypeIcon(String typeIcon) {
            this.typeIcon = typeIcon;
        }

        public String getTypeInactivateIcon() {
            return typeInactivateIcon;
        }

        public void setTypeInactivateIcon(String typeInactivateIcon) {
            this.typeInactivateIcon = typeInactivateIcon;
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

        public boolean isUnlock() {
            return isUnlock;
        }

        public void setUnlock(boolean unlock) {
            isUnlock = unlock;
        }


        @Override
        public String toString() {
            return "rowsL{" +
                    "id=" + id +
                    ", typeName='" + typeName + '\'' +
                    ", typeIcon='" + typeIcon + '\'' +
                    ", typeInactivateIcon='" + typeInactivateIcon + '\'' +
                    ", desc='" + desc + '\'' +
                    ", isFinish=" + isFinish +
                    ", isAllowStudy=" + isAllowStudy +
                    ", isUnlock=" + isUnlock +
                    '}';
        }
    }

    @Override
    public String toString() {
        // A list with two rows prints as rows=[rowsL{...}, rowsL{...}], with the elements joined
        // by ", " inside square brackets.
        return "Iget_error_task{" +
                "rows=" + rows +
                '}';
    }
}
