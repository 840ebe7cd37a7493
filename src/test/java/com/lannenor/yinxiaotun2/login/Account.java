/*
 * Holds static helpers shared by the account tests: one-step navigation that follows startActivity
 * and builds the next screen, form input, reading verification codes and account records from the
 * test server, and acting as WeChat. open waits for the intent a screen fires, checks its target
 * class and builds it, keeping the controller so callers can pause and resume it. The WeChat
 * helpers install a fake WeChat package, capture the app's request to it, and answer by launching
 * WXEntryActivity with a SendAuth response. Most helpers end by running the paused main looper
 * briefly so the app can react before callers assert.
 */
package com.lannenor.yinxiaotun2.login;

import static com.lannenor.yinxiaotun2.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.WebViewActivity;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.manager.SetManager;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.lannenor.yinxiaotun2.wxapi.WXEntryActivity;
import com.lannenor.yinxiaotun2.wxapi.WX_Config;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import standin.BackendStandIn;

/** 账号测试共用：跟着 startActivity 建下一个界面（留着 controller 以便暂停/恢复）、扮演微信、读替身里的账号。 */
public final class Account {

    /**
     * The one package name used to install WeChat, to recognise requests aimed at it and to sign
     * the replies.
     */
    static final String WX = "com.tencent.mm";

    private Account() {
    }

    /**
     * 新装的应用：Robolectric 在测试间留着 SharedPreferences（上个测试的登录），清掉，
     * 再像应用启动时那样按它刷新 User（token 变空）
     */
    public static void freshInstall() {
        SpUtils.clear();
        // Must run after the clear so the user info is rebuilt from empty preferences rather than
        // from the previous test's login.
        SetManager.updateUserInfo();
    }

