/*
 * Drives a song to the singing screen, then sends two broadcasts while singing runs. The first is
 * a media-button volume-up key, which must raise the music stream by one step through a service
 * started from that broadcast. The second is a Bluetooth ACL connection, which must stop the
 * singing. The looper is paused, so posted work runs only when the test idles or waits. The Volume
 * shadow makes volume keys really change the stream, which the first check needs, and tearDown
 * calls WorksDriver.tearDown after the test.
 */
package com.lannenor.yinxiaotun2.receiver;

import static com.lannenor.yinxiaotun2.kecheng.Recording.click;
import static com.lannenor.yinxiaotun2.kecheng.Recording.playUntil;
import static com.lannenor.yinxiaotun2.kecheng.Recording.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.dialog.KGeSelectYinDialog;
import com.lannenor.yinxiaotun2.kecheng.Recording;
import com.lannenor.yinxiaotun2.kecheng.Shangke_226_Kge_Activity;
import com.lannenor.yinxiaotun2.kecheng.WorksDriver;
import com.lannenor.yinxiaotun2.liangefang.LGF_GQLB_VideoActivity;
import com.lannenor.yinxiaotun2.service.MediaButtonService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLooper;

/** 耳机广播和 MEDIA_BUTTON：K歌录音界面在前台时注册它们的接收者。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = Recording.PHONE, shadows = {Recording.Recorder.class, HeadsetReceiverTest.Volume.class})
public class HeadsetReceiverTest {

    /** 设备的音量服务：按一步调音量（Robolectric 的音频服务不调） */
    @Implements(AudioManager.class)
    public static class Volume extends ShadowAudioManager {
        @Implementation
        protected void adjustStreamVolume(int stream, int direction, int flags) {
            // Adds direction to the stream's current volume. ADJUST_RAISE is 1, so volume 5
            // becomes 6, which is what the volume + 1 assertion below counts on.
            setStreamVolume(stream, getStreamVolume(stream) + direction, flags);
        }
    }

    @After
    public void tearDown() {
        WorksDriver.tearDown();
    }

    @Test
    public void headsetEventsReachTheSingingScreen() {
        LGF_GQLB_VideoActivity song = Recording.openSong("小星星");
        song.findViewById(R.id.btn_wycg).performClick();
        Shangke_226_Kge_Activity kge = Recording.next(song, Shangke_226_Kge_Activity.class);
        KGeSelectYinDialog pick = Recording.dialog(kge, KGeSelectYinDialog.class);
        click(view(pick), "伴奏");
        click(view(pick), "开始演唱");
        // The broadcasts only mean something while singing, so the test waits for isStart before
        // sending them.
        assertTrue(playUntil(() -> kge.isStart, 10));

        // 耳机上按下音量键：清单里的 MEDIA_BUTTON 接收者转给 MediaButtonService（由系统启动），按键交给前台的演唱界面
        AudioManager audio = kge.getSystemService(AudioManager.class);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        kge.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(kge.getPackageName())
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // With the looper paused, the manifest receiver only runs here. It is expected to start
        // MediaButtonService, whose intent is then taken from the started-services queue.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(kge.getApplication()).getNextStartedService();
        // Robolectric only records startService calls, so the service is built from the captured
        // intent and its create and onStartCommand are run by hand. Without this the key never
        // reaches the screen and the volume stays the same.
        Robolectric.buildService(MediaButtonService.class, started).create().startCommand(0, 1);
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The volume key must not stop the singing.
        assertTrue(kge.isStart);

        // 蓝牙耳机连上：代码里注册的 HeadsetReceiver 收到，演唱暂停
        kge.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).setPackage(kge.getPackageName()));
        // The pause comes through posted work, so isStart is polled for up to 3 rather than
        // checked at once.
        assertTrue(AppDriver.waitFor(() -> !kge.isStart, 3));
    }
}
