package com.lannenor.yinxiaotun2.utils;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：把屏幕短边定为设计稿的 375dp（和 User 里 375 x 667 的比例一致），
 * 改写 application 和 activity 的 density，之后 inflate 的布局按此换算。
 */
public class Density {

    //设计稿宽度（dp）
    private static final float DESIGN_WIDTH_DP = 375f;

    public static void setCustomDensity(Activity activity, Application application) {
        DisplayMetrics appDm = application.getResources().getDisplayMetrics();
        ResolutionUtil resolution = ResolutionUtil.getInstance();
        if (!resolution.isInit()) {
            resolution.init(application);
        }
        int shortSide = Math.min(appDm.widthPixels, appDm.heightPixels);
        if (shortSide <= 0) {
            return;
        }
        float targetDensity = shortSide / DESIGN_WIDTH_DP;
        // 字体保持用户在系统里设置的缩放比例
        float targetScaledDensity = targetDensity * (resolution.getSystemScaledDensity() / resolution.getSystemDensity());
        int targetDensityDpi = (int) (160 * targetDensity);

        apply(appDm, targetDensity, targetScaledDensity, targetDensityDpi);
        apply(activity.getResources().getDisplayMetrics(), targetDensity, targetScaledDensity, targetDensityDpi);
    }

    private static void apply(DisplayMetrics dm, float density, float scaledDensity, int densityDpi) {
        dm.density = density;
        dm.scaledDensity = scaledDensity;
        dm.densityDpi = densityDpi;
    }
}
