package com.lannenor.yinxiaotun2.utils;

import android.media.SoundPool;

/**
 * 全局共用的音效池。谁用谁创建；页面销毁时 release 之后必须把 mSoundPool 置为 null，
 * 否则后面再播放会用到已释放的池子
 */
public class MyAudioManager {

    private static final MyAudioManager instance = new MyAudioManager();

    public SoundPool mSoundPool;

    private MyAudioManager() {
    }

    public static MyAudioManager newInstance() {
        return instance;
    }
}
