package com.lannenor.yinxiaotun2.ibean;

/**
 * 活动（小剧场）配置：字段同歌曲配置，isSong 表示是唱歌类活动（有歌词）
 */
public class Iget_act_conf_by_id extends Iget_song_conf_by_id {

    private boolean isSong;

    public boolean isSong() {
        return isSong;
    }
}
