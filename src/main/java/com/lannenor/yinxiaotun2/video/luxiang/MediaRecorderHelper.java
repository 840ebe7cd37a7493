/*
 * Records video in segments from a camera that CameraHelper1 opened. startRecord unlocks the
 * camera, configures a MediaRecorder at the preview size and adds the output path to luxiangList
 * as soon as recording starts. stopRecord stops the segment and drops its file if MediaRecorder
 * rejects it. releaseRecorder frees the recorder and locks the camera again. The camera can be
 * swapped by setCamera between segments, and the public isRunning flag makes start and stop ignore
 * calls out of order.
 */
package com.lannenor.yinxiaotun2.video.luxiang;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.Surface;

import com.lannenor.yinxiaotun2.config.Constant;
import com.lannenor.yinxiaotun2.manager.KGeManager;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 分段录像：startRecord 开始一段，stopRecord 结束这一段并把文件记进 luxiangList，
 * 最后由 VideoHandlerManager.appendMp4 拼成一个视频。画面来自相机，声音来自麦克风。
 */
public class MediaRecorderHelper {

    /**
     * May be replaced by setCamera; startRecord refuses to start while it is null.
     */
    private Camera mCamera;
    private int mDisplayOrientation;
    private final Surface mSurface;
    private MediaRecorder mMediaRecorder;
    /**
     * Path of the latest segment; stopRecord uses it to drop that segment when stopping fails.
     */
    private String nowFilePath;
    /**
     * Segment paths in start order; callers receive the list object itself, not a copy.
     */
    private final List<String> luxiangList = new ArrayList<>();
    /**
     * Set only after start succeeds and cleared first thing in stopRecord, so repeated stops
     * return early.
     */
    public boolean isRunning = false;

    public MediaRecorderHelper(Activity activity, Camera camera, int displayOrientation, Surface surface) {
        mCamera = camera;
        mDisplayOrientation = displayOrientation;
        mSurface = surface;
    }

    /**
     * 切换摄像头后换成新的相机
     */
    public void setCamera(Camera camera, int displayOrientation) {
        mCamera = camera;
        mDisplayOrientation = displayOrientation;
    }

    public List<String> getLuxiangList() {
        return luxiangList;
    }

    public void startRecord() {
        // Two audio channels unless the caller asks otherwise.
        startRecord(2);
    }

    /**
     * 开始录一段
     *
     * @param audioChannels 声道数（218 跳舞用单声道）
     */
    public synchronized void startRecord(int audioChannels) {
        if (isRunning || mCamera == null) {
            CMd.Syo("录像=不能开始=" + isRunning);
            return;
        }
        File dir = new File(Constant.DIR_GAME_PATH + "cache_video/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        nowFilePath = new File(dir, "luxiang_part_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // The preview size is read before unlock, and the recording uses the same dimensions
            // as the preview.
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            // The camera must be unlocked before MediaRecorder.setCamera can take it;
            // releaseRecorder locks it again.
            mCamera.unlock();
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setCamera(mCamera);
            // MediaRecorder requires this order: sources, then output format, then encoders and
            // sizes, then prepare and start; moving a setter out of order throws
            // IllegalStateException.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setVideoSize(size.width, size.height);
            mMediaRecorder.setVideoFrameRate(30);
            // Bit rate grows with frame area: 1280x720 gives 1280 * 720 * 4 = 3,686,400 bits per
            // second.
            mMediaRecorder.setVideoEncodingBitRate(size.width * size.height * 4);
            mMediaRecorder.setAudioChannels(audioChannels);
            mMediaRecorder.setAudioSamplingRate(44100);
            mMediaRecorder.setAudioEncodingBitRate(96000);
            mMediaRecorder.setOrientationHint(recordOrientation());
            mMediaRecorder.setPreviewDisplay(mSurface);
            mMediaRecorder.setOutputFile(nowFilePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isRunning = true;
            // 开始时就记下这一段：调用方停下后立刻取列表合成，停止在另一个线程里，可能还没结束
            luxiangList.add(nowFilePath);
            CMd.Syo("录像=开始=" + nowFilePath);
        } catch (IOException | RuntimeException e) {
            CMd.Syo("录像=开始失败=" + e.getMessage());
            CMd.add_data_to_cprz("录像", "开始失败：" + e.getMessage());
            // Any failure part way through frees the half-built recorder and locks the camera
            // again; isRunning stays false and no path is added.
            releaseRecorder();
        }
    }

    /**
     * 结束当前这一段。太短（没有画面）的段会被丢掉。
     */
    public synchronized void stopRecord() {
        if (!isRunning) {
            return;
        }
        // Cleared before stop, so even when stop throws this segment counts as ended.
        isRunning = false;
        try {
            // MediaRecorder.stop throws RuntimeException when no valid data was recorded, which is
            // how a too-short segment shows up.
            mMediaRecorder.stop();
            CMd.Syo("录像=结束一段=" + nowFilePath);
        } catch (RuntimeException e) {
            CMd.Syo("录像=这一段无效=" + e.getMessage());
            luxiangList.remove(nowFilePath);
            new File(nowFilePath).delete();
        }
        releaseRecorder();
    }

    public synchronized void release() {
        // stopRecord already frees the recorder, so the second releaseRecorder finds it null and
        // only tries to lock the camera again.
        if (isRunning) {
            stopRecord();
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            // reset before release returns the recorder to its idle state, and nulling it makes
            // repeat calls harmless.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (mCamera != null) {
            try {
                // Locking gives the camera back to this process after recording; if the camera was
                // already released, lock throws and the error is only logged.
                mCamera.lock();
            } catch (RuntimeException e) {
                CMd.Syo("录像=相机已释放=" + e.getMessage());
            }
        }
    }

    /**
     * 录像的旋转角度：后置和预览角度相同；前置的预览角度抵消过镜像，要还原
     */
    private int recordOrientation() {
        if (KGeManager.xiangjifangxiang) {
            return mDisplayOrientation;
        }
        // Example: front sensor 270 at ROTATION_0 gives a preview angle of 90, so the hint is (360
        // - 90) % 360 = 270; a preview angle of 0 stays 0.
        return (360 - mDisplayOrientation) % 360;
    }
}
