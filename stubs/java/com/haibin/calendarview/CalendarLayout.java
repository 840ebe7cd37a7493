// Stand-in for CalendarView's CalendarLayout: a vertical layout around a CalendarView (and the
// content below it). Expanded it shows month pages, shrunk the selected day's week row; a vertical
// drag that starts on the calendar expands (down) or shrinks (up) it. The app: attribute
// default_status (0 expanded, 1 shrunk) sets the start state.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private CalendarView mCalendarView;
    private boolean mExpand;
    private float mDownY;
    private boolean mDownOnCalendar;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = CalendarView.styled(context, attrs, "default_status");
        mExpand = a == null || a.getInt(0, 0) == 0;
        if (a != null) a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCalendarView = findCalendarView(this);
        if (mCalendarView != null) mCalendarView.setMonthMode(mExpand);
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    public boolean isExpand() {
        return mExpand;
    }

    /** 展开到月视图; false when already expanded. */
    public boolean expand() {
        if (mCalendarView == null || mExpand) return false;
        mExpand = true;
        mCalendarView.setMonthMode(true);
        return true;
    }

    /** 收缩到周视图; false when already shrunk. */
    public boolean shrink() {
        if (mCalendarView == null || !mExpand) return false;
        mExpand = false;
        mCalendarView.setMonthMode(false);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mCalendarView == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect r = new Rect();
            mCalendarView.getDrawingRect(r);
            offsetDescendantRectToMyCoords(mCalendarView, r);
            mDownY = ev.getY();
            mDownOnCalendar = r.contains((int) ev.getX(), (int) ev.getY());
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDownOnCalendar) {
            float dy = ev.getY() - mDownY;
            if (Math.abs(dy) > 2 * ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                mDownOnCalendar = false;
                return dy > 0 ? expand() : shrink();
            }
        }
        return false;
    }
}
