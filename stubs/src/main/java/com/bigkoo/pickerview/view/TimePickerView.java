// Stand-in for Android-PickerView's TimePickerView: year/month/day/hour/min/second wheels (those ids of the layout,
// shown by the type flags) within a date range; returnData() hands the date they show to the select listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private final OnTimeSelectListener listener;
    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;
    private final boolean halfAnHour;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener, int bgColor,
                          boolean[] type, String[] labels, Calendar start, Calendar end, Calendar date, boolean halfAnHour,
                          float textSize, int textColorCenter) {
        super(context, layoutRes, customListener, bgColor);
        this.listener = listener;
        this.halfAnHour = halfAnHour;
        startYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        // The day wheel always holds 31 days and the month wheel all 12, whatever the month, year
        // or range ends; the library's picker shortens the days to each month and trims months and
        // days at the range limits.
        int[] counts = {endYear - startYear + 1, 12, 31, 24, 60, 60};
        int[] firsts = {startYear, 1, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            WheelView w = wheels[i] = wheel(IDS[i]);
            if (w == null) continue;
            w.setAdapter(i == 4 && halfAnHour ? new NumberAdapter(0, 2, 30) : new NumberAdapter(firsts[i], counts[i], 1));
            if (labels != null && i < labels.length) w.setLabel(labels[i]);
            w.setTextSize(textSize);
            if (textColorCenter != 0) w.setTextColorCenter(textColorCenter);
            w.setVisibility(type == null || (i < type.length && type[i]) ? View.VISIBLE : View.GONE);
        }
        setDate(date != null ? date : Calendar.getInstance());
    }

    /** Numbers first, first+step, ... for count items (step 30 for half hours). */
    static class NumberAdapter implements WheelAdapter<Integer> {
        final int first, count, step;

        NumberAdapter(int first, int count, int step) {
            this.first = first;
            this.count = count;
            this.step = step;
        }

        @Override
        public int getItemsCount() {
            return count;
        }

        @Override
        public Integer getItem(int index) {
            return first + index * step;
        }

        @Override
        public int indexOf(Integer o) {
            return (o - first) / step;
        }
    }

    public void setDate(Calendar date) {
        int[] v = {date.get(Calendar.YEAR) - startYear, date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH) - 1,
                date.get(Calendar.HOUR_OF_DAY), halfAnHour ? (date.get(Calendar.MINUTE) >= 30 ? 1 : 0) : date.get(Calendar.MINUTE),
                date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) if (wheels[i] != null) wheels[i].setCurrentItem(v[i]);
    }

    public void setTitleText(String text) {
        int id = context.getResources().getIdentifier("tv_title", "id", context.getPackageName());
        View v = id == 0 ? null : rootView.findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }

    private int value(int i, int fallback) {
        WheelView w = wheels[i];
        if (w == null || w.getVisibility() != View.VISIBLE || w.getAdapter() == null) return fallback;
        Object item = w.getAdapter().getItem(w.getCurrentItem());
        return item instanceof Integer ? (Integer) item : fallback;
    }

    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int year = value(0, c.get(Calendar.YEAR));
        int month = value(1, 1) - 1;
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        int day = Math.min(value(2, 1), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(year, month, day, value(3, 0), value(4, 0), value(5, 0));
        // Passes the root view, where the library passes the clicked view.
        if (listener != null) listener.onTimeSelect(c.getTime(), rootView);
    }
}
