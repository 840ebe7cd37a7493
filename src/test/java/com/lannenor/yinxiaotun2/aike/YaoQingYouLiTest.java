/*
 * Opens the invite-reward screen through HomeManager.click_yaoqingyouli from MainActivity and
 * checks its reward list. It then opens the rules dialog and checks that the dialog closes only
 * through its own button. RecyclerViews are measured and laid out by hand before their texts are
 * read, so their rows exist. WorksDriver.tearDown runs after the test.
 */
package com.lannenor.yinxiaotun2.aike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.dialog.YQYL_HDGZ_Dialog;
import com.lannenor.yinxiaotun2.kecheng.WorksDriver;
import com.lannenor.yinxiaotun2.manager.HomeManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** 工作 43：邀请有礼。没有路线通到它，用 HomeManager 留着的入口（它不带 extra）打开，再看活动规则弹窗。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class YaoQingYouLiTest {

    @After
    public void tearDown() {
        WorksDriver.tearDown();
    }

    /** 列表排好后看得见的文字 */
    private static List<String> rows(RecyclerView list) {
        // Measures at an exact 1080 px width with a height spec of 0, which is UNSPECIFIED, then
        // lays out 3000 px tall. That is room enough for every row to be created before the texts
        // are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 3000);
        return AppDriver.texts(list);
    }

    @Test
    public void showsTheRewardsAndItsRulesDialog() {
        MainActivity main = AppDriver.startToMain();
        HomeManager.click_yaoqingyouli(main);
        YaoQingYouLiActivity invite = AppDriver.next(main, YaoQingYouLiActivity.class, 5);
        assertEquals("邀请有礼", AppDriver.texts(invite.findViewById(R.id.tv_title)).get(0));
        List<String> rewards = rows(invite.findViewById(R.id.rv_yaoqing));
        // Nine texts in all, three per reward: title, reward and the invite button.
        assertEquals(List.of("好友加入[阶段一]学习", "可获得50元现金奖励", "去邀请", "好友加入[体验课]学习", "可获得5元现金奖励", "去邀请",
                "邀一位好友免费领取体验课", "可获得7天免费体验课", "去邀请"), rewards);

        invite.findViewById(R.id.cl_hdgz).performClick();
        AppDriver.waitFor(() -> false, 0.3);
        YQYL_HDGZ_Dialog rules = null;
        // Keeps the last YQYL_HDGZ_Dialog found. If none is found, rules stays null and the next
        // assertion throws.
        for (Fragment f : invite.getSupportFragmentManager().getFragments()) {
            rules = f instanceof YQYL_HDGZ_Dialog ? (YQYL_HDGZ_Dialog) f : rules;
        }
        assertTrue(rules.getDialog().isShowing());
        List<String> shown = rows(rules.getDialog().findViewById(R.id.rv_hdgz));
        // Only the first entry is checked in detail: its number "1", title and reward. The
        // dialog's list must give nine texts in total.
        assertEquals(List.of("1", "好友加入[阶段一]学习", "可获得50元现金奖励"), shown.subList(0, 3));
        assertEquals(9, shown.size());
        // 点外面、按返回都关不掉，只有“知道了”
        rules.getDialog().onBackPressed();
        assertTrue(rules.getDialog().isShowing());
        rules.getDialog().findViewById(R.id.tv_zhidaole).performClick();
        AppDriver.waitFor(() -> false, 0.3);
        // Tapping tv_zhidaole removes the fragment after 0.3 s of app time.
        assertFalse(invite.getSupportFragmentManager().getFragments().contains(rules));
    }
}
