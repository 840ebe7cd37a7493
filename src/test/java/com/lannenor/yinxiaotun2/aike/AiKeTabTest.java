/*
 * Exercises tab 0 of MainActivity against a BackendStandIn server shared by the class. It covers
 * home content and click routing, intro video download and full-screen play, the buy list and
 * order page before and after login, the customer service dialog, and scan results. Tests start
 * from HomeSteps.start, read the tab's root view with HomeSteps.tab, click through HomeSteps.click
 * and check launches with HomeSteps.started. Because started() takes the Intent off Robolectric's
 * queue, each check sees the activity the preceding click launched. The scan helper answers the
 * scanner Intent with receiveResult, so no scanning screen runs.
 */
package com.lannenor.yinxiaotun2.aike;

import static com.lannenor.yinxiaotun2.aike.HomeSteps.click;
import static com.lannenor.yinxiaotun2.aike.HomeSteps.settle;
import static com.lannenor.yinxiaotun2.aike.HomeSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.WebViewActivity;
import com.lannenor.yinxiaotun2.WebView_Goumai_Activity;
import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.KeFuDialog;
import com.lannenor.yinxiaotun2.liangefang.LGF_GQLB_VideoActivity;
import com.lannenor.yinxiaotun2.login.LoginActivity;
import com.lannenor.yinxiaotun2.manager.SaoYiSaoManager;
import com.lannenor.yinxiaotun2.mine.AboutMineActivity;
import com.lannenor.yinxiaotun2.mine.KechengJieShaoActivity;
import com.lannenor.yinxiaotun2.mine.NewsActivity;
import com.lannenor.yinxiaotun2.mine.RuheShangkeActivity;
import com.lannenor.yinxiaotun2.widget.TabHostView;
import com.lannenor.yinxiaotun2.xiaojuchang.XJC_BYLB_VideoActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import standin.BackendStandIn;

