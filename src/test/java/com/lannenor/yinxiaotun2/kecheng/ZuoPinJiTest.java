/*
 * Tests the works collection and my-works screens with their all, singing and performing lists,
 * playing a work, liking it and the "我要唱歌" path. A test server is started once for the class and
 * WorksDriver.tearDown stops and clears it after each test. Both tests log in and open the
 * collection through openZuoPinJi, open a work in the video player, and check list sizes, page
 * texts, player state, server records and the next started activity. The second test shows a paid
 * song refused until the test grants the purchase on the server.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.liangefang.LGF_GQLB_VideoActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.BackendStandIn;

/** 工作 32：作品集（全部/唱歌/表演）、我的作品、打开作品播放、点赞、“我要唱歌”。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ZuoPinJiTest {

    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void startServer() {
        TestMyApp.server = BackendStandIn.start();
    }

    @After
    public void tearDown() {
        WorksDriver.tearDown();
    }

    static int count(RecyclerView rv) {
        // -1 when no adapter is set yet, so an unloaded list is not mistaken for an empty one.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** 登录后在“学习”页点“作品集” */
    static ZuoPinJiActivity openZuoPinJi() {
        MainActivity main = AppDriver.loginByPhone(AppDriver.startToMain(), PHONE);
        main.findViewById(R.id.rl_main_middle_tab).performClick();
        AppDriver.waitFor(() -> main.findViewById(R.id.cl_zpj) != null, 5);
        main.findViewById(R.id.cl_zpj).performClick();
        return AppDriver.next(main, ZuoPinJiActivity.class, 5);
    }

    /** 打开的作品播放器里当前那一页 */
    static View firstPage(ZuoPin_All_Video_Activity video) {
        // ViewPager2's internal RecyclerView holds the pages; the page at position 0 is waited for
        // and returned.
        RecyclerView pages = (RecyclerView) ((ViewPager2) video.findViewById(R.id.view_pager)).getChildAt(0);
        assertTrue(AppDriver.waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null, 5));
        return pages.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void browsesWorksLikesOneAndOpensSinging() {
        ZuoPinJiActivity zpj = openZuoPinJi();
        RecyclerView all = zpj.findViewById(R.id.rv_all), cg = zpj.findViewById(R.id.rv_cg), by = zpj.findViewById(R.id.rv_by);
        // 替身里 8 个作品：5 个唱歌、3 个表演，各有一个是豆豆（本账号）的
        assertTrue(AppDriver.waitFor(() -> count(all) == 8 && count(cg) == 5 && count(by) == 3, 10));
        // Fails if the performing list never shows a row with this name.
        WorksDriver.row(by, "天天");

        WorksDriver.click(all, "果果", R.id.cl_all);
        ZuoPin_All_Video_Activity video = AppDriver.next(zpj, ZuoPin_All_Video_Activity.class, 5);
        View page = firstPage(video);
        assertTrue(AppDriver.waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 0, 5));
        assertTrue(AppDriver.texts(page).containsAll(Arrays.asList("@果果", "两只老虎", "15", "我要唱歌")));
        // The playing media is share_3.mp4, the work whose likes are checked below.
        assertTrue(GSYVideoManager.instance().getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("share_3.mp4"));

        page.findViewById(R.id.ll_zan).performClick();
        // A like raises the count from 15 to 16 on the page right away, and the server's share 3
        // reaches 16 too.
        assertEquals("16", ((TextView) page.findViewById(R.id.tv_zan_num)).getText().toString());
        assertTrue(AppDriver.waitFor(() -> WorksDriver.item("shares", 3).get("likes").getAsInt() == 16, 5));

        page.findViewById(R.id.cl_wyyc).performClick();
        LGF_GQLB_VideoActivity song = AppDriver.next(video, LGF_GQLB_VideoActivity.class, 10);
        assertEquals("两只老虎", ((TextView) song.findViewById(R.id.tv_video_name)).getText().toString());
        // Both permissions are granted before the record button so it goes straight to the K-song
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        song.findViewById(R.id.btn_wycg).performClick();
        assertEquals(Shangke_226_Kge_Activity.class.getName(), shadowOf(song).getNextStartedActivity().getComponent().getClassName());

        // The condition is never true, so this only lets 0.1 of looper time pass.
        AppDriver.waitFor(() -> false, 0.1);
        zpj.findViewById(R.id.cl_mine).performClick();
        MyZuoPinActivity mine = AppDriver.next(zpj, MyZuoPinActivity.class, 5);
        RecyclerView myAll = mine.findViewById(R.id.rv_all), myCg = mine.findViewById(R.id.rv_cg), myBy = mine.findViewById(R.id.rv_by);
        // My works holds 2 entries: one singing and one performing.
        assertTrue(AppDriver.waitFor(() -> count(myAll) == 2 && count(myCg) == 1 && count(myBy) == 1, 10));
        // The row texts in order are the account's name and a count for each work.
        assertEquals(Arrays.asList("豆豆", "3", "豆豆", "2"), AppDriver.texts(myAll));
    }

    /** 收费歌曲的作品：“我要唱歌”被替身拒绝（先购买），歌曲页不打开；测试代码替账号买下后就能打开 */
    @Test
    public void singingFromALockedSongsWorkNeedsPurchase() {
        ZuoPinJiActivity zpj = openZuoPinJi();
        WorksDriver.click(zpj.findViewById(R.id.rv_cg), "小雨", R.id.cl_all);
        ZuoPin_All_Video_Activity video = AppDriver.next(zpj, ZuoPin_All_Video_Activity.class, 5);
        View page = firstPage(video);
        assertTrue(AppDriver.texts(page).contains("小毛驴"));
        page.findViewById(R.id.cl_wyyc).performClick();
        // A paid song's work is refused with the purchase toast, and no screen opens.
        assertTrue(AppDriver.waitFor(() -> "该内容需要购买后才能使用".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertNull(shadowOf(video).getNextStartedActivity());

        // After the purchase is granted on the server for song 3, the same button opens the song
        // page.
        TestMyApp.server().grantPurchase(PHONE, "song", 3);
        page.findViewById(R.id.cl_wyyc).performClick();
        LGF_GQLB_VideoActivity song = AppDriver.next(video, LGF_GQLB_VideoActivity.class, 10);
        assertEquals("小毛驴", ((TextView) song.findViewById(R.id.tv_video_name)).getText().toString());
    }
}
