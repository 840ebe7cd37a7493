/*
 * Test helpers that stand in for the device and for WeChat around the karaoke, small-theatre and
 * sharing screens. device() resets the fake hardware: permissions, two cameras and one-second
 * media. songRoom and openSong build on device() to log in and open a song page through next().
 * next() is the one place here that builds new activities; it keeps their controllers in a static
 * list and destroys the ones that have finished, so tests should open screens through it and call
 * tearDown at the end. The Recorder shadow turns a MediaRecorder stop into a real file of AAC
 * frames carrying VOICE, which contains() can later find in a work's bytes.
 */
package com.lannenor.yinxiaotun2.kecheng;

import static com.lannenor.yinxiaotun2.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.liangefang.LGF_GQLB_VideoActivity;
import com.lannenor.yinxiaotun2.login.Account;
import com.lannenor.yinxiaotun2.video.luxiang.CameraManger2;
import com.lannenor.yinxiaotun2.video.manager.CustomManager;
import com.lannenor.yinxiaotun2.wxapi.WXEntryActivity;
import com.lannenor.yinxiaotun2.wxapi.WX_Config;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.mp4parser.muxer.MemoryDataSourceImpl;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.tracks.AACTrackImpl;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * K歌、小剧场和分享测试共用：设备的那一份（权限、前后摄像头、每段声音 1 秒、录音/录像机写下的文件、视频解出的画面），
 * 扮演微信（收下分享请求、回复结果），跟着界面跳转（finish 的随之销毁），推进时钟，等对话框出现。
 */
public final class Recording {

    /** 录音机写下的 AAC 帧里的内容：作品里找得到它，就说明录下的声音进了作品 */
    public static final byte[] VOICE = {0x21, 0x1A, 0x54, 0x46, 0x0C, 0x1C};

    /** 常见手机的屏幕（默认的 470dp 高放不下“拓展”页的列表） */
    public static final String PHONE = "w411dp-h891dp";

    private Recording() {
    }

