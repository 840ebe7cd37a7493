/*
 * Shared helpers for the works and songs tests. Finders scroll a RecyclerView position by position
 * until a row shows the wanted text, and pull sends a drag to the list's parent. item looks up one
 * entry in the server state by id. tearDown, run after each test, drains the main looper,
 * unregisters live activities and their fragments from EventBus, releases video players and stops
 * the server.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** 作品和歌曲的测试共用：点列表里的一项、查替身里的作品/歌曲、测完把界面从 EventBus 上摘掉。 */
public final class WorksDriver {

    /**
     * Only static helpers; no instances.
     */
    private WorksDriver() {
    }

    /** 等列表里出现含 text 的一项，点它里面的 viewId（0 = 整项） */
    public static void click(RecyclerView rv, String text, int viewId) {
        View row = row(rv, text);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** 等列表里出现含 text 的一项（滚到它那里） */
    public static View row(RecyclerView rv, String text) {
        View[] found = new View[1];
        // The assignment inside the condition keeps the row found on the last poll; the wait gives
        // up after 10.
        AppDriver.waitFor(() -> (found[0] = find(rv, text)) != null, 10);
        if (found[0] == null) {
            // The message names the list by its resource entry name so a failure shows which list
            // lacked the item.
            throw new AssertionError("no item " + text + " in " + rv.getResources().getResourceEntryName(rv.getId()));
        }
        return found[0];
    }

    private static View find(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view and the looper idled for 20 ms so its view
            // holder is bound before it is read; the first row whose texts contain text wins.
            rv.scrollToPosition(i);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && AppDriver.texts(h.itemView).contains(text)) {
                return h.itemView;
            }
        }
        return null;
    }

    /** 手指上拉（列表先滚到底，加载更多）或下拉（先滚到顶，刷新） */
    public static void pull(RecyclerView rv, boolean up) {
        rv.scrollToPosition(up ? rv.getAdapter().getItemCount() - 1 : 0);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        // Events go to the list's parent, the layout that handles pull-to-refresh and load-more.
        View layout = (View) rv.getParent();
        long t = SystemClock.uptimeMillis();
        // Up moves the finger from y 400 to 100 and down from 100 to 400, both at x 100. The four
        // events are sent 20 ms apart: down, two moves, up.
        float[] ys = up ? new float[]{400, 380, 100, 100} : new float[]{100, 120, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(e);
            // Each obtained event is recycled after dispatch.
            e.recycle();
        }
    }

    /** 替身状态里 list（shares/songs/acts）中 id 的那一项 */
    public static JsonObject item(String list, int id) {
        // Linear search by id; null when no entry in the list has that id.
        for (JsonElement e : TestMyApp.server().state().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * 每个测试后：主线程上剩下的消息跑完（ButterKnife 防连点的开关靠它复位），还活着的界面和 fragment
     * 不再收 EventBus 消息，播放器放掉，替身停掉（下一个测试的 TestMyApp 起新的，登录时不会拿到旧验证码）
     */
    public static void tearDown() {
        // Runs the pending main-thread messages before unregistering, so they finish while the
        // screens are still registered.
        ShadowLooper.idleMainLooper();
        // Covers activities in every lifecycle stage, not only resumed ones.
        for (Stage stage : Stage.values()) {
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                forget(a);
                if (a instanceof FragmentActivity) {
                    for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                        forgetFragment(f);
                    }
                }
            }
        }
        GSYVideoManager.releaseAllVideos();
        // Stopping and clearing the server means the next test's app starts a fresh one.
        if (TestMyApp.server != null) {
            TestMyApp.server.stop();
            TestMyApp.server = null;
        }
    }

    private static void forgetFragment(Fragment f) {
        forget(f);
        // Child fragment managers are read only for added fragments;
        // Fragment.getChildFragmentManager throws for a fragment with no host.
        if (f.isAdded()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                forgetFragment(c);
            }
        }
    }

    private static void forget(Object o) {
        // Only registered objects are unregistered.
        if (EventBus.getDefault().isRegistered(o)) {
            EventBus.getDefault().unregister(o);
        }
    }
}
