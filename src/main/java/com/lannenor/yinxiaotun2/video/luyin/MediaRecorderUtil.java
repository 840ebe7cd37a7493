/*
 * Records microphone audio to an AAC file through one shared static MediaRecorder. recorderStart
 * stores the target path and runs a thread that configures and prepares the recorder, but
 * recording only begins when recorderContinue calls start. Pause and resume work on API 24 and
 * above. recorderSave or recorderClear end the session by releasing the recorder and setting it to
 * null, so the next recorderStart builds a fresh one.
 */
package com.lannenor.yinxiaotun2.video.luyin;

import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import com.lannenor.yinxiaotun2.utils.CMd;

import java.io.File;

public class MediaRecorderUtil {
    private static final String UPDATE_TAG = "update_tag";

    /**
     * Shared by the worker thread, which creates and prepares it, and by the public methods, which
     * start, pause, stop and release it; null means no session is open.
     */
    public static MediaRecorder mediarecorder = null;//音频录制工具
    public static RecorderThread recorderThread = null;//录音线程对象
    private static String recordFilePath = "";

    public static void recorderStart(String filePath) {
        CMd.Syo("音视频合并=录制音频=开启");
        // Stored before the thread starts because run reads this field rather than taking a
        // parameter.
        recordFilePath = filePath;
        recorderThread = new RecorderThread();
        recorderThread.start();
    }

    public static void recorderPause() {
        CMd.Syo("音视频合并=录制音频暂停");
        // MediaRecorder.pause exists only from API 24, so on older devices this call does nothing
        // and recording goes on.
        if (null != mediarecorder && Build.VERSION.SDK_INT >= 24) {
            try {
                CMd.Syo("音视频合并=录制音频暂停1");
                mediarecorder.pause();
            } catch (Exception e) {
                CMd.Syo("音视频合并=录音暂停报错=" + e.getMessage());
            }
        }
    }

    public static void recorderResume() {
        CMd.Syo("音视频合并=重新开始录音");
        if (Build.VERSION.SDK_INT >= 24) {
            mediarecorder.resume();
        }
    }

    public static void recorderContinue() {
        CMd.Syo("音视频合并=录制音频=开始");
        try {
            if (null != mediarecorder) {
                CMd.Syo("音视频合并=录制音频继续启动成功");
                // Valid only once the thread's prepare has finished; a failure is logged and the
                // recorder keeps its current state.
                mediarecorder.start();
            } else {
                CMd.Syo("音视频合并=录制音频继续mediarecorder是空的");
            }
        } catch (Exception e) {
            CMd.Syo("音视频合并=报错=recorderContinue=" + e.getMessage());
        }


    }

    public static void recorderSave() {
        CMd.Syo("音视频合并=录制音频=停止保存");
        if (null != mediarecorder) {
            try {
                // stop finalizes the output file; if it throws, for example when start was never
                // called, the recorder is still reset and released so its native resources are
                // freed.
                mediarecorder.stop();
                mediarecorder.release();
                mediarecorder = null;
            } catch (Exception e) {
                mediarecorder.reset();
                mediarecorder.release();
                mediarecorder = null;
            }
            if (recorderThread != null) {
                recorderThread = null;
            }
            Log.e(UPDATE_TAG, "Thread stop voice and save...");
        }
    }

    public static void recorderClear() {
        CMd.Syo("音视频合并=清空录音");
        if (null != mediarecorder) {
            CMd.Syo("音视频合并=执行清空");
            // Calling reset without stop abandons the session instead of finalizing it.
            mediarecorder.reset();
            mediarecorder.release();
            mediarecorder = null;
            CMd.Syo("音视频合并=执行清空结束");

            if (recorderThread != null) {
                recorderThread = null;
            }
            Log.e(UPDATE_TAG, "Thread stop voice and save...");
        }
    }

    public static class RecorderThread extends Thread {
        RecorderThread() {}

        @Override
        public void run() {
            super.run();
            try {

                File recordFile = new File(recordFilePath);
                CMd.Syo("音视频合并=保存的音频路径=" + recordFilePath);
                if (mediarecorder == null) {
                    CMd.Syo("音视频合并=mediarecorder为空");
                    mediarecorder = new MediaRecorder();
                } else {
                    CMd.Syo("音视频合并=mediarecorder不为空");
                }
                // reset returns a reused recorder to its initial state, because the source,
                // format, encoder and output must be set in this order before prepare.
                mediarecorder.reset();//先清空
                mediarecorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 设置麦克风
                mediarecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);// 设置输出格式
                mediarecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);// 设置编码格式
                mediarecorder.setOutputFile(recordFile.getAbsolutePath());
                mediarecorder.prepare();
                Log.e(UPDATE_TAG, "Thread start voice...");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
