/*
 * Keeps a content view exactly as tall as the bottom edge of the window's visible frame by
 * resizing it on each global layout. It also offers two static checks: whether a navigation bar
 * exists and how tall it is. assistActivity makes one instance per call, and that instance stays
 * alive through the layout listener that refers to it, which this class never removes.
 */
package com.lannenor.yinxiaotun2.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * 底部虚拟按键（导航栏）适配：内容区高度跟着可见区域走，导航栏显示时不被它盖住
 */
public class AndroidBottomSoftBar {

    private final View mContentView;
    private int usableHeightPrevious;

    //content 一般是 findViewById(android.R.id.content)
    public static void assistActivity(View content, Activity activity) {
        if (content != null) {
            new AndroidBottomSoftBar(content);
        }
    }

    private AndroidBottomSoftBar(View content) {
        mContentView = content;
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mContentView.getWindowVisibleDisplayFrame(r);
        // 状态栏是透明的，内容从屏幕顶部开始，所以可用高度取可见区域的底边
        int usableHeightNow = r.bottom;
        // The cached height stops the resize from feeding itself: the layout that requestLayout
        // causes fires the listener again, finds the same bottom and does nothing. Example: a
        // visible bottom of 2208 px on a 2340 px screen sets the height to 2208; hiding the bar
        // moves the bottom to 2340 and triggers one more resize.
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            if (lp != null) {
                lp.height = usableHeightNow;
                mContentView.requestLayout();
            }
            usableHeightPrevious = usableHeightNow;
        }
    }

    //是否有虚拟按键：屏幕真实高度（或横屏时宽度）大于应用可用的显示区域
    public static boolean getHasVirtualKey(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        // Both axes are compared because in landscape the bar can sit at the side and shrink the
        // width instead: real 2340x1080 against usable 2208x1080 returns true.
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    //导航栏高度（px），系统没有这个值时为 0
    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // The resource holds the configured size even while the bar is hidden, so this value says
        // nothing about whether the bar is shown.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
