package com.lannenor.yinxiaotun2.ibean;

import java.util.List;

/**
 * 作品（分享）列表
 */
public class Iget_share_list {

    private List<Row> rows;

    public List<Row> getRows() {
        return rows;
    }

    /**
     * 一个作品：id 即 shareId；shareType 514 K歌视频、515 K歌音频、517 表演录像、518 表演；
     * type 1 视频、其他音频；videoUrl 合成后的作品，originUrl 原始视频，url 分享页；createdAt 为 ISO 8601 时间文本
     */
    public static class Row {

        private int id;
        private String nickname;
        private String avatar;
        private String cover;
        private String name;
        private String videoUrl;
        private String originUrl;
        private String url;
        private String createdAt;
        private boolean isLike;
        private int likes;
        private int actId;
        private int songId;
        private int shareType;
        private int type;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getOriginUrl() {
            return originUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public boolean isLike() {
            return isLike;
        }

        public int getLikes() {
            return likes;
        }

        public int getActId() {
            return actId;
        }

        public int getSongId() {
            return songId;
        }

        public int getShareType() {
            return shareType;
        }

        public int getType() {
            return type;
        }
    }
}
