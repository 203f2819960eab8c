// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served): a SeekBar with a float
// progress; the floating indicator is not rebuilt.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class IndicatorSeekBar extends AppCompatSeekBar {
    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        super.setProgress(Math.round(progress));
    }
}
