/*
 * Drives the karaoke flow on a Robolectric phone configuration that shadows the recorder with
 * Recording.Recorder. The sing helper opens "小星星", taps the sing button, picks the accompaniment
 * and starts singing, then returns the upload page once the recording screen launches it. The
 * publish test checks that the composed file holds the recorded voice and that backing out asks
 * for confirmation. It then checks that publishing adds a share whose uploaded bytes equal that
 * file, and that the share page plays it. The other tests cover leaving without publishing and the
 * rules during recording, and Recording.tearDown runs after every test.
 */
package com.lannenor.yinxiaotun2.liangefang;

import static com.lannenor.yinxiaotun2.kecheng.Recording.click;
import static com.lannenor.yinxiaotun2.kecheng.Recording.playUntil;
import static com.lannenor.yinxiaotun2.kecheng.Recording.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.dialog.KGeReturnDialog;
import com.lannenor.yinxiaotun2.dialog.KGeSelectYinDialog;
import com.lannenor.yinxiaotun2.dialog.KGeUploadReturnDialog;
import com.lannenor.yinxiaotun2.kecheng.KGeShareActivity;
import com.lannenor.yinxiaotun2.kecheng.KGeUploadActivity;
import com.lannenor.yinxiaotun2.kecheng.Recording;
import com.lannenor.yinxiaotun2.kecheng.Shangke_226_Kge_Activity;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.player.Upload_VideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/** 工作 24：K歌。歌曲房“我要唱歌” → 选伴奏开始演唱 → 录音 → 合成 → 发布（STS + OSS + share_song） → 分享页播放作品。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = Recording.PHONE, shadows = Recording.Recorder.class)
public class KaraokeTest {

    @After
    public void tearDown() {
        Recording.tearDown();
    }

    /** 歌曲房里唱“小星星”，到上传页 */
    private static KGeUploadActivity sing() {
        // Each test that needs an upload page goes through this sequence, so a change in the song
        // room or the recording screen affects all of them.
        LGF_GQLB_VideoActivity song = Recording.openSong("小星星");
        song.findViewById(R.id.btn_wycg).performClick();
        Shangke_226_Kge_Activity kge = Recording.next(song, Shangke_226_Kge_Activity.class);

        // 伴奏和视频下载好后弹出选择：伴奏，开始演唱；3、2、1、GO 后开始录音，视频（1 秒）放完作品就合成好
        KGeSelectYinDialog pick = Recording.dialog(kge, KGeSelectYinDialog.class);
        click(view(pick), "伴奏");
        click(view(pick), "开始演唱");
        // peekNextStartedActivity only looks at the queued intent without removing it, so
        // Recording.next can still take it; the wait ends as soon as the recording screen starts
        // anything.
        assertTrue(playUntil(() -> shadowOf(kge).peekNextStartedActivity() != null, 10));
        return Recording.next(kge, KGeUploadActivity.class);
    }

    @Test
    public void singsASongAndPublishesIt() throws IOException {
        KGeUploadActivity upload = sing();
        // The composed file is read before anything else happens so that its exact bytes can later
        // be compared with what the server stored.
        byte[] work = Files.readAllBytes(Paths.get(VideoHandlerManager.last_compose_mp4_url));
        assertTrue("the recorded voice is in the work", Recording.contains(work, Recording.VOICE));

        // 没发布就返回要先确认；关掉提示还在上传页
        upload.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Pressing back before publishing must open this confirmation dialog rather than finishing
        // the page.
        KGeUploadReturnDialog guard = Recording.dialog(upload, KGeUploadReturnDialog.class);
        assertTrue(AppDriver.texts(view(guard)).contains("作品还没有发布，确定退出吗？"));
        view(guard).findViewById(R.id.iv_close).performClick();
        // The condition is always false, so this just lets the paused main looper run for 0.2
        // before checking that closing the prompt did not finish the page.
        AppDriver.waitFor(() -> false, 0.2);
        assertFalse(upload.isFinishing());

        Recording.videoFrame(VideoHandlerManager.last_compose_mp4_url);
        upload.findViewById(R.id.cl_btn_upload).performClick();
        KGeShareActivity share = Recording.next(upload, KGeShareActivity.class);

        JsonArray shares = TestMyApp.server().state().getAsJsonArray("shares");
        // The last entry is taken as the share just published, which holds only because this
        // publish appends to the server's shares array.
        JsonObject mine = shares.get(shares.size() - 1).getAsJsonObject();
        assertEquals(1, mine.get("songId").getAsInt());
        assertEquals(515, mine.get("shareType").getAsInt());
        // The greedy pattern drops everything up to the last "oss/", so "x/oss/works/1.mp4"
        // becomes the storage key "works/1.mp4".
        String key = mine.get("videoUrl").getAsString().replaceFirst("^.*oss/", "");
        // The stored object must match the composed file byte for byte, so the upload must not
        // re-encode the work.
        assertArrayEquals(work, TestMyApp.server().upload(key));
        assertTrue(mine.get("cover").getAsString().endsWith(".jpg"));

        // 分享页放的就是这个作品
        AppDriver.print(share);
        Upload_VideoPlayer player = share.findViewById(R.id.videoplayer_share);
        player.getStartButton().performClick();
        // A positive duration shows the share page's player has actually loaded a source before
        // its path is compared.
        assertTrue(playUntil(() -> player.getDuration() > 0, 5));
        // Compares the path of the media item the shared player is playing with the composed file,
        // so the share page must play the local work.
        assertEquals(VideoHandlerManager.last_compose_mp4_url, com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayer()
                .getCurrentMediaItem().localConfiguration.uri.getPath());
    }

    /** 没发布就返回，提示里选“退出”：离开上传页，什么也不发布 */
    @Test
    public void leavesTheUploadPageWithoutPublishing() {
        KGeUploadActivity upload = sing();
        // The count is taken before leaving so that any share created by the exit path would show
        // up as a difference.
        int shares = TestMyApp.server().state().getAsJsonArray("shares").size();
        upload.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(view(Recording.dialog(upload, KGeUploadReturnDialog.class)), "退出");
        assertTrue(upload.isFinishing());
        // Runs the looper for a while so that a late publish request would have time to reach the
        // server before the count is compared.
        AppDriver.waitFor(() -> false, 1);
        assertEquals(shares, TestMyApp.server().state().getAsJsonArray("shares").size());
    }

    /** 没买的歌不能唱；录音中：耳机插拔换声音通路，太短不能完成，返回要确认 */
    @Test
    public void recordingRules() {
        // One main screen is reused for both songs; the locked activity is finished before the
        // second song is opened from it.
        MainActivity main = Recording.songRoom();
        LGF_GQLB_VideoActivity locked = Recording.openSong(main, "小毛驴");
        locked.findViewById(R.id.btn_wycg).performClick();
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请购买正课内容"));
        // getNextStartedActivity returns null here because the purchase prompt is the only
        // reaction to tapping the sing button on an unbought song.
        assertEquals(null, shadowOf(locked).getNextStartedActivity());
        locked.finish();

        LGF_GQLB_VideoActivity song = Recording.openSong(main, "小星星");
        song.findViewById(R.id.btn_wycg).performClick();
        Shangke_226_Kge_Activity kge = Recording.next(song, Shangke_226_Kge_Activity.class);
        // Only "开始演唱" is clicked, so the dialog's default choice is used instead of picking the
        // accompaniment.
        click(view(Recording.dialog(kge, KGeSelectYinDialog.class)), "开始演唱");
        View start = kge.findViewById(R.id.iv_btn_start);
        // The start button becomes enabled only once the recording screen is ready, so the headset
        // checks below wait for it.
        assertTrue(playUntil(start::isEnabled, 5));

        AudioManager audio = (AudioManager) kge.getSystemService(Context.AUDIO_SERVICE);
        // In the standard headset-plug broadcast, state 0 means unplugged, so sound must move to
        // the speakerphone; state 1 below means plugged in and must turn it off.
        kge.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        assertTrue(AppDriver.waitFor(audio::isSpeakerphoneOn, 2));
        kge.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        assertTrue(AppDriver.waitFor(() -> !audio.isSpeakerphoneOn(), 2));

        kge.findViewById(R.id.cl_btn_finish).performClick();
        // Finishing this early must be refused with the ten-second minimum message instead of
        // composing a work.
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("录制时长要超过10秒，才能发布和分享哦~"));
        ShadowDialog.getLatestDialog().dismiss();

        // Back during recording asks first: "取消" keeps the screen, and only "退出" finishes it
        // without starting another screen.
        kge.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        KGeReturnDialog leave = Recording.dialog(kge, KGeReturnDialog.class);
        click(view(leave), "取消");
        assertFalse(kge.isFinishing());
        kge.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(view(Recording.dialog(kge, KGeReturnDialog.class)), "退出");
        assertTrue(kge.isFinishing());
        assertEquals(null, shadowOf(kge).getNextStartedActivity());
    }
}