/** 工作 12–14、17、18：AI 课主页、介绍视频全屏、买课、客服、扫一扫。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AiKeTabTest {

    @BeforeClass
    public static void startServer() {
        TestMyApp.server = BackendStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        TestMyApp.server.stop();
        TestMyApp.server = null;
    }

    /** 工作 12：横幅、课程卡片、介绍视频来自替身（get_app_picture 6、get_buy_list 3），点击按 HomeManager 的路由打开 */
    @Test
    public void aiTabShowsTheStandInsHomeAndRoutesItsClicks() {
        MainActivity main = HomeSteps.start();
        View page = HomeSteps.tab(main, 0);
        List<String> seen = AppDriver.texts(page);
        // These texts come from the server's picture and buy-list responses, so they change
        // whenever its data changes.
        assertTrue(seen.containsAll(List.of("AI 音乐课介绍", "孩子上课实录", "音乐启蒙 L1 全年课", "音乐启蒙体验课", "9.9", "19.8")));
        // 两张“课程购买”卡片是购买列表第一类的课
        assertEquals("音乐启蒙 L1 全年课", ((TextView) page.findViewById(R.id.tv_kcgm_1_name)).getText().toString());
        assertEquals("1299人已学", ((TextView) page.findViewById(R.id.tv_kcgm_2_user)).getText().toString());
        // While logged out, the second course card goes to login instead of the order page.
        click(page, R.id.cl_kcgm_2);
        started(main, LoginActivity.class);
        // The banner's first child holds the slides. Two children means both banner pictures were
        // bound.
        ViewGroup slides = (ViewGroup) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, slides.getChildCount());

        click(page, R.id.cl_kctx);
        started(main, KechengJieShaoActivity.class);
        click(page, R.id.cl_rhsk);
        started(main, RuheShangkeActivity.class);
        click(page, R.id.cl_gywm);
        started(main, AboutMineActivity.class);
        click(page, R.id.iv_topright_news);
        started(main, NewsActivity.class);
        click(page, R.id.tv_kcgm_ckqb);
        // The see-all link opens the buy list with type 3. The default of 0 would show that the
        // extra was missing.
        assertEquals(3, started(main, Aike_GouMai_Activity.class).getIntExtra("type", 0));
        // 普通链接的横幅用网页打开，购买链接的横幅未登录时先去登录
        slides.getChildAt(1).performClick();
        assertEquals(TestMyApp.server.url() + "/h5/course?id=3", started(main, WebViewActivity.class).getStringExtra("url"));
        slides.getChildAt(0).performClick();
        started(main, LoginActivity.class);
        // 第二个横幅点开的是它自己那张图的链接
        ((ViewGroup) ((ViewGroup) page.findViewById(R.id.banner2)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(TestMyApp.server.url() + "/h5/course?id=1", started(main, WebViewActivity.class).getStringExtra("url"));
        // “0元购”切到学习 tab
        click(page, R.id.cl_0yg);
        assertEquals(2, ((TabHostView) main.findViewById(R.id.tabView)).getCurrentPosition());
    }

    /** 工作 13：介绍视频先下载，再按横竖全屏打开，交给播放器替身播放下载好的文件 */
    @Test
    public void introVideosDownloadAndPlayFullScreen() {
        // Deletes any cached copies first, so both videos must be downloaded from the server
        // before playing. A leftover file would let the test pass without a download.
        new File(Constant.DIR_GAME_PATH + "cache_video/intro_ai.mp4").delete();
        new File(Constant.DIR_GAME_PATH + "cache_video/intro_ai_v.mp4").delete();
        MainActivity main = HomeSteps.start();
        View page = HomeSteps.tab(main, 0);

        page.findViewById(R.id.cl_smsyxtaik_video_1).performClick();
        // Video 1 opens the portrait full-screen activity and video 2 opens the landscape one.
        // Each gets up to 10 seconds, which covers the download.
        AppDriver.next(main, Only_FullScreen_Portrait_Activity.class, 10);
        assertPlays("intro_ai.mp4");

        page.findViewById(R.id.cl_smsyxtaik_video_2).performClick();
        AppDriver.next(main, Only_FullScreen_Landscape_Activity.class, 10);
        assertPlays("intro_ai_v.mp4");
    }

    /**
     * After one second of settling, the file must be non-empty. GSYVideoManager's shared player
     * must have that file's path as its current media item, and its state must be playing.
     */
    private static void assertPlays(String name) {
        settle(1);
        File file = new File(Constant.DIR_GAME_PATH + "cache_video/" + name);
        assertTrue(file.length() > 0);
        // The media item's URI string must equal the plain local path, which shows playback comes
        // from the downloaded file and not from a URL.
        assertEquals(file.getPath(), GSYVideoManager.instance().getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(GSYVideoControlView.CURRENT_STATE_PLAYING, GSYVideoManager.instance().listener().getCurrentState());
    }

    /** 工作 14：未登录时在购买列表点课程 → 先登录 → 主界面重新打开购买页（带 token 和渠道），什么也没有变成已购；登录后点课程卡片直接到购买页 */
    @Test
    public void courseOnSaleOpensTheOrderPageAfterLogin() {
        MainActivity main = HomeSteps.start();
        click(HomeSteps.tab(main, 0), R.id.tv_kcgm_ckqb);
        Aike_GouMai_Activity list = AppDriver.next(main, Aike_GouMai_Activity.class, 2);
        settle(2);
        assertTrue(AppDriver.texts(list.getWindow().getDecorView()).containsAll(List.of("音乐启蒙 L1 全年课", "音乐启蒙体验课")));
        RecyclerView rows = list.findViewById(R.id.recycleview);
        // Clicking the first row's course while logged out opens LoginActivity. Logging in there
        // yields a new MainActivity that opens the order page by itself.
        rows.getChildAt(0).findViewById(R.id.cl_kcgm_1).performClick();

        MainActivity after = HomeSteps.logIn(AppDriver.next(list, LoginActivity.class, 2), "13800000001");
        WebView_Goumai_Activity order = AppDriver.next(after, WebView_Goumai_Activity.class, 2);
        // The expected URL is built from course 3_99900, the token User holds after login, and the
        // fixed ios=2 and market=11 parameters. Parameter order is part of the string comparison.
        String url = TestMyApp.server.url() + "/h5/buy?course=3_99900&userToken=" + User.token + "&ios=2&market=11";
        assertEquals(url, shadowOf((WebView) order.findViewById(R.id.webView)).getLastLoadedUrl());
        // Opening the order page must not create a purchase, so the account's purchases field
        // stays absent on the server.
        assertNull(TestMyApp.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().get("purchases"));
        // 登录后点 AI 课页的课程卡片，直接打开这门课的购买页
        click(HomeSteps.tab(after, 0), R.id.cl_kcgm_2);
        WebView_Goumai_Activity card = AppDriver.next(after, WebView_Goumai_Activity.class, 2);
        // The card's order URL differs from the list's only in the course value: 3_990 instead of
        // 3_99900.
        assertEquals(url.replace("3_99900", "3_990"), shadowOf((WebView) card.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** 工作 17：客服按钮打开客服弹窗，给出联系方式，“我知道了”关掉 */
    @Test
    public void kefuDialogOffersTheContact() {
        MainActivity main = HomeSteps.start();
        click(HomeSteps.tab(main, 0), R.id.iv_topright_kefu);
        // Finds the KeFuDialog among MainActivity's fragments. get() throws if the button did not
        // show it.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof KeFuDialog).findFirst().get();
        View shown = dialog.getDialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(shown).contains("课程、账号或订单有问题，请联系您的课程顾问老师，我们会尽快为您解答。"));
        click(shown, R.id.tv_sure);
        // Confirming must remove the dialog fragment from the manager, not just hide it.
        assertFalse(main.getSupportFragmentManager().getFragments().contains(dialog));
    }

    /** 扫一扫：点扫码按钮，扫码界面（测试替它）交回扫到的文字 */
    static void scan(MainActivity main, View page, String code) {
        // The started Intent must carry SaoYiSaoManager.SCAN_ACTION. The code comes back under
        // SCAN_RESULT, and a null code is sent with RESULT_CANCELED to act as a cancelled scan.
        click(page, R.id.iv_topright_scan);
        Intent scanner = shadowOf(main).getNextStartedActivity();
        assertEquals(SaoYiSaoManager.SCAN_ACTION, scanner.getAction());
        shadowOf(main).receiveResult(scanner, code == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putExtra(SaoYiSaoManager.SCAN_RESULT, code));
    }

    /** 工作 18：扫到歌曲的码 → 切到拓展 tab，get_song_conf_by_id，下载示范视频后打开这首歌 */
    @Test
    public void scannedSongCodeOpensTheSong() {
        MainActivity main = HomeSteps.start();
        // The song opens only after its demo video downloads, so up to 10 seconds are allowed. The
        // tab bar must also have moved to position 3.
        scan(main, HomeSteps.tab(main, 0), "1xxxxyxt1");
        LGF_GQLB_VideoActivity song = AppDriver.next(main, LGF_GQLB_VideoActivity.class, 10);
        assertEquals(3, ((TabHostView) main.findViewById(R.id.tabView)).getCurrentPosition());
        assertTrue(AppDriver.texts(song.getWindow().getDecorView()).contains("小星星"));
    }

    /** 扫到小剧场的码打开小剧场；课程的码切到学习；要购买的歌不打开并提示；取消扫码什么也不做 */
    @Test
    public void scannedCodesOfOtherKinds() {
        MainActivity main = HomeSteps.start();
        View page = HomeSteps.tab(main, 0);
        scan(main, page, "2xxxxyxt101");
        XJC_BYLB_VideoActivity act = AppDriver.next(main, XJC_BYLB_VideoActivity.class, 10);
        assertTrue(AppDriver.texts(act.getWindow().getDecorView()).contains("龟兔赛跑"));

        // A course code starts no screen of its own; it only moves the tab bar to position 2.
        scan(main, page, "3xxxxyxt1");
        settle(1);
        assertEquals(2, ((TabHostView) main.findViewById(R.id.tabView)).getCurrentPosition());

        // A code for content that must be bought shows a toast and starts nothing. settle(3) gives
        // the lookup time to answer first.
        scan(main, page, "1xxxxyxt7");
        settle(3);
        assertEquals("该内容需要购买后才能使用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Cancelling the scan must neither start an activity nor raise an error.
        scan(main, page, null);
        settle(1);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
