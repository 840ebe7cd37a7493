/*
 * Blocks every touch-driven swipe by refusing both interception and handling.
 */
package com.lannenor.yinxiaotun2.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 只能通过标题tab切换的ViewPager：不响应左右滑动，页卡由 setCurrentItem 切换。
 */
public class CommonViewPager_2 extends ViewPager {

    public CommonViewPager_2(Context context) {
        super(context);
    }

    public CommonViewPager_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting lets views inside the pages still receive their own taps.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
