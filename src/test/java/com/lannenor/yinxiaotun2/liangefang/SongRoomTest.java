/*
 * Exercises the "拓展" tab's song list, the song page and the video and audio work feeds against the
 * backend started once for the whole class. openTab starts the app, optionally logs in, and stores
 * the main activity and the tab's root view in fields that each test then searches. Small helpers
 * read adapter counts, a row's texts, the latest dialog's text and the next started activity's
 * class. Assertions check both what the screens show and the records the server holds (likes, play
 * counts, purchases), and WorksDriver.tearDown runs after every test.
 */
package com.lannenor.yinxiaotun2.liangefang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.kecheng.Shangke_226_Kge_Activity;
import com.lannenor.yinxiaotun2.kecheng.WorksDriver;
import com.lannenor.yinxiaotun2.login.LoginActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import standin.BackendStandIn;

/**
 * 工作 33–35：“拓展”页的歌曲列表（标签、搜索、分页、点赞）、歌曲视频页、视频/音频作品翻看。
 * 在常见的大屏手机尺寸上跑：“拓展”页头部很高，Robolectric 默认的 470dp 高屏幕上列表没有位置。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w412dp-h915dp")
public class SongRoomTest {

    /**
     * This account is used both to log in and to grant the purchase of song 3 on the server.
     */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void startServer() {
        // Started once per class, so the server's state, such as likes and purchases, can carry
        // from one test in this class to the next.
        TestMyApp.server = BackendStandIn.start();
    }

    @After
    public void tearDown() {
        WorksDriver.tearDown();
    }

    private MainActivity main;
    private View tab;

    /** 从启动进主界面（可选登录），点底部第 4 个 tab“拓展” */
    private void openTab(boolean login) {
        // openTab sets main and tab, and every test calls it first because the helpers read those
        // fields.
        main = AppDriver.startToMain();
        if (login) {
            main = AppDriver.loginByPhone(main, PHONE);
        }
        ((ViewGroup) main.findViewById(R.id.tabView)).getChildAt(3).performClick();
        // The tab's fragment can be attached before its view exists, so the wait requires both
        // before the view is read.
        AppDriver.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab_3") != null
                && main.getSupportFragmentManager().findFragmentByTag("tab_3").getView() != null, 5);
        tab = main.getSupportFragmentManager().findFragmentByTag("tab_3").getView();
    }

    private static int count(RecyclerView rv) {
        // An adapter that is not yet set yields -1, which no expected count matches, so waits keep
        // polling instead of treating it as an empty list.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static List<String> row(RecyclerView rv, String text) {
        return AppDriver.texts(WorksDriver.row(rv, text));
    }

    private static String dialogText() {
        // Returns null when no dialog has been shown; otherwise it reads the content text of the
        // latest dialog, whichever screen opened it.
        return ShadowDialog.getLatestDialog() == null ? null
                : ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    private static String started(Activity a) {
        // getNextStartedActivity removes the intent it returns, so a second call only sees later
        // starts.
        android.content.Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** 工作 33：歌曲带标签和点赞数；上拉加载下一页；点赞；搜索（清空搜索回到整个列表）；按标签筛选 */
    @Test
    public void songListPagesLikesSearchesAndFiltersByTag() {
        openTab(true);
        RecyclerView songs = tab.findViewById(R.id.rv_gqlb), tags = tab.findViewById(R.id.rv_biaoqian);
        // The first page holds 10 songs and there are 4 tags.
        assertTrue(AppDriver.waitFor(() -> count(songs) == 10 && count(tags) == 4, 10));
        // "117" is the same play count the song page shows for this song, and "13" is its like
        // count before anyone likes it.
        assertTrue(row(songs, "小星星").containsAll(Arrays.asList("L1", "117", "13")));
        row(tags, "季节");

        ((EditText) tab.findViewById(R.id.et_search)).setText("老虎");
        tab.findViewById(R.id.iv_search).performClick();
        assertTrue(AppDriver.waitFor(() -> count(songs) == 1, 10));
        row(songs, "两只老虎");
        // 搜索结果不分页：上拉加载不把整个列表的下一页加进来
        ((SmartRefreshLayout) songs.getParent()).autoLoadMore();
        assertFalse(AppDriver.waitFor(() -> count(songs) > 1, 2));
        ((EditText) tab.findViewById(R.id.et_search)).setText("");
        tab.findViewById(R.id.iv_search).performClick();
        // Clearing the text and searching again has to bring the full first page of 10 back.
        assertTrue(AppDriver.waitFor(() -> count(songs) == 10, 10));

        WorksDriver.pull(songs, true);
        // Loading more appends a second page, taking the list from 10 to 12.
        assertTrue(AppDriver.waitFor(() -> count(songs) == 12, 10));
        row(songs, "世上只有妈妈好");

        WorksDriver.click(songs, "两只老虎", R.id.ll_zan);
        // The row's like count becomes 17 only after the server accepts the like, which the server
        // record then confirms.
        assertTrue(AppDriver.waitFor(() -> row(songs, "两只老虎").contains("17"), 10));
        assertEquals(17, WorksDriver.item("songs", 2).get("likes").getAsInt());

        WorksDriver.click(tags, "数字", R.id.cl_all);
        LGF_GQLB_BQ_Activity bq = AppDriver.next(main, LGF_GQLB_BQ_Activity.class, 5);
        RecyclerView tagged = bq.findViewById(R.id.rv_gqlb);
        assertTrue(AppDriver.waitFor(() -> count(tagged) == 3, 10));
        // The tag page title combines the tag name with its song count, here 3.
        assertEquals("数字(3首)", ((TextView) bq.findViewById(R.id.tv_name)).getText().toString());
        for (String name : new String[]{"数鸭子", "拔萝卜", "一分钱"}) {
            row(tagged, name);
        }
    }

    /** 工作 34：点一首歌，下载好视频后打开歌曲页：播放它，列出它的视频作品和音频作品，音频作品可以打开 */
    @Test
    public void songPagePlaysVideoAndListsItsWorks() {
        openTab(false);
        WorksDriver.click(tab.findViewById(R.id.rv_gqlb), "小星星", R.id.cl_all);
        LGF_GQLB_VideoActivity song = AppDriver.next(main, LGF_GQLB_VideoActivity.class, 10);
        assertEquals("小星星", ((TextView) song.findViewById(R.id.tv_video_name)).getText().toString());
        assertEquals("117", ((TextView) song.findViewById(R.id.tv_bfl)).getText().toString());

        // Starting the song page's player must load the song's own video, checked by the file name
        // at the end of the URI.
        song.<com.lannenor.yinxiaotun2.video.player.SPZP_VideoPlayer>findViewById(R.id.video_player).getStartButton().performClick();
        assertTrue(GSYVideoManager.instance().getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("song_1.mp4"));

        RecyclerView video = song.findViewById(R.id.rv_spzp), audio = song.findViewById(R.id.rv_ypzp);
        // This song has exactly one video work and one audio work.
        assertTrue(AppDriver.waitFor(() -> count(video) == 1 && count(audio) == 1, 10));
        row(video, "小雨");
        WorksDriver.click(audio, "小米", R.id.cl_all);
        LGF_YPZP_VideoActivity player = AppDriver.next(song, LGF_YPZP_VideoActivity.class, 5);
        assertTrue(AppDriver.waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 0, 5));
        assertTrue(AppDriver.texts(player.getWindow().getDecorView()).contains("@小米"));
        // The audio work page plays the share's audio file through the same shared player manager.
        assertTrue(GSYVideoManager.instance().getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("share_2.mp3"));
    }

    /** 工作 35：视频作品页打开播放器，每翻到一个作品记一次播放；点赞；音频作品页打开它的播放器 */
    @Test
    public void worksFeedsPlayCountPlaysAndLike() {
        openTab(true);
        WorksDriver.click(tab.findViewById(R.id.rv_title), "视频作品", 0);
        RecyclerView video = tab.findViewById(R.id.rv_spzp), audio = tab.findViewById(R.id.rv_ypzp);
        assertTrue(AppDriver.waitFor(() -> count(video) == 4 && count(audio) == 1, 10));

        WorksDriver.click(video, "果果", R.id.cl_all);
        LGF_SPZP_2_VideoActivity player = AppDriver.next(main, LGF_SPZP_2_VideoActivity.class, 5);
        // Opening the player on 果果 counts one play for share 3, so its plays reach 91.
        assertTrue(AppDriver.waitFor(() -> WorksDriver.item("shares", 3).get("plays").getAsInt() == 91, 10));
        ViewPager2 pager = player.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        // Turning to page 1 counts a play for share 1, taking it to 31, so each page change must
        // report its own play.
        assertTrue(AppDriver.waitFor(() -> WorksDriver.item("shares", 1).get("plays").getAsInt() == 31, 10));

        // A ViewPager2's only child is its internal RecyclerView, which is how the page view is
        // reached.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        AppDriver.waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null, 5);
        View page = pages.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(AppDriver.texts(page).containsAll(Arrays.asList("@小雨", "小星星", "5")));
        page.findViewById(R.id.ll_zan).performClick();
        // The like count on the page changes to 6 at once, before the server record is confirmed
        // below.
        assertEquals("6", ((TextView) page.findViewById(R.id.tv_zan_num)).getText().toString());
        assertTrue(AppDriver.waitFor(() -> WorksDriver.item("shares", 1).get("likes").getAsInt() == 6, 10));

        WorksDriver.click(audio, "小米", R.id.cl_all);
        AppDriver.next(main, LGF_YPZP_VideoActivity.class, 5);
        assertTrue(AppDriver.waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 0, 5));
    }

    /** 收费的歌：“修”和“我要唱歌”都只提示购买；测试代码替账号买下后就能进录音 */
    @Test
    public void lockedSongNeedsPurchaseBeforeRecording() {
        openTab(true);
        RecyclerView songs = tab.findViewById(R.id.rv_gqlb);
        WorksDriver.click(songs, "小毛驴", R.id.btn_xiu);
        assertEquals("请购买正课内容", dialogText());
        assertNull(started(main));

        WorksDriver.click(songs, "小毛驴", R.id.cl_all);
        LGF_GQLB_VideoActivity song = AppDriver.next(main, LGF_GQLB_VideoActivity.class, 10);
        // Clearing shown dialogs makes dialogText report only what the next click opens, and
        // granting the permissions leaves the purchase check as the one thing that can block.
        ShadowDialog.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        song.findViewById(R.id.btn_wycg).performClick();
        assertEquals("请购买正课内容", dialogText());
        assertNull(started(song));

        // After the purchase is granted, the list is refreshed so the song's row uses the new
        // purchase state before "修" is tapped again.
        TestMyApp.server().grantPurchase(PHONE, "song", 3);
        WorksDriver.pull(songs, false);
        WorksDriver.click(songs, "小毛驴", R.id.btn_xiu);
        LGF_GQLB_VideoActivity bought = AppDriver.next(main, LGF_GQLB_VideoActivity.class, 10);
        bought.findViewById(R.id.btn_wycg).performClick();
        assertEquals(Shangke_226_Kge_Activity.class.getName(), started(bought));
    }

    /** 没登录：点赞不算数（替身回 401，界面和替身都不变）；“我要唱歌”先去登录 */
    @Test
    public void loggedOutLikeChangesNothingAndSingingAsksToLogIn() {
        openTab(false);
        RecyclerView songs = tab.findViewById(R.id.rv_gqlb);
        WorksDriver.click(songs, "小星星", R.id.ll_zan);
        // Gives the like request time to be answered before checking that neither the row nor the
        // server changed.
        AppDriver.waitFor(() -> false, 1);
        assertTrue(row(songs, "小星星").contains("13"));
        assertEquals(13, WorksDriver.item("songs", 1).get("likes").getAsInt());

        WorksDriver.click(songs, "小星星", R.id.cl_all);
        LGF_GQLB_VideoActivity song = AppDriver.next(main, LGF_GQLB_VideoActivity.class, 10);
        song.findViewById(R.id.btn_wycg).performClick();
        // Logged out, the sing button opens the login screen instead of the recording screen.
        assertEquals(LoginActivity.class.getName(), started(song));
    }
}
