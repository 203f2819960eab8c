/*
 * Configures a ViewFlipper at construction to show each child for 3000 ms with the platform
 * fade-in and fade-out animations. Flipping begins only after startFlipping() is called or with
 * auto-start enabled.
 */
package com.daltelor.widget.textview3d;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Lines of text that flip one after another, every three seconds.
 */
public class FlipperMarqueeView extends ViewFlipper {

    public FlipperMarqueeView(Context context) {
        this(context, null);
    }

    public FlipperMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }
}
