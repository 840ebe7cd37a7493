/*
 * Lays out the camera preview and the video as two overlapping children of a RelativeLayout: one
 * fills the screen and the other is a small inset at the top right. The static showState flag
 * decides which is which. init must run first to read pixel sizes and margins from dimension
 * resources; before it runs, every size is 0. setJieMian_video and setJieMian_camera instead place
 * an inset at given screen edges.
 */
package com.lannenor.yinxiaotun2.manager;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.DensityUtils;

public class XiaoJuChang_LuXiangManager {

    /**
     * Pixel sizes loaded by init: the inset sizes for the video and the camera, followed by the
     * inset's top and right margins.
     */
    public static int video_w = 0;
    public static int video_h = 0;
    public static int camera_w = 0;
    public static int camera_h = 0;
    public static int d_top = 0;
    public static int d_right = 0;
    /**
     * Selects the layout in setJieMian: true puts the camera full screen with the video as the
     * inset, and false the reverse. init resets it to true.
     */
    public static boolean showState = true;

    public static void init(Context context){
        showState = true;
        video_w = context.getResources().getDimensionPixelOffset(R.dimen.xjc_video_w_size);
        video_h = context.getResources().getDimensionPixelOffset(R.dimen.xjc_video_h_size);
        camera_w = context.getResources().getDimensionPixelOffset(R.dimen.xjc_camera_w_size);
        camera_h = context.getResources().getDimensionPixelOffset(R.dimen.xjc_camera_h_size);
        d_top = context.getResources().getDimensionPixelOffset(R.dimen.xjc_top_size);
        d_right = context.getResources().getDimensionPixelOffset(R.dimen.xjc_right_size);
    }

    public static void setJieMian(RelativeLayout record_layout,ConstraintLayout video_layout,  ConstraintLayout button_layout) {
        /**
         *显示摄像头   全屏
         * 不显示摄像头  显示视频
         */
        CMd.Syo("小剧场——已经触发改变界面状态=" +showState);
        if (showState) {//摄像头全屏  视频镶嵌
            RelativeLayout.LayoutParams cameraCloseParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            cameraCloseParams.setMargins(0,0,0,0);
            record_layout.setLayoutParams(cameraCloseParams);

            RelativeLayout.LayoutParams videoCloseParams = new RelativeLayout.LayoutParams(video_w,video_h);
            videoCloseParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoCloseParams.setMargins(0,d_top,d_right,0);
            video_layout.setLayoutParams(videoCloseParams);



            // In a RelativeLayout the view brought to front last is drawn on top, so the video
            // inset is raised after the buttons and stays visible above both.
            record_layout.bringToFront();
            button_layout.bringToFront();
            video_layout.bringToFront();
        } else {//视频全屏  摄像头镶嵌
            RelativeLayout.LayoutParams cameraDefaultParams = new RelativeLayout.LayoutParams(camera_w,camera_h);
            cameraDefaultParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            cameraDefaultParams.setMargins(0,d_top,d_right,0);
            record_layout.setLayoutParams(cameraDefaultParams);



            RelativeLayout.LayoutParams videoDefaultParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            videoDefaultParams.setMargins(0,0,0,0);
            video_layout.setLayoutParams(videoDefaultParams);


            // Mirror order of the camera-full-screen branch: the camera inset is raised last so it
            // sits above the buttons and the full-screen video.
            video_layout.bringToFront();
            button_layout.bringToFront();
            record_layout.bringToFront();
        }
    }

    public static void setJieMian_video(Context context, ConstraintLayout video_layout, int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams videoCloseParams = new RelativeLayout.LayoutParams(video_w,video_h);
        // Right and bottom are screen coordinates, turned into margins measured from the screen's
        // right and bottom edges. For example, on a 1080-pixel-wide screen, right=900 gives a
        // right margin of 180. The size still comes from video_w and video_h.
        videoCloseParams.setMargins(left,top,
                DensityUtils.getScreenWidth(context)-right,
                DensityUtils.getScreenHeight(context)-bottom);
        video_layout.setLayoutParams(videoCloseParams);
    }

    public static void setJieMian_camera(Context context, RelativeLayout record_layout, int left, int top, int right, int bottom) {

        // Same edge-to-margin conversion as setJieMian_video, but with the camera inset size. No
        // alignment rule is added, so the left and top margins place the view from the parent's
        // top-left corner.
        RelativeLayout.LayoutParams cameraCloseParams = new RelativeLayout.LayoutParams(camera_w,camera_h);
        cameraCloseParams.setMargins(left,top,
                DensityUtils.getScreenWidth(context)-right,
                DensityUtils.getScreenHeight(context)-bottom);
        record_layout.setLayoutParams(cameraCloseParams);
    }
}
