/*
 * Shared steps for the lesson tests. They start the app and log in, open the study tab, and find
 * and click a view by its text, including items of a RecyclerView that are not yet laid out. They
 * also force layout and post earlier progress through the app's ApiService with the logged-in
 * token. study waits for the KeChengFragment view and a non-empty day list; list and tab assume
 * that wait has happened. studied and recorded must run after login, because auth() reads
 * User.token.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static com.lannenor.yinxiaotun2.AppDriver.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.ApiService;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.upload.OSS_Config;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** 课程表测试共用：登录进“学习”页、按文字找和点、以及“早先已经上过的课”这一前提。 */
final class KeChengSteps {

    /** data.json：第2课 跟着节奏动起来、第3课 美丽的乐器、第1周（第1~3课）的任务（dayTaskId） */
    static final int[] DAY_102 = {10211, 10212, 10221, 10231}, DAY_103 = {10311, 10321, 10331, 10341},
            WEEK_1 = {10111, 10121, 10122, 10131, 10211, 10212, 10221, 10231, 10311, 10321, 10331, 10341};

    private KeChengSteps() {
    }

    /** 从应用启动、登录；设备上的声音（音效）按 1 秒播完 */
    static MainActivity login(String phone) {
        // Every media source played through MediaPlayer is reported with a 1000 ms duration and no
        // preparation delay, so sound effects finish after one simulated second.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return AppDriver.loginByPhone(AppDriver.startToMain(), phone);
    }

    /** 从应用启动、登录，点中间的“学习”，等日历和课程列表到了 */
    static MainActivity study(String phone) {
        return study(login(phone));
    }

    /** 点中间的“学习”，等日历和课程列表到了 */
    static MainActivity study(MainActivity main) {
        main.findViewById(R.id.rl_main_middle_tab).performClick();
        // The wait ends only when the fragment's view exists and the day list has items. The extra
        // second that follows lets the rest of the tab load.
        waitFor(() -> tab(main) != null && list(main).getAdapter().getItemCount() > 0, 10);
        waitFor(() -> false, 1);
        return main;
    }

    /** “学习”页（KeChengFragment）的界面 */
    static View tab(MainActivity main) {
        // Returns the first KeChengFragment's view, or null before one is attached, which the wait
        // in study relies on.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof KeChengFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /** “学习”页按天的课程列表 */
    static RecyclerView list(MainActivity main) {
        // Throws if called before the study tab is shown, because tab() would then return null.
        return tab(main).findViewById(R.id.recycleview);
    }

    /** 走几帧：界面按新的数据摆好 */
    static void frames() {
        // Runs the main-looper tasks due within the next 50 ms of simulated time, enough for
        // pending layout passes.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** 点写着 text 的那一项（它或它最近的可点的上层） */
    static void click(View root, String text) {
        // find returns the first match in depth-first order and scrolls lists on the way; a
        // missing text fails with every visible text listed.
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no '" + text + "' in " + AppDriver.texts(root));
        }
        // The climb goes from the matching text to the nearest ancestor with a click listener. It
        // stops at the root, whose parent is not a View, and clicks that root if no listener is
        // found.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // A tenth of a second lets the click's posted work run before the caller continues.
        waitFor(() -> false, 0.1);
    }

    /** 看得见的、文字是 text 的 TextView；列表没摆出来的项滚过去找 */
    static View find(View v, String text) {
        // A view that is not VISIBLE cuts off its whole subtree, so hidden copies of a text are
        // never matched.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only a TextView whose trimmed text equals text exactly is a match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // A RecyclerView with both an adapter and a layout manager is searched once per
            // adapter position, with that position scrolled into layout first. Any other group is
            // searched once. For example, a list of 12 days can be scrolled up to 12 times, with
            // its attached children searched after each scroll.
            boolean list = v instanceof RecyclerView && ((RecyclerView) v).getLayoutManager() != null && ((RecyclerView) v).getAdapter() != null;
            int n = list ? ((RecyclerView) v).getAdapter().getItemCount() : 1;
            for (int p = 0; p < n; p++) {
                if (list) {
                    scrollTo((RecyclerView) v, p);
                }
                for (int i = 0; i < g.getChildCount(); i++) {
                    View f = find(g.getChildAt(i), text);
                    if (f != null) {
                        return f;
                    }
                }
            }
        }
        return null;
    }

    /** 列表滚到第 p 项并马上摆好，返回这一项 */
    static View scrollTo(RecyclerView rv, int p) {
        // scrollToPosition only requests a layout. Measuring and laying out at the current size
        // applies it now, so findViewByPosition can return the row, or null if it was not laid
        // out.
        rv.scrollToPosition(p);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.getLayoutManager().findViewByPosition(p);
    }

    // ---------------------------------------------------------------- 前提：早先上过的课

    static ApiService api() {
        // The app's own Retrofit client, so these calls reach the same server as the screens under
        // test.
        return ApiClient.getApiRetrofitInstance();
    }

    static String auth() {
        return "Bearer " + User.token;
    }

    /** 这些任务早先已做完（和上课界面发的 finish_day_task 一样）；wrong 里的答错过 */
    static void studied(int[] dayTaskIds, int... wrong) {
        for (int id : dayTaskIds) {
            boolean bad = IntStream.of(wrong).anyMatch(w -> w == id);
            // bad is true only for ids listed in wrong, which are sent with "0" instead of "1".
            // blockingFirst waits for each reply, so tasks are posted one at a time in array
            // order.
            api().finish_day_task(auth(), "" + id, bad ? "0" : "1", "30").blockingFirst();
        }
    }

    /** 任务 dayTaskId 早先录了视频作品：取 STS、传到 OSS 替身、upload_progress 登记；返回 object key */
    static String recorded(int dayTaskId) throws Exception {
        // The object key is the STS path plus "/work_<id>.mp4". For example, id 10212 gives
        // path+"/work_10212.mp4".
        Iget_app_sts sts = api().get_app_sts(auth(), "2").blockingFirst().getData();
        String key = sts.getPath() + "/work_" + dayTaskId + ".mp4";
        OkHttpClient http = new OkHttpClient();
        byte[] mp4;
        // The video bytes come from the server's own sample file, so the upload carries real mp4
        // content.
        try (Response r = http.newCall(new Request.Builder().url(TestMyApp.server.url() + "/files/video/work.mp4").build()).execute()) {
            mp4 = r.body().bytes();
        }
        // The object is PUT under the bucket and key at the server address, with the STS security
        // token in the header.
        Request put = new Request.Builder().url(TestMyApp.server.url() + "/" + OSS_Config.bucketName + "/" + key)
                .header("x-oss-security-token", sts.getSecurityToken())
                .put(RequestBody.create(MediaType.parse("video/mp4"), mp4)).build();
        try (Response r = http.newCall(put).execute()) {
            // Any non-2xx reply stops the test before the work is registered.
            if (!r.isSuccessful()) {
                throw new AssertionError("upload " + r.code());
            }
        }
        // upload_progress links the key to the task, so the daily report can show it; the key is
        // returned for URL checks.
        api().upload_progress(auth(), "" + dayTaskId, "503", Map.of("filename", key)).blockingFirst();
        return key;
    }
}
