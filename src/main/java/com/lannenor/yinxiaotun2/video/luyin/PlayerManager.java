/*
 * Switches audio output between speaker, wired headset and Bluetooth through the system
 * AudioManager held by a lazily created singleton. init must run first; until then every switch
 * returns without effect.
 */
package com.lannenor.yinxiaotun2.video.luyin;

import android.content.Context;
import android.media.AudioManager;

import com.lannenor.yinxiaotun2.utils.CMd;

/**
 * 录音/播放时的声音输出切换：外放、有线耳机、蓝牙耳机。
 * 单例，由 Shangke_Lu_BaseActivity 在 initView 里 init，耳机广播来时切换。
 */
public class PlayerManager {

    private static PlayerManager playerManager;

    private AudioManager audioManager;

    public static synchronized PlayerManager getManager() {
        if (playerManager == null) {
            playerManager = new PlayerManager();
        }
        return playerManager;
    }

    private PlayerManager() {
    }

    public void init(Context context) {
        // The application context is used, so the singleton does not hold on to an activity.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 外放（耳机拔出）
     */
    public void changeToSpeakerMode() {
        if (audioManager == null) {
            return;
        }
        CMd.Syo("声音问题=切换外放");
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * 有线耳机（插入）
     */
    public void changeToHeadsetMode() {
        if (audioManager == null) {
            return;
        }
        CMd.Syo("声音问题=切换有线耳机");
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * 蓝牙耳机连接：声音走蓝牙
     */
    public void changeTo_Lanya_Open_Mode() {
        if (audioManager == null) {
            return;
        }
        CMd.Syo("声音问题=切换蓝牙耳机");
        // Turns speakerphone off and Bluetooth SCO on, but leaves the audio mode as it is, unlike
        // the speaker and wired switches.
        audioManager.setSpeakerphoneOn(false);
        audioManager.setBluetoothScoOn(true);
    }

    /**
     * 蓝牙耳机断开：有线耳机还在就走耳机，否则外放
     */
    public void changeTo_Lanya_Close_Mode() {
        if (audioManager == null) {
            return;
        }
        CMd.Syo("声音问题=蓝牙耳机断开");
        // Once SCO is off, isWiredHeadsetOn chooses between the headset and speaker switches.
        audioManager.setBluetoothScoOn(false);
        if (audioManager.isWiredHeadsetOn()) {
            changeToHeadsetMode();
        } else {
            changeToSpeakerMode();
        }
    }
}
