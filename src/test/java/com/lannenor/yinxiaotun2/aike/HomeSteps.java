/*
 * Shared steps for the main-screen tests under Robolectric's paused looper. They cover reaching
 * MainActivity, letting app time pass, switching tabs, clicking, taking the next started Intent,
 * and logging in with the SMS code the BackendStandIn server recorded. Each step advances the main
 * looper itself, so tests can chain steps without idling in between.
 */
package com.lannenor.yinxiaotun2.aike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.login.LoginActivity;

import java.time.Duration;

import standin.BackendStandIn;

/** 主页几个 tab 的测试共用：点底部 tab、点按钮、取下一个被打开的界面、在登录页登录。 */
public final class HomeSteps {

    private HomeSteps() {
    }

    /** 从应用的启动走到主界面 */
    public static MainActivity start() {
        return AppDriver.startToMain();
    }

    /** 让请求的回答到达，再走一帧让列表和轮播图排出子 view */
    public static void settle(double seconds) {
        // First runs the app for the given seconds through AppDriver.waitFor with a never-true
        // condition. It then idles 50 ms more of looper time, so layout work queued by the last
        // response also runs.
        AppDriver.waitFor(() -> false, seconds);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** 点底部第 index 个 tab，返回该 tab 的 fragment 的根 view */
    public static View tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.tabView)).getChildAt(index).performClick();
        settle(2);
        // The tab's fragment is looked up by the tag "tab_" plus the index. A fragment without a
        // view fails assertNotNull.
        View root = main.getSupportFragmentManager().findFragmentByTag("tab_" + index).getView();
        assertNotNull(root);
        return root;
    }

    /** 点一下再让主线程跑一轮（ButterKnife 的防连点要等主线程把按钮重新放开） */
    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        AppDriver.waitFor(() -> true, 0);
    }

    /** from 刚打开的界面（Intent），断言是 type */
    public static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity removes the Intent from Robolectric's queue, so repeated calls
        // walk through the starts in order. Every click that starts something needs its own
        // started() call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** 在应用打开的登录页上用替身发的短信验证码登录，返回登录后打开的主界面 */
    public static MainActivity logIn(LoginActivity login, String phone) {
        // TestMyApp.server() starts a server if no test class has set one yet.
        BackendStandIn server = TestMyApp.server();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login.getWindow().getDecorView(), R.id.tv_get_code);
        // Polls for up to 10 seconds until the server has sent a code to this phone. The code
        // field is then filled from the same lookup.
        AppDriver.waitFor(() -> server.lastCode(phone) != null, 10);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.lastCode(phone));
        ((CheckBox) login.findViewById(R.id.checkbox_agree)).setChecked(true);
        // The agreement checkbox is ticked before tapping login. The next MainActivity gets up to
        // 10 seconds to open and one more second to settle.
        click(login.getWindow().getDecorView(), R.id.tv_btn);
        MainActivity main = AppDriver.next(login, MainActivity.class, 10);
        settle(1);
        return main;
    }
}
