package com.lannenor.yinxiaotun2.utils;

import android.content.Context;

/**
 * dp/px 换算和屏幕宽高（px），按当前 context 的 density（已被 Density 适配过）
 */
public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
