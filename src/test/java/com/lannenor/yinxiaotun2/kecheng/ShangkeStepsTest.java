/*
 * Walks whole lesson days on the lesson screen, and each test covers one day. A test opens the day
 * by its title and a task, then for each section waits for its slot, acts, and moves on with
 * nextSection. It checks what the test server recorded: finished tasks in done(), errors, uploads
 * and works. Most tests end by opening the daily report, and the day-7 test ends by handing off to
 * the K-song screen. The dance helper takes day 2 up to the uploaded dance and is shared by two
 * tests.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static com.lannenor.yinxiaotun2.kecheng.ShangkeDriver.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.dialog.ShareSelectDialog;
import com.lannenor.yinxiaotun2.game.game0.Game0_Model;
import com.lannenor.yinxiaotun2.game.game0.Game_209_0_Manager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.login.Account;
import com.lannenor.yinxiaotun2.video.luxiang.CameraManger2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** 工作 22：上课界面一步步走完一天的课，每步完成都记到替身里，最后打开日报。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {ShangkeDevice.Surface.class, ShangkeDevice.Player.class})
public class ShangkeStepsTest {

    @After
    public void quit() {
        ShangkeDriver.quit();
    }

    /** 第 1 课：208 绘本动画、212 找一找、222 找不同、213 画一画，然后日报 */
    @Test
    public void storyFindAndDraw() {
        ShangKeImageTextAudioActivity a = openTask(openDay("小动物的声音"), "音乐故事");
        autoStep(a, "10111", Shangke_208_Image_Json_Audio_Fragment.class);
        nextSection(a);
        untilSlot(a, 9, 10);                        // 212：三个气泡，中间那个不对：点了不消失
        // The middle bubble is wrong and tapping it removes nothing, so three clickables remain.
        tap(a, 1);
        assertEquals(3, clickables(shown(a).getView()).size());
        tap(a, 2);
        tap(a, 0);
        untilSlot(a, 5, 20);                        // 222：三张图（底图+图各可点），中间那张不对
        // By the time the 222 slot shows, the 212 task must be recorded.
        assertTrue(done().has("10121"));
        tap(a, 2);
        tap(a, 4);
        tap(a, 0);
        nextSection(a);
        assertTrue(done().has("10122"));
        untilSlot(a, 19, 10);                       // 213：动画播完出现画板，画一笔
        View pad = shown(a).getView().findViewById(R.id.iv_huaban);
        // The drawing pad appears only after the animation, so the test waits for it before
        // drawing.
        playUntil(() -> pad.getVisibility() == View.VISIBLE, 20);
        // One stroke from (100, 100) to (300, 160) inside the pad.
        drag(pad, 100, 100, 300, 160);
        nextSection(a);                             // 没有下一节了：取日报，打开日报界面
        AppDriver.next(a, KeCheng_RIBao_Activity.class, 10);
        // Finishing the last section records 10131 by the time the report screen has opened.
        assertTrue(done().has("10131"));
    }

    /** 第 2 课：214 拖一拖、218 跳舞（相机录像，STS+OSS 上传）、219 海螺、220 情景图 */
    @Test
    public void dragDanceShellScene() {
        ShangKeImageTextAudioActivity a = dance();
        // The first upload key on the server is the dance video, and its bytes must equal the MP4
        // the recorder was handed.
        String key = TestMyApp.server.state().getAsJsonArray("uploads").get(0).getAsString();
        assertArrayEquals(ShangkeDriver.MP4, TestMyApp.server.upload(key));
        JsonObject work = account().getAsJsonArray("works").get(0).getAsJsonObject();
        // The work is stored with type 504 and a url of "oss/" plus the upload key.
        assertEquals(504, work.get("type").getAsInt());
        assertEquals("oss/" + key, work.get("url").getAsString());
        // Lets the result flow run before the dialogs are answered in order.
        play(1);
        dialog(R.id.tv_sure);         // “进来分享吧” -> 结果对话框，关掉继续上课
        dialog(R.id.iv_close);
        nextSection(a);
        autoStep(a, "10221", Shangke_219_Hailuo_Fragment.class);   // 海螺：听完几段声音自己完成
        nextSection(a);
        autoStep(a, "10231", Shangke_220_Image_Fragment.class);    // 情景图：声音放完就完成
        nextSection(a);
        AppDriver.next(a, KeCheng_RIBao_Activity.class, 10);
    }

    /** 工作 26：跳完在结果对话框点分享，跳舞分享页把作品链接发给微信好友，分享记到 add_lesson_share */
    @Test
    public void danceIsSharedAsALink() throws IOException {
        ShangKeImageTextAudioActivity a = dance();
        play(1);
        dialog(R.id.tv_sure);
        dialog(R.id.cl_btn);
        // Choosing share in the result dialog opens the dance share page.
        KeCheng_218_ShareActivity share = AppDriver.next(a, KeCheng_218_ShareActivity.class, 10);
        assertFalse(AppDriver.texts(share.getWindow().getDecorView()).contains("扫码观看"));
        // WeChat is marked installed before the share button, so the request is actually built.
        Account.installWechat();
        share.findViewById(R.id.cl_btn_weixin).performClick();
        Recording.click(Recording.view(Recording.dialog(share, ShareSelectDialog.class)), "分享链接");
        SendMessageToWX.Req req = Recording.wechatRequest(share);
        // A link share goes to a chat session.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        int work = account().getAsJsonArray("works").get(0).getAsJsonObject().get("id").getAsInt();
        // The link is the server url plus /h5/work?id= and the id of the first work on the
        // account.
        assertEquals(TestMyApp.server.url() + "/h5/work?id=" + work, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // The share reward shows on the account as 504:10212, the work type and the task id.
        assertTrue(playUntil(() -> String.valueOf(account().get("rewarded")).contains("504:10212"), 5));
    }

    /** 第 2 课走到 218 跳舞：214 拖一拖做完，相机录完的舞蹈上传完 */
    private static ShangKeImageTextAudioActivity dance() {
        ShangKeImageTextAudioActivity a = openTask(openDay("跟着节奏动起来"), "律动");
        untilSlot(a, 20, 10);                       // 214：拖错的弹回去，拖对的放到目标上
        play(2);
        // cl_kuan's child 1 is the drop target, and children 3 and 2 each wrap a draggable view.
        ViewGroup kuan = shown(a).getView().findViewById(R.id.cl_kuan);
        View target = kuan.getChildAt(1);
        for (int i = 3; i >= 2; i--) {
            View v = ((ViewGroup) kuan.getChildAt(i)).getChildAt(0);
            // Coordinates are in the dragged view's frame. Starting at (10, 10) and ending at 10
            // plus the offset between target and view puts the same point on the target. With the
            // view's left at 300 and the target's at 100, the end x is -190.
            drag(v, 10, 10, 10 + target.getLeft() - v.getLeft(), 10 + target.getTop() - v.getTop());
        }
        untilSlot(a, 18, 20);                       // 218：跳舞，相机录像
        assertTrue(done().has("10211"));
        // 设备：预览 surface 建好、相机送来画面；录像机开始后把录下的文件交给它
        surfaceReady(shown(a).getView().findViewById(R.id.camera_preview));
        frame(CameraManger2.mCameraHelper.getmCamera());
        playUntil(() -> CameraManger2.mMediaRecorderHelper != null && !CameraManger2.mMediaRecorderHelper.getLuxiangList().isEmpty(), 10);
        // The recorder's list of files is handed to recorded so a finished video exists for
        // upload.
        recorded(CameraManger2.mMediaRecorderHelper.getLuxiangList());
        assertTrue(playUntil(() -> done().has("10212"), 30));   // 跳完：STS、OSS 上传、upload_progress、finish_day_task
        return a;
    }

    /** 第 3 课：221 读绘本（录音，STS+OSS 上传）、223 欣赏、224 小键盘、231 判断 */
    @Test
    public void readListenKeysJudge() {
        ShangKeImageTextAudioActivity a = openTask(openDay("美丽的乐器"), "电子绘本");
        untilSlot(a, 15, 10);                       // 221：点话筒录音，倒计时结束后上传
        play(2);
        shown(a).getView().findViewById(R.id.cl_luyin).performClick();
        // The file path the recorder is using at this moment is passed to recorded as the finished
        // recording.
        recorded(java.util.Collections.singletonList(VideoHandlerManager.now_create_audio_url));  // 录音机写下的文件
        playUntil(() -> done().has("10311"), 30);
        String key = TestMyApp.server.state().getAsJsonArray("uploads").get(0).getAsString();
        // Audio uploads use keys ending in _audio.aac and are stored as works of type 503.
        assertTrue(key.endsWith("_audio.aac"));
        JsonObject work = account().getAsJsonArray("works").get(0).getAsJsonObject();
        assertEquals(503, work.get("type").getAsInt());
        assertEquals("oss/" + key, work.get("url").getAsString());
        nextSection(a);
        autoStep(a, "10321", Shangke_223_Shangxi_Music_Fragment.class);  // 223 欣赏：两段乐器视频放完
        nextSection(a);
        untilSlot(a, 16, 10);                       // 224 小键盘：选“do”
        play(2);
        click(shown(a).getView(), "do");
        nextSection(a);
        untilSlot(a, 12, 10);                       // 231 判断：选错的“对”，记下做错
        play(2);
        // "对" is the wrong answer here, so 10341 is recorded with one error while 10331 has none.
        click(shown(a).getView(), "对");
        nextSection(a);
        KeCheng_RIBao_Activity report = AppDriver.next(a, KeCheng_RIBao_Activity.class, 10);
        assertFalse(done().getAsJsonObject("10331").has("errors"));
        assertEquals(1, done().getAsJsonObject("10341").get("errors").getAsInt());
        // The report sums up the judging section as one question with one wrong.
        assertTrue(AppDriver.texts(report.getWindow().getDecorView()).contains("判断:  共1题  (错1题)"));
    }

    /** 游戏 0 此刻的鲨鱼或海豚（下标是洞） */
    @SuppressWarnings("unchecked")
    private static List<Game0_Model> game0(String list) {
        // Reads a private static list of Game_209_0_Manager by field name, since the test can't
        // reach it directly.
        try {
            Field f = Game_209_0_Manager.class.getDeclaredField(list);
            f.setAccessible(true);
            // Copies the list while holding the Game_209_0_Manager class monitor, the lock that
            // any static synchronized method of that class also takes.
            synchronized (Game_209_0_Manager.class) {
                return new ArrayList<>((List<Game0_Model>) f.get(null));
            }
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test instead of returning an empty list.
            throw new AssertionError(e);
        }
    }

    /** 第 7 课（今天）：201 视频、201 图文题、202 选择题、209 游戏 0（一局）、229 跟唱，然后交给 226 K 歌 */
    @Test
    public void videoGameSing() {
        ShangKeImageTextAudioActivity a = openTask(openDay("一闪一闪亮晶晶"), "视频学习");
        autoStep(a, "10711", Shangke_201_Video_Fragment.class);        // 视频下载、放完
        autoStep(a, "10712", Shangke_201_TextImage_Fragment.class);    // 图文题：讲解放完
        untilSlot(a, 3, 10);                                            // 202 选择题
        play(2);
        click(shown(a).getView(), "高音");
        nextSection(a);
        untilSlot(a, 7, 20);                        // 游戏包下载解压后出现介绍（play.txt 里的说明）
        // The game 0 package for task 10721 must be unpacked before the intro is read.
        assertTrue(new File(CommonManager.get_game_all_download_url(0, 10721), "play.txt").exists());
        assertTrue(AppDriver.texts(shown(a).getView()).contains("跟着节奏发射声波，帮小海豚赶走海怪！"));
        shown(a).getView().findViewById(R.id.iv_jieshao_btn).performClick();
        untilSlot(a, 8, 5);
        play(0.5);
        View game = shown(a).getView();
        surfaceReady(game.findViewById(R.id.gameview));
        // 一局：海怪从洞里出来就点它（打到出来的海豚要扣一条命，海豚出来的洞不点）
        playUntil(() -> {
            List<Game0_Model> sharks = game0("shayuList");
            List<Game0_Model> dolphins = game0("haitunList");
            for (int i = 0; i < sharks.size(); i++) {
                Game0_Model s = sharks.get(i);
                // Hole i is tapped only when its shark is showing and no dolphin at that index is
                // showing; a dolphin list shorter than i counts as no dolphin.
                if (s.isIs_zhanshi() && (i >= dolphins.size() || !dolphins.get(i).isIs_zhanshi())) {
                    // Taps the shark's centre; with show_x 40 and w 80 the x is 80.
                    touch(game.findViewById(R.id.rl_game_bg), s.getShow_x() + s.getW() / 2f, s.getShow_y() + s.getH() / 2f);
                }
            }
            return done().has("10721");
        }, 30);
        // The hit counter's text, trimmed, must be above zero, so at least one shark was hit.
        assertTrue(Integer.parseInt(Game_209_0_Manager.jizhong_num_TextView.getText().toString().trim()) > 0);
        nextSection(a);
        autoStep(a, "10731", Shangke_229_GenChang_Fragment.class);     // 跟唱：两句唱完，交跟唱用时
        JsonObject work = account().getAsJsonArray("works").get(0).getAsJsonObject();
        // Singing along creates a work of type 502.
        assertEquals(502, work.get("type").getAsInt());
        // peekNextStartedActivity leaves the intent in place, so the assertion can take it with
        // getNextStartedActivity.
        playUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 10);  // 下一步 226 交给 K 歌界面
        assertEquals(Shangke_226_Kge_LuXiang_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
