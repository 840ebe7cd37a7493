/*
 * Opens the information pages reachable from the first two home tabs. It checks that each page
 * shows its title and an iv_bg image that has a drawable and a laid-out height. It covers the
 * intro and how-to pages from both tabs and the download link on the second how-to page. It also
 * covers the About page, which lists news from the backend, opens one item by URL and one by
 * inline HTML, and leads to the full news list. One backend is started for the whole class and
 * stopped afterwards, and TestMyApp.server supplies the base URL the assertions compare against.
 */
package com.lannenor.yinxiaotun2.mine;

import static com.lannenor.yinxiaotun2.aike.HomeSteps.click;
import static com.lannenor.yinxiaotun2.aike.HomeSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.WebView2Activity;
import com.lannenor.yinxiaotun2.WebViewActivity;
import com.lannenor.yinxiaotun2.WebView_XiazaiActivity;
import com.lannenor.yinxiaotun2.aike.HomeSteps;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.utils.CMd;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import standin.BackendStandIn;

/** 工作 15：课程介绍、如何上课（AI 课和直播课两种）、关于我们和新闻资讯。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class IntroPagesTest {

    @BeforeClass
    public static void startServer() {
        // Started once before any test, so every page opened in this class requests data from the
        // same backend.
        TestMyApp.server = BackendStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        TestMyApp.server.stop();
        // The field is cleared after stopping, so the static does not hold a stopped server for
        // later classes.
        TestMyApp.server = null;
    }

    private static List<String> texts(Activity a) {
        // Reading from the decor view takes in title bars outside the content view, where the page
        // titles appear.
        return AppDriver.texts(a.getWindow().getDecorView());
    }

    /** 标题下是这一页的图 iv_bg */
    private static void shows(Activity a, String title) {
        assertTrue(texts(a).contains(title));
        ImageView bg = a.findViewById(R.id.iv_bg);
        assertNotNull(bg.getDrawable());
        // A height above zero proves the image was laid out, not just given a drawable.
        assertTrue(bg.getHeight() > 0);
    }

    @Test
    public void introHowToAboutUsAndNewsOpen() {
        MainActivity main = HomeSteps.start();
        View ai = HomeSteps.tab(main, 0);
        // Tabs 0 and 1 both contain cl_kctx and cl_rhsk, so the same ids open different pages
        // depending on which tab view they are looked up in.
        click(ai, R.id.cl_kctx);
        shows(AppDriver.next(main, KechengJieShaoActivity.class, 2), "课程介绍");
        click(ai, R.id.cl_rhsk);
        shows(AppDriver.next(main, RuheShangkeActivity.class, 2), "如何上课");
        View live = HomeSteps.tab(main, 1);
        click(live, R.id.cl_kctx);
        shows(AppDriver.next(main, KechengJieShao_Zhibo_Activity.class, 2), "课程介绍");
        click(live, R.id.cl_rhsk);
        RuheShangke_Zhibo_Activity howLive = AppDriver.next(main, RuheShangke_Zhibo_Activity.class, 2);
        shows(howLive, "如何上课");
        click(howLive.getWindow().getDecorView(), R.id.tv_down_classin);
        // Only the url extra handed to the download page is checked; nothing is loaded.
        assertEquals(CMd.URL_DOWN_CLASSIN, AppDriver.next(howLive, WebView_XiazaiActivity.class, 2).getIntent().getStringExtra("url"));

        // 关于我们：get_lesson_news 的前三条；有链接的用网页打开，没有链接的显示文章内容
        click(ai, R.id.cl_gywm);
        AboutMineActivity about = AppDriver.next(main, AboutMineActivity.class, 2);
        // settle gives the news request time to return and the list time to bind before its texts
        // are read.
        settle(2);
        assertTrue(texts(about).containsAll(List.of("音乐启蒙课全新升级", "家长如何陪孩子学音乐", "音小豚小剧场开演")));
        RecyclerView news = about.findViewById(R.id.rl_xwzx);
        // Item 0 has a link, so it opens WebViewActivity at the backend's /h5/news page with id 0.
        // Item 1 has none, so its article HTML is loaded as data into WebView2Activity.
        news.getChildAt(0).findViewById(R.id.cl_all).performClick();
        WebViewActivity page = AppDriver.next(about, WebViewActivity.class, 2);
        assertEquals(TestMyApp.server.url() + "/h5/news?id=0", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        news.getChildAt(1).findViewById(R.id.cl_all).performClick();
        WebView2Activity article = AppDriver.next(about, WebView2Activity.class, 2);
        assertEquals("<p>三个小方法：一起听、一起唱、一起玩。</p>",
                shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        assertTrue(texts(article).contains("新闻资讯"));

        // 查看更多：新闻资讯列表
        click(about.getWindow().getDecorView(), R.id.iv_ckgd);
        XWZXActivity all = AppDriver.next(about, XWZXActivity.class, 2);
        settle(2);
        // The full list shows the same three news items that appeared on the About page.
        assertEquals(3, ((RecyclerView) all.findViewById(R.id.rl_xwzx)).getChildCount());
    }
}
