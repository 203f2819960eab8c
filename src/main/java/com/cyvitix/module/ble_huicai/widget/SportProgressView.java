/*
 * Draws count rounded bars in one row, separated by gaps of a quarter of the height. Bars whose
 * index is below progress are teal and the rest grey. setCount keeps at least one bar and
 * setProgress keeps progress at zero or above, each followed by a redraw. A progress above count
 * fills every bar.
 */
package com.cyvitix.module.ble_huicai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of count segments (the days of a target), the first progress of them filled.
 */
public class SportProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count = 7;
    private int progress;

    public SportProgressView(Context context) {
        this(context, null);
    }

    public SportProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(1, count);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 300, height 20 and count 7 give a 5 px gap and bars (300 - 30) / 7, about
        // 38.6 px wide.
        float gap = getHeight() / 4f;
        float width = (getWidth() - gap * (count - 1)) / count;
        // A corner radius of half the height turns the ends of each bar into semicircles.
        float radius = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float left = i * (width + gap);
            rect.set(left, 0, left + width, getHeight());
            paint.setColor(i < progress ? Color.parseColor("#4BCABB") : Color.parseColor("#E5E5E5"));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
