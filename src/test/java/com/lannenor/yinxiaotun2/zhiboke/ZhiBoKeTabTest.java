/*
 * Checks the live-class tab against the home data the test server serves. Before login, the intro
 * video opens the full-screen player. After phone login, the banner slide, course card and 0元购
 * button open purchase pages whose urls carry the user token and channel parameters, and the other
 * entries open their screens. The class starts its own server once into TestMyApp.server and stops
 * it afterwards.
 */
package com.lannenor.yinxiaotun2.zhiboke;

import static com.lannenor.yinxiaotun2.aike.HomeSteps.click;
import static com.lannenor.yinxiaotun2.aike.HomeSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.WebViewActivity;
import com.lannenor.yinxiaotun2.WebView_Goumai_Activity;
import com.lannenor.yinxiaotun2.WebView_XiazaiActivity;
import com.lannenor.yinxiaotun2.aike.Aike_GouMai_Activity;
import com.lannenor.yinxiaotun2.aike.HomeSteps;
import com.lannenor.yinxiaotun2.aike.Only_FullScreen_Portrait_Activity;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.mine.KechengJieShao_Zhibo_Activity;
import com.lannenor.yinxiaotun2.mine.RuheShangke_Zhibo_Activity;
import com.lannenor.yinxiaotun2.utils.CMd;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import standin.BackendStandIn;

/** 工作 12：直播课主页。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ZhiBoKeTabTest {

    @BeforeClass
    public static void startServer() {
        TestMyApp.server = BackendStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        TestMyApp.server.stop();
        // Clearing the field after stopping keeps a later test class from using a stopped server.
        TestMyApp.server = null;
    }

    /** 横幅、课程卡片、介绍视频来自替身（get_app_picture 7、get_buy_list 4），点击按 HomeManager 的路由打开 */
    @Test
    public void liveTabShowsTheStandInsHomeAndRoutesItsClicks() {
        MainActivity main = HomeSteps.start();
        View page = HomeSteps.tab(main, 1);
        // The tab fills from the server, so its texts must include the intro, both course names
        // and the price 1999.0.
        assertTrue(AppDriver.texts(page).containsAll(List.of("直播课介绍", "钢琴启蒙直播课", "声乐直播课", "1999.0")));
        // AI 课页还没打开过：视频下载完由本页全屏播放
        page.findViewById(R.id.cl_ljyxtzbsyk_video_1).performClick();
        // Waits up to 10 for the video download and the full-screen activity start.
        AppDriver.next(main, Only_FullScreen_Portrait_Activity.class, 10);

        // 登录后回到直播课页：横幅（购买链接）、课程卡片、0元购都打开带 token 和渠道的购买页
        main = AppDriver.loginByPhone(main, "13800000001");
        page = HomeSteps.tab(main, 1);
        // A purchase url is h5 + course code + order, so code 4_1 gives
        // <server>/h5/buy?course=4_1&userToken=<token>&ios=2&market=11.
        String order = "&userToken=" + User.token + "&ios=2&market=11", h5 = TestMyApp.server.url() + "/h5/buy?course=";
        // The banner's first child holds the slides; its first slide must open the purchase page
        // for 4_1.
        ViewGroup slides = (ViewGroup) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        slides.getChildAt(0).performClick();
        assertEquals(h5 + "4_1" + order, started(main, WebView_Goumai_Activity.class).getStringExtra("url"));
        ((ViewGroup) ((ViewGroup) page.findViewById(R.id.banner2)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(TestMyApp.server.url() + "/h5/course?id=11", started(main, WebViewActivity.class).getStringExtra("url"));
        ((RecyclerView) page.findViewById(R.id.rl_kecheng)).getChildAt(0).findViewById(R.id.cl_content).performClick();
        assertEquals(h5 + "4_199900" + order, started(main, WebView_Goumai_Activity.class).getStringExtra("url"));
        click(page, R.id.cl_0yg);
        // The course card and the 0元购 button must both lead to course 4_199900.
        assertEquals(h5 + "4_199900" + order, started(main, WebView_Goumai_Activity.class).getStringExtra("url"));

        click(page, R.id.cl_kctx);
        started(main, KechengJieShao_Zhibo_Activity.class);
        click(page, R.id.cl_rhsk);
        started(main, RuheShangke_Zhibo_Activity.class);
        click(page, R.id.cl_gywm);
        // cl_gywm opens WebView_XiazaiActivity with the fixed CMd.URL_DOWN_CLASSIN, not a server
        // url.
        assertEquals(CMd.URL_DOWN_CLASSIN, started(main, WebView_XiazaiActivity.class).getStringExtra("url"));
        click(page, R.id.tv_kcgm_ckqb);
        // getIntExtra falls back to 0, so a missing type extra fails this check as surely as a
        // wrong one.
        assertEquals(4, started(main, Aike_GouMai_Activity.class).getIntExtra("type", 0));
    }
}