    /** 录音、相机、存储权限已授予；前后两个摄像头；每段声音按 1 秒播完 */
    public static void device() {
        // Forgets controllers left over from an earlier test without destroying them, so next()
        // only tears down screens built in this test.
        built.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every data source reports a 1000 ms duration and no preparation delay, so each sound
        // finishes after one second of advanced clock.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Drops cameras registered earlier, so only the two added below exist; the facing value
        // doubles as the camera id.
        ShadowCamera.clearCameraInfo();
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            info.orientation = 90;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    /** 启动、登录，点“拓展”页（歌曲列表） */
    public static MainActivity songRoom() {
        device();
        MainActivity main = AppDriver.loginByPhone(AppDriver.startToMain(), "13800000001");
        // Searches the whole window's decor view, so the tab text is found wherever the tab bar
        // sits.
        click(main.getWindow().getDecorView(), "拓展");
        return main;
    }

    /** 启动、登录，在“拓展”页的歌曲列表里点开 name */
    public static LGF_GQLB_VideoActivity openSong(String name) {
        return openSong(songRoom(), name);
    }

    /** 在歌曲列表里点开 name（视频下载好后打开歌曲页） */
    public static LGF_GQLB_VideoActivity openSong(MainActivity main, String name) {
        WorksDriver.click(main.findViewById(R.id.rv_gqlb), name, 0);
        // The song page is built only once main has actually started it; next() waits for that
        // intent.
        return next(main, LGF_GQLB_VideoActivity.class);
    }

    /**
     * Controllers of every activity built by next(), kept so later calls can destroy those whose
     * activity has finished; device() empties it.
     */
    private static final List<ActivityController<?>> built = new ArrayList<>();

    /**
     * 等 from 打开下一个界面并把它建起来；已经 finish 的界面随之销毁（系统就是这样做的，不然它们还在收 EventBus 消息）
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-element array lets the lambda hand the polled intent back out;
        // getNextStartedActivity consumes each intent, so the value kept is the one that ended the
        // wait.
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(from).getNextStartedActivity()) != null, 20);
        // Fails when nothing was started within the wait (the message then shows null) or when the
        // started class is not type.
        if (found[0] == null || !found[0].getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + found[0]);
        }
        // An explicit iterator lets finished controllers be removed while looping; live ones stay
        // for later calls.
        for (Iterator<ActivityController<?>> it = built.iterator(); it.hasNext(); ) {
            ActivityController<?> c = it.next();
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                it.remove();
            }
        }
        // setup() runs the lifecycle up to resumed and visible with the started intent, so the
        // activity sees the extras the app passed.
        ActivityController<T> c = Robolectric.buildActivity(type, found[0]).setup();
        built.add(c);
        // A condition that never holds makes waitFor spend its full 0.2 timeout, used as a short
        // pause for work the new screen posts while starting.
        waitFor(() -> false, 0.2);
        return c.get();
    }

    /**
     * 测完：两个播放器管理都放掉播放器（它们是静态的，留到下一个测试时播放线程已经停了，再放会一直等），
     * 界面从 EventBus 上摘掉，替身停掉
     */
    public static void tearDown() {
        // Releases the static video managers first, then hands the rest of the cleanup to
        // WorksDriver.
        CustomManager.clearAllVideo();
        WorksDriver.tearDown();
    }

    /** 等 a 上出现 type 的对话框 */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> type) {
        Object[] found = new Object[1];
        // Each poll scans every fragment and keeps the last match; a fragment counts only once its
        // Dialog object exists.
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }, 10);
        if (found[0] == null) {
            throw new AssertionError("no " + type.getSimpleName() + " on " + a.getClass().getSimpleName());
        }
        return (T) found[0];
    }

    public static View view(DialogFragment d) {
        // Needs a fragment whose dialog exists, such as one returned by dialog().
        return d.getDialog().getWindow().getDecorView();
    }

    /** 点写着 text 的控件（列表里的会先滚过去） */
    public static void click(View root, String text) {
        // Uses the course tests' text search, so list items are scrolled into view before
        // clicking.
        ShangkeDriver.click(root, text);
    }

    /** 相机预览的 surface 建好了（设备告诉 SurfaceView 的回调），随后相机送来一帧预览画面 */
    public static void cameraPreview(SurfaceView v) {
        // Reads the holder from the SurfaceView's shadow; with ShangkeDevice.Surface installed
        // that is the same holder the app registered its callbacks on.
        ShadowSurfaceView.FakeSurfaceHolder h = ((ShadowSurfaceView) Shadow.extract(v)).getFakeSurfaceHolder();
        // The callback list is copied first so a callback that adds or removes callbacks during
        // surfaceCreated cannot disturb the loop.
        for (SurfaceHolder.Callback cb : new ArrayList<>(h.getCallbacks())) {
            cb.surfaceCreated(h);
        }
        // The frame goes to whatever camera CameraManger2's static helper holds after the surface
        // callbacks ran; the buffer is 640 × 480 pixels at 1.5 bytes each, 460,800 bytes.
        shadowOf(CameraManger2.mCameraHelper.getmCamera()).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
    }

    /**
     * 推进时钟（动画、倒计时、播放器随之走），直到 done 成立，最多 seconds 秒；
     * 每推进 0.1 秒真等 0.05 秒，后台线程和真实时间的计时器（录像页的 Timer）也照常跑
     */
    public static boolean playUntil(BooleanSupplier done, double seconds) {
        // Runs seconds × 10 steps of 100 ms each: 3 seconds gives 30 steps, 3 s of clock and about
        // 1.5 s of real sleep.
        for (int i = 0; i < seconds * 10; i++) {
            // Checked before each step, so an already-true condition returns without moving the
            // clock.
            if (done.getAsBoolean()) {
                return true;
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                // The real 50 ms sleep lets background threads and real-time timers progress
                // between steps.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        // One last check after the final step, so a condition met by it still counts.
        return done.getAsBoolean();
    }

    /**
     * 设备的录音/录像机：停下时把录到的写进 setOutputFile 给的文件（录了几秒就写几秒，至少 1 秒）。
     * AAC_ADTS 写 AAC 帧；MPEG_4 写一条 AAC 音轨的 mp4（画面这里做不出来）。测试类用 @Config(shadows = Recording.Recorder.class)。
     */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        /**
         * Under Robolectric, SystemClock follows the simulated clock, so the recording length
         * follows idled looper time, not wall time.
         */
        private long startedAt;

        @Implementation
        @Override
        protected void start() {
            super.start();
            startedAt = SystemClock.uptimeMillis();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            // Integer division gives whole seconds rounded down, at least 1: 2,500 ms gives 2, 400
            // ms gives 1.
            double seconds = Math.max(1, (SystemClock.uptimeMillis() - startedAt) / 1000);
            File out = new File(getOutputPath());
            try {
                // Parent folders are created first so the write does not fail on a fresh path;
                // formats other than the two below write no file.
                out.getParentFile().mkdirs();
                if (getOutputFormat() == MediaRecorder.OutputFormat.AAC_ADTS) {
                    Files.write(out.toPath(), aac(seconds));
                } else if (getOutputFormat() == MediaRecorder.OutputFormat.MPEG_4) {
                    // mp4parser wraps the same ADTS bytes as the movie's only track; no video
                    // track is added.
                    Movie movie = new Movie();
                    movie.addTrack(new AACTrackImpl(new MemoryDataSourceImpl(aac(seconds))));
                    try (FileOutputStream o = new FileOutputStream(out)) {
                        new DefaultMp4Builder().build(movie).writeContainer(o.getChannel());
                    }
                }
            } catch (IOException e) {
                // stop() cannot throw checked exceptions, so write failures surface unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    /** seconds 秒的 AAC LC 单声道 44.1kHz ADTS 流，每帧 1024 个采样，内容是 VOICE */
    private static byte[] aac(double seconds) {
        // Each frame is a 7-byte header plus VOICE, so len = 13; one second needs ceil(44100 /
        // 1024) = 44 frames, 572 bytes.
        int frames = (int) Math.ceil(seconds * 44100 / 1024), len = 7 + VOICE.length;
        // The buffer size matches frames × len exactly, so array() returns it completely filled.
        ByteBuffer b = ByteBuffer.allocate(frames * len);
        for (int i = 0; i < frames; i++) {
            // The frame length is split across two bytes: len >> 3 = 1 goes in the fifth byte, and
            // (len & 7) << 5 = 160 ORed with 0x1F gives 0xBF in the sixth; the other header bytes
            // are the same for every frame.
            b.put(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x40, (byte) (len >> 3), (byte) (((len & 7) << 5) | 0x1F), (byte) 0xFC})
                    .put(VOICE);
        }
        return b.array();
    }

    /** 设备从视频 path 第 1 秒解出的画面（上传页拿它做封面） */
    public static void videoFrame(String path) {
        // MediaMetadataRetriever times are in microseconds, so 1,000,000 is the 1-second mark; the
        // blank 32×32 bitmap is what the retriever returns for that path and time.
        ShadowMediaMetadataRetriever.addFrame(path, 1_000_000L, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
    }

    /** 应用交给微信的分享请求（没有则为 null） */
    public static SendMessageToWX.Req wechatRequest(Activity from) {
        // Gives the intent the app would have sent to WeChat, or null when there is none.
        Intent i = Account.takeWechatRequest(from);
        if (i == null) {
            return null;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Rebuilds the request from the intent's extras, the same bundle form the SDK uses to
        // carry it.
        req.fromBundle(i.getExtras());
        return req;
    }

    /** 微信分享完回到应用：带 SendMessageToWX.Resp 打开 WXEntryActivity（微信就是这样回的） */
    public static void wechatReplies(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        // The content, SDK version and package put in the extras are the same values fed to the
        // checksum, so the two agree.
        String content = "weixin://sendresp?appid=" + WX_Config.WXAPPID;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // Built outside next(), so this WXEntryActivity is not tracked in built; the 0.3 pause
        // lets the work it posts run.
        Robolectric.buildActivity(WXEntryActivity.class, i).setup();
        waitFor(() -> false, 0.3);
    }

    /** bytes 里有没有 part */
    public static boolean contains(byte[] bytes, byte[] part) {
        // ISO-8859-1 maps each byte to exactly one char, so a substring search equals a
        // byte-sequence search; an empty part always matches.
        return new String(bytes, StandardCharsets.ISO_8859_1).contains(new String(part, StandardCharsets.ISO_8859_1));
    }
}
