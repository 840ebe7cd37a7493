/*
 * Two tests take a lesson through camera recording to publishing. Each then checks that the server
 * marks the task done and stores exactly the bytes of the composed video. Each test first marks
 * earlier tasks done with finishTasks and opens the day with ShangkeDriver. It then prepares the
 * device through Recording and follows the chain of screens with Recording.next. playUntil
 * advances playback until the next screen has been requested. Recording.Recorder is installed as a
 * shadow through @Config, and Recording.tearDown runs after every test.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static com.lannenor.yinxiaotun2.kecheng.Recording.playUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.luxiang.CameraManger2;
import com.lannenor.yinxiaotun2.xiaojuchang.XJC_Luxiang_ShareActivity;
import com.lannenor.yinxiaotun2.xiaojuchang.XJC_Luxiang_UploadActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * 工作 24、25 在课里：对着摄像头唱/演（画面预览、分段录像、拼接、镜像），发布时作品记进课程进度
 * （upload_progress + finish_day_task，不走 share_song/share_act），然后到录像作品的分享页。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = Recording.PHONE, shadows = Recording.Recorder.class)
public class LessonRecordingTest {

    @After
    public void tearDown() {
        // Resets what Recording set up, after each test.
        Recording.tearDown();
    }

    @Test
    public void performsOnCameraInTheLesson() throws IOException {
        // 前面一节的五个游戏已经做完，“小剧场”这一节可以学了
        TestMyApp.server().finishTasks("13800000001", 10411, 10412, 10413, 10414, 10415);
        // The day can open with "小剧场" unlocked only because its five earlier tasks were just
        // marked done.
        KeChengDetailsActivity day = ShangkeDriver.openDay("游戏小达人");
        Recording.device();
        AppDriver.print(day);
        Recording.click(day.getWindow().getDecorView(), "小剧场");
        ShangKeImageTextAudioActivity lesson = Recording.next(day, ShangKeImageTextAudioActivity.class);
        Shangke_227_Xiaojuchang_LuXiang_Activity stage = Recording.next(lesson, Shangke_227_Xiaojuchang_LuXiang_Activity.class);
        // Camera frames are fed to the preview view before playback is advanced.
        Recording.cameraPreview(stage.findViewById(R.id.camera_preview));
        // peekNextStartedActivity does not consume the intent, so Recording.next can still pick up
        // the upload screen.
        assertTrue(playUntil(() -> shadowOf(stage).peekNextStartedActivity() != null, 30));
        XJC_Luxiang_UploadActivity upload = Recording.next(stage, XJC_Luxiang_UploadActivity.class);
        // The composed file is read now so its exact bytes can be compared with what the server
        // stored.
        byte[] work = Files.readAllBytes(Paths.get(VideoHandlerManager.last_compose_mp4_url));
        // The recorded voice must be present in the composed work.
        assertTrue(Recording.contains(work, Recording.VOICE));

        Recording.videoFrame(VideoHandlerManager.last_compose_mp4_url);
        upload.findViewById(R.id.cl_btn_upload).performClick();
        XJC_Luxiang_ShareActivity share = Recording.next(upload, XJC_Luxiang_ShareActivity.class);
        AppDriver.print(share);
        // The first account in the server state is taken as the logged-in one.
        JsonObject account = TestMyApp.server().state().getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertTrue(account.getAsJsonObject("done").has("10421"));
        JsonArray works = account.getAsJsonArray("works");
        // The last entry in works is taken to be the work just published.
        JsonObject mine = works.get(works.size() - 1).getAsJsonObject();
        assertEquals(10421, mine.get("dayTaskId").getAsInt());
        // The regex drops everything through "oss/", leaving the object key. For example,
        // ".../oss/a/w.mp4" gives "a/w.mp4", and the server's stored bytes for that key must equal
        // the local file.
        assertArrayEquals(work, TestMyApp.server().upload(mine.get("url").getAsString().replaceFirst("^.*oss/", "")));
    }

    @Test
    public void singsOnCameraInTheLesson() throws IOException {
        // 第 7 课前两节做完了；“歌唱练习”先跟唱（跟我唱），再到 K 歌时间
        TestMyApp.server().finishTasks("13800000001", 10711, 10712, 10713, 10721);
        KeChengDetailsActivity day = ShangkeDriver.openDay("一闪一闪亮晶晶");
        Recording.device();
        Recording.click(day.getWindow().getDecorView(), "歌唱练习");
        ShangKeImageTextAudioActivity lesson = Recording.next(day, ShangKeImageTextAudioActivity.class);
        // A larger limit here, because the follow-along part plays before the camera screen is
        // requested.
        assertTrue(playUntil(() -> shadowOf(lesson).peekNextStartedActivity() != null, 120));
        Shangke_226_Kge_LuXiang_Activity camera = Recording.next(lesson, Shangke_226_Kge_LuXiang_Activity.class);
        // Camera frames are fed to the preview view before the countdown and recording begin.
        Recording.cameraPreview(camera.findViewById(R.id.camera_preview));

        // 3、2、1、GO 后边唱边录，歌词跟着走；伴奏（1 秒）唱完，录像段拼起来、左右镜像（前置摄像头）
        assertTrue(playUntil(() -> shadowOf(camera).peekNextStartedActivity() != null, 30));
        assertTrue(AppDriver.texts(camera.findViewById(R.id.rl_zimu)).contains("一句一句跟着唱"));
        // Exactly one recorded segment must exist at this point.
        assertEquals(1, CameraManger2.mMediaRecorderHelper.getLuxiangList().size());
        KGeUploadActivity upload = Recording.next(camera, KGeUploadActivity.class);
        byte[] work = Files.readAllBytes(Paths.get(VideoHandlerManager.last_compose_mp4_url));
        // The recorded voice must be present in the composed work.
        assertTrue(Recording.contains(work, Recording.VOICE));

        // videoFrame runs on the composed file before upload is pressed.
        Recording.videoFrame(VideoHandlerManager.last_compose_mp4_url);
        upload.findViewById(R.id.cl_btn_upload).performClick();
        Recording.next(upload, KGeShare_Luxiang_Activity.class);
        // The first account in the server state is taken as the logged-in one.
        JsonObject account = TestMyApp.server().state().getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertTrue(account.getAsJsonObject("done").has("10732"));
        JsonArray works = account.getAsJsonArray("works");
        // The last entry in works is taken to be the work just published.
        JsonObject mine = works.get(works.size() - 1).getAsJsonObject();
        assertEquals(10732, mine.get("dayTaskId").getAsInt());
        // The regex drops everything through "oss/", leaving the object key. The server's stored
        // bytes for that key must equal the local file.
        assertArrayEquals(work, TestMyApp.server().upload(mine.get("url").getAsString().replaceFirst("^.*oss/", "")));
    }
}
