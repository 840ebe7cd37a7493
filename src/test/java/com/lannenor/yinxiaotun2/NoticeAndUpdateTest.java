/*
 * Checks what MainActivity shows at startup against a BackendStandIn server started once for the
 * class: the latest notice dialog, the news list and detail, and the version update dialog.
 * Dialogs are located by scanning Robolectric's record of shown dialogs for one whose view tree
 * holds a given text. The server's JSON state is read back to see which message ids the app
 * reported as read. The server is started in @BeforeClass and stopped in @AfterClass, so
 * TestMyApp.onCreate points every test's application at that one instance.
 */
package com.lannenor.yinxiaotun2;

import static com.lannenor.yinxiaotun2.aike.HomeSteps.click;
import static com.lannenor.yinxiaotun2.aike.HomeSteps.settle;
import static com.lannenor.yinxiaotun2.aike.HomeSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lannenor.yinxiaotun2.aike.HomeSteps;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.mine.NewsActivity;
import com.lannenor.yinxiaotun2.mine.NewsDetailsActivity;
import com.lannenor.yinxiaotun2.utils.CMd;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.BackendStandIn;

/** 工作 16、19：主界面启动时的公告（get_last_notice、read_message）、消息列表，版本更新（get_last_update_notice）。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NoticeAndUpdateTest {

    @BeforeClass
    public static void startServer() {
        TestMyApp.server = BackendStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        TestMyApp.server.stop();
        TestMyApp.server = null;
    }

    private static List<String> texts(Dialog d) {
        return AppDriver.texts(d.getWindow().getDecorView());
    }

    /** 弹出过的、含有这段文字的对话框，没有时 null */
    private static Dialog shown(String text) {
        // Searches every dialog Robolectric has recorded as shown since the last
        // ShadowDialog.reset and returns the first whose texts contain the string, or null if
        // there is none.
        return ShadowDialog.getShownDialogs().stream().filter(d -> texts(d).contains(text)).findFirst().orElse(null);
    }

    /** 工作 16：公告只弹一次，点开后记为已读；消息列表列出替身的消息，点一条看详情，这条记为已读 */
    @Test
    public void startupNoticeShowsOnceAndMessagesOpen() {
        MainActivity main = AppDriver.loginByPhone(HomeSteps.start(), "13800000001");
        Dialog notice = shown("暑期课程上新啦");
        assertTrue(texts(notice).contains("新的音乐启蒙课程已上线，快来看看吧！"));
        click(notice.getWindow().getDecorView(), R.id.tv_btn2);
        // The notice's second button opens WebViewActivity on the server's notice page for id 3.
        assertEquals(TestMyApp.server.url() + "/h5/notice?id=3", started(main, WebViewActivity.class).getStringExtra("url"));
        settle(2);
        // Once settle lets the read request complete, the first account's read list on the server
        // must hold only "3".
        JsonArray read = TestMyApp.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("read");
        assertEquals("[\"3\"]", read.toString());

        // Forgets earlier dialogs so shown() sees only what the second launch pops up. A notice
        // that has been read must not appear again.
        ShadowDialog.reset();
        main = HomeSteps.start();
        settle(2);
        assertNull(shown("暑期课程上新啦"));

        click(HomeSteps.tab(main, 0), R.id.iv_topright_news);
        NewsActivity news = AppDriver.next(main, NewsActivity.class, 2);
        settle(2);
        assertTrue(AppDriver.texts(news.getWindow().getDecorView()).containsAll(List.of("暑期课程上新啦", "学习提醒", "欢迎来到音小豚")));
        ((RecyclerView) news.findViewById(R.id.rv_news)).getChildAt(1).findViewById(R.id.cl_all).performClick();
        // Row 1 is the second message. Opening it appends its id "2" after "3" in the server's
        // read list.
        NewsDetailsActivity detail = AppDriver.next(news, NewsDetailsActivity.class, 2);
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).containsAll(List.of("学习提醒", "今天的课程还没有完成哦～")));
        settle(2);
        assertEquals("[\"3\",\"2\"]", TestMyApp.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().get("read").toString());
    }

    /** 工作 19：替身说必须更新到新版本时，弹出不能取消的更新框，确定后打开下载页 */
    @Test
    public void requiredUpdateBlocksAndOpensTheDownload() {
        // Publishes a required 9.9.9 update, newer than the local 1.0.0, before launch so the
        // startup check sees it.
        TestMyApp.server.publishUpdate("9.9.9", true);
        MainActivity main = HomeSteps.start();
        Dialog update = shown("v9.9.9");
        // A required update's dialog cannot be cancelled. Confirming it opens
        // CMd.URL_DOWN_YINXIAOTUN and finishes MainActivity.
        assertFalse(shadowOf(update).isCancelable());
        click(update.getWindow().getDecorView(), R.id.tv_sure);
        assertEquals(CMd.URL_DOWN_YINXIAOTUN, started(main, WebView_XiazaiActivity.class).getStringExtra("url"));
        assertTrue(main.isFinishing());
    }

    /** 不是必须更新，或版本不比本机新（本机 1.0.0）时，什么也不拦 */
    @Test
    public void updateThatIsNotRequiredOrNotNewerDoesNotBlock() {
        // Two cases run in one test. A newer version that is not required shows nothing. A
        // required version equal to the local one also shows nothing, and MainActivity keeps
        // running.
        TestMyApp.server.publishUpdate("9.9.9", false);
        HomeSteps.start();
        assertNull(shown("v9.9.9"));
        TestMyApp.server.publishUpdate("1.0.0", true);
        MainActivity main = HomeSteps.start();
        assertNull(shown("v1.0.0"));
        assertFalse(main.isFinishing());
    }
}
