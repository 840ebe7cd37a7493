/*
 * Exercises the child profile editor, phone change and binding, email binding, WeChat bind and
 * unbind, logout, account deletion, cache clearing, the push toggle and the about page. Each test
 * starts from Account.freshInstall, logs in through the Account helpers and follows activities
 * with next. Server-side effects are read back from the backend's account records by phone or
 * email. After every test all screens are closed and the backend is stopped and cleared. settings
 * returns an activity controller so tests can pause and resume the settings page to make it show
 * changed data.
 */
package com.lannenor.yinxiaotun2.mine;

import static com.lannenor.yinxiaotun2.AppDriver.waitFor;
import static com.lannenor.yinxiaotun2.login.Account.account;
import static com.lannenor.yinxiaotun2.login.Account.click;
import static com.lannenor.yinxiaotun2.login.Account.next;
import static com.lannenor.yinxiaotun2.login.Account.sendCode;
import static com.lannenor.yinxiaotun2.login.Account.text;
import static com.lannenor.yinxiaotun2.login.Account.toast;
import static com.lannenor.yinxiaotun2.login.Account.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.api.Api;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.login.Account;
import com.lannenor.yinxiaotun2.login.LoginActivity;
import com.lannenor.yinxiaotun2.login.WXLoginBandingActivity;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** 工作 6–11：孩子资料、绑定/更换手机、绑定邮箱、设置页（微信、退出、注销、清缓存、推送）和关于页。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTest {

    @Before
    public void freshInstall() {
        Account.freshInstall();
    }

    /**
     * 关掉这次测试的界面：登录页的验证码倒计时（Timer）测试结束后还在走，每秒往主线程发一条消息改按钮上的字；
     * 界面关掉、窗口拿掉以后，这样的改动不再给旧窗口排 traversal 留到下一个测试
     */
    @After
    public void stopServer() {
        AppDriver.closeAll();
        // stop is called on TestMyApp.server, so a server must be set by the end of each test. The
        // field is then nulled so no test inherits a stopped server.
        TestMyApp.server.stop();
        TestMyApp.server = null;
    }

    /** 登录，在“我的”点“设置” */
    static ActivityController<SetActivity> settings(String phone) {
        MainActivity main = Account.loginToMine(phone);
        click(main, R.id.tv_set);
        // The controller, not just the activity, is returned so callers can drive pause and resume
        // on the settings page.
        return Account.open(main, SetActivity.class);
    }

    /**
     * Walks the tree depth-first, parent before children, adding every view of the given type to
     * out and returning it. This is how the picker's wheels are found in order and how its confirm
     * text is found.
     */
    static <T extends View> List<T> views(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        // The ViewGroup check sits in the loop condition, so leaf views never enter the loop.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            views(((ViewGroup) v).getChildAt(i), type, out);
        }
        return out;
    }

    @Test
    public void changesChildInfoAndProfileShowsIt() throws Exception {
        // Storage is set to mounted and these permissions are granted before the flow starts, so
        // choosing the camera leads straight to the capture intent checked below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Account.loginToMine("13800000002");
        click(main, R.id.iv_edit);
        SetUserInfoActivity info = next(main, SetUserInfoActivity.class);
        waitFor(() -> false, 1); // 等 get_app_sts 的上传凭证

        // 头像：拍照。相机把照片写进应用给的 EXTRA_OUTPUT，再回 RESULT_OK
        click(info, R.id.iv_header);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        byte[] photo = new byte[4096];
        // A fixed seed of 6 yields the same 4096 bytes on every run, so the uploaded file can be
        // compared byte for byte.
        new Random(6).nextBytes(photo);
        // The photo is written to the URI the app passed in EXTRA_OUTPUT, and success is reported
        // with null data. The later byte comparison shows the app uploads that file.
        try (OutputStream out = info.getContentResolver().openOutputStream((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(photo);
        }
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);

        type(info, R.id.et_nickname, "小明同学");
        click(info, R.id.cl_man);
        click(info, R.id.rl_birthday);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        // Wheels come back in tree order, used here as year, month and day. 2018, 6 and 1 must
        // appear as 2018-06-01, with month and day padded to two digits.
        wheels.get(0).setValue(2018);
        wheels.get(1).setValue(6);
        wheels.get(2).setValue(1);
        // Every TextView reading 确定 is clicked, which confirms the picker whatever kind of view
        // its button is.
        for (TextView t : views(picker.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if ("确定".contentEquals(t.getText())) {
                t.performClick();
            }
        }
        assertEquals("2018-06-01", text(info, R.id.tv_birthday));
        click(info, R.id.tv_btn);
        assertTrue(waitFor(info::isFinishing, 10));

        JsonObject child = account("13800000002").getAsJsonObject("child");
        assertEquals("小明同学", child.get("nickname").getAsString());
        // Choosing cl_man is stored as sex 0.
        assertEquals(0, child.get("sex").getAsInt());
        assertEquals("2018-06-01", child.get("birthDay").getAsString());
        // The avatar is stored as oss/ followed by the object key, so oss/app/1/2/name becomes
        // app/1/2/name once the prefix is removed.
        String key = child.get("avatar").getAsString().substring("oss/".length());
        assertTrue(key.startsWith("app/1/2/"));
        // The upload is polled for up to 10 seconds rather than read once, since the profile page
        // can finish before the file arrives.
        assertTrue(waitFor(() -> TestMyApp.server().upload(key) != null, 10));
        assertArrayEquals(photo, TestMyApp.server().upload(key));

        // 回到“我的”，下拉刷新后显示新昵称
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        assertTrue(waitFor(() -> "小明同学".equals(text(main, R.id.tv_nickname)), 10));
    }

    @Test
    public void changesPhoneThroughOldPhoneCheck() {
        ActivityController<SetActivity> c = settings("13800000001");
        SetActivity set = c.get();
        click(set, R.id.relativeLayout1);
        UpdatePhoneActivity update = next(set, UpdatePhoneActivity.class);
        click(update, R.id.tv_btn);
        RenZhengPhoneActivity old = next(update, RenZhengPhoneActivity.class);
        // sendCode's return value is typed as the code for the old number, which lets the
        // old-phone check pass.
        type(old, R.id.et_code, sendCode(old, R.id.tv_get_code, "13800000001"));
        click(old, R.id.tv_btn);
        BandingPhoneActivity bind = next(old, BandingPhoneActivity.class);
        type(bind, R.id.et_phone, "13900000009");
        type(bind, R.id.et_code, sendCode(bind, R.id.tv_get_code, "13900000009"));
        click(bind, R.id.tv_btn);
        BandingOkActivity ok = next(bind, BandingOkActivity.class);
        // The new number now maps to account id 1, so the same account changed phones and no new
        // account was made.
        assertEquals(1, account("13900000009").get("id").getAsInt());
        click(ok, R.id.tv_btn);
        // Pausing and resuming the settings page makes it show the new number, masked as
        // CMd.getXingPhone gives it.
        c.pause().resume();
        assertEquals(CMd.getXingPhone("13900000009"), text(set, R.id.tv_phone));
    }

    /** 原手机验证码错不放行；新号码已被别的账号用时不换 */
    @Test
    public void phoneChangeRefusesWrongCodeOrTakenNumber() {
        SetActivity set = settings("13800000001").get();
        click(set, R.id.relativeLayout1);
        UpdatePhoneActivity update = next(set, UpdatePhoneActivity.class);
        click(update, R.id.tv_btn);
        RenZhengPhoneActivity old = next(update, RenZhengPhoneActivity.class);
        String code = sendCode(old, R.id.tv_get_code, "13800000001");
        // Picks a code that always differs from the one issued: 000001 if the issued code is
        // 000000, otherwise 000000.
        type(old, R.id.et_code, code.equals("000000") ? "000001" : "000000");
        click(old, R.id.tv_btn);
        assertTrue(waitFor(() -> "验证码错误或已失效".equals(toast()), 10));
        // The page staying open shows that the wrong code did not advance the flow.
        assertFalse(old.isFinishing());

        type(old, R.id.et_code, sendCode(old, R.id.tv_get_code, "13800000001"));
        click(old, R.id.tv_btn);
        BandingPhoneActivity bind = next(old, BandingPhoneActivity.class);
        // 13800000002 already belongs to another account, so binding it must be refused.
        type(bind, R.id.et_phone, "13800000002");
        type(bind, R.id.et_code, sendCode(bind, R.id.tv_get_code, "13800000002"));
        click(bind, R.id.tv_btn);
        assertTrue(waitFor(() -> "该手机号已被其他账号使用".equals(toast()), 10));
        assertFalse(bind.isFinishing());
        // Account 1 is still found by its old number, so its phone was left unchanged.
        assertEquals(1, account("13800000001").get("id").getAsInt());
    }

    /** 微信登录后用邮箱绑定的账号没有手机号：设置页绑定手机 */
    @Test
    public void bindsPhoneToAccountWithoutOne() throws Exception {
        Account.installWechat();
        ActivityController<LoginActivity> c = Account.loginPage();
        Account.wechatAuth(c, R.id.iv_wechat, "wx-mum");
        WXLoginBandingActivity wx = next(c.get(), WXLoginBandingActivity.class);
        Account.pickCountry(wx, 852);
        type(wx, R.id.et_email, "mum@example.com");
        type(wx, R.id.et_password, "abc123");
        click(wx, R.id.tv_btn);
        MainActivity main = Account.mineTab(next(wx, MainActivity.class));
        click(main, R.id.tv_set);
        SetActivity set = next(main, SetActivity.class);
        // An account without a phone shows the text_name_31 placeholder. The same row then opens
        // BandingPhoneActivity directly, instead of the old-phone check used above.
        assertEquals(set.getString(R.string.text_name_31), text(set, R.id.tv_phone));
        click(set, R.id.relativeLayout1);
        BandingPhoneActivity bind = next(set, BandingPhoneActivity.class);
        type(bind, R.id.et_phone, "13900000007");
        type(bind, R.id.et_code, sendCode(bind, R.id.tv_get_code, "13900000007"));
        click(bind, R.id.tv_btn);
        next(bind, BandingOkActivity.class);
        assertEquals("13900000007", account("mum@example.com").get("phone").getAsString());
        // The account found by email gains the phone and keeps its WeChat binding.
        assertEquals("wx-mum", account("mum@example.com").get("wechat").getAsString());
    }

    @Test
    public void bindsEmail() {
        ActivityController<SetActivity> c = settings("13800000002");
        SetActivity set = c.get();
        // Before binding, tv_email begins with text_name_33; after binding it reads text_name_66.
        assertTrue(text(set, R.id.tv_email).startsWith(set.getString(R.string.text_name_33)));
        click(set, R.id.relativeLayout3);
        EmailYanzhengActivity email = next(set, EmailYanzhengActivity.class);
        // 没填邮箱就要验证码：提示填邮箱，按钮不进倒计时
        click(email, R.id.tv_get_code);
        assertEquals("请输入邮箱", toast());
        // The label stays unchanged and the button stays clickable, which shows no countdown was
        // started.
        assertEquals("获取验证码", text(email, R.id.tv_get_code));
        assertTrue(email.findViewById(R.id.tv_get_code).isClickable());
        type(email, R.id.et_email, "lele@example.com");
        type(email, R.id.et_code, sendCode(email, R.id.tv_get_code, "lele@example.com"));
        click(email, R.id.tv_btn);
        assertTrue(waitFor(email::isFinishing, 10));
        JsonObject a = account("13800000002");
        assertEquals("lele@example.com", a.get("email").getAsString());
        // isEmailVerify being true shows the code was checked, not just the address saved.
        assertTrue(a.get("isEmailVerify").getAsBoolean());
        c.pause().resume();
        assertEquals(set.getString(R.string.text_name_66), text(set, R.id.tv_email));
    }

    @Test
    public void bindsAndUnbindsWechatThenLogsOut() throws Exception {
        Account.installWechat();
        ActivityController<SetActivity> c = settings("13800000002");
        SetActivity set = c.get();
        assertEquals("未绑定", text(set, R.id.tv_wechat));
        // The label change is polled because the bind completes after the WeChat authorize round
        // trip returns.
        Account.wechatAuth(c, R.id.relativeLayout2, "wx-lele");
        assertTrue(waitFor(() -> "已绑定".equals(text(set, R.id.tv_wechat)), 10));
        assertEquals("wx-lele", account("13800000002").get("wechat").getAsString());

        click(set, R.id.relativeLayout2);
        // Confirming the unbind dialog leaves the account's wechat field as an empty string rather
        // than removing it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> "未绑定".equals(text(set, R.id.tv_wechat)), 10));
        assertEquals("", account("13800000002").get("wechat").getAsString());

        click(set, R.id.tv_exit);
        next(set, LoginActivity.class);
        // Logging out resets the stored login flag to 0, the user data to null and the token to an
        // empty string.
        assertEquals(0, SpUtils.getIslogin());
        assertNull(SpUtils.getUser_data());
        assertEquals("", SpUtils.getToken());
    }

    @Test
    public void deletesAccount() {
        SetActivity set = settings("13800000002").get();
        click(set, R.id.tv_zhuxiao);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(set, LoginActivity.class);
        assertNull(account("13800000002"));
        assertEquals(0, SpUtils.getIslogin());
    }

    @Test
    public void clearsCacheAndTurnsPushOffAndOn() throws Exception {
        File audio = new File(Constant.DIR_GAME_PATH + "cache_audio/lesson.mp3");
        audio.getParentFile().mkdirs();
        // A 3 MiB file (3,145,728 bytes) in the game cache audio folder gives the cache size a
        // value that must change once the cache is cleared.
        Files.write(audio.toPath(), new byte[3 * 1024 * 1024]);
        SetActivity set = settings("13800000002").get();
        String before = text(set, R.id.tv_clean);
        click(set, R.id.relativeLayout6);
        // The label is compared with its own earlier value, so the test does not depend on how
        // sizes are formatted.
        assertTrue(waitFor(() -> !before.equals(text(set, R.id.tv_clean)), 10));
        assertEquals("缓存清理成功", toast());
        assertFalse(audio.exists());

        // Each tap on relativeLayout9 flips push off, then on. Both the saved preference and
        // JPushUPSManager's static sPushOn field must follow each flip.
        click(set, R.id.relativeLayout9);
        assertFalse(SpUtils.getIsXiaoxi_open());
        assertEquals(false, ReflectionHelpers.getStaticField(cn.jpush.android.ups.JPushUPSManager.class, "sPushOn"));
        click(set, R.id.relativeLayout9);
        assertTrue(SpUtils.getIsXiaoxi_open());
        assertEquals(true, ReflectionHelpers.getStaticField(cn.jpush.android.ups.JPushUPSManager.class, "sPushOn"));
    }

    @Test
    public void aboutShowsVersionAndProtocols() {
        SetActivity set = settings("13800000002").get();
        click(set, R.id.relativeLayout8);
        AboutActivity about = next(set, AboutActivity.class);
        assertEquals("v1.0.0", text(about, R.id.tv_version));
        click(about, R.id.tv_3);
        // openedPage reports the URL the about page opened for the tapped link; each of the two
        // links is checked in turn.
        assertEquals(Api.URL_YHZCXY, Account.openedPage(about));
        click(about, R.id.tv_4);
        assertEquals(Api.URL_YHYSXY, Account.openedPage(about));
    }
}
