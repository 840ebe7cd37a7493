package com.lannenor.yinxiaotun2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 可以整体禁止子控件点击的RelativeLayout：答题后 setChildClickable(false)，
 * 选项在下一题之前就点不了了。
 */
public class ChildClickRelativeLayout extends RelativeLayout {

    private boolean childClickable = true;

    public ChildClickRelativeLayout(Context context) {
        super(context);
    }

    public ChildClickRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildClickable(boolean clickable) {
        this.childClickable = clickable;
    }

    /**
     * 不可点击时拦截所有触摸事件，子控件收不到
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !childClickable || super.onInterceptTouchEvent(ev);
    }

    /**
     * 拦截下来的事件在这里吃掉，也不传给后面的控件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !childClickable || super.onTouchEvent(event);
    }
}
