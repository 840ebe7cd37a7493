package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 点读（歌曲）列表，也是活动列表 get_act_list 的返回
 */
public class Iget_song_list {

    private List<Row> rows;

    public List<Row> getRows() {
        return rows;
    }

    /**
     * 一首歌/一个活动；mp3Length 单位秒，count 播放量，likes 点赞数
     * Iget_song_conf_by_id 和 Iget_act_conf_by_id 沿用这些字段
     */
    public static class Row {

        private int id;
        private String name;
        private String cover;
        private String video;
        private String content;
        private String summary;
        private String levelName;
        private int mp3Length;
        private int count;
        private int likes;
        private boolean isFree;
        private boolean isLock;
        private boolean isBuy;
        private boolean isLike;
        private String shareUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSummary() {
            return summary;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getMp3Length() {
            return mp3Length;
        }

        public int getCount() {
            return count;
        }

        public int getLikes() {
            return likes;
        }

        public boolean isFree() {
            return isFree;
        }

        public boolean isLock() {
            return isLock;
        }

        public boolean isBuy() {
            return isBuy;
        }

        public boolean isLike() {
            return isLike;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        @Override
        public String toString() {
            return "Row{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", cover='" + cover + '\'' +
                    ", video='" + video + '\'' +
                    ", content='" + content + '\'' +
                    ", summary='" + summary + '\'' +
                    ", levelName='" + levelName + '\'' +
                    ", mp3Length=" + mp3Length +
                    ", count=" + count +
                    ", likes=" + likes +
                    ", isFree=" + isFree +
                    ", isLock=" + isLock +
                    ", isBuy=" + isBuy +
                    ", isLike=" + isLike +
                    ", shareUrl='" + shareUrl + '\'' +
                    '}';
        }
    }
}
