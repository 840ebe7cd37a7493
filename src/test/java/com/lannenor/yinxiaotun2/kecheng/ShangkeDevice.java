/*
 * Robolectric shadows for the course tests: Surface gives every SurfaceView a real bitmap canvas,
 * and Player stretches looping background music to one hour. Surface returns the same Holder from
 * getHolder and getFakeSurfaceHolder, so the callbacks the app registers are the ones tests fire.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.TreeMap;

/** 上课测试里设备那一半：游戏的绘图 surface、循环播放的背景音乐。 */
public final class ShangkeDevice {

    private ShangkeDevice() {
    }

    /**
     * Robolectric 的 SurfaceView 锁不出画布（lockCanvas 为 null），这里给每个 SurfaceView 一块位图画布，
     * 游戏自己的绘制线程才能一帧帧画、判断击中。
     */
    @Implements(SurfaceView.class)
    public static class Surface extends ShadowSurfaceView {

        /**
         * One holder per SurfaceView, shared by the app's getHolder and the tests'
         * getFakeSurfaceHolder.
         */
        private final Holder holder = new Holder();

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }

        @Override
        public FakeSurfaceHolder getFakeSurfaceHolder() {
            return holder;
        }

        static class Holder extends FakeSurfaceHolder {
            /**
             * The 667×375 bitmap lives as long as the holder, so every lock draws on the same
             * pixels and earlier drawing stays until painted over.
             */
            private final Bitmap bitmap = Bitmap.createBitmap(667, 375, Bitmap.Config.ARGB_8888);

            @Override
            public Canvas lockCanvas() {
                // A fresh Canvas on each lock, never null, so the drawing loop always gets a
                // target.
                return new Canvas(bitmap);
            }

            @Override
            public Canvas lockCanvas(Rect dirty) {
                // The dirty rectangle is ignored; the whole bitmap is handed out.
                return lockCanvas();
            }
        }
    }

    /**
     * 循环播放的背景音乐当作一小时长的曲子：Robolectric 的播放器每循环一次把待发事件翻一倍，
     * 几十秒后主线程就被塞满；reset 之后也不再循环（和真机一样）。
     */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {

        @Implementation
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        protected void setLooping(boolean looping) {
            MediaInfo info = getMediaInfo();
            // Acts only when looping is turned on and media info is known, and only once: after
            // the first call the duration is already 3,600,000.
            if (looping && info != null && info.duration < 3_600_000) {
                TreeMap events = info.events;
                // Events are keyed by time in ms; with a 1000 ms source, the end event moves from
                // key 1000 to key 3,600,000, so completion comes an hour in.
                Object end = events.remove(info.duration);
                info.duration = 3_600_000;
                events.put(info.duration, end);
            }
        }
    }
}
