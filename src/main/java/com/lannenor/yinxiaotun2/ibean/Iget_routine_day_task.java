package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 家长（日常）任务列表
 */
public class Iget_routine_day_task {

    private List<rowsL> rows;

    public List<rowsL> getRows() {
        return rows;
    }

    /**
     * 一项家长任务：taskType 101 加微信，102 看视频
     */
    public class rowsL {

        private int dayTaskId;
        private String name;
        private String icon;
        private boolean isFinish;
        private int taskType;
        private contentsL contents;

        public int getDayTaskId() {
            return dayTaskId;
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

        public int getTaskType() {
            return taskType;
        }

        public contentsL getContents() {
            return contents;
        }

        /**
         * 任务内容：视频地址，或微信号和二维码
         */
        public class contentsL {

            private String mediaUrl;
            private String wechat;
            private String qrcode;

            public String getMediaUrl() {
                return mediaUrl;
            }

            public String getWechat() {
                return wechat;
            }

            public String getQrcode() {
                return qrcode;
            }
        }
    }

    @Override
    public String toString() {
        return "Iget_routine_day_task{" +
                "rows=" + rows +
                '}';
    }
}
