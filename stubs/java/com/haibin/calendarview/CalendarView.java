// Stand-in for CalendarView's (com.haibin.calendarview) CalendarView: a weekday bar over a pager of
// month pages (or, while its CalendarLayout is shrunk, of week rows), Sunday first, 1900-2099.
// A tap picks a day; paging selects today or the 1st (month) or the same weekday (week). Both
// report to OnCalendarSelectListener; setSchemeDate marks days.
// The page classes and colours come from the layout's app: attributes, read by name (so the app
// declares them): month_view, week_view (class names, required), calendar_height,
// current_month_text_color, other_month_text_color, scheme_text_color, selected_text_color,
// current_day_text_color, scheme_theme_color, selected_theme_color, week_text_color,
// week_background.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    /**
     * The year range is fixed here; the library reads it from its min_year and max_year
     * attributes.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;
    /**
     * Weeks always start on Sunday with these fixed labels; the library can start them on Sunday,
     * Monday or Saturday through week_start_with.
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    int mItemHeight;
    int mCurMonthTextColor, mOtherMonthTextColor, mSchemeTextColor, mSelectedTextColor, mCurDayTextColor;
    int mSchemeThemeColor, mSelectedThemeColor;
    Calendar mSelected;

    private final Calendar mToday;
    private final long mFirstSunday;
    private final String mMonthViewClass, mWeekViewClass;
    private final ViewPager mMonthPager, mWeekPager;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mListener;
    private boolean mSyncing;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mSelected = mToday;
        long first = Calendar.of(MIN_YEAR, 1, 1).toEpochDay();
        mFirstSunday = first - dayOfWeek(first);

        mMonthViewClass = readString(attrs, "month_view");
        mWeekViewClass = readString(attrs, "week_view");
        mItemHeight = readDimension(attrs, "calendar_height", dp(56));
        mCurMonthTextColor = readColor(attrs, "current_month_text_color", 0xFF333333);
        mOtherMonthTextColor = readColor(attrs, "other_month_text_color", 0xFFCCCCCC);
        mSchemeTextColor = readColor(attrs, "scheme_text_color", 0xFF333333);
        mSelectedTextColor = readColor(attrs, "selected_text_color", 0xFFFFFFFF);
        mCurDayTextColor = readColor(attrs, "current_day_text_color", 0xFFFF4444);
        mSchemeThemeColor = readColor(attrs, "scheme_theme_color", 0xFF40DB25);
        mSelectedThemeColor = readColor(attrs, "selected_theme_color", 0xFF046CEA);

        LinearLayout weekBar = new LinearLayout(context);
        // The week bar is built in here; the library can also take a custom week bar class from
        // week_bar_view.
        weekBar.setBackgroundColor(readColor(attrs, "week_background", 0x00000000));
        int weekTextColor = readColor(attrs, "week_text_color", 0xFF333333);
        for (String name : WEEK_NAMES) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(weekTextColor);
            weekBar.addView(tv, new LayoutParams(0, dp(40), 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mMonthPager = new ViewPager(context);
        mMonthPager.setId(View.generateViewId());
        mMonthPager.setAdapter(new PageAdapter(true, (MAX_YEAR - MIN_YEAR + 1) * 12));
        mMonthPager.setCurrentItem(monthPosition(mSelected), false);
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mSyncing) return;
                int year = MIN_YEAR + position / 12, month = position % 12 + 1;
                boolean thisMonth = year == mToday.getYear() && month == mToday.getMonth();
                select(thisMonth ? mToday : Calendar.of(year, month, 1), false);
            }
        });
        addView(mMonthPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight * 6));

        mWeekPager = new ViewPager(context);
        mWeekPager.setId(View.generateViewId());
        long lastDay = Calendar.of(MAX_YEAR, 12, 31).toEpochDay();
        mWeekPager.setAdapter(new PageAdapter(false, (int) ((lastDay - mFirstSunday) / 7 + 1)));
        mWeekPager.setCurrentItem(weekPosition(mSelected), false);
        mWeekPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mSyncing) return;
                long day = mSelected.toEpochDay() + 7L * (position - weekPosition(mSelected));
                select(Calendar.ofEpochDay(day), false);
            }
        });
        mWeekPager.setVisibility(GONE);
        addView(mWeekPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    /** Marks days: each value's scheme and colour go to the day whose toString() is its key. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        refreshPages();
    }

    /** Previous month, or previous week while shrunk. */
    public void scrollToPre() {
        ViewPager pager = shownPager();
        if (pager.getCurrentItem() > 0) pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }

    /** Next month, or next week while shrunk. */
    public void scrollToNext() {
        ViewPager pager = shownPager();
        if (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    /** CalendarLayout's expand/shrink: month pages, or the selected day's week row. */
    void setMonthMode(boolean month) {
        // The switch is an instant visibility swap; the library's CalendarLayout animates the
        // shrink and expand.
        mMonthPager.setVisibility(month ? VISIBLE : GONE);
        mWeekPager.setVisibility(month ? GONE : VISIBLE);
        syncPagers(false);
        refreshPages();
    }

    boolean isMonthMode() {
        return mMonthPager.getVisibility() == VISIBLE;
    }

    void onDayClick(Calendar day) {
        if (day.getYear() < MIN_YEAR || day.getYear() > MAX_YEAR) {
            if (mListener != null) mListener.onCalendarOutOfRange(day);
            return;
        }
        select(day, true);
    }

    private void select(Calendar day, boolean isClick) {
        mSelected = decorate(Calendar.of(day.getYear(), day.getMonth(), day.getDay()), day.getYear(), day.getMonth());
        syncPagers(true);
        refreshPages();
        if (mListener != null) mListener.onCalendarSelect(mSelected, isClick);
    }

    /** Moves both pagers to the selected day without treating it as a page change. */
    private void syncPagers(boolean smooth) {
        mSyncing = true;
        mMonthPager.setCurrentItem(monthPosition(mSelected), smooth && isMonthMode());
        mWeekPager.setCurrentItem(weekPosition(mSelected), smooth && !isMonthMode());
        mSyncing = false;
    }

    private void refreshPages() {
        for (ViewPager pager : new ViewPager[]{mMonthPager, mWeekPager}) {
            boolean month = pager == mMonthPager;
            for (int i = 0; i < pager.getChildCount(); i++) {
                BaseView page = (BaseView) pager.getChildAt(i);
                page.setup(this, page.mPosition, days(month, page.mPosition));
            }
        }
    }

    private ViewPager shownPager() {
        return isMonthMode() ? mMonthPager : mWeekPager;
    }

    private int monthPosition(Calendar day) {
        return (day.getYear() - MIN_YEAR) * 12 + day.getMonth() - 1;
    }

    private int weekPosition(Calendar day) {
        return (int) ((day.toEpochDay() - mFirstSunday) / 7);
    }

    /** 0 = Sunday; 1970-01-01 was a Thursday. */
    private static int dayOfWeek(long epochDay) {
        return (int) (((epochDay + 4) % 7 + 7) % 7);
    }

    /** The 42 days of a month page, or the 7 of a week row, with their marks. */
    private List<Calendar> days(boolean month, int position) {
        long start;
        int count, year, mon;
        if (month) {
            year = MIN_YEAR + position / 12;
            mon = position % 12 + 1;
            long first = Calendar.of(year, mon, 1).toEpochDay();
            start = first - dayOfWeek(first);
            count = 42;
        } else {
            year = mSelected.getYear();
            mon = mSelected.getMonth();
            start = mFirstSunday + 7L * position;
            count = 7;
        }
        List<Calendar> days = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            days.add(decorate(Calendar.ofEpochDay(start + i), year, mon));
        }
        return days;
    }

    /** Sets today, in-month (year/mon) and the scheme mark on a day. */
    private Calendar decorate(Calendar day, int year, int mon) {
        day.setCurrentMonth(day.getYear() == year && day.getMonth() == mon);
        day.setCurrentDay(day.equals(mToday));
        Calendar mark = mSchemes.get(day.toString());
        if (mark != null) {
            day.setScheme(mark.getScheme());
            day.setSchemeColor(mark.getSchemeColor());
        }
        return day;
    }

    private BaseView newPage(boolean month) {
        String name = month ? mMonthViewClass : mWeekViewClass;
        // The stub throws when the attribute is absent; the library falls back to its default
        // month and week views.
        if (name == null) {
            throw new IllegalStateException("CalendarView needs app:" + (month ? "month_view" : "week_view") + " in its layout");
        }
        try {
            return (BaseView) Class.forName(name).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + name, e);
        }
    }

    private class PageAdapter extends PagerAdapter {
        private final boolean mMonth;
        private final int mCount;

        PageAdapter(boolean month, int count) {
            mMonth = month;
            mCount = count;
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseView page = newPage(mMonth);
            page.setup(CalendarView.this, position, days(mMonth, position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    // ---- the layout's app: attributes, looked up by name ----

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    static TypedArray styled(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0 || attrs == null) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        if (a.hasValue(0)) return a;
        a.recycle();
        return null;
    }

    private String readString(AttributeSet attrs, String name) {
        TypedArray a = styled(getContext(), attrs, name);
        if (a == null) return null;
        String value = a.getString(0);
        a.recycle();
        return value;
    }

    private int readColor(AttributeSet attrs, String name, int def) {
        TypedArray a = styled(getContext(), attrs, name);
        if (a == null) return def;
        int value = a.getColor(0, def);
        a.recycle();
        return value;
    }

    private int readDimension(AttributeSet attrs, String name, int def) {
        TypedArray a = styled(getContext(), attrs, name);
        if (a == null) return def;
        int value = a.getDimensionPixelSize(0, def);
        a.recycle();
        return value;
    }
}
