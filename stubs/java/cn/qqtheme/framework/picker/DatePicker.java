// Stand-in for AndroidPicker's DatePicker: a bottom dialog with year, month and day wheels kept
// inside a date range, and 取消 / 确定 buttons. 确定 hands the picked date to the
// OnYearMonthDayPickListener as strings, month and day zero-padded ("2020", "03", "07").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private boolean canceledOnTouchOutside;
    private boolean useWeight;
    private int topPadding;
    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int selYear, selMonth, selDay;
    private boolean resetWhileWheel = true;
    private int cancelTextColor = Color.BLACK;
    private int cancelTextSize = 14;
    private int submitTextSize = 14;
    private OnYearMonthDayPickListener listener;

    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** true: 三个滚轮平分宽度 */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** 滚轮区域上边距, px */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** 范围外的日期(如 0,0,0)会落到最近的范围边界 */
    public void setSelectedItem(int year, int month, int day) {
        selYear = year;
        selMonth = month;
        selDay = day;
    }

    /** true: 年变了月回到第一项, 月变了日回到第一项; false: 尽量保留原来的月/日 */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    /** sp */
    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    /** sp */
    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    private static int daysIn(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    /** 按当前年/月重设月和日滚轮的范围, 保留(或按 reset 重置)选中项 */
    private void updateRanges(boolean yearChanged, boolean monthChanged) {
        int year = yearWheel.getValue();
        int minMonth = year == startYear ? startMonth : 1;
        int maxMonth = year == endYear ? endMonth : 12;
        int month = resetWhileWheel && yearChanged ? minMonth : monthWheel.getValue();
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(maxMonth);
        monthWheel.setMinValue(minMonth);
        monthWheel.setValue(clamp(month, minMonth, maxMonth));
        month = monthWheel.getValue();
        int minDay = year == startYear && month == startMonth ? startDay : 1;
        int maxDay = year == endYear && month == endMonth ? endDay : daysIn(year, month);
        int day = resetWhileWheel && (yearChanged || monthChanged) ? minDay : dayWheel.getValue();
        dayWheel.setMinValue(1);
        dayWheel.setMaxValue(maxDay);
        dayWheel.setMinValue(minDay);
        dayWheel.setValue(clamp(day, minDay, maxDay));
    }

    private TextView button(String text, int color, int sizeSp, View.OnClickListener click) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(click);
        return tv;
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        // The wheels here are platform NumberPicker widgets, where AndroidPicker draws its own
        // WheelView, so their look and touch handling follow NumberPicker.
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(clamp(value, min, max));
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.addView(button("取消", cancelTextColor, cancelTextSize, v -> dialog.dismiss()));
        top.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        top.addView(button("确定", Color.parseColor("#FF0099CC"), submitTextSize, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onDatePicked(String.valueOf(yearWheel.getValue()),
                        String.format(Locale.US, "%02d", monthWheel.getValue()),
                        String.format(Locale.US, "%02d", dayWheel.getValue()));
            }
        }));
        root.addView(top);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        wheels.setPadding(0, topPadding, 0, 0);
        // 选中日期落进范围
        Calendar sel = new GregorianCalendar(selYear, selMonth - 1, selDay);
        Calendar start = new GregorianCalendar(startYear, startMonth - 1, startDay);
        Calendar end = new GregorianCalendar(endYear, endMonth - 1, endDay);
        if (selYear <= 0 || sel.before(start)) {
            sel = start;
        } else if (sel.after(end)) {
            sel = end;
        }
        yearWheel = wheel(wheels, startYear, endYear, sel.get(Calendar.YEAR));
        monthWheel = wheel(wheels, 1, 12, sel.get(Calendar.MONTH) + 1);
        dayWheel = wheel(wheels, 1, 31, sel.get(Calendar.DAY_OF_MONTH));
        updateRanges(false, false);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges(true, false));
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges(false, true));
        root.addView(wheels);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
