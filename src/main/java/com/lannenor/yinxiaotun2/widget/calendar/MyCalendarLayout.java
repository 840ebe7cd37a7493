/*
 * Extends the library's CalendarLayout to post an EventBus message when it expands
 * ("eventbus_date_down") or shrinks ("eventbus_date_up"), then runs the normal behaviour.
 */
package com.lannenor.yinxiaotun2.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.haibin.calendarview.CalendarLayout;
import com.lannenor.yinxiaotun2.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class MyCalendarLayout extends CalendarLayout {

    public MyCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean expand() {
        // Posted before super.expand(), so subscribers are told even if the layout then reports it
        // did not expand.
        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_date_down"));
        return super.expand();
    }

    @Override
    public boolean shrink() {
        EventBus.getDefault().post(new EventMessage().setMessage("eventbus_date_up"));
        return super.shrink();
    }
}
