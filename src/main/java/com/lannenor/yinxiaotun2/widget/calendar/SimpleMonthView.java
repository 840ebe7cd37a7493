/*
 * Draws month-grid cells for the library's MonthView: the library calls onPreviewHook to size
 * things, then onDrawSelected, onDrawScheme and onDrawText for each cell. Selectability comes from
 * CalendarData.isSureSelect, so days with a no-select scheme get no selection circle and dimmed
 * text. Check and dot markers appear only for the year and month held in CalendarData's select
 * fields, and today's cell shows nowStr instead of a number.
 */
package com.lannenor.yinxiaotun2.widget.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.lannenor.yinxiaotun2.R;

@SuppressLint("ViewConstructor")
public class SimpleMonthView extends MonthView {

    Bitmap bmp_ok = null;
    private int mRadius;
    private int mRadius_dian; //红点半径

    private int mH;
    private int mW;

    public SimpleMonthView(Context context) {
        super(context);

        bmp_ok = BitmapFactory.decodeResource(getResources(),R.mipmap.kecheng_calendar_ok);
        // Sets up CalendarData's shared paints from this view's selected-text paint; the week view
        // does the same, so the view built last sets the shared values.
        CalendarData.initZidingyiPaint(getContext(),getResources(),mSelectTextPaint);
        mH = dipToPx(getContext(), 2);
        mW = dipToPx(getContext(), 9);
    }

    @Override
    protected void onPreviewHook() {
        // Divides before doubling, with integer division: a 103×99 cell gives 99/5 = 19, so the
        // radius is 38.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Raw pixels, not scaled by density.
        mRadius_dian = 8;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }

    /**
     * 日期选中
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                     boolean hasScheme) {
        // x and y are the cell's top-left corner, so adding half the size gives the centre.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        //可以选中
        if(CalendarData.isSureSelect(calendar)) {
            //如果选中日子可以选择
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        // Returning false tells the library not to draw the scheme on a selected cell, so its
        // check or dot is hidden while it is selected.
        return false;
    }

    /**
     * 日期合规可以显示
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        String mScheme = calendar.getScheme();
        // Cells from neighbouring months that fill out the grid fail this check and get no marker.
        if(getShowIsSelectMonth(calendar)) {
            if (mScheme.equals("calendar_gou")) {
                CalendarData.show_gouxuan(canvas, x, y, mItemWidth, mItemHeight);
            } else if (mScheme.equals("calendar_dian") || mScheme.equals("calendar_no_select_dian")) {
                //显示点点
                int mXCenter = x + mItemWidth / 2;
                int mY = y + mItemHeight;
                // The dot's centre sits 3·mH above the cell bottom, which is 12 px at density 2.
                // Days with "calendar_no_select_dian" get the dot as well, even though they are
                // not selectable.
                canvas.drawCircle(mXCenter, mY - mH * 3, mRadius_dian, CalendarData.mSchemeBasicPaint);
            }
        }
    }

    /**
     * 日期绘制日期
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                              boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        // mTextBaseLine is measured within a cell, so the cell's y is added to it.
        final float mTextBaseLine = this.mTextBaseLine + y;

        //不能选中的日期用未到日期的画笔
        if (!CalendarData.isSureSelect(calendar)) {
            // Non-selectable days take the dimmed paint ahead of every other case, even when they
            // are selected or are today.
            canvas.drawText(getShowDay(calendar), cx, mTextBaseLine, CalendarData.mNoSelectTextPaint);
        } else {
            if (isSelected) {
                canvas.drawText(getShowDay(calendar), cx, mTextBaseLine, mSelectTextPaint);
            } else if (hasScheme) {
                // Today's paint wins over the scheme paint, and days outside the current month use
                // the other-month paint.
                canvas.drawText(getShowDay(calendar), cx, mTextBaseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                        calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            } else {
                canvas.drawText(getShowDay(calendar), cx, mTextBaseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                        calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        }
    }

    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //显示什么数据
    public String getShowDay(Calendar calendar) {
        // Today, as given by CalendarData's now fields, shows nowStr; any other day shows its day
        // of the month.
        if(calendar.getYear()== CalendarData.nowYear && calendar.getMonth()==CalendarData.nowMonth && calendar.getDay()== CalendarData.nowDay){
            return CalendarData.nowStr;
        }else{
            return String.valueOf(calendar.getDay());
        }
    }

    public boolean getShowIsSelectMonth(Calendar calendar) {
        boolean isSelect = false;
        // Both the year and the month must match.
        if(calendar.getYear() == CalendarData.selectYear && calendar.getMonth() == CalendarData.selectMonth){
            isSelect = true;
        }
        return isSelect;
    }
}
