/*
 * Keeps one shared camera helper and recorder helper in static fields. Setup creates the camera
 * helper if none exists and registers a preview callback; the first preview frame after init()
 * clears the lock builds the recorder from the helper's camera, orientation and surface, then sets
 * the lock so later frames skip it. Teardown releases and clears the camera helper, and stops and
 * releases the recorder only while it is running.
 */
package com.lannenor.yinxiaotun2.video.luxiang;

import android.app.Activity;
import android.graphics.RectF;
import android.view.SurfaceView;

import com.lannenor.yinxiaotun2.utils.CMd;

import java.util.ArrayList;

/**
 * 相机管理
 */
public class CameraManger2 {
    public static CameraHelper1 mCameraHelper;
    public static MediaRecorderHelper mMediaRecorderHelper;
    /**
     * Always replaces any existing helper with a new one carrying this orientation; the delegated
     * call then finds it non-null and reuses it.
     */
    public static void initCameraCallback(final Activity activity, SurfaceView surfaceView,int mDisplayOrientation) {
        mCameraHelper = new CameraHelper1(activity,surfaceView);
        mCameraHelper.mDisplayOrientation = mDisplayOrientation;
        initCameraCallback(activity, surfaceView);
    }
    public static boolean lock;//是不是第一次进来

    public static void init() {
        lock = false;
    }
    public static void initCameraCallback(final Activity activity, SurfaceView surfaceView) {
            if (mCameraHelper == null) {
                CMd.Syo("跟踪=执行了释放=" + "mCameraHelper为空");
                mCameraHelper = new CameraHelper1(activity, surfaceView);
            } else {
                CMd.Syo("跟踪=执行了释放=" + "mCameraHelper不为空");
            }

        mCameraHelper.addCallBack(new CameraHelper1.CallBack() {
            @Override
            public void onPreviewFrame(byte[] data) {
                if (!lock) {
                    CMd.Syo("跟踪=执行了释放=" + "lock为false");
                    // The lock is set even when no camera is open, so no recorder is built until
                    // init() clears it again.
                    if (mCameraHelper.getmCamera() != null) {
                        CMd.Syo("跟踪=执行了释放=" + "mCameraHelper.getmCamera()不为空");
                        CMd.Syo("执行了录像=" + "初始化mMediaRecorderHelper");
                        mMediaRecorderHelper = new MediaRecorderHelper(activity, mCameraHelper.getmCamera(), mCameraHelper.mDisplayOrientation, mCameraHelper.mSurfaceHolder.getSurface());
                    }
                    lock = true;
                }
            }
            @Override
            public void onFaceDetect(ArrayList<RectF> arrayList) {

            }
            @Override
            public void onTakePic(byte[] data) {

            }
        });
    }

    public static void onDestroy_MediaRecorderHelper() {

        if (mCameraHelper != null) {
            mCameraHelper.releaseCamera();
            mCameraHelper = null;
        }
        // A recorder that is not running is left in place rather than released.
        if (mMediaRecorderHelper != null && mMediaRecorderHelper.isRunning) {
            mMediaRecorderHelper.stopRecord();
            mMediaRecorderHelper.release();
            mMediaRecorderHelper = null;
        }
    }


}
