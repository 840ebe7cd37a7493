/*
 * Drives the course screens for the course tests: device() fakes permissions, a back camera and
 * one-second sounds, and openDay and openTask log in and walk into a lesson. The play helpers
 * advance the paused main looper. Tests find views by text with find and click, or by position
 * with tap and clickables, and read results from the fake server's state through account() and
 * done(). Surfaces announced with surfaceReady are remembered in a static list, so quit() can
 * destroy them, close the screens and stop the server at the end of each test.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static com.lannenor.yinxiaotun2.AppDriver.next;
import static com.lannenor.yinxiaotun2.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.widget.TabHostView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** 上课测试共用：登录后从“学习”页点开某天的课、点开某个任务；推进时钟让声音播完。 */
final class ShangkeDriver {

    static final String PHONE = "13800000001";

    private ShangkeDriver() {
    }

    /** 每段声音（设备上的文件）按 1 秒播完；录音、相机、存储权限已授予 */
    static void device() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registered as camera id 0; unlike Recording.device, earlier camera info is not cleared
        // first.
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** 从应用启动、登录，在“学习”页点开名为 day 的课 */
    static KeChengDetailsActivity openDay(String day) {
        device();
        MainActivity main = AppDriver.loginByPhone(AppDriver.startToMain(), PHONE);
        click(main.findViewById(R.id.tabView), "学习");
        View root = main.getWindow().getDecorView();
        // 课在列表下面没加载出来时，在列表上往上拉（加载更多）
        for (int i = 0; i < 4 && !waitFor(() -> find(root, day) != null, 3); i++) {
            View list = null;
            // Keeps the refresh layout of the last KeChengFragment in the fragment list.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                list = f instanceof KeChengFragment ? f.getView().findViewById(R.id.smartRefreshLayout) : list;
            }
            // Drags upward at x 200, from y 900 to y 100.
            drag(list, 200, 900, 200, 100);
        }
        click(main.getWindow().getDecorView(), day);
        KeChengDetailsActivity d = next(main, KeChengDetailsActivity.class, 5);
        // Returns only once the details list has rows, so the task texts can be clicked.
        waitFor(() -> ((RecyclerView) d.findViewById(R.id.recycleview)).getChildCount() > 0, 10);
        return d;
    }

    /** 在课程详情里点任务 task，进入上课界面并等第一步出现 */
    static ShangKeImageTextAudioActivity openTask(KeChengDetailsActivity d, String task) {
        click(d.getWindow().getDecorView(), task);
        return next(d, ShangKeImageTextAudioActivity.class, 5);
    }

    /** 上课界面当前显示的槽位 */
    static int slot(FragmentActivity a) {
        // The TabHostView position is the step number that untilSlot and the tests compare
        // against.
        return ((TabHostView) a.findViewById(R.id.tabView)).getCurrentPosition();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    static Fragment shown(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The first fragment that is added, not hidden and sits in R.id.container is the step
            // on screen; null when there is none.
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.container) {
                return f;
            }
        }
        return null;
    }

    /** 推进时钟 seconds 秒（声音、动画、计时器随之走完），其间后台的回答陆续到达 */
    static void play(double seconds) {
        // Runs seconds × 10 steps of 100 ms of clock with only 5 ms of real sleep each: play(2.5)
        // is 25 steps, 2.5 s of clock, about 125 ms of sleeping.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** 推进时钟直到 cond 成立，最多等 seconds 秒（真实时间：有的计时器走真实时钟） */
    static boolean playUntil(BooleanSupplier cond, double seconds) {
        // The deadline is in real time, but each pass advances 100 ms of clock with a 5 ms sleep,
        // so the clock can run far beyond seconds; cond is checked before each pass.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            play(0.1);
        }
        return true;
    }

    /** 点写着 text 的那一项（找不到时把列表逐项滚过去再找） */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no '" + text + "' in " + AppDriver.texts(root));
        }
        // Climbs from the text view to the nearest ancestor with a click listener; if none has
        // one, it stops at the top view and clicks that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs the work the click posted, since the looper is paused.
        ShadowLooper.idleMainLooper();
    }

    static View find(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree from the search.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Exact match after trimming; String.valueOf handles styled text.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return v;
        }
        // Depth-first in child order; the first match wins.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
            if (v instanceof RecyclerView) {
                RecyclerView r = (RecyclerView) v;
                // When the bound children hold no match, each adapter position is scrolled to and
                // the list is measured and laid out at its current size so that item gets bound; a
                // null adapter counts as no items. The list stays scrolled where the text was
                // found, keeping the match on screen for the click.
                int n = r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
                for (int p = 0; p < n; p++) {
                    r.scrollToPosition(p);
                    r.measure(View.MeasureSpec.makeMeasureSpec(r.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(r.getHeight(), View.MeasureSpec.EXACTLY));
                    r.layout(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
                    for (int i = 0; i < r.getChildCount(); i++) {
                        View f = find(r.getChildAt(i), text);
                        if (f != null) {
                            return f;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** 推进时钟直到上课界面换到槽位 slot（最多等 seconds 秒） */
    static void untilSlot(ShangKeImageTextAudioActivity a, int slot, double seconds) {
        if (!playUntil(() -> slot(a) == slot, seconds)) {
            // The message gives the slot reached and every text on screen.
            throw new AssertionError("slot " + slot(a) + " instead of " + slot + ": " + AppDriver.texts(a.getWindow().getDecorView()));
        }
    }

    /** 自己播完就完成的一步：等替身记下 dayTaskId 完成，并确认它的界面建起来过 */
    static <T extends Fragment> void autoStep(ShangKeImageTextAudioActivity a, String dayTaskId, Class<T> screen) {
        if (!playUntil(() -> done().has(dayTaskId), 60)) {
            throw new AssertionError(dayTaskId + " not finished, slot " + slot(a));
        }
        // The step's fragment must exist and have had a view, so a step that finished without
        // being shown fails.
        if (fragment(a, screen) == null || fragment(a, screen).getView() == null) {
            throw new AssertionError(screen.getSimpleName() + " never shown");
        }
    }

    /** 等完成对话框出现，点“下一个” */
    static void nextSection(ShangKeImageTextAudioActivity a) {
        // Slot 13 holds the completion dialog; waits up to 30 for it, then lets 2.5 s of clock
        // pass before clicking.
        untilSlot(a, 13, 30);
        play(2.5);
        shown(a).getView().findViewById(R.id.cl_next).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** 点最近弹出的对话框里的 id */
    static void dialog(int id) {
        // The latest dialog shown anywhere, as ShadowDialog tracks it, not per activity.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** 当前槽位里第 i 个可点的视图 */
    static void tap(ShangKeImageTextAudioActivity a, int i) {
        // i counts visible clickable views in tree order, as clickables() lists them.
        clickables(shown(a).getView()).get(i).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** 手指在 v 的 (x,y) 点一下 */
    static void touch(View v, float x, float y) {
        // DOWN and UP share one timestamp, a zero-length tap; unlike drag, no looper idle follows.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** 手指在 v 上从 (x0,y0) 滑到 (x1,y1) */
    static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // Rows are {action, x, y}, with the action stored as a float and cast back. drag(list,
        // 200, 900, 200, 100) sends DOWN at y 900, MOVEs at 500 and 100 and UP at 100, all with
        // one timestamp.
        float[][] pts = {{MotionEvent.ACTION_DOWN, x0, y0}, {MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2},
                {MotionEvent.ACTION_MOVE, x1, y1}, {MotionEvent.ACTION_UP, x1, y1}};
        for (float[] p : pts) {
            MotionEvent e = MotionEvent.obtain(t, t, (int) p[0], p[1], p[2], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** 替身里的账号 1 */
    static JsonObject account() {
        // The first account in the fake server's state.
        return TestMyApp.server().state().getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /** 替身记下的账号 1 的进度：dayTaskId -> {shell, errors, fixed, playTime} */
    static JsonObject done() {
        return account().getAsJsonObject("done");
    }

    /**
     * Surfaces announced by surfaceReady, kept until quit() sends them surfaceDestroyed.
     */
    private static final List<SurfaceView> SURFACES = new ArrayList<>();

    /** 设备告诉应用 surface 已建好（相机预览、游戏画面）；测试结束时再告诉它 surface 没了 */
    static void surfaceReady(SurfaceView v) {
        SURFACES.add(v);
        ShadowSurfaceView.FakeSurfaceHolder h = shadowOf(v).getFakeSurfaceHolder();
        // Copied so callbacks that change the list while being notified cannot disturb the loop.
        for (SurfaceHolder.Callback cb : new ArrayList<>(h.getCallbacks())) {
            cb.surfaceCreated(h);
        }
    }

    /** 相机送来一帧预览画面 */
    static void frame(Camera camera) {
        // 640 × 480 pixels at 1.5 bytes each gives 460,800 bytes; idling afterwards lets the app
        // handle the frame.
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        ShadowLooper.idleMainLooper();
    }

    /** 录像机写下的文件：替设备把一段 mp4 写进去 */
    static void recorded(List<String> paths) {
        for (String p : paths) {
            try {
                // Creates the folders first so each given path can be written; every path gets the
                // same bytes.
                Files.createDirectories(Paths.get(p).getParent());
                Files.write(Paths.get(p), MP4);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** 一段最小的 mp4（ftyp + 空 mdat） */
    static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'm', 'd', 'a', 't'};

    /** 视图树里所有的视图（按树的顺序） */
    static List<View> views(View v) {
        List<View> out = new ArrayList<>();
        // Pre-order: the root comes first, then each child's subtree in child order.
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** 视图树里看得见、可点的视图（按树的顺序） */
    static List<View> clickables(View v) {
        List<View> out = views(v);
        // isShown needs the view and every ancestor visible and attached, so hidden branches drop
        // out.
        out.removeIf(x -> !x.isShown() || !x.hasOnClickListeners());
        return out;
    }

    /** 测试结束：关掉界面和 surface、停掉替身；留下的对象不再收 EventBus 消息 */
    static void quit() {
        // Screens close before surfaceDestroyed is sent to the remembered surfaces.
        AppDriver.closeAll();
        for (SurfaceView v : SURFACES) {
            ShadowSurfaceView.FakeSurfaceHolder h = shadowOf(v).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback cb : new ArrayList<>(h.getCallbacks())) {
                cb.surfaceDestroyed(h);
            }
        }
        SURFACES.clear();
        // Stops the fake server and clears the static reference to it.
        TestMyApp.server.stop();
        TestMyApp.server = null;
    }

}
