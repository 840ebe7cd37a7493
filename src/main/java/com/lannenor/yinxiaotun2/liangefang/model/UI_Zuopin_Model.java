/*
 * Holds one entry of a works list as a plain mutable bean. Every field starts at 0, null or false
 * and is filled only through its setter. There are no checks and no derived values, so whatever
 * builds the entry decides what each field holds.
 */
package com.lannenor.yinxiaotun2.liangefang.model;

/**
 * 作品列表条目；item 为它在列表里的位置，shareType 见 Iget_share_list.Row
 */
public class UI_Zuopin_Model {

    private int id;
    private int shareId;
    private int actId;
    private int songId;
    private int shareType;
    /**
     * Set by whoever builds or rebuilds the list; nothing here keeps it in step if entries are
     * later inserted, removed or reordered.
     */
    private int item;
    private String name;
    private String avatar;
    private String image_url;
    private String music_name;
    private String datetime;
    private String video;
    private String video2;
    private String shareUrl;
    /**
     * Only a setter is provided for this count.
     */
    private int likes;
    /**
     * Kept as its own string, separate from likes; setLikes does not update it, so the two must be
     * set together if both are shown.
     */
    private String zan_str;
    /**
     * The boolean accessors are named isLike and setLike rather than isIsLike, which bean-style
     * tools read as a property called like.
     */
    private boolean isLike;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public int getSongId() {
        return songId;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo2() {
        return video2;
    }

    public void setVideo2(String video2) {
        this.video2 = video2;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }
}
