/*
 * Draws a grey full ring and, over it, a teal arc whose sweep is progress percent of 360 degrees,
 * starting at the top. Both setters clamp progress to 0..100 and cancel any running animation
 * first, so the last call wins. The plain setter jumps to the new value. The timed setter runs a
 * ValueAnimator that writes each step into progress and redraws.
 */
package com.cyvitix.module.ble_huicai.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top by progress percent (0 to 100).
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private ValueAnimator animator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6 dp converted to pixels. Both paints use it, so the ring and the arc have the same
        // thickness.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#E5E5E5"));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(stroke);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.parseColor("#4BCABB"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        if (animator != null) {
            animator.cancel();
        }
        // Clamped, so for example 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Moves from the current progress to the new one over duration milliseconds. */
    public void setProgress(int progress, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the value shown now, which may be partway through a cancelled animation, so
        // the ring does not jump back first.
        animator = ValueAnimator.ofInt(this.progress, Math.max(0, Math.min(100, progress)));
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            this.progress = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke, because the stroke is centred on the oval's edge
        // and would otherwise be clipped at the view bounds.
        float half = backPaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // -90 degrees is the top, and for example 45 percent sweeps 360 * 45 / 100 = 162 degrees
        // clockwise.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progPaint);
    }
}
