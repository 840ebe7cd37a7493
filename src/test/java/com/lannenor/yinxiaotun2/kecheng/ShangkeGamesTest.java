/*
 * Drives lesson 4's games 209_1 to 209_5 through the lesson screen under Robolectric's paused
 * looper. Each test uses start to mark the earlier day tasks finished on the test server, open the
 * game task, check the unpacked game package and intro, press start and ready the game surfaces.
 * It then feeds input in a playUntil loop until a result appears. Game 1 ends at the failure
 * dialog, and the others use untilNext to reach the completion slot and check the server record.
 * ShangkeDriver.quit runs after every test.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static com.lannenor.yinxiaotun2.kecheng.ShangkeDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.dialog.Game3_AnswerDialog;
import com.lannenor.yinxiaotun2.dialog.GameShibaiDialog;
import com.lannenor.yinxiaotun2.game.game2.Game2_Model;
import com.lannenor.yinxiaotun2.game.game2.Game_209_2_Manager;
import com.lannenor.yinxiaotun2.game.game2.UI_Zhiwu_Model;
import com.lannenor.yinxiaotun2.game.game5.Game_209_5_Manager;
import com.lannenor.yinxiaotun2.manager.CommonManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * 工作 23：游戏 209_1 到 209_5（209_0 在 ShangkeStepsTest 第 7 课里）。每个游戏是第 4 课的一个环节，
 * 前面的环节在替身里记为做完；游戏包下载解压、介绍、321 开始、玩一局，结果（下一步或失败对话框）和完成都到替身。
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {ShangkeDevice.Surface.class, ShangkeDevice.Player.class})
public class ShangkeGamesTest {

    /** 各游戏介绍所在的槽位，玩的槽位紧跟其后 */
    private static final int[] INTRO = {7, 21, 23, 26, 28, 30};

    @After
    public void quit() {
        ShangkeDriver.quit();
    }

    /** 打开第 4 课的游戏环节：等游戏包下载解压、介绍出现，点开始，游戏画面的 surface 建好 */
    private static ShangKeImageTextAudioActivity start(int tag, String task, int dayTaskId, String intro) {
        // IntStream.range excludes its end, so only the tasks before this one are marked done. For
        // 10413 that is 10411 and 10412; for 10411 the range is empty and nothing is marked.
        TestMyApp.server().finishTasks(ShangkeDriver.PHONE, IntStream.range(10411, dayTaskId).toArray());
        ShangKeImageTextAudioActivity a = openTask(openDay("游戏小达人"), task);
        // INTRO is indexed by game number and holds the intro slot; the play slot is the next one,
        // so tag 3 waits for slot 23 and then 24.
        untilSlot(a, INTRO[tag], 20);
        // A play.txt in the game's download folder shows the package was downloaded and unpacked
        // before the intro is checked.
        assertTrue(new File(CommonManager.get_game_all_download_url(tag, dayTaskId), "play.txt").exists());
        assertTrue(AppDriver.texts(shown(a).getView()).contains(intro));
        shown(a).getView().findViewById(R.id.iv_jieshao_btn).performClick();
        untilSlot(a, INTRO[tag] + 1, 5);
        // Lets half a unit of play run so the game fragment lays out before its views are
        // searched.
        play(0.5);
        // Every SurfaceView under the game view is reported ready through surfaceReady before any
        // input is sent.
        for (View v : views(shown(a).getView())) {
            if (v instanceof SurfaceView) {
                surfaceReady((SurfaceView) v);
            }
        }
        return a;
    }

    /** 玩到这一环节完成、出现完成对话框（下一步） */
    private static void untilNext(ShangKeImageTextAudioActivity a, int dayTaskId, Runnable player) {
        // A one-element array so the lambda can update the time of the previous round; it starts
        // at now so the first advance is small.
        long[] last = {System.currentTimeMillis()};
        boolean next = playUntil(() -> {
            player.run();
            // 游戏的倒计时走真实时钟：模拟时钟跟着真实时间走，怪兽、动画和倒计时一样快
            long now = System.currentTimeMillis();
            // Under the paused looper nothing runs unless the test advances it. The main looper is
            // moved on by the real time since the last round; for example, 120 ms between rounds
            // advances it 120 ms.
            ShadowLooper.idleMainLooper(now - last[0], TimeUnit.MILLISECONDS);
            last[0] = now;
            // Slot 13 is the state this helper treats as the section finished.
            return slot(a) == 13;
        }, 40);
        // Captures the latest dialog only to put its texts in the failure message.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();   // 卡住时看看弹着的对话框
        // On timeout the message lists the current slot, the window's texts and, if a dialog is
        // showing, its texts too.
        assertTrue("slot " + slot(a) + " " + AppDriver.texts(a.getWindow().getDecorView())
                + (shown != null && shown.isShowing() ? " dialog " + AppDriver.texts(shown.getWindow().getDecorView()) : ""), next);
        // The finished section must also be recorded on the server under its day task id.
        assertTrue(done().has(String.valueOf(dayTaskId)));
    }

    // Returns the fragment only while its dialog exists and is showing, and otherwise null, so
    // polling loops can test for null.
    private static <T extends DialogFragment> T dialog(ShangKeImageTextAudioActivity a, Class<T> type) {
        T d = fragment(a, type);
        return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d : null;
    }

    /** 209_1：点屏幕吹泡泡抓鱼，抓到就选快慢；时间到了还没抓满，完成照样交给替身，弹失败对话框，“再来一次”重新开始 */
    @Test
    public void game1TimeRunsOut() {
        ShangKeImageTextAudioActivity a = start(1, "游戏闯关", 10411, "听节奏，快的点小鱼，慢的点螃蟹！");
        View game = shown(a).getView();
        // Each round either answers the fast/slow choice when that panel is visible or taps the
        // fish view at (150, 100); the loop stops once the failure dialog shows.
        assertTrue(playUntil(() -> {
            if (game.findViewById(R.id.cl_kuai_or_man).isShown()) {
                game.findViewById(R.id.cl_btn_kuai).performClick();
            } else {
                touch(game.findViewById(R.id.fishview), 150, 100);
            }
            return dialog(a, GameShibaiDialog.class) != null;
        }, 30));
        // Even a failed round must have reported the task as finished.
        assertTrue(done().has("10411"));
        // Retrying returns to slot 21, which is INTRO[1], the game's intro again.
        dialog(a, GameShibaiDialog.class).getDialog().findViewById(R.id.cl_again).performClick();
        untilSlot(a, 21, 10);
    }

    /** 209_2：怪兽出来时，按强弱拍把亮着的炸弹（[p] 或 [f]）拖到它那一路的植物上放手，守到时间结束，进入下一步 */
    @Test
    public void game2HoldsOut() {
        ShangKeImageTextAudioActivity a = start(2, "守护家园", 10412, "听到强拍放[p]，弱拍放[f]，守护家园！");
        // Time of the last drag. It starts at 0 so the first visible monster is handled at once,
        // and later drags are at least 300 ms apart.
        long[] last = {0};
        untilNext(a, 10412, () -> {
            // Iterates over a copy so changes the game makes to the monster list meanwhile don't
            // break the loop.
            for (Game2_Model monster : new ArrayList<>(Game_209_2_Manager.show_guaiwu_List)) {
                if (monster.isIs_Show() && System.currentTimeMillis() - last[0] > 300) {
                    last[0] = System.currentTimeMillis();
                    // Uses the first bomb when its background is visible, and otherwise the
                    // second.
                    View bomb = Game_209_2_Manager.imageView_zhadan_1_bg.isShown() ? Game_209_2_Manager.imageView_zhadan_1 : Game_209_2_Manager.imageView_zhadan_2;
                    // Picks the plant whose centre y is closest to the monster's vertical middle
                    // (now_y + h/2). With now_y 200 and h 100 the middle is 250, so plants at 100,
                    // 260 and 420 give the one at 260.
                    UI_Zhiwu_Model lane = Game_209_2_Manager.zhiwu_modelList.get(0);
                    for (UI_Zhiwu_Model p : Game_209_2_Manager.zhiwu_modelList) {
                        lane = Math.abs(p.getCenter_y() - monster.getNow_y() - monster.getH() / 2f) < Math.abs(lane.getCenter_y() - monster.getNow_y() - monster.getH() / 2f) ? p : lane;
                    }
                    // The drag starts at the bomb's centre, taken from its layout bounds, and ends
                    // on the chosen plant's centre.
                    float cx = (bomb.getLeft() + bomb.getRight()) / 2f, cy = (bomb.getTop() + bomb.getBottom()) / 2f;
                    drag(bomb, cx, cy, lane.getCenter_x(), lane.getCenter_y());
                }
            }
        });
    }

    /** 209_3：怪兽唱完弹出 PK 答题框，每次选对的（左边那段），五次打败怪兽 */
    @Test
    public void game3PkAnswers() {
        ShangKeImageTextAudioActivity a = start(3, "怪兽歌会", 10413, "听怪兽唱歌，唱对了就能打败它！");
        int[] answered = {0};
        untilNext(a, 10413, () -> {
            Game3_AnswerDialog pk = dialog(a, Game3_AnswerDialog.class);
            // Answers only while the dialog is not yet showing a result, and always with the left
            // option, then counts the answer.
            if (pk != null && !pk.isIs_result()) {
                pk.getDialog().findViewById(R.id.iv_select_left).performClick();
                answered[0]++;
            }
            // When the weapon is visible it is clicked in the same round.
            View weapon = shown(a).getView().findViewById(R.id.iv_wuqi_1);    // 答对了拿武器打怪兽
            if (weapon.isShown()) {
                weapon.performClick();
            }
        });
        // At least five answers must have been given before the section finished.
        assertTrue(answered[0] >= 5);
    }

    /** 209_4：点屏幕让鱼跳起，游到时间结束，进入下一步 */
    @Test
    public void game4Jumps() {
        ShangKeImageTextAudioActivity a = start(4, "跳跳鱼", 10414, "听节奏，让跳跳鱼跳过[wood]！");
        View fish = shown(a).getView().findViewById(R.id.gameview);
        // Every round taps the game view at (100, 100).
        untilNext(a, 10414, () -> touch(fish, 100, 100));
    }

    /** 209_5：每一列亮灯的两条鳄鱼里跳到朝向对的那条（转过身的），跳完五列进入下一步 */
    @Test
    public void game5PicksStones() {
        ShangKeImageTextAudioActivity a = start(5, "恐龙过河", 10415, "听音高，帮[konglong]跳到对的石头上！");
        // Makes the wrong-pick check below run only once.
        boolean[] skipped = {false};
        untilNext(a, 10415, () -> {
            List<View> all = views(shown(a).getView());
            List<View[]> crocs = new ArrayList<>();      // 每条鳄鱼的灯和按钮
            // Treats each RelativeLayout with an animation attached as a crocodile. Its light and
            // button are the first view after it in traversal order that shares its parent, and
            // the view after that. If the crocodile is at index 10, its own children take 11 to
            // 13, and index 14 has the same parent, then 14 is the light and 15 the button.
            for (int i = 0; i + 2 < all.size(); i++) {
                View croc = all.get(i);
                if (croc instanceof RelativeLayout && croc.getAnimation() != null) {
                    int k = all.indexOf(croc) + 1;
                    while (all.get(k).getParent() != croc.getParent()) {
                        k++;
                    }
                    crocs.add(new View[]{all.get(k), all.get(k + 1)});
                }
            }
            for (View[] croc : crocs) {
                // A visible light marks the current column.
                if (croc[0].getVisibility() == View.VISIBLE) {  // 灯亮：这一列
                    if (!skipped[0]) {      // 先点最后一列灯没亮的鳄鱼：恐龙不跳过去
                        skipped[0] = true;
                        // Clicks the last crocodile's button once and expects now_select_index to
                        // stay -1, meaning no stone was chosen.
                        crocs.get(crocs.size() - 1)[1].performClick();
                        assertEquals(-1, Game_209_5_Manager.now_select_index);
                    }
                    // Clicks the button of each crocodile whose light is visible.
                    croc[1].performClick();
                }
            }
        });
    }
}
