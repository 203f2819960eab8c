package com.daltelor.widget.horizontalmore;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "more" end of a horizontal list: a bulge that grows as the list is pulled past its end. Once
 * pulled past a threshold it is ready to jump to the full list ({@link #isJump()}).
 */
public class AnimatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int offset;

    public AnimatorView(Context context) {
        this(context, null);
    }

    public AnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#F3F3F3"));
    }

    /** How far the list is pulled, in px (negative: to the left). */
    public void setRefresh(int offset) {
        this.offset = offset;
        invalidate();
    }

    public boolean isJump() {
        return Math.abs(offset) > getWidth() / 2 && getWidth() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pull = Math.min(Math.abs(offset), getWidth());
        path.reset();
        path.moveTo(getWidth(), 0);
        path.quadTo(getWidth() - pull * 2f, getHeight() / 2f, getWidth(), getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}
