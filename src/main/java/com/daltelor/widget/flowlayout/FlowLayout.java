package com.daltelor.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wrapping row layout of the like lists; the same as the tag flow layout's base.
 */
public class FlowLayout extends com.daltelor.widget.tagflowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
