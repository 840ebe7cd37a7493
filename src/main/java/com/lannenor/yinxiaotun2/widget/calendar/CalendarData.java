/*
 * Holds static state shared by the month and week views: the today and selected dates, the check
 * bitmap, marker sizes and two paints. Each view constructor calls initZidingyiPaint to fill these
 * in, so the last view built decides the dimmed paint's text size. show_gouxuan draws the check
 * mark into a cell, and isSureSelect turns a day's scheme string into whether it counts as
 * selectable.
 */
package com.lannenor.yinxiaotun2.widget.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.CMd;

public class CalendarData {
    //------------------------------------------------------------------------------------------------------------------------------
    //                  周视图和月视图均用到的设置
    //------------------------------------------------------------------------------------------------------------------------------
    public static int nowYear = 0;
    public static int nowMonth = 0;
    public static int nowDay = 0;
    public static final String nowStr = "今";
    /**
     * The month view draws scheme markers only in cells whose year and month equal selectYear and
     * selectMonth; the week view compares selectMonth alone.
     */
    public static int selectYear = 0;
    public static int selectMonth = 0;
    public static int selectDay = 0;

    //------------------------------------------------------------------------------------------------------------------------------
    //                  自定义打钩
    //------------------------------------------------------------------------------------------------------------------------------
    public static Bitmap bmp_ok;
    /**
     * Pixel sizes taken from 2 dp and 9 dp: mH is the vertical step used to place markers, and mW
     * is the check mark's width.
     */
    public static int mH;
    public static int mW;

    /**
     * Set to 8 in raw pixels, not scaled by screen density.
     */
    public static int mRadius_dian = 0; //红点半径
    public static Paint mSchemeBasicPaint; //定义一些通用数据
    public static Paint mNoSelectTextPaint; //未到的日期

    //------------------------------------------------------------------------------------------------------------------------------
    //                  以下是公共的设置
    //------------------------------------------------------------------------------------------------------------------------------
    static {
        mSchemeBasicPaint = new Paint();
        mNoSelectTextPaint = new Paint();
    }

    public static void initZidingyiPaint(Context context, Resources resources, Paint mSelectTextPaint) {
        bmp_ok = BitmapFactory.decodeResource(resources, R.mipmap.kecheng_calendar_ok);
        mH = dipToPx(context, 2);
        mW = dipToPx(context, 9);
        mRadius_dian = 8;
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(Color.rgb(255, 224, 0));
        mSchemeBasicPaint.setFakeBoldText(true);

        // Copies the calling view's selected-text size so dimmed and normal day numbers have the
        // same size; 0x66ffffff is white at alpha 0x66.
        mNoSelectTextPaint.setTextSize(mSelectTextPaint.getTextSize());
        mNoSelectTextPaint.setColor(0x66ffffff);
        mNoSelectTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: at density 2, 2 dp
     * gives (int)4.5 = 4 and 9 dp gives (int)18.5 = 18.
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Needs initZidingyiPaint first for bmp_ok, mW and mH. The bitmap is scaled into a box mW
     * wide, centred in the cell, from 6·mH to 2·mH above the cell bottom; with mW 18, mH 4 and a
     * 100×100 cell at 0,0 the box runs from 41,76 to 59,92.
     */
    public static void show_gouxuan(Canvas canvas, int x, int y, int mItemWidth, int mItemHeight) {
        int mXCenter = x + mItemWidth / 2;
        int mY = y + mItemHeight;
        Rect rect = new Rect(mXCenter - mW / 2, mY - mH * 6, mXCenter + mW / 2, mY - mH * 2);
        canvas.drawBitmap(bmp_ok, null, rect, null);
    }

    //当前日期是不是可以选中的
    public static boolean isSureSelect(Calendar calendar) {
        // A scheme that CMd.isNull reports as null counts as selectable. Only the two no-select
        // scheme strings return false, so any other string, including unknown ones, is selectable.
        boolean isSureSelect = false;
        String mScheme = calendar.getScheme();
        if (CMd.isNull(mScheme)) {
            isSureSelect = true;
        } else {
            if (mScheme.equals("calendar_no_select")) {
                isSureSelect = false;
            } else if (mScheme.equals("calendar_no_select_dian")) {
                isSureSelect = false;
            } else {
                //可以选中
                isSureSelect = true;
            }
        }
        return isSureSelect;
    }
}
