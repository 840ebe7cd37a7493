/*
 * Tests of the weekly report and the course catalogue, run after all twelve week-1 tasks are
 * marked done through studied. The first test finds the date group from eight days ago and opens
 * its weekly report. It pages through the three ViewPager2 pages, opens sharing, and checks the
 * WeChat request and the reward the server records. The second test walks from the catalogue to a
 * level's week lists, uses the jump-week dialog to scroll to a week, and opens a report from that
 * list. weeks reads each row's title by scrolling it into layout, fragment looks up a fragment by
 * type, and settle runs a second of frames.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static com.lannenor.yinxiaotun2.AppDriver.next;
import static com.lannenor.yinxiaotun2.AppDriver.texts;
import static com.lannenor.yinxiaotun2.AppDriver.waitFor;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.WEEK_1;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.click;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.find;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.frames;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.list;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.login;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.scrollTo;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.studied;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.study;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.dialog.ShareSelectDialog;
import com.lannenor.yinxiaotun2.dialog.TiaozhuanWeekDialog;
import com.lannenor.yinxiaotun2.login.Account;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.utils.TimeUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import standin.BackendStandIn;

/** 工作 29：学习周报；工作 31：课程目录、周列表、跳到某周。第1周的课早先都上完了。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h800dp")
public class KeChengWeekTest {

    @BeforeClass
    public static void startServer() {
        TestMyApp.server = BackendStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        TestMyApp.server.stop();
        TestMyApp.server = null;
    }

    /**
     * Login must come first because studied needs the token. The study tab is opened only after
     * the server holds week 1 as done.
     */
    static MainActivity studyWithWeek1Done() {
        MainActivity main = login("13800000001");
        studied(WEEK_1);
        return study(main);
    }

    @Test
    public void theWeeklyReportCardShowsThreePagesAndOpensSharing() throws IOException {
        MainActivity main = studyWithWeek1Done();
        // Start of the day eight days back, formatted by getDateAndWeek into that group's title.
        long at = LocalDate.now().minusDays(8).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(); // 第1周的周报日
        // Searching inside the title's parent picks this group's "学习周报" and not another date's.
        click((View) find(list(main), TimeUtils.getDateAndWeek(at)).getParent(), "学习周报");
        KeCheng_ZhouBao_V2_Activity z = next(main, KeCheng_ZhouBao_V2_Activity.class, 10);
        ViewPager2 pager = z.findViewById(R.id.view_pager);
        // The report data is loaded once the pager's adapter exists with three pages.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3, 10);
        frames();
        List<String> page1 = texts(z.getWindow().getDecorView());
        // On failure, the message lists every text on screen.
        assertTrue(page1.toString(), page1.containsAll(List.of("x24", "累计获得60", "12", "声音有高有低", "认识打击乐器")));

        z.findViewById(R.id.cl_next).performClick();        // 下一页
        // Each page button is clicked only after the pager reports the new page. settle then lets
        // the page-turn animation finish before the next button is used.
        waitFor(() -> pager.getCurrentItem() == 1, 2);
        settle();
        z.findViewById(R.id.cl_next_2).performClick();
        waitFor(() -> pager.getCurrentItem() == 2, 2);
        settle();
        z.findViewById(R.id.cl_btn_xyyx).performClick();    // 分享
        ShareZhoubaoActivity share = next(z, ShareZhoubaoActivity.class, 5);
        assertTrue(texts(share.getWindow().getDecorView()).containsAll(List.of("x24", "累计获得60")));

        // WeChat is marked installed before the share button is pressed.
        Account.installWechat();                              // 工作 26：周报作为链接发给微信好友，分享记到 add_lesson_share
        share.findViewById(R.id.cl_share_weixin).performClick();
        // The share choice dialog offers options; "分享链接" sends a web-page message.
        Recording.click(Recording.view(Recording.dialog(share, ShareSelectDialog.class)), "分享链接");
        SendMessageToWX.Req req = Recording.wechatRequest(share);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("音小豚学习周报", req.message.title);
        // The link carries User.select_weekId, the week whose report was opened.
        assertEquals(TestMyApp.server().url() + "/h5/week?weekId=" + User.select_weekId, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // The server records the reward as "510:" plus the week id in the account's rewarded
        // value.
        assertTrue(waitFor(() -> String.valueOf(ShareTest.account().get("rewarded")).contains("510:" + User.select_weekId), 5));
        assertTrue(share.isFinishing());
    }

    @Test
    public void theCatalogueListsLevelsAndWeeksAndJumpsToAWeek() {
        MainActivity main = studyWithWeek1Done();
        tab(main).findViewById(R.id.cl_mulu).performClick();
        KechengMuluActivity mulu = next(main, KechengMuluActivity.class, 5);
        // The level list counts as loaded once "音乐进阶-L2" is visible, and "音乐启蒙-L1" is clicked
        // after that.
        waitFor(() -> find(mulu.getWindow().getDecorView(), "音乐进阶-L2") != null, 10);
        click(mulu.findViewById(R.id.recyclerview), "音乐启蒙-L1");

        KeCheng_JS_List_Activity weeks = next(mulu, KeCheng_JS_List_Activity.class, 5);
        // weeks() returns one entry per adapter position, so this waits for four positions; the
        // titles are checked next.
        waitFor(() -> weeks(weeks, KeCheng_JS_All_Fragment.class).size() == 4, 10);
        assertEquals(List.of("第1周", "第2周", "第3周", "第4周"), weeks(weeks, KeCheng_JS_All_Fragment.class));
        // Week 1 is missing from the unfinished list because all its tasks were posted as done.
        assertEquals(List.of("第2周", "第3周", "第4周"), weeks(weeks, KeCheng_JS_WWC_Fragment.class)); // 未完成

        // The "全部" tab is selected so the jump applies to the full week list read below.
        click(weeks.findViewById(R.id.rv_title), "全部");
        weeks.findViewById(R.id.cl_shaixuan).performClick();
        // Gives the jump-week dialog a fifth of a second to attach before it is looked up.
        waitFor(() -> false, 0.2);
        TiaozhuanWeekDialog dialog = fragment(weeks, TiaozhuanWeekDialog.class);
        click(dialog.getView(), "第3周");
        // The dialog is expected to close itself after a week is chosen.
        assertTrue(waitFor(() -> fragment(weeks, TiaozhuanWeekDialog.class) == null, 2));
        RecyclerView all = fragment(weeks, KeCheng_JS_All_Fragment.class).getView().findViewById(R.id.recycleview);
        frames();
        // Positions are zero-based, so 2 means week 3 is the first visible row.
        assertEquals(2, ((LinearLayoutManager) all.getLayoutManager()).findFirstVisibleItemPosition());

        // find scans the list from position 0, scrolling as it goes, so the first row labelled
        // "学习周报" is clicked.
        click(all, "学习周报");                              // 第1周的周报（get_week_report）
        next(weeks, KeCheng_ZhouBao_V2_Activity.class, 10);
    }

    /** 周列表（全部/未完成）里各周的标题 */
    static List<String> weeks(KeCheng_JS_List_Activity a, Class<? extends Fragment> type) {
        // Each position is scrolled into layout before its row is read. The list is left scrolled
        // to the last position, and an unbound row yields "".
        RecyclerView rv = fragment(a, type).getView().findViewById(R.id.recycleview);
        List<String> out = new ArrayList<>();
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            View row = scrollTo(rv, p);
            TextView title = row == null ? null : row.findViewById(R.id.tv_1_title);
            out.add(title == null ? "" : title.getText().toString()); // 列表还在刷新时，这一行还没绑定
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(KeCheng_JS_List_Activity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** 周报是竖着翻页的：让翻页动画走完 */
    static void settle() {
        // Twenty runs of frames() advance 20 × 50 ms, one second of simulated time.
        for (int i = 0; i < 20; i++) {
            frames();
        }
    }
}
