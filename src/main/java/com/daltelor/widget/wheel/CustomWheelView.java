/*
 * Subclasses WheelView without adding behaviour, keeping the context and context-plus-attrs
 * constructors so it can be made in code or from layout XML.
 */
package com.daltelor.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

/**
 * Wheel of the game class picker.
 */
public class CustomWheelView extends WheelView {
    public CustomWheelView(Context context) {
        super(context);
    }

    public CustomWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
