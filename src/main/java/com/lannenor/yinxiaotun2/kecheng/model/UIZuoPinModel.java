/*
 * Holds one work entry: author avatar, cover image address, name, like count with a text form,
 * music name, date text, an item number, a video address, whether the current viewer liked it, and
 * a share id. All fields are private and start as null, zero or false, and setters store values
 * without checks.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

/**
 * 作品实体类
 */
public class UIZuoPinModel {

    private String avatar;
    private String image_url;

    private String name;
    /**
     * likes is an int and zan_str is a separate string. Neither setter updates the other, so the
     * shown text can drift from the count.
     */
    private int likes;
    private String zan_str;
    private String music_name;
    /**
     * The date is kept as plain text, so sorting or comparing by time needs parsing elsewhere.
     */
    private String datetime;
    private int item;
    private String video;
    /**
     * Changing this flag does not adjust likes, so toggling a like must update the count
     * separately.
     */
    private boolean isLike;
    private int shareId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getZan_str() {
        return zan_str;
    }

    public void setZan_str(String zan_str) {
        this.zan_str = zan_str;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getItem() {
        return item;
    }

    /**
     * Any int is accepted; this class gives item no range or meaning.
     */
    public void setItem(int item) {
        this.item = item;
    }

    public String getMusic_name() {
        return music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        // The share id is stored as given; 0 is also the unset default, so it cannot tell an unset
        // id from a real id of 0.
        this.shareId = shareId;
    }

    @Override
    public String toString() {
        // Strings are printed in single quotes, and null strings print as 'null' inside the
        // quotes.
        return "UIZuoPinModel{" +
                "avatar='" + avatar + '\'' +
                ", image_url='" + image_url + '\'' +
                ", name='" + name + '\'' +
                ", likes=" + likes +
                ", zan_str='" + zan_str + '\'' +
                ", music_name='" + music_name + '\'' +
                ", datetime='" + datetime + '\'' +
                ", item=" + item +
                ", video='" + video + '\'' +
                ", isLike=" + isLike +
                ", shareId=" + shareId +
                '}';
    }
}
