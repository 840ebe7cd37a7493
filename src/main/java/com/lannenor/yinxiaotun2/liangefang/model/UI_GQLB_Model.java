/*
 * A mutable entry for a song or activity list that pairs raw numbers with display text: video_time
 * with video_timeStr, count with countStr and likes with likesStr. It also holds a name, image,
 * level name, content, intro, video address, four state flags and a share address. Each number and
 * its text are set separately, so changing a number means setting its text as well. content,
 * video_timeStr and likes have setters but no getters, and reach outside code only through
 * toString.
 */
package com.lannenor.yinxiaotun2.liangefang.model;

/**
 * 歌曲（活动）列表条目；*Str 为显示用文字
 */
public class UI_GQLB_Model {

    private int id;
    private String name;
    private String imageUrl;
    private String levelname;
    private String content;
    private String jianjie;
    private String video_urlStr;
    /**
     * video_time and video_timeStr are independent fields, and setVideo_time does not update the
     * text.
     */
    private int video_time;
    private String video_timeStr;
    /**
     * count and countStr are not linked: after setCount(1200), countStr still holds its old text
     * until setCountStr is also called.
     */
    private int count;
    private String countStr;
    /**
     * likes has a setter but no getter, so the figure that can be read back lives in likesStr,
     * which callers must update together with likes.
     */
    private int likes;
    private String likesStr;
    /**
     * isFree, isLock, isBuy and isLike are separate booleans, all false on a new instance, and
     * nothing here derives one from another.
     */
    private boolean isFree;
    private boolean isLock;
    private boolean isBuy;
    /**
     * Callers toggle isLike through setLike, and this class keeps no link between it and likes.
     */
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

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getVideo_urlStr() {
        return video_urlStr;
    }

    public void setVideo_urlStr(String video_urlStr) {
        this.video_urlStr = video_urlStr;
    }

    public int getVideo_time() {
        return video_time;
    }

    public void setVideo_time(int video_time) {
        this.video_time = video_time;
    }

    public void setVideo_timeStr(String video_timeStr) {
        this.video_timeStr = video_timeStr;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCountStr() {
        return countStr;
    }

    public void setCountStr(String countStr) {
        this.countStr = countStr;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Prints all eighteen fields, including the three that have no getter.
     */
    @Override
    public String toString() {
        return "UI_GQLB_Model{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", levelname='" + levelname + '\'' +
                ", content='" + content + '\'' +
                ", jianjie='" + jianjie + '\'' +
                ", video_urlStr='" + video_urlStr + '\'' +
                ", video_time=" + video_time +
                ", video_timeStr='" + video_timeStr + '\'' +
                ", count=" + count +
                ", countStr='" + countStr + '\'' +
                ", likes=" + likes +
                ", likesStr='" + likesStr + '\'' +
                ", isFree=" + isFree +
                ", isLock=" + isLock +
                ", isBuy=" + isBuy +
                ", isLike=" + isLike +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}