    /** 等 from 启动 type，按它给的 intent 建起来 */
    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 10);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing against null instead of dereferencing a missing intent makes a wrong or absent
        // start fail as an assertion with both names shown.
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        ActivityController<T> c = AppDriver.setup(type, intent);
        // Lets the new screen's startup work run before the caller uses it.
        waitFor(() -> false, 0.3);
        return c;
    }

    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Same as open but drops the controller, for screens that never need pausing.
        return open(from, type).get();
    }

    /** 点 id 为 id 的控件，再让主线程跑一会儿 */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> false, 0.2);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 点发验证码的控件，等替身发出新的验证码（它打印在日志里），返回它 */
    public static String sendCode(Activity a, int id, String to) {
        BackendStandIn s = TestMyApp.server();
        String before = s.lastCode(to);
        click(a, id);
        // The code from before the click is remembered so a code left over from an earlier request
        // is not mistaken for the new one.
        assertTrue(waitFor(() -> s.lastCode(to) != null && !s.lastCode(to).equals(before), 10));
        return s.lastCode(to);
    }

    /** from 打开的网页界面加载的地址 */
    public static String openedPage(Activity from) {
        WebViewActivity w = next(from, WebViewActivity.class);
        // Only the last URL the screen's WebView loaded is returned, so redirects or later loads
        // replace the first one.
        return shadowOf((WebView) w.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** 启动、手机号登录，点“我的”tab，返回主界面 */
    public static MainActivity loginToMine(String phone) {
        return mineTab(AppDriver.loginByPhone(AppDriver.startToMain(), phone));
    }

    public static MainActivity mineTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.tabView)).getChildAt(4).performClick();
        // The tab switch is given a second of looper time before the screen is returned.
        waitFor(() -> false, 1);
        return main;
    }

    /** 从主界面“去登录”打开登录页，勾上同意 */
    public static ActivityController<LoginActivity> loginPage() {
        MainActivity main = AppDriver.startToMain();
        click(main, R.id.tv_no_login_btn);
        // The controller is returned instead of the activity so the WeChat tests can pause and
        // resume the login screen.
        ActivityController<LoginActivity> c = open(main, LoginActivity.class);
        ((CheckBox) c.get().findViewById(R.id.checkbox_agree)).setChecked(true);
        return c;
    }

    /** 点“国家/地区”，在选择页点区号为 code 的一项，结果交回 page */
    public static void pickCountry(Activity page, int code) {
        click(page, R.id.rl_login_country);
        CountrySelectActivity select = next(page, CountrySelectActivity.class);
        ListView list = select.findViewById(R.id.lv_country);
        // Linear search for the first item ending in "+" and the code; the plus sign keeps code 1
        // from matching an item ending in "+61".
        int pos = 0;
        while (!String.valueOf(list.getItemAtPosition(pos)).endsWith("+" + code)) {
            pos++;
        }
        // The row view is built straight from the adapter, so the click reaches the list's item
        // listener.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        assertTrue(select.isFinishing());
        // The selection screen's result code and intent are handed to page by hand; this must run
        // after the item click has set the result.
        shadowOf(page).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitFor(() -> false, 0.2);
    }

    /** 点 id（微信登录/绑定微信），应用向微信要授权；用户同意后微信带 code 回到应用 */
    public static void wechatAuth(ActivityController<? extends Activity> c, int id, String code) {
        click(c.get(), id);
        // The app must have tried to start WeChat, otherwise the reply below answers a request
        // that was never made.
        assertNotNull(takeWechatRequest(c.get()));
        // The login screen is paused while WeChat would be in front and resumed after the reply,
        // matching the lifecycle the app sees on a device.
        c.pause();
        wechatReplies(BaseResp.ErrCode.ERR_OK, code);
        c.resume();
    }

    /** 替身里的账号（按手机号或邮箱找） */
    public static JsonObject account(String phoneOrEmail) {
        for (com.google.gson.JsonElement e : TestMyApp.server().state().getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            // Both fields are read as strings, so each account record needs both "phone" and
            // "email" present; null is returned when none matches.
            if (phoneOrEmail.equals(a.get("phone").getAsString()) || phoneOrEmail.equals(a.get("email").getAsString())) {
                return a;
            }
        }
        return null;
    }

    /** 设备上装着微信：SDK 核对的是微信的签名证书，这里从 SDK 的 WXApiImplComm 类文件里读出来 */
    public static void installWechat() throws IOException {
        byte[] b;
        // The SDK's own class file bytes are read from its package on the classpath.
        try (InputStream in = IWXAPI.class.getResourceAsStream("WXApiImplComm.class")) {
            b = in.readAllBytes();
        }
        // ISO-8859-1 maps each byte to exactly one character, so string indices equal byte
        // offsets.
        String s = new String(b, StandardCharsets.ISO_8859_1);
        int i = s.indexOf("308202");
        // The length comes from the two bytes right before the match, read big-endian; bytes 0x03
        // and 0x1A would give 794 characters.
        String cert = s.substring(i, i + (((b[i - 2] & 0xff) << 8) | (b[i - 1] & 0xff)));
        PackageInfo p = new PackageInfo();
        p.packageName = WX;
        p.signatures = new Signature[]{new Signature(cert)};
        // Registering a package under WeChat's name with this signature makes the app see WeChat
        // as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    /** 取走应用发给微信的请求（没有则为 null） */
    public static Intent takeWechatRequest(Activity from) {
        Intent i;
        // Started intents are drained in order; any aimed at other packages are discarded before
        // the WeChat one is returned.
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && WX.equals(i.getComponent().getPackageName())) {
                return i;
            }
        }
        return null;
    }

    /** 微信授权完回到应用：带 SendAuth.Resp 打开 WXEntryActivity（微信就是这样回的） */
    public static void wechatReplies(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle b = new Bundle();
        // The response is written into the extras bundle in the form WXEntryActivity reads it.
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=" + WX_Config.WXAPPID;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", WX)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, WX));
        // WXEntryActivity is built directly from this intent, the same way WeChat would launch it
        // to deliver the reply.
        Robolectric.buildActivity(WXEntryActivity.class, i).setup();
        waitFor(() -> false, 0.3);
    }
}
