/*
 * Adds nothing to VideoView beyond its two common constructors, so it can be built in code or
 * inflated from layout XML.
 */
package com.daltelor.widget.trim;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video under trim.
 */
public class ZVideoView extends VideoView {
    public ZVideoView(Context context) {
        super(context);
    }

    public ZVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
