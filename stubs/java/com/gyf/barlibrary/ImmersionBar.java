// Stand-in for ImmersionBar 2.x's ImmersionBar: a per-activity builder of status bar settings
// (colour, dark or light icons, transparent bars) that init() applies to the activity's window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {

    /** 每个 activity 一份设置, destroy 时移除 */
    private static final Map<Activity, ImmersionBar> sBars = new WeakHashMap<>();

    private final Activity mActivity;
    private boolean mTransparentBar;
    private boolean mDarkFont;
    private int mStatusBarColorRes;
    private int mFlymeFontColorRes;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = sBars.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            sBars.put(activity, bar);
        }
        return bar;
    }

    /** 状态栏和导航栏都透明, 内容延伸到状态栏下 */
    public ImmersionBar transparentBar() {
        mTransparentBar = true;
        mStatusBarColorRes = 0;
        return this;
    }

    /** true: 状态栏深色图标(用于浅色背景) */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        mStatusBarColorRes = colorRes;
        mTransparentBar = false;
        return this;
    }

    /** 状态栏文字颜色; 标准系统只能选深色或浅色, 按这个颜色的亮度选 */
    public ImmersionBar flymeOSStatusBarFontColor(int colorRes) {
        mFlymeFontColorRes = colorRes;
        return this;
    }

    public void init() {
        // Only API 21+ window calls are used here; the library also supports older systems.
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (mTransparentBar) {
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (mStatusBarColorRes != 0) {
            window.setStatusBarColor(ContextCompat.getColor(mActivity, mStatusBarColorRes));
        }
        boolean darkFont = mDarkFont;
        // The library applies this exact colour on Flyme only. Here any non-zero colour picks dark
        // or light icons on every system and overrides statusBarDarkFont.
        if (mFlymeFontColorRes != 0) {
            darkFont = ColorUtils.calculateLuminance(ContextCompat.getColor(mActivity, mFlymeFontColorRes)) < 0.5;
        }
        if (darkFont) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(ui);
    }

    public void destroy() {
        sBars.remove(mActivity);
    }
}
