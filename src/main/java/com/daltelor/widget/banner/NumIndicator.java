/*
 * Draws the banner position as text such as 2/5, centred in a fixed 40 by 20 dp translucent
 * rounded box. It uses the paint and config inherited from the banner library's BaseIndicator. The
 * constructor sizes the text and the box, and onMeasure reports that box size. onDraw reads the
 * current position and count from config on every draw.
 */
package com.daltelor.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows the page as "current/total" in a dark rounded box.
 */
public class NumIndicator extends BaseIndicator {
    private final int width;
    private final int height;
    private final int radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // scaledDensity makes the 12 sp text follow the font size setting, while the box sizes use
        // plain density.
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = (int) (40 * density);
        height = (int) (20 * density);
        // A radius of half the height makes the short ends fully round.
        radius = (int) (10 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so layout params cannot resize the box.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        // With one page or none nothing is drawn, though the view still takes its measured space.
        if (count <= 1) return;
        mPaint.setColor(Color.parseColor("#80000000"));
        canvas.drawRoundRect(0, 0, width, height, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // 1 is added to the position from config, so position 1 of 5 shows 2/5.
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        // ascent is negative, so subtracting the mean of ascent and descent centres the glyphs
        // vertically. For example, height 40, ascent -30 and descent 8 give 20 + 11 = 31.
        float baseline = height / 2f - (mPaint.descent() + mPaint.ascent()) / 2;
        canvas.drawText(text, width / 2f, baseline, mPaint);
    }
}
