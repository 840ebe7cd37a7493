/*
 * Runs a Camera1 preview whose life follows the SurfaceView's surface: surfaceCreated opens the
 * camera and surfaceDestroyed releases it. Opening picks a camera by the static facing flag, the
 * largest preview no wider than 1280, continuous-video focus when offered, and the rotation worked
 * out in computeDisplayOrientation, then forwards every preview frame to the single CallBack.
 * exchangeCamera reopens the camera after the flag changes and hands the new camera to the shared
 * recorder in CameraManger2, so the facing flag must be set before it is called.
 */
package com.lannenor.yinxiaotun2.video.luxiang;

import android.app.Activity;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lannenor.yinxiaotun2.manager.KGeManager;
import com.lannenor.yinxiaotun2.utils.CMd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 相机预览（Camera1）。SurfaceView 创建时打开相机开始预览，销毁时释放。
 * 前后摄像头看 KGeManager.xiangjifangxiang（true 后置，false 前置）。
 * 每一帧预览交给 CallBack.onPreviewFrame，CameraManger2 在第一帧时建录像器。
 */
public class CameraHelper1 implements SurfaceHolder.Callback {

    /**
     * Implemented by the caller; in this class onPreviewFrame receives the raw bytes of each frame
     * delivered by Camera.PreviewCallback.
     */
    public interface CallBack {
        void onPreviewFrame(byte[] data);

        void onFaceDetect(ArrayList<RectF> arrayList);

        void onTakePic(byte[] data);
    }

    /**
     * Only width is capped; a size of 1280 wide is accepted at any height.
     */
    private static final int MAX_PREVIEW_WIDTH = 1280;

    private final Activity mActivity;
    public SurfaceHolder mSurfaceHolder;
    /**
     * Null whenever no camera is open; openCamera returns early when it is set, and releaseCamera
     * sets it back to null.
     */
    private Camera mCamera;
    /**
     * Only one listener is kept, so a second addCallBack replaces the first.
     */
    private CallBack mCallBack;
    /**
     * 预览旋转角度。构造时按屏幕方向和当前摄像头算好，调用方可以改（218 固定 90）。
     */
    public int mDisplayOrientation;

    /**
     * The holder callback is registered before any camera work, so opening happens only once the
     * surface exists; the orientation is computed here because openCamera reads it.
     */
    public CameraHelper1(Activity activity, SurfaceView surfaceView) {
        mActivity = activity;
        mSurfaceHolder = surfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
        mDisplayOrientation = computeDisplayOrientation();
    }

    public Camera getmCamera() {
        return mCamera;
    }

    public void addCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 切换前后摄像头：调用方先改 KGeManager.xiangjifangxiang，这里按新的方向重开相机，并把新相机交给录像器。
     */
    public void exchangeCamera() {
        // Release must come first because openCamera does nothing while mCamera is still set; the
        // orientation is recomputed because the facing, and with it the sensor angle, has changed.
        releaseCamera();
        mDisplayOrientation = computeDisplayOrientation();
        openCamera();
        // The recorder gets the new camera only if one exists and the reopen worked; otherwise it
        // keeps the old reference.
        if (CameraManger2.mMediaRecorderHelper != null && mCamera != null) {
            CameraManger2.mMediaRecorderHelper.setCamera(mCamera, mDisplayOrientation);
        }
    }

    public void releaseCamera() {
        if (mCamera != null) {
            // The preview callback is cleared before stopping, so no frame reaches mCallBack after
            // release; nulling mCamera lets the next openCamera open again.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            CMd.Syo("相机=已释放");
        }
    }

    private void openCamera() {
        if (mCamera != null) {
            return;
        }
        int cameraId = findCameraId();
        if (cameraId < 0) {
            CMd.Syo("相机=没有可用的摄像头");
            return;
        }
        try {
            mCamera = Camera.open(cameraId);
            Camera.Parameters parameters = mCamera.getParameters();
            // Falls back to the camera's default preview size when no supported size qualifies.
            Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            // Parameters are applied before orientation, display and startPreview, so the preview
            // starts with the chosen size and focus.
            mCamera.setParameters(parameters);
            mCamera.setDisplayOrientation(mDisplayOrientation);
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    if (mCallBack != null) {
                        mCallBack.onPreviewFrame(data);
                    }
                }
            });
            mCamera.startPreview();
            CMd.Syo("相机=开始预览=" + cameraId);
        } catch (IOException | RuntimeException e) {
            CMd.Syo("相机=打开失败=" + e.getMessage());
            // A camera that opened but failed later in setup is closed again, leaving mCamera null
            // so the next surfaceCreated can retry.
            releaseCamera();
        }
    }

    /**
     * Returns the first camera whose facing matches the flag, otherwise the last index checked,
     * and -1 only when there are no cameras; e.g. flag true with camera 0 front and camera 1 back
     * gives 1, while a lone front camera at 0 gives 0.
     */
    private static int findCameraId() {
        int facing = KGeManager.xiangjifangxiang ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int fallback = -1;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
            fallback = i;
        }
        return fallback;
    }

    /**
     * 后置：(传感器角度 - 屏幕角度)；前置还要抵消镜像
     */
    private int computeDisplayOrientation() {
        int cameraId = findCameraId();
        if (cameraId < 0) {
            return 0;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees;
        switch (mActivity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Example: front sensor 270 with the screen at ROTATION_90 gives (360 - 360 % 360) %
            // 360 = 0; the outer % 360 turns 360 into 0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Example: back sensor 90 with the screen at ROTATION_0 gives (90 - 0 + 360) % 360 = 90.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * 不超过 1280 宽的最大预览尺寸
     */
    private static Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        // Example: from 1920x1080, 1280x720 and 640x480 it returns 1280x720; it returns null if
        // the list is null or every width is over 1280.
        Camera.Size best = null;
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            if (size.width <= MAX_PREVIEW_WIDTH && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        return best;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }
}
