/*
 * Wraps a list of audio strings, and the setter keeps the caller's list reference, not a copy.
 */
package com.lannenor.yinxiaotun2.kecheng.model;

import java.util.List;

/**
 * 已播放过的课程音频（以 JSON 存在 SpUtils）
 */
public class Kecheng_Audio_Data {

    private List<String> audioList;

    public List<String> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<String> audioList) {
        this.audioList = audioList;
    }
}
