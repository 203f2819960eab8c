/*
 * Keeps a left and a right value inside [min, max] with left never above right, maps them to x
 * positions on a track inset by one thumb radius on each side, and redraws after each change.
 * setProgress sets both values from code and reports them with isFromUser false; touch events turn
 * x back into a value, pick a thumb on ACTION_DOWN and report each move with isFromUser true.
 * Indicator text and format change only what onDraw writes above the thumbs.
 */
package com.daltelor.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.daltelor.R;

import java.text.DecimalFormat;

/**
 * A bar with two thumbs that pick a range between rsb_min and rsb_max. Over each thumb it shows
 * its indicator text, or else its value in the indicator format. Dragging moves the nearer thumb.
 */
public class RangeSeekBar extends View {
    private final float min;
    private final float max;
    private float left;
    private float right;
    private String leftText = "";
    private String rightText = "";
    /**
     * At most one decimal: 12.34 shows as "12.3" and 20.0 as "20".
     */
    private DecimalFormat format = new DecimalFormat("0.#");
    private OnRangeChangedListener listener;
    /**
     * The thumb the current gesture moves; chosen on ACTION_DOWN and possibly switched on
     * ACTION_MOVE while both thumbs share a value.
     */
    private boolean draggingLeft;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius of 10dp in pixels (20px at density 2), also used as the track inset and,
     * divided by 3, as the line width.
     */
    private final float thumb;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0);
        // max is forced to at least min + 1, so max - min is never below 1 and the value-to-x maps
        // never divide by zero; rsb_min 50 with rsb_max 20 gives max 51.
        max = Math.max(a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100), min + 1);
        a.recycle();
        left = min;
        right = max;
        thumb = 10 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Argument order does not matter and values are clamped: with range 0..100, setProgress(150,
     * -5) stores left 0 and right 100. The listener is told even when nothing changed.
     */
    public void setProgress(float leftValue, float rightValue) {
        left = clamp(Math.min(leftValue, rightValue));
        right = clamp(Math.max(leftValue, rightValue));
        if (listener != null) listener.onRangeChanged(this, left, right, false);
        invalidate();
    }

    public float getLeftValue() {
        return left;
    }

    public float getRightValue() {
        return right;
    }

    /**
     * null becomes the empty text, which makes onDraw fall back to the formatted value.
     */
    public void setLeftIndicatorText(String text) {
        leftText = text == null ? "" : text;
        invalidate();
    }

    public void setRightIndicatorText(String text) {
        rightText = text == null ? "" : text;
        invalidate();
    }

    /**
     * The pattern goes straight to DecimalFormat, so an invalid one throws
     * IllegalArgumentException here.
     */
    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    /**
     * Linear map from value to x: with width 220px, thumb 10 and range 0..100 the track is 200px,
     * so value 25 lands at 10 + 50 = 60.
     */
    private float xOf(float value) {
        float track = getWidth() - 2 * thumb;
        return thumb + track * (value - min) / (max - min);
    }

    private float valueOf(float x) {
        // Inverse of xOf, with the track held to at least 1px so a view narrower than two thumbs
        // cannot divide by zero; x = 60 in the xOf example gives back 25, and a touch left of the
        // track clamps to min.
        float track = Math.max(1, getWidth() - 2 * thumb);
        return clamp(min + (x - thumb) / track * (max - min));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueOf(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb wins, and a tie goes to the left one: with left 20 and right
                // 60, a touch at 40 picks left.
                draggingLeft = Math.abs(value - left) <= Math.abs(value - right);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                // fall through: the thumb moves to the touch
            case MotionEvent.ACTION_MOVE:
                // With both thumbs on one value the tie rule would always pick the left thumb,
                // which cannot pass right; choosing by direction lets the drag pull them apart, so
                // both at 50 with a drag to 55 moves the right thumb.
                if (left == right && value != left) draggingLeft = value < left;
                // Each thumb stops at the other instead of crossing, which keeps left <= right.
                if (draggingLeft) left = Math.min(value, right);
                else right = Math.max(value, left);
                if (listener != null) listener.onRangeChanged(this, left, right, true);
                invalidate();
                // Returning true keeps the gesture, so the MOVE and UP events keep arriving.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the chosen thumb is reported here; the last move already reported the
                // values.
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Two thumb radii for the circle plus twice the text size for the label: density 2 and
        // scaledDensity 2 give 40 + 48 = 88px.
        int h = (int) (thumb * 2 + paint.getTextSize() * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line runs one thumb radius above the bottom, so the circles reach the bottom edge.
        float cy = getHeight() - thumb;
        paint.setColor(Color.parseColor("#E3E3E3"));
        paint.setStrokeWidth(thumb / 3);
        canvas.drawLine(thumb, cy, getWidth() - thumb, cy, paint);
        paint.setColor(Color.parseColor("#F69346"));
        // Drawn after the grey full-width line, so the coloured part between the thumbs covers it.
        canvas.drawLine(xOf(left), cy, xOf(right), cy, paint);
        canvas.drawCircle(xOf(left), cy, thumb, paint);
        canvas.drawCircle(xOf(right), cy, thumb, paint);
        paint.setColor(Color.parseColor("#222222"));
        // The baseline sits one text size below the top and is centred on the thumb by the CENTER
        // alignment set in the constructor; empty indicator text falls back to the formatted
        // value.
        canvas.drawText(TextUtils.isEmpty(leftText) ? format.format(left) : leftText, xOf(left), paint.getTextSize(), paint);
        canvas.drawText(TextUtils.isEmpty(rightText) ? format.format(right) : rightText, xOf(right), paint.getTextSize(), paint);
    }
}
