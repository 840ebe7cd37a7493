/*
 * Tests of a day's parent tasks. The list for a date offset from today is opened, each task is
 * finished through its own screen, and the test checks both the server's record of finished
 * routine tasks and the row icons. openParentTasks logs in, finds that date's group, clicks its
 * parent-task entry and builds the started activity through an ActivityController. back finishes
 * the top screen and pauses and resumes that controller, so the list fetches its tasks again. done
 * reads the first account's routineDone array from the server state.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static com.lannenor.yinxiaotun2.AppDriver.waitFor;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.click;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.list;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.study;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.gson.JsonArray;
import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import standin.BackendStandIn;

/** 工作 30：家长任务（加班主任微信、看家长课堂视频）。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h800dp")
public class KeChengParentTaskTest {

    @BeforeClass
    public static void startServer() {
        // One server serves both tests of this class and is published through the static field
        // that done() and the app side read.
        TestMyApp.server = BackendStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        TestMyApp.server.stop();
        // Nulling after stop leaves no stopped server in the shared static field.
        TestMyApp.server = null;
    }

    @Test
    public void bothParentTasksFinishThroughTheServerAndShowDone() {
        // An offset of 0 selects today's date group.
        ActivityController<KeCheng_JZRW_DetailsActivity> c = openParentTasks(0);   // 今天（第7课）的家长任务
        KeCheng_JZRW_DetailsActivity d = c.get();
        assertEquals(List.of("添加班主任微信:open", "观看家长课堂视频:open"), tasks(d));

        click(d.getWindow().getDecorView(), "添加班主任微信");
        JZRW_Add_Wechat_Activity w = AppDriver.next(d, JZRW_Add_Wechat_Activity.class, 5);
        assertEquals("微信号：yinxiaotun_teacher", ((TextView) w.findViewById(R.id.tv_wechat_num)).getText().toString());
        w.findViewById(R.id.iv_add_wechat_btn).performClick();
        // waitFor returns whether the condition became true in time. The test passes once the
        // server lists "51071" among finished routine tasks.
        assertTrue(waitFor(() -> done().contains("51071"), 10));
        // The rows are read only after back(), because the list shows new states only after it
        // refetches on resume.
        back(c, w);
        assertEquals(List.of("添加班主任微信:done", "观看家长课堂视频:open"), tasks(d));

        click(d.getWindow().getDecorView(), "观看家长课堂视频");   // 先下载视频，再播放
        JZRW_Play_Video_Activity p = AppDriver.next(d, JZRW_Play_Video_Activity.class, 10);
        // Feeding STATE_ENDED to the player manager stands for the video reaching its end. The
        // play screen is expected to report the task and finish itself, and the next line waits
        // for both.
        GSYVideoManager.instance().onPlaybackStateChanged(Player.STATE_ENDED); // 设备：视频播完了
        assertTrue(waitFor(() -> done().contains("51072") && p.isFinishing(), 10));
        back(c, p);
        assertEquals(List.of("添加班主任微信:done", "观看家长课堂视频:done"), tasks(d));
    }

    @Test
    public void aParentTaskOfADayNotYetOpenIsRefused() {
        // An offset of 7 selects a group whose title gets the "学习预告 " prefix.
        ActivityController<KeCheng_JZRW_DetailsActivity> c = openParentTasks(7);   // 下周（第10课）的
        click(c.get().getWindow().getDecorView(), "添加班主任微信");
        JZRW_Add_Wechat_Activity w = AppDriver.next(c.get(), JZRW_Add_Wechat_Activity.class, 5);
        w.findViewById(R.id.iv_add_wechat_btn).performClick();
        assertTrue(waitFor(() -> "任务未解锁".equals(ShadowToast.getTextOfLatestToast()), 10));
        // The refused task must not appear in the server's finished list.
        assertTrue(!done().contains("51101"));
        back(c, w);
        // After resuming, both rows must still be open.
        assertEquals(List.of("添加班主任微信:open", "观看家长课堂视频:open"), tasks(c.get()));
    }

    /** 登录进“学习”页，点离今天 offset 天那一组里的“家长任务” */
    static ActivityController<KeCheng_JZRW_DetailsActivity> openParentTasks(int offset) {
        MainActivity main = study(KeChengSteps.login("13800000001"));
        // This is the start of the target day in the system zone, in epoch seconds. getDateAndWeek
        // turns it into the same text the list uses as the group title.
        long at = LocalDate.now().plusDays(offset).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        String title = (offset > 0 ? "学习预告 " : "") + TimeUtils.getDateAndWeek(at);
        // Clicking inside the title's parent limits the search to that date's group, since every
        // group has its own "家长任务" entry.
        click((View) KeChengSteps.find(list(main), title).getParent(), "家长任务");
        // Under Robolectric the click only records an intent. The test takes main's next started
        // intent and builds and sets up the activity itself, to hold a controller for the pause
        // and resume in back().
        ActivityController<KeCheng_JZRW_DetailsActivity> c = Robolectric.buildActivity(KeCheng_JZRW_DetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // Both parent tasks must be bound before any row is read.
        waitFor(() -> tasks(c.get()).size() == 2, 10);
        return c;
    }

    /** 从 top 回到家长任务列表（它 onResume 时重新取任务） */
    static void back(ActivityController<KeCheng_JZRW_DetailsActivity> c, android.app.Activity top) {
        top.finish();
        c.pause().resume();
        // Runs the app for a second so the refetch triggered by onResume can complete, then
        // frames() lays out the new rows.
        waitFor(() -> false, 1);
        KeChengSteps.frames();
    }

    /** 任务名和状态（对勾 done、箭头 open） */
    static List<String> tasks(KeCheng_JZRW_DetailsActivity d) {
        RecyclerView rv = d.findViewById(R.id.recycleview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            int icon = shadowOf(((ImageView) row.findViewById(R.id.iv_state)).getDrawable()).getCreatedFromResId();
            // Only two states are told apart here: any icon other than the check mark counts as
            // open.
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText() + ":" + (icon == R.mipmap.kecheng_item_gouxuan ? "done" : "open"));
        }
        return out;
    }

    /** 替身里账号 1 做完的家长任务 */
    static List<String> done() {
        // The first account in the server state is taken as the logged-in one. getAsJsonArray
        // yields null when routineDone is absent, which the check below turns into an empty list.
        JsonArray a = TestMyApp.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("routineDone");
        List<String> out = new ArrayList<>();
        if (a != null) {
            a.forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }
}
