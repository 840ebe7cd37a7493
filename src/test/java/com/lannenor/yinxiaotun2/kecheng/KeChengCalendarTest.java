/*
 * Tests the learning tab's lesson calendar and day-by-day lesson list on a phone-sized screen,
 * against a BackendStandIn server shared by the class. expected builds the mark each day of a
 * month should carry from the lesson offsets. marks reads the marks actually drawn, using
 * reflection to pull the month page's private fields out of the calendar library's BaseView. tap
 * finds a day's cell index on that page and sends a down/up touch at the cell's centre. Both tests
 * start from KeChengSteps.study with the phone number that selects the account.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static com.lannenor.yinxiaotun2.AppDriver.waitFor;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.click;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.frames;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.list;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.study;
import static com.lannenor.yinxiaotun2.kecheng.KeChengSteps.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.Calendar;
import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.WebView_Goumai_Activity;
import com.lannenor.yinxiaotun2.config.TestMyApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.IntStream;

import standin.BackendStandIn;

/** 工作 20：“学习”页的课程日历和按天的课程列表。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h800dp") // 手机大小的屏：展开的月历下面还看得到列表
public class KeChengCalendarTest {

    /** data.json 里各课（含周报日）离今天的天数 */
    static final int[] OFFSETS = {-13, -11, -9, -8, -6, -4, -2, 0, 1, 2, 4, 5, 7, 9, 10, 14, 16, 17};
    /**
     * Every offset and all month navigation are measured from this one date, taken when the class
     * loads.
     */
    static final LocalDate TODAY = LocalDate.now();

    @BeforeClass
    public static void startServer() {
        TestMyApp.server = BackendStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        TestMyApp.server.stop();
        TestMyApp.server = null;
    }

    @Test
    public void calendarMarksLessonDaysPagesMonthsAndPicksADay() {
        MainActivity main = study("13800000001");
        assertEquals(16, list(main).getAdapter().getItemCount()); // 今天往前 8 天、往后 8 天的课
        press(main, R.id.cl_date);                           // 展开成月视图
        // Once expanded to the month view, the current month must carry exactly the marks expected
        // from OFFSETS, with no extra marked days.
        assertEquals(expected(TODAY, OFFSETS), marks(main));

        press(main, R.id.iv_right);                          // 下个月
        LocalDate next = TODAY.plusMonths(1);
        // Month pages fill in after their data arrives, so the marks are polled for up to 10
        // seconds.
        assertTrue(waitFor(() -> expected(next, OFFSETS).equals(marks(main)), 10));
        // The header shows the year, a dash and a two-digit month, so month 7 appears as 07.
        assertEquals(String.format("%d-%02d", next.getYear(), next.getMonthValue()), text(main, R.id.tv_date));

        tap(main, next.withDayOfMonth(15));                  // 没解锁的日子：列表不动
        waitFor(() -> false, 1);
        assertEquals(16, list(main).getAdapter().getItemCount());

        LocalDate pick = TODAY.minusDays(9);                 // 第3课 美丽的乐器
        // Presses left once per month between TODAY and pick, plus once more because the view is
        // on next month. With TODAY in January and pick in the December before, the bound is 1 -
        // 12 + 12 = 1, so i runs 0..1 for two presses: February to January, then to December.
        for (int i = 0; i <= TODAY.getMonthValue() - pick.getMonthValue() + 12 * (TODAY.getYear() - pick.getYear()); i++) {
            press(main, R.id.iv_left);
        }
        assertTrue(waitFor(() -> expected(pick, OFFSETS).equals(marks(main)), 10));
        tap(main, pick);
        // 向下取到所选那天（3 天），再向上补 8 天；列表停在所选的那天
        assertTrue(waitFor(() -> list(main).getAdapter().getItemCount() == 11, 10));
        press(main, R.id.cl_date);                           // 收起日历看列表
        String first = AppDriver.texts(firstVisible(main)).get(0);
        // The first visible row's first text must contain the picked date formatted as
        // year.month.day, with month and day zero-padded.
        assertTrue(first, first.contains(String.format("%d.%02d.%02d", pick.getYear(), pick.getMonthValue(), pick.getDayOfMonth())));
        assertTrue(AppDriver.texts(firstVisible(main)).contains("美丽的乐器"));
    }

    @Test
    public void withoutDailyLessonsTheTrialCardOpensThePurchasePage() {
        MainActivity main = study("13800000002"); // 没进班：没有每日课程
        press(main, R.id.cl_date);
        // With no lessons, only days after today are marked, all with the plain grey mark.
        assertEquals(expected(TODAY), marks(main));
        assertEquals(List.of("学习预告", "音乐启蒙-L1", "L1"), AppDriver.texts(list(main)));
        // 试听卡打开的是“Ai课”页购买列表给的链接：等它到达
        assertTrue(waitFor(() -> com.lannenor.yinxiaotun2.config.User.kecheng_buyUrl != null, 10));
        click(list(main), "音乐启蒙-L1");
        WebView_Goumai_Activity buy = AppDriver.next(main, WebView_Goumai_Activity.class, 5);
        String url = buy.getIntent().getStringExtra("url");
        // The purchase URL must point at the server's /h5/buy page and carry a userToken
        // parameter.
        assertTrue(url, url.startsWith(TestMyApp.server.url() + "/h5/buy?") && url.contains("userToken="));
    }

    // ---------------------------------------------------------------- 日历

    /** month 这个月每天该有的标记（lessons：有课的日子离今天的天数）：今天及以前的课有点，以后的课是灰点，以后没课的日子灰掉 */
    static Map<LocalDate, String> expected(LocalDate month, int... lessons) {
        // TreeMap keeps days in date order, so a failed comparison prints both maps in the same
        // order.
        Map<LocalDate, String> m = new TreeMap<>();
        for (LocalDate d = month.withDayOfMonth(1); d.getMonth() == month.getMonth(); d = d.plusDays(1)) {
            // off is the day's distance from TODAY. With TODAY on the 10th, the 12th has off 2: a
            // lesson there gives calendar_no_select_dian, and no lesson gives calendar_no_select.
            // Today and earlier days get calendar_dian only when they have a lesson, otherwise no
            // entry at all.
            long off = d.toEpochDay() - TODAY.toEpochDay();
            boolean lesson = IntStream.of(lessons).anyMatch(o -> o == off);
            if (off > 0) {
                m.put(d, lesson ? "calendar_no_select_dian" : "calendar_no_select");
            } else if (lesson) {
                m.put(d, "calendar_dian");
            }
        }
        return m;
    }

    /** 月视图当前页上本月各天的标记 */
    static Map<LocalDate, String> marks(MainActivity main) {
        // frames() runs first so the shown page is laid out. When no page matches, the empty map
        // is returned and the callers' polling keeps waiting.
        frames();
        Map<LocalDate, String> m = new TreeMap<>();
        View page = monthPage(main);
        if (page == null) {
            return m;
        }
        ViewPager pager = (ViewPager) page.getParent();
        // The pager's current item is used as a month count, so item % 12 + 1 gives the month:
        // item 14 gives 3. Only cells of that month with a scheme are kept, which drops the
        // neighbouring months' days shown in the grid.
        int month = pager.getCurrentItem() % 12 + 1;
        for (Calendar c : items(page)) {
            if (c.getMonth() == month && c.hasScheme()) {
                m.put(LocalDate.of(c.getYear(), c.getMonth(), c.getDay()), c.getScheme());
            }
        }
        return m;
    }

    /** 在月视图上点这一天（按下、抬起） */
    static void tap(MainActivity main, LocalDate day) {
        View page = monthPage(main);
        List<Calendar> items = items(page);
        int i = 0;
        // Searches the page's items for the day. The day must be on the shown page, or get runs
        // past the end and throws.
        while (!(items.get(i).getYear() == day.getYear() && items.get(i).getMonth() == day.getMonthValue() && items.get(i).getDay() == day.getDayOfMonth())) {
            i++;
        }
        // Cells sit seven to a row: column i % 7 across the page width, row i / 7 at mItemHeight
        // each. Item 9 on a 700 px page with 100 px rows is tapped at (250, 150).
        float w = page.getWidth() / 7f, h = (int) field(page, "mItemHeight");
        float x = (i % 7 + 0.5f) * w, y = (i / 7 + 0.5f) * h;
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event uses the same point 50 ms later so the page reads it as a tap. Then 0.3 s
        // of app time lets it react.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> false, 0.3);
    }

    /** 点一下（ButterKnife 的防连点要等主线程走一轮才接受下一次点击） */
    static void press(MainActivity main, int id) {
        tab(main).findViewById(id).performClick();
        waitFor(() -> false, 0.1);
    }

    static View monthPage(MainActivity main) {
        // The calendar's second child is the month ViewPager. Its children include neighbouring
        // pages, so the shown one is the child whose mPosition equals the current item, or null if
        // none matches.
        ViewPager pager = (ViewPager) ((ViewGroup) tab(main).findViewById(R.id.calendarView)).getChildAt(1);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if ((int) field(page, "mPosition") == pager.getCurrentItem()) {
                return page;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Calendar> items(View page) {
        return (List<Calendar>) field(page, "mItems");
    }

    /** 日历页（com.haibin.calendarview 的 BaseView）的字段 */
    static Object field(View page, String name) {
        try {
            Class<?> c = page.getClass();
            // Walks up from the concrete page class to the class named BaseView, where mItems,
            // mItemHeight and mPosition are declared. Reflection failures become AssertionErrors.
            while (!c.getSimpleName().equals("BaseView")) {
                c = c.getSuperclass();
            }
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---------------------------------------------------------------- 列表

    static View firstVisible(MainActivity main) {
        RecyclerView rv = list(main);
        frames();
        // frames() lays the list out first, so the layout manager can report the first visible
        // position and its view.
        int p = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
        return rv.getLayoutManager().findViewByPosition(p);
    }

    static String text(MainActivity main, int id) {
        return ((TextView) tab(main).findViewById(id)).getText().toString();
    }
}
