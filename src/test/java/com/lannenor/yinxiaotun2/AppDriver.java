/*
 * Drives the app under Robolectric. Every activity built through setup goes into OPEN, and
 * closeAll tears them down. waitFor is the single wait loop: it keeps running the main looper
 * while background answers arrive. next, startToMain and loginByPhone chain screens by following
 * the intents each screen starts, and texts and print dump what is visible.
 */
package com.lannenor.yinxiaotun2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** 测试与启动类共用：等待 RxJava 回答、跟随 startActivity、打印界面上看得见的文字。 */
public final class AppDriver {

    /** 这次测试建起来的界面，closeAll 时依次关掉 */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private AppDriver() {
    }

    /** 关掉这次测试建起来的界面（onPause/onStop/onDestroy），让界面起的后台线程和订阅都停下 */
    public static void closeAll() {
        // Newest first, so screens close in the reverse order they were opened.
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            try {
                OPEN.get(i).pause().stop().destroy();
            } catch (Throwable ignored) {
                // 已经关掉的界面
            }
        }
        OPEN.clear();
        // Runs anything the teardown posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    /** 让主线程跑到 condition 成立（最多 seconds 秒，后台线程的回答此间陆续到达） */
    public static boolean waitFor(BooleanSupplier condition, double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (true) {
            // The looper is idled before each check, so results posted from background threads are
            // applied before the condition is tested.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            // Returns false on timeout or interrupt instead of throwing; waitFor(() -> false, s)
            // is used as a pause that keeps the looper running.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // Polls every 20 ms.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** 等 from 启动下一个界面，并把它建起来（setup） */
    public static <T extends Activity> T next(Activity from, Class<T> type, double seconds) {
        Intent[] found = new Intent[1];
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity below consumes
        // it.
        waitFor(() -> (found[0] = shadowOf(from).peekNextStartedActivity()) != null, seconds);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with AssertionError both on timeout (null intent) and when a different screen was
        // started.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        ActivityController<T> c = setup(type, intent);
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    /** 按 intent 建起界面，记下来由 closeAll 关掉 */
    public static <T extends Activity> ActivityController<T> setup(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume before the controller is
        // tracked.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(c);
        return c;
    }

    /**
     * 从启动界面走到主界面：同意隐私政策（第一次）、跳过倒计时、引导页“先看看”（第一次）。
     */
    public static MainActivity startToMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The privacy dialog appears only as a DialogFragment; when none is present, nothing is
        // clicked.
        for (androidx.fragment.app.Fragment f : welcome.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(R.id.tv_ok_btn).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        Activity from = welcome;
        welcome.findViewById(R.id.tv_tiaoguo).performClick();
        // Peeks without consuming, so next can still take the same intent.
        Intent intent = shadowOf(welcome).peekNextStartedActivity();
        // The guide appears only on a first launch; otherwise the welcome screen leads straight to
        // MainActivity.
        if (intent != null && intent.getComponent().getClassName().equals(GuideActivity.class.getName())) {
            GuideActivity guide = next(welcome, GuideActivity.class, 5);
            lastGuidePage(guide).findViewById(R.id.tv_kankan).performClick();
            from = guide;
        }
        MainActivity main = next(from, MainActivity.class, 5);
        // A half-second pause lets the main screen's background loads settle.
        waitFor(() -> false, 0.5);
        return main;
    }

    /** 引导页翻到最后一页（“先看看”“去登录”只在这一页显示），返回这一页 */
    public static View lastGuidePage(GuideActivity guide) {
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.gvp);
        // Jumps to the last page, then idles so the pager lays it out.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        ShadowLooper.idleMainLooper();
        // Several pages can be attached at once, so the last page is recognised by its visible
        // tv_kankan button, not by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.tv_kankan).getVisibility() == View.VISIBLE) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no guide page shows its buttons");
    }

    /**
     * 在“学习”页点“去登录”，用替身发出的短信验证码登录，回到新的主界面。
     */
    public static MainActivity loginByPhone(MainActivity main, String phone) {
        main.findViewById(R.id.tv_no_login_btn).performClick();
        com.lannenor.yinxiaotun2.login.LoginActivity login = next(main, com.lannenor.yinxiaotun2.login.LoginActivity.class, 5);
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        // The code comes from the test backend, which records the last code sent to each phone.
        standin.BackendStandIn server = com.lannenor.yinxiaotun2.config.TestMyApp.server();
        // Waits up to 10 s for the code request to reach the server.
        waitFor(() -> server.lastCode(phone) != null, 10);
        ((android.widget.EditText) login.findViewById(R.id.et_code)).setText(server.lastCode(phone));
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox_agree)).setChecked(true);
        login.findViewById(R.id.tv_btn).performClick();
        MainActivity after = next(login, MainActivity.class, 10);
        // One-second pause so the new main screen finishes its post-login loads.
        waitFor(() -> false, 1);
        return after;
    }

    /** 界面上看得见的文字 */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                // Text is trimmed and newlines become spaces, so each view gives one line.
                out.add(t.toString().trim().replace('\n', ' '));
            }
        }
        // Depth-first, parent before children, in child order.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static void print(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName() + " ==");
        // Prints the class name, then every visible text from the decor view joined with " | ".
        System.out.println("   " + String.join(" | ", texts(a.getWindow().getDecorView())));
    }
}
