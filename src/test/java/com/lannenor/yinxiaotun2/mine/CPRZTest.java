/*
 * Drives the product-log feature end to end under Robolectric with a paused main looper. It seeds
 * one log entry, logs in by phone, taps the Mine title eleven times to reveal the log entry, opens
 * the log page and presses the share button. The test then captures the WeChat text request,
 * checks the object key it carries, and checks that the backend received that file with the seeded
 * entry. Finally it replays a WeChat reply intent into WXEntryActivity and expects the success
 * toast. WorksDriver.tearDown runs after each test.
 */
package com.lannenor.yinxiaotun2.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.kecheng.WorksDriver;
import com.lannenor.yinxiaotun2.login.Account;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.wxapi.WXEntryActivity;
import com.lannenor.yinxiaotun2.wxapi.WX_Config;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** 工作 42：“我的”标题连点 11 下露出“产品日志”，日志经 STS+OSS 上传，地址作为文字分享到微信。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CPRZTest {

    @After
    public void tearDown() {
        WorksDriver.tearDown();
    }

    @Test
    public void logIsUploadedThroughStsAndSharedAsText() throws Exception {
        // 新进程里的日志：之前一节课留下的一条
        User.cprz_list = null;
        // This one entry is the text later looked for both on the log page and inside the uploaded
        // file.
        CMd.add_data_to_cprz("课程——音视频", "音频资源出问题");
        // WeChat is marked installed before anything else, so that the later share has an app to
        // send to and takeWechatRequest has a request to capture.
        Account.installWechat();
        View mine = MineTabTest.mineTab(AppDriver.loginByPhone(AppDriver.startToMain(), "13800000001"));
        Activity main = (Activity) mine.getContext();
        assertEquals(View.GONE, mine.findViewById(R.id.tv_cprz).getVisibility());
        // The entry starts hidden and must be visible after exactly eleven taps. Each tap is
        // followed by idling the paused main looper so the queued click work runs.
        for (int i = 0; i < 11; i++) {
            mine.findViewById(R.id.tv_my).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_cprz).getVisibility());
        mine.findViewById(R.id.tv_cprz).performClick();
        CPRZActivity log = AppDriver.next(main, CPRZActivity.class, 5);
        assertTrue(AppDriver.texts(log.findViewById(R.id.tv_content)).get(0).contains("音频资源出问题"));

        log.findViewById(R.id.tv_email).performClick();
        Intent[] req = new Intent[1];
        // Upload and share happen after the click returns, so the request is polled for up to 10
        // seconds. The one-element array lets the lambda hand the captured intent out.
        assertTrue(AppDriver.waitFor(() -> (req[0] = Account.takeWechatRequest(log)) != null, 10));
        // 分享出去的文字是日志文件在 OSS 上的 key（STS 给的 path 下），替身收下了这个文件
        SendMessageToWX.Req shared = new SendMessageToWX.Req(req[0].getExtras());
        String key = ((WXTextObject) shared.message.mediaObject).text;
        // A key such as app/2/1/android_42_log.txt matches; the digits themselves are not checked
        // further.
        assertTrue(key, key.matches("app/2/1/android_\\d+_log\\.txt"));
        // The upload is polled on its own, so the file may reach the backend after the share
        // request was captured.
        assertTrue(AppDriver.waitFor(() -> TestMyApp.server.upload(key) != null, 10));
        assertTrue(new String(TestMyApp.server.upload(key), StandardCharsets.UTF_8).contains("执行结果“：音频资源出问题"));

        // 微信分享完回到应用
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // Copying the request's transaction ties this reply to the message that was shared.
        resp.transaction = shared.transaction;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=" + WX_Config.WXAPPID;
        // The extras mirror a reply from WeChat: token key, content with the app id, SDK version,
        // sender package, and a checksum computed from that same content, version and package.
        Intent reply = new Intent(main, WXEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // setup runs the activity through create, start and resume, so the reply is handled before
        // the toast is read.
        Robolectric.buildActivity(WXEntryActivity.class, reply).setup();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
