/*
 * Tests the hidden pitch test. Four quick taps on the certificate item of the mine tab open
 * YinGaoCeshiActivity when recording and camera permission are granted, and only ask for
 * RECORD_AUDIO otherwise. openPitchTest grants the permissions and gives every MediaPlayer a 1500
 * ms length with no preparation delay, so the reference note plays. It also swaps the microphone
 * for a steady sine before tapping. measure picks a note, starts recognition and returns the
 * result dialog's texts joined by '|'. tearDown clears the static audio source so it cannot carry
 * into other tests.
 */
package com.lannenor.yinxiaotun2.yingao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.kecheng.WorksDriver;
import com.lannenor.yinxiaotun2.manager.ShangkeManager;
import com.lannenor.yinxiaotun2.mine.MineTabTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** 工作 41：“我的证书”（ll_wdzs）连点进入音高测试，放参考音，用麦克风测音高。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class YingaoTest {

    @After
    public void tearDown() {
        AppDriver.closeAll();
        ShadowAudioRecord.clearSource();
        WorksDriver.tearDown();
    }

    /** 麦克风的部分：一直唱 hz 赫兹的正弦音（相位连续） */
    private static void microphoneSings(double hz) {
        // The sample counter sits in a one-element array so the anonymous source can advance it.
        // It is never reset, so each read continues the wave where the last one stopped, with no
        // phase jump between buffers.
        long[] n = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, n[0]++) {
                    // Amplitude 8000 out of 32767, taking 44100 samples per second: 440 Hz gives
                    // one cycle every 44100/440 ≈ 100.2 samples.
                    data[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * hz * n[0] / 44100));
                }
                // Returning size reports every requested sample as filled.
                return size;
            }
        });
    }

    /** 启动后到“我的”，在“我的证书”上 3 秒内连点 4 下 */
    private static Activity hiddenTap() {
        View mine = MineTabTest.mineTab(AppDriver.startToMain());
        for (int i = 0; i < 4; i++) {
            mine.findViewById(R.id.ll_wdzs).performClick();
            ShadowLooper.idleMainLooper(); // 一下一下地点（ButterKnife 把同一帧里的连点当成一次）
        }
        // The mine view's context is the hosting activity, which records the started activity or
        // the permission request.
        return (Activity) mine.getContext();
    }

    /** 点一个音，再点“开始识别”，等 3 秒倒计时后的结果弹窗 */
    private static String measure(YinGaoCeshiActivity test, int noteButton) {
        test.findViewById(noteButton).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog showing before the start is remembered, so the wait below only ends on a new
        // dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        test.findViewById(R.id.tv_start_shibie).performClick();
        Dialog[] result = new Dialog[1];
        // The condition stores the dialog it sees in result[0]; 8 leaves room for the 3-second
        // countdown plus recognition.
        assertTrue(AppDriver.waitFor(() -> (result[0] = ShadowDialog.getLatestDialog()) != before, 8));
        // Joining with | lets tests match whole labels as prefixes, such as "标准|".
        return String.join("|", AppDriver.texts(result[0].getWindow().getDecorView()));
    }

    /** 有麦克风和相机权限，参考音能放；麦克风唱 hz，连点进入音高测试 */
    private static YinGaoCeshiActivity openPitchTest(double hz) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        microphoneSings(hz);
        return AppDriver.next(hiddenTap(), YinGaoCeshiActivity.class, 5);
    }

    @Test
    public void la440ReadsAsA4InTune() {
        YinGaoCeshiActivity test = openPitchTest(440);

        String shown = measure(test, R.id.tv_btn_la);
        // 参考音 la 在放，界面写出标准值
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ShangkeManager.mediaPlayer_xiaoguo1).getState());
        assertEquals("标准数据： A4   440.0", ((TextView) test.findViewById(R.id.tv_show_content)).getText().toString());
        // 测出 A4，离 440Hz 不到 5 音分（界面判“标准”：10 音分以内）
        assertTrue(shown, shown.startsWith("标准|"));
        assertTrue(shown, shown.contains("实际测出音高值=A4|"));
        // Keeps only the number after 实际测出频率=, so "…实际测出频率=440.3|…" gives 440.3.
        double hz = Double.parseDouble(shown.replaceAll(".*实际测出频率=([0-9.]+).*", "$1"));
        // Cents from 440 are 1200·log2(hz/440); 441 Hz gives about 3.9 cents, inside the allowed
        // 5.
        assertEquals(0, 1200 * Math.log(hz / 440) / Math.log(2), 5);
    }

    @Test
    public void noChosenNoteIsRefusedAndASharpReadsHigh() {
        // 466.16 Hz is 440·2^(1/12), one semitone (100 cents) above A4.
        YinGaoCeshiActivity test = openPitchTest(466.16); // A#4
        test.findViewById(R.id.tv_start_shibie).performClick();
        assertEquals("请选择一个音符再开始识别", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, test.findViewById(R.id.cl_huan).getVisibility());
        ShadowLooper.idleMainLooper();

        String shown = measure(test, R.id.tv_btn_la);
        // With la as the target, the sung A#4 must be reported high.
        assertTrue(shown, shown.startsWith("偏高|"));
    }

    @Test
    public void withoutMicrophonePermissionTheHiddenTapOnlyAsks() {
        Activity main = hiddenTap();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Drains every queued start, so any pitch test opened after the permission request would
        // fail inside the loop.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertEquals(null, i.getComponent()); // 只有系统的权限请求，没有音高测试
        }
    }
}
