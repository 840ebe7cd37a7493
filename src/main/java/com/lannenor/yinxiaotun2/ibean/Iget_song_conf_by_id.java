package com.lannenor.yinxiaotun2.ibean;

/**
 * 歌曲配置：列表字段之外加伴奏 mp3 和歌词
 */
public class Iget_song_conf_by_id extends Iget_song_list.Row {

    private String videoMp3;
    private String lyric;

    public String getVideoMp3() {
        return videoMp3;
    }

    public String getLyric() {
        return lyric;
    }
}
