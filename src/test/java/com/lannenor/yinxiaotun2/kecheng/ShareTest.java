/*
 * Checks WeChat sharing of a daily report and of a work. Recording helpers open the next screens,
 * pick the share kind in ShareSelectDialog, capture the request sent to WeChat and simulate
 * WeChat's reply. Each test checks the request's scene and content, the share reward on the server
 * account, and the toast or screen state after the reply. Recording.tearDown runs after each test.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.dialog.ShareSelectDialog;
import com.lannenor.yinxiaotun2.login.Account;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** 工作 26：把日报、作品分享到微信（链接或截图），分享记到 add_lesson_share，微信回来的结果由 WXEntryActivity 接。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = Recording.PHONE)
public class ShareTest {

    @After
    public void tearDown() {
        Recording.tearDown();
    }

    /**
     * The first account in the server's state, read fresh each call so waits see updates.
     */
    static JsonObject account() {
        return TestMyApp.server().state().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    @Test
    public void sharesTheDailyReportAsALink() throws IOException {
        // 第 1 课的任务都做完了，课程页上才有学习日报
        TestMyApp.server().finishTasks("13800000001", 10111, 10121, 10122, 10131);
        KeChengDetailsActivity day = ShangkeDriver.openDay("小动物的声音");
        Account.installWechat();
        // Shell count taken before sharing so the reward can be seen as an increase.
        int shells = account().get("shellNumber").getAsInt();
        day.findViewById(R.id.iv_ribao).performClick();
        KeCheng_RIBao_Activity report = Recording.next(day, KeCheng_RIBao_Activity.class);
        report.findViewById(R.id.cl_btn_xyyx).performClick();
        ShareRibaoActivity share = Recording.next(report, ShareRibaoActivity.class);
        share.findViewById(R.id.cl_share_weixin).performClick();
        Recording.click(Recording.view(Recording.dialog(share, ShareSelectDialog.class)), "分享链接");

        SendMessageToWX.Req req = Recording.wechatRequest(share);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("音小豚学习日报", req.message.title);
        // The link is the server url plus /h5/report?dayId=101.
        assertEquals(TestMyApp.server().url() + "/h5/report?dayId=101", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
        // The reward key 521:101 combines the share kind with the day id.
        assertTrue(AppDriver.waitFor(() -> String.valueOf(account().get("rewarded")).contains("521:101"), 5));
        assertTrue(account().get("shellNumber").getAsInt() > shells);

        // An OK reply from WeChat shows the success toast.
        Recording.wechatReplies(BaseResp.ErrCode.ERR_OK);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** 作品页分享：没装微信发不出去；截图发朋友圈；微信回“取消”留在分享页，回“成功”分享页关掉 */
    @Test
    public void sharesAWorkAsAScreenshot() throws IOException {
        MainActivity main = AppDriver.loginByPhone(AppDriver.startToMain(), "13800000001");
        Recording.device();
        main.findViewById(R.id.rl_main_middle_tab).performClick();
        AppDriver.waitFor(() -> main.findViewById(R.id.cl_zpj) != null, 5);
        main.findViewById(R.id.cl_zpj).performClick();
        ZuoPinJiActivity works = Recording.next(main, ZuoPinJiActivity.class);
        WorksDriver.click(works.findViewById(R.id.rv_all), "小米", 0);
        ZuoPin_All_Video_Activity work = Recording.next(works, ZuoPin_All_Video_Activity.class);
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0.
        RecyclerView pages = (RecyclerView) ((ViewPager2) work.findViewById(R.id.view_pager)).getChildAt(0);
        AppDriver.waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null, 5);
        Recording.click(pages.findViewHolderForAdapterPosition(0).itemView, "分享");
        KGeShareActivity share = Recording.next(work, KGeShareActivity.class);

        share.findViewById(R.id.cl_btn_pengyouquan).performClick();
        Recording.click(Recording.view(Recording.dialog(share, ShareSelectDialog.class)), "分享图片");
        // Without WeChat installed the image share stops with a toast and builds no request.
        assertTrue(AppDriver.waitFor(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()), 5));
        assertNull(Recording.wechatRequest(share));

        Account.installWechat();
        share.findViewById(R.id.cl_btn_pengyouquan).performClick();
        Recording.click(Recording.view(Recording.dialog(share, ShareSelectDialog.class)), "分享图片");
        // A one-element array lets the wait condition store the request it found.
        SendMessageToWX.Req[] req = new SendMessageToWX.Req[1];
        assertTrue(AppDriver.waitFor(() -> (req[0] = Recording.wechatRequest(share)) != null, 5));
        // Image shares go to the timeline scene and carry non-empty image bytes.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req[0].scene);
        assertTrue(((WXImageObject) req[0].message.mediaObject).imageData.length > 0);
        // The reward for this work is recorded as 515:1.
        assertTrue(AppDriver.waitFor(() -> String.valueOf(account().get("rewarded")).contains("515:1"), 5));
        assertEquals(View.VISIBLE, share.findViewById(R.id.cl_share_image).getVisibility());

        // A cancel reply keeps the share page open; only the OK reply after it finishes the page.
        Recording.wechatReplies(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());
        Recording.wechatReplies(BaseResp.ErrCode.ERR_OK);
        assertTrue(share.isFinishing());
    }
}
