/*
 * Two end-to-end runs of correcting answers in a lesson against the fake server, with the main
 * looper paused so the screens only move when play, playUntil or untilSlot advance them.
 * redoWrongAnswer answers wrong, opens the report's wrong-question box and redoes the question
 * until the server marks task 10611 fixed. redoSectionThenGoHome uses the completion dialog's
 * reset and home buttons. ShangkeDriver.quit runs after each test.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static com.lannenor.yinxiaotun2.kecheng.ShangkeDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.ShangkeErrorTimuDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** 工作 28：日报里的错题框列出做错的题，进错题订正重做，做对了替身记为已改正。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShangkeErrorTest {

    @After
    public void quit() {
        ShangkeDriver.quit();
    }

    @Test
    public void redoWrongAnswer() {
        TestMyApp.server().grantPurchase(ShangkeDriver.PHONE, "level", 1);   // 第 6 课要买了才能上
        ShangKeImageTextAudioActivity a = openTask(openDay("高高低低"), "选择题");
        untilSlot(a, 3, 10);                        // 203 认识乐器：选了第一张（错的）
        play(2);
        tap(a, 0);
        // Waits until the server has recorded 10611 and the next question shows "低音".
        playUntil(() -> done().has("10611") && find(shown(a).getView(), "低音") != null, 20);
        play(2);                      // 206 看图选答案：选对“低音”
        click(shown(a).getView(), "低音");
        nextSection(a);
        // The section leaves exactly one wrong answer recorded for 10611.
        assertEquals(1, done().getAsJsonObject("10611").get("errors").getAsInt());
        KeCheng_RIBao_Activity report = AppDriver.next(a, KeCheng_RIBao_Activity.class, 10);
        // The report's wrong-question data has to be loaded before its button is pressed.
        AppDriver.waitFor(() -> User.merror_iget_lesson_detail_by_type != null, 10);
        report.findViewById(R.id.cl_btn_czct).performClick();   // 错题纠正：错题框列出做错的题
        AppDriver.waitFor(() -> fragment(report, ShangkeErrorTimuDialog.class) != null, 5);
        ShangkeErrorTimuDialog list = fragment(report, ShangkeErrorTimuDialog.class);
        View box = list.getDialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(box).containsAll(java.util.Arrays.asList("今天有1道错题", "1. 认识乐器")));
        box.findViewById(R.id.tv_sure).performClick();
        Shangke_Error_Activity redo = AppDriver.next(report, Shangke_Error_Activity.class, 5);
        // The redo screen has to reach slot 3 with its three choices clickable before a choice is
        // made.
        playUntil(() -> slot(redo) == 3 && clickables(shown(redo).getView()).size() == 3, 10);
        play(2);
        clickables(shown(redo).getView()).get(1).performClick();   // 这次选对
        assertTrue(playUntil(() -> done().getAsJsonObject("10611").get("fixed").getAsBoolean(), 10));
        assertTrue(playUntil(redo::isFinishing, 10));     // 订正完回到日报
    }

    /** 完成对话框：“重做”从这一节第一题再来，改对了替身记为已改正；“回首页”关掉上课界面 */
    @Test
    public void redoSectionThenGoHome() {
        // Tasks 10311, 10321 and 10331 are set finished on the server for this phone before the
        // lesson opens.
        TestMyApp.server().finishTasks(ShangkeDriver.PHONE, 10311, 10321, 10331);
        ShangKeImageTextAudioActivity a = openTask(openDay("美丽的乐器"), "判断");
        untilSlot(a, 12, 10);
        play(2);
        // The later assert shows "对" is the wrong answer here: only after reset and "错" is 10341
        // marked fixed.
        click(shown(a).getView(), "对");
        untilSlot(a, 13, 20);
        play(2.5);
        shown(a).getView().findViewById(R.id.cl_reset).performClick();
        untilSlot(a, 12, 10);
        play(2);
        click(shown(a).getView(), "错");
        untilSlot(a, 13, 20);
        assertTrue(done().getAsJsonObject("10341").get("fixed").getAsBoolean());
        shown(a).getView().findViewById(R.id.cl_home).performClick();
        // cl_home finishes the lesson screen at once, without advancing the looper.
        assertTrue(a.isFinishing());
    }
}
