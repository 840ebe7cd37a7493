/*
 * Plain data holder for one entry on the work playback page, with getters and setters for each
 * field and a toString that prints every field.
 */
package com.lannenor.yinxiaotun2.video.model;

/**
 * 作品视频播放页的一条；videoType 即作品的 shareType（514/515/517/518）
 */
public class SPZPVideoModel {

    private int id;
    /**
     * SPZP_2_VideoPlayer has setters with the same names for shareId, actId and songId; of these,
     * its like event sends only the share id, as text.
     */
    private int shareId;
    private int actId;
    private int songId;
    private int videoType;
    private String video_url;
    private String video2_url;
    private String fenmian_url;
    private String header_url;
    private String nickname;
    private String music_name;
    private String datetime;
    /**
     * Kept as text; SPZP_2_VideoPlayer.setZan_num shows "0" for null, and its like toggle changes
     * the count only when the text is all digits.
     */
    private String zan_num;
    /**
     * Liked state; in SPZP_2_VideoPlayer the same flag chooses between the selected and unselected
     * like icon.
     */
    private boolean iszan;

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

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo2_url() {
        return video2_url;
    }

    public void setVideo2_url(String video2_url) {
        this.video2_url = video2_url;
    }

    public String getFenmian_url() {
        return fenmian_url;
    }

    public void setFenmian_url(String fenmian_url) {
        this.fenmian_url = fenmian_url;
    }

    public String getHeader_url() {
        return header_url;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getZan_num() {
        return zan_num;
    }

    public void setZan_num(String zan_num) {
        this.zan_num = zan_num;
    }

    public boolean isIszan() {
        return iszan;
    }

    public void setIszan(boolean iszan) {
        this.iszan = iszan;
    }

    @Override
    public String toString() {
        return "SPZPVideoModel{" +
                "id=" + id +
                ", shareId=" + shareId +
                ", actId=" + actId +
                ", songId=" + songId +
                ", videoType=" + videoType +
                ", video_url='" + video_url + '\'' +
                ", video2_url='" + video2_url + '\'' +
                ", fenmian_url='" + fenmian_url + '\'' +
                ", header_url='" + header_url + '\'' +
                ", nickname='" + nickname + '\'' +
                ", music_name='" + music_name + '\'' +
                ", datetime='" + datetime + '\'' +
                ", zan_num='" + zan_num + '\'' +
                ", iszan=" + iszan +
                '}';
    }
}
