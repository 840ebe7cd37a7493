/*
 * Drives the welcome screen's consent dialog under Robolectric with a paused main looper. Each
 * test resets install state through Account.freshInstall, builds WelcomeActivity, finds its dialog
 * fragment and clicks its spans and buttons. Agreeing stores the agreement and leads through the
 * guide pages to login. Refusing finishes the activity, and leaving during the countdown starts
 * nothing. After each test the shared TestMyApp.server is stopped and set to null, so the next
 * test's application start launches a new one through TestMyApp.server().
 */
package com.lannenor.yinxiaotun2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lannenor.yinxiaotun2.api.Api;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.login.Account;
import com.lannenor.yinxiaotun2.login.LoginActivity;
import com.lannenor.yinxiaotun2.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** 工作 1 和引导页：隐私政策弹窗里打开两份协议，同意后到引导页；不同意则退出。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConsentTest {

    @Before
    public void freshInstall() {
        Account.freshInstall();
    }

    @After
    public void stopServer() {
        TestMyApp.server.stop();
        TestMyApp.server = null;
    }

    /**
     * Returns the first DialogFragment among the activity's fragments. The welcome screen is
     * expected to have shown its consent dialog during setup, so finding none fails right here
     * with an AssertionError instead of a null dereference later.
     */
    static DialogFragment consent(WelcomeActivity welcome) {
        for (androidx.fragment.app.Fragment f : welcome.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no consent dialog");
    }

    @Test
    public void readsBothProtocolsAndAgrees() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        DialogFragment dialog = consent(welcome);
        TextView content = dialog.getDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Span order matters. Index 0 must open Api.URL_YHZCXY and index 1 must open
        // Api.URL_YHYSXY, and TestMyApp.onCreate has pointed both at paths on the local server.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        assertEquals(Api.URL_YHZCXY, Account.openedPage(welcome));
        links[1].onClick(content);
        assertEquals(Api.URL_YHYSXY, Account.openedPage(welcome));

        dialog.getDialog().findViewById(R.id.tv_ok_btn).performClick();
        // With the looper paused, work posted by the click runs only when the main looper is
        // idled. Without this step the agreement flag would still be unset at the next check.
        ShadowLooper.idleMainLooper();
        assertTrue(SpUtils.getisAgreeXieYi());
        welcome.findViewById(R.id.tv_tiaoguo).performClick();
        GuideActivity guide = Account.next(welcome, GuideActivity.class);
        // 引导页的两个按钮只在最后一页显示，“去登录”打开登录页
        assertFalse(AppDriver.texts(guide.getWindow().getDecorView()).contains("先看看"));
        AppDriver.lastGuidePage(guide).findViewById(R.id.tv_login).performClick();
        Account.next(guide, LoginActivity.class);
        // Reaching login from the last guide page must also clear the first-launch flag.
        assertFalse(SpUtils.getIsFirstLand());
    }

    /** 同意后倒计时还没走完就退出欢迎页：之后不会再打开下一页 */
    @Test
    public void leavingDuringTheCountdownOpensNothing() throws InterruptedException {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        consent(welcome.get()).getDialog().findViewById(R.id.tv_ok_btn).performClick();
        ShadowLooper.idleMainLooper();
        welcome.pause().stop().destroy();
        // Sleeps 3.5 s of real time and then idles the main looper, so any delayed start the
        // countdown posted would have run. The assertion checks that nothing was started from the
        // destroyed activity.
        Thread.sleep(3500);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(welcome.get()).getNextStartedActivity());
    }

    @Test
    public void refusingClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Refusing must finish the welcome activity and must not store the agreement.
        consent(welcome).getDialog().findViewById(R.id.tv_no_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(welcome.isFinishing());
        assertFalse(SpUtils.getisAgreeXieYi());
    }
}
