/*
 * Draws one week row for the library's WeekView, using the same CalendarData state as the month
 * view. The row is a single line, so centres and baselines come from x and mItemHeight with no y
 * offset. Text is dimmed for non-selectable days and for days whose month differs from
 * CalendarData.selectMonth. Schemes are drawn without the selected-month filter that the month
 * view applies.
 */
package com.lannenor.yinxiaotun2.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.lannenor.yinxiaotun2.utils.CMd;

public class SimpleWeekView extends WeekView {
    private int mRadius;
    private int mRadius_dian; //红点半径

    public SimpleWeekView(Context context) {
        super(context);
        // Shared paint setup; the view built last sets the dimmed paint's text size.
        CalendarData.initZidingyiPaint(getContext(),getResources(),mSelectTextPaint);
    }

    @Override
    protected void onPreviewHook() {
        // Same radius rule as the month view: the shorter side divided by 5 with integer division,
        // then doubled.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mRadius_dian = 8;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 日期选中
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // There is no y parameter here, so the circle is centred vertically in the single row.
        int cy = mItemHeight / 2;
        if(CalendarData.isSureSelect(calendar)){
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        // Returning false leaves the scheme marker unpainted on the selected day.
        return false;
    }

    /**
     * 日期合规可以显示
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

        String mScheme = calendar.getScheme();
        if (mScheme.equals("calendar_gou")) {
            // A y of 0 is the row's top, so the check lands in the band just above the row bottom.
            CalendarData.show_gouxuan(canvas,x,0,mItemWidth,mItemHeight);
        } else if (mScheme.equals("calendar_dian") || mScheme.equals("calendar_no_select_dian")) {

            //显示点点
            int mXCenter = x + mItemWidth / 2;
            // The dot sits 25 px above the row bottom, a fixed pixel offset, unlike the month
            // view's mH-based offset.
            int mY = mItemHeight-25;
            CMd.Syo("显示点的坐标="+mXCenter+"###"+mY+"###"+mItemHeight);
            canvas.drawCircle(mXCenter, mY, mRadius_dian, CalendarData.mSchemeBasicPaint);
        }
    }


    /**
     * 日期绘制日期
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                              boolean isSelected) {
        final float mTextBaseLine = this.mTextBaseLine;
        final int cx = x + mItemWidth / 2;

        //不能选中或不在所选月份的日期用未到日期的画笔
        if(!CalendarData.isSureSelect(calendar) || !isNowMonth(calendar)){
            // The selected and scheme paints are reached only for selectable days in selectMonth.
            canvas.drawText(getShowDay(calendar), cx, mTextBaseLine, CalendarData.mNoSelectTextPaint);
        }else{
            if (isSelected && isNowMonth(calendar)) {
                canvas.drawText(getShowDay(calendar), cx, mTextBaseLine, mSelectTextPaint);
            } else if (hasScheme) {
                // Both month branches give the same paint, so only today gets a different paint.
                canvas.drawText(getShowDay(calendar), cx, mTextBaseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);
            } else {
                canvas.drawText(getShowDay(calendar), cx, mTextBaseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint);
            }
        }
    }

    //显示什么数据
    public String getShowDay(Calendar calendar) {
        if(calendar.getYear()== CalendarData.nowYear && calendar.getMonth()==CalendarData.nowMonth && calendar.getDay()== CalendarData.nowDay){
            return CalendarData.nowStr;
        }else{
            return String.valueOf(calendar.getDay());
        }
    }

    //是否是当前月
    public boolean isNowMonth(Calendar calendar){
        // Returns true when the day's month equals selectMonth. The year is not compared, so the
        // same month in another year also passes.
        boolean isNotNowMonth = true;
        if(calendar.getMonth() != CalendarData.selectMonth){
            isNotNowMonth = false;
        }
        return isNotNowMonth;
    }

}
