package com.daltelor.widget.datapicker;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

/**
 * One column (year, month, day, hour or minute) of the date picker.
 */
public class DatePickerView extends WheelView {
    public DatePickerView(Context context) {
        super(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
