package com.lannenor.yinxiaotun2.utils;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * 屏幕适配初始化（MyApp 里调用）：记住系统原本的 density、scaledDensity，
 * 系统字体大小改变时更新 scaledDensity。Density.setCustomDensity 以它为准换算。
 */
public class ResolutionUtil {

    private static final ResolutionUtil instance = new ResolutionUtil();

    private float systemDensity;
    private float systemScaledDensity;

    private ResolutionUtil() {
    }

    public static ResolutionUtil getInstance() {
        return instance;
    }

    public void init(final Application application) {
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        systemDensity = dm.density;
        systemScaledDensity = dm.scaledDensity;
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // 用户改了系统字体大小：按新的字体比例重算
                if (newConfig != null && newConfig.fontScale > 0) {
                    systemScaledDensity = systemDensity * newConfig.fontScale;
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    public boolean isInit() {
        return systemDensity > 0;
    }

    public float getSystemDensity() {
        return systemDensity;
    }

    public float getSystemScaledDensity() {
        return systemScaledDensity;
    }
}
