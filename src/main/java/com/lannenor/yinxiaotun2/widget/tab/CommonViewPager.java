/*
 * Replaces ViewPager's measuring only when the height is not fixed: it measures the attached page
 * views with unlimited height and forces an exact height equal to the tallest one.
 */
package com.lannenor.yinxiaotun2.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 标题tab下面的ViewPager。高度为 wrap_content 时按页卡里最高的一页量高度，
 * 这样放在可滚动的页面（如Ai课首页）里也能显示完整；其余情况和 ViewPager 一样。
 */
public class CommonViewPager extends ViewPager {

    public CommonViewPager(Context context) {
        super(context);
    }

    public CommonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST and UNSPECIFIED both take this path; with no attached pages the height becomes
        // 0.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // Only pages currently attached as children count, e.g. pages of 300px and 500px
                // give 500px.
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
