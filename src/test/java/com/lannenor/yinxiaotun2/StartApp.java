/*
 * Runs the app from launch as a printed walkthrough; it makes no assertions. It starts a
 * BackendStandIn server, opens WelcomeActivity and agrees to consent. It waits through the
 * countdown into GuideActivity and leaves the last guide page through tv_kankan into MainActivity.
 * Then it clicks each of the five bottom tabs in turn, printing every screen reached and its
 * visible texts. Time moves only through AppDriver.next and waitFor, which advance the paused
 * looper.
 */
package com.lannenor.yinxiaotun2;

import static com.lannenor.yinxiaotun2.AppDriver.next;
import static com.lannenor.yinxiaotun2.AppDriver.print;
import static com.lannenor.yinxiaotun2.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.widget.TabHostView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import standin.BackendStandIn;

/**
 * 应用的启动（README: mvn -q -Pstart test）：起后台替身，把应用指向它，打开清单里的 MAIN/LAUNCHER 界面，
 * 同意隐私政策、走完倒计时和引导页，打印到达的每个界面和它看得见的文字。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @BeforeClass
    public static void startServer() {
        TestMyApp.server = BackendStandIn.start();
        System.out.println("backend stand-in: " + TestMyApp.server.url());
    }

    @AfterClass
    public static void stopServer() {
        TestMyApp.server.stop();
        TestMyApp.server = null;
    }

    @Test
    public void start() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(welcome);
        // Keeps the last DialogFragment found. If none exists, consent stays null and the println
        // below throws.
        DialogFragment consent = null;
        for (Fragment f : welcome.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                consent = (DialogFragment) f;
            }
        }
        System.out.println("   consent: " + String.join(" | ", AppDriver.texts(consent.getDialog().getWindow().getDecorView())));
        consent.getDialog().findViewById(R.id.tv_ok_btn).performClick();
        // Allows up to 8 seconds for the welcome countdown to open GuideActivity.
        GuideActivity guide = next(welcome, GuideActivity.class, 8);
        print(guide);
        View look = AppDriver.lastGuidePage(guide).findViewById(R.id.tv_kankan);
        look.performClick();
        MainActivity main = next(guide, MainActivity.class, 5);
        // waitFor with a condition that is never true just runs the app for 2 seconds, so the home
        // tab's requests can answer before printing.
        waitFor(() -> false, 2);
        print(main);
        TabHostView tabs = main.findViewById(R.id.tabView);
        // Indices 0 to 4 assume TabHostView has five tab children. Each tab is printed after one
        // second of running.
        for (int i = 0; i < 5; i++) {
            tabs.getChildAt(i).performClick();
            waitFor(() -> false, 1);
            print(main);
        }
    }
}
