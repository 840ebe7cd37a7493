/*
 * Robolectric tests that log in, open one day's lesson from the study tab, and check its task list
 * and daily report against a local server. The server is started once per class and kept in the
 * static TestMyApp.server. Before the day is opened, studied and recorded post earlier progress
 * through the app's own API, so the server already holds finished tasks, a wrong answer and an
 * uploaded work. openDay waits for the task list and lays it out. tasks, text and stars then read
 * what is on screen.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static com.lannenor.yinxiaotun2.AppDriver.next;
import static com.lannenor.yinxiaotun2.AppDriver.waitFor;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.DAY_103;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.DAY_102;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.click;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.list;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.login;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.recorded;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.studied;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.study;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.ShangkeErrorTimuDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.BackendStandIn;

/** 工作 21：某天的课和它的任务；工作 27：学习日报和回看自己的作品。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h800dp")
public class KeChengDayTest {

    static final String PHONE = "13800000001";

    /**
     * Runs once before any test. Both tests and the helpers reach this same instance through
     * TestMyApp.server, for its url and state.
     */
    @BeforeClass
    public static void startServer() {
        TestMyApp.server = BackendStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        TestMyApp.server.stop();
        // Clearing the static field after stopping means the next test class cannot reach a
        // stopped server; it starts its own.
        TestMyApp.server = null;
    }

    /** 在“学习”页点名为 day 的课，等任务列表到了 */
    static KeChengDetailsActivity openDay(MainActivity main, String day) {
        // click searches the day list and scrolls it item by item until the title is laid out, so
        // a day off screen is still found.
        click(list(main), day);
        KeChengDetailsActivity d = next(main, KeChengDetailsActivity.class, 5);
        // The tasks arrive asynchronously. The wait ends at the first adapter item, and frames()
        // then lays out the rows so tasks() can read them as child views.
        waitFor(() -> ((RecyclerView) d.findViewById(R.id.recycleview)).getAdapter().getItemCount() > 0, 10);
        KeChengSteps.frames();
        return d;
    }

    @Test
    public void aLessonCardOpensItsTaskListWithEachTasksState() {
        MainActivity main = login(PHONE);
        // Only task 10311 is finished. The next task should therefore show as open and the one
        // after it as locked.
        studied(new int[]{DAY_103[0]});                      // 第一项“电子绘本”早先上完了
        KeChengDetailsActivity d = openDay(study(main), "美丽的乐器");
        assertEquals("美丽的乐器", text(d, R.id.tv_ke));
        // tasks() reads only the rows attached to the RecyclerView, so the check is limited to the
        // first three of the day's items.
        assertEquals(List.of("电子绘本:done", "音乐欣赏:open", "小键盘:locked"), tasks(d).subList(0, 3)); // 屏上的前 3 项

        click(d.getWindow().getDecorView(), "小键盘");         // 前面的没学完：只提示
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("不要心急，请学完前面的课程，再来解锁哦~"));
        // Dismissing the hint dialog keeps it from covering the report button clicked next.
        ShadowDialog.getLatestDialog().dismiss();
        d.findViewById(R.id.iv_ribao).performClick();       // 当天没学完：没有日报
        // The condition is never true, so this only lets the app run for one second, long enough
        // for the refusal toast to be posted.
        waitFor(() -> false, 1);
        assertEquals("当日任务未完成", ShadowToast.getTextOfLatestToast());
        // No report screen was started, because the day is unfinished.
        assertEquals(null, shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void theDailyReportShowsStarsShellsOwnWorkAndWrongAnswers() throws Exception {
        MainActivity main = login(PHONE);
        // All four tasks are posted as finished; 10211 is sent with the wrong-answer flag.
        studied(DAY_102, DAY_102[0]);                        // 第2课全做完，“拖一拖”答错过
        // The returned object key is needed later to build the expected playback URL.
        String work = recorded(DAY_102[1]);                  // “跳舞吧”录了视频
        KeChengDetailsActivity d = openDay(study(main), "跟着节奏动起来");
        assertEquals(List.of("律动:done", "海螺山:done", "情景图:done"), tasks(d));

        d.findViewById(R.id.iv_ribao).performClick();
        KeCheng_RIBao_Activity r = next(d, KeCheng_RIBao_Activity.class, 10);
        // The wrong-answer button becoming visible is taken as the sign that the report data has
        // loaded and been bound.
        waitFor(() -> r.findViewById(R.id.cl_btn_czct).getVisibility() == View.VISIBLE, 5);
        assertEquals("x8", text(r, R.id.tv_beike_num));                 // 4 题 × 2 个贝壳
        assertEquals("累计获得44", text(r, R.id.tv_beike_all_num));      // 原有 36
        assertEquals(2f, stars(r, R.id.star_1, R.id.star_2, R.id.star_3), 0); // 错 1 题扣 1 星
        assertEquals("再接再厉", text(r, R.id.tv_zjzl));
        assertEquals("跳舞吧", text(r, R.id.tv_grzp_name));

        r.findViewById(R.id.iv_grzp_play).performClick();   // 回看自己的作品
        VideoFullScreenActivity v = next(r, VideoFullScreenActivity.class, 5);
        // The expected URL is the server address, then "/oss/", then the key from recorded(). For
        // example, a key "p/work_10212.mp4" gives url()+"/oss/p/work_10212.mp4".
        assertEquals(TestMyApp.server.url() + "/oss/" + work, v.getIntent().getStringExtra("videoUrl"));

        r.findViewById(R.id.cl_btn_czct).performClick();    // 错题来自 get_error_task
        // Runs the app for half a second so the wrong-answer dialog fragment can be attached.
        waitFor(() -> false, 0.5);
        assertTrue(r.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShangkeErrorTimuDialog));
        // The single row comes from the single id passed as wrong to studied().
        assertEquals(1, User.merror_iget_lesson_detail_by_type.getRows().size());
        assertEquals("拖一拖", User.merror_iget_lesson_detail_by_type.getRows().get(0).getName());
    }

    /** 任务列表：名字和状态（对勾 done、箭头 open、锁 locked） */
    static List<String> tasks(KeChengDetailsActivity d) {
        // Only rows currently attached as children are read, so items scrolled out of view are
        // missing from the result.
        RecyclerView rv = d.findViewById(R.id.recycleview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // The state is recognised by the resource id the icon drawable was created from. Any
            // icon other than the check mark or the arrow is reported as locked.
            int icon = shadowOf(((ImageView) row.findViewById(R.id.iv_state)).getDrawable()).getCreatedFromResId();
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText() + ":"
                    + (icon == R.mipmap.kecheng_item_gouxuan ? "done" : icon == R.mipmap.ke_yyzs_next ? "open" : "locked"));
        }
        return out;
    }

    static String text(android.app.Activity a, int id) {
        // Throws if the id is absent or does not name a TextView in this activity.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static float stars(android.app.Activity a, int... ids) {
        // Sums the ratings of all the given bars. For example, bars rated 1, 1 and 0 give 2, which
        // is how the report's star count is checked.
        float n = 0;
        for (int id : ids) {
            n += ((RatingBar) a.findViewById(id)).getRating();
        }
        return n;
    }
}
