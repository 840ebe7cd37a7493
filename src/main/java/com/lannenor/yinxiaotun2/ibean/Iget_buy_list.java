package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 购买列表：按分类分组的课程
 */
public class Iget_buy_list {

    private List<rowsL> rows;

    public List<rowsL> getRows() {
        return rows;
    }

    /**
     * 一个分类及其课程
     */
    public class rowsL {

        private String category;
        private List<infoL> info;

        public String getCategory() {
            return category;
        }

        public List<infoL> getInfo() {
            return info;
        }

        /**
         * 一门课程：价格单位为分；type 相同的课程归在同一标题下
         */
        public class infoL {

            private int type;
            private String name;
            private String summary;
            private int studyCount;
            private int price;
            private int originPrice;
            private String mainIcon;
            private String mainIcon2;
            private String buyUrl;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getSummary() {
                return summary;
            }

            public int getStudyCount() {
                return studyCount;
            }

            public int getPrice() {
                return price;
            }

            public int getOriginPrice() {
                return originPrice;
            }

            public String getMainIcon() {
                return mainIcon;
            }

            public String getMainIcon2() {
                return mainIcon2;
            }

            public String getBuyUrl() {
                return buyUrl;
            }
        }
    }

    @Override
    public String toString() {
        return "Iget_buy_list{" +
                "rows=" + rows +
                '}';
    }
}
