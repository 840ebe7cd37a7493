/*
 * Walks a logged-in user from a performance work in the works collection to the theatre stage
 * screen, then covers its two choices. Dubbing records, composes an mp4, uploads it and checks the
 * record and bytes the test server kept, then shares the link to WeChat. Performing records from
 * the camera preview through to the upload screen. Both tests use stage() for the navigation,
 * which returns with the dubbing-or-performance pick dialog of the stage screen about to be
 * opened. tearDown calls Recording.tearDown after each test.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

import static com.lannenor.yinxiaotun2.kecheng.Recording.click;
import static com.lannenor.yinxiaotun2.kecheng.Recording.playUntil;
import static com.lannenor.yinxiaotun2.kecheng.Recording.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.dialog.ShareSelectDialog;
import com.lannenor.yinxiaotun2.dialog.XiaoJuChangSelectYinDialog;
import com.lannenor.yinxiaotun2.kecheng.Recording;
import com.lannenor.yinxiaotun2.kecheng.Shangke_227_Xiaojuchang_Activity;
import com.lannenor.yinxiaotun2.kecheng.Shangke_227_Xiaojuchang_LuXiang_Activity;
import com.lannenor.yinxiaotun2.kecheng.WorksDriver;
import com.lannenor.yinxiaotun2.kecheng.ZuoPinJiActivity;
import com.lannenor.yinxiaotun2.kecheng.ZuoPin_All_Video_Activity;
import com.lannenor.yinxiaotun2.login.Account;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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
 * 工作 25：小剧场。不在课里时也能对着摄像头表演。作品集里一个表演作品“我要表演” → 小剧场页“我要表演” → 选配音 → 录音 → 发布（STS + OSS + share_act）
 * → 分享页把作品链接分享给微信好友。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = Recording.PHONE, shadows = Recording.Recorder.class)
public class TheatreTest {

    @After
    public void tearDown() {
        Recording.tearDown();
    }

    /** 登录后从作品集里的表演作品“我要表演”，再在小剧场页“我要表演”，到选配音还是表演 */
    private static Shangke_227_Xiaojuchang_Activity stage() {
        Recording.device();
        MainActivity main = AppDriver.loginByPhone(AppDriver.startToMain(), "13800000001");
        main.findViewById(R.id.rl_main_middle_tab).performClick();
        // The works entry on the middle tab appears only after loading, so it is waited for up to
        // 5 before it is clicked.
        AppDriver.waitFor(() -> main.findViewById(R.id.cl_zpj) != null, 5);
        main.findViewById(R.id.cl_zpj).performClick();
        ZuoPinJiActivity works = Recording.next(main, ZuoPinJiActivity.class);
        WorksDriver.click(works.findViewById(R.id.rv_by), "朵朵", 0);
        ZuoPin_All_Video_Activity work = Recording.next(works, ZuoPin_All_Video_Activity.class);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the first
        // page's holder is read from there once it is bound.
        RecyclerView pages = (RecyclerView) ((ViewPager2) work.findViewById(R.id.view_pager)).getChildAt(0);
        AppDriver.waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null, 5);
        AppDriver.print(work);
        click(pages.findViewHolderForAdapterPosition(0).itemView, "我要表演");
        XJC_BYLB_VideoActivity piece = Recording.next(work, XJC_BYLB_VideoActivity.class);
        AppDriver.print(piece);
        // 第二个 tab“配音秀”列出这个小剧场的配音作品
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(piece.findViewById(R.id.viewPager)).contains("天天"), 5));
        piece.findViewById(R.id.btn_wycg).performClick();
        return Recording.next(piece, Shangke_227_Xiaojuchang_Activity.class);
    }

    @Test
    public void dubsAPieceAndPublishesIt() throws IOException {
        Shangke_227_Xiaojuchang_Activity stage = stage();
        XiaoJuChangSelectYinDialog pick = Recording.dialog(stage, XiaoJuChangSelectYinDialog.class);
        click(view(pick), "配音");
        click(view(pick), "开始");
        // The stage screen opens the next activity by itself when recording ends, so the test
        // plays until an activity start is queued, for up to 15.
        assertTrue(playUntil(() -> shadowOf(stage).peekNextStartedActivity() != null, 15));
        XJC_UploadActivity upload = Recording.next(stage, XJC_UploadActivity.class);
        byte[] dub = Files.readAllBytes(Paths.get(VideoHandlerManager.last_compose_mp4_url));
        // The composed file named by last_compose_mp4_url must contain the Recording.VOICE bytes,
        // so the dub is checked in the file itself and not only by the screen change.
        assertTrue(Recording.contains(dub, Recording.VOICE));

        Recording.videoFrame(VideoHandlerManager.last_compose_mp4_url);
        upload.findViewById(R.id.cl_btn_upload).performClick();
        XJC_ShareActivity share = Recording.next(upload, XJC_ShareActivity.class);
        AppDriver.print(share);
        JsonArray shares = TestMyApp.server().state().getAsJsonArray("shares");
        // The newest entry of the server's shares array is taken as this upload's record.
        JsonObject mine = shares.get(shares.size() - 1).getAsJsonObject();
        assertEquals(101, mine.get("actId").getAsInt());
        // actId 101 and shareType 518 are the pair the reward check below expects as 518:101.
        assertEquals(518, mine.get("shareType").getAsInt());
        // The greedy pattern strips everything up to the last "oss/", so a videoUrl ending in
        // …/oss/v/1.mp4 gives v/1.mp4. That key fetches the uploaded bytes, which must equal the
        // local file byte for byte.
        assertArrayEquals(dub, TestMyApp.server().upload(mine.get("videoUrl").getAsString().replaceFirst("^.*oss/", "")));

        // 分享页把新作品的链接发给微信好友，分享记到 add_lesson_share（配音秀 518 + 小剧场 id）
        Account.installWechat();
        share.findViewById(R.id.cl_btn_weixin).performClick();
        click(view(Recording.dialog(share, ShareSelectDialog.class)), "分享链接");
        SendMessageToWX.Req req = Recording.wechatRequest(share);
        // The web page sent to WeChat must point at the server's /h5/share page for the id of the
        // new share record.
        assertEquals(TestMyApp.server().url() + "/h5/share?id=" + mine.get("id").getAsInt(), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // The reward is recorded asynchronously, so the first account's rewarded field is polled
        // for 5 until it holds 518:101.
        assertTrue(AppDriver.waitFor(() -> String.valueOf(TestMyApp.server().state().getAsJsonArray("accounts").get(0)
                .getAsJsonObject().get("rewarded")).contains("518:101"), 5));
    }

    /** 不在课里（没有取过课程数据）选“表演”：录像页取到这个小剧场，对着摄像头演完到上传页 */
    @Test
    public void performsOnCameraOutsideALesson() {
        Shangke_227_Xiaojuchang_Activity stage = stage();
        XiaoJuChangSelectYinDialog pick = Recording.dialog(stage, XiaoJuChangSelectYinDialog.class);
        click(view(pick), "表演");
        click(view(pick), "开始");
        Shangke_227_Xiaojuchang_LuXiang_Activity camera = Recording.next(stage, Shangke_227_Xiaojuchang_LuXiang_Activity.class);
        Recording.cameraPreview(camera.findViewById(R.id.camera_preview));
        // Waits up to 30 for the performance to end and queue the next activity, which must be
        // XJC_Luxiang_UploadActivity.
        assertTrue(playUntil(() -> shadowOf(camera).peekNextStartedActivity() != null, 30));
        Recording.next(camera, XJC_Luxiang_UploadActivity.class);
    }
}
