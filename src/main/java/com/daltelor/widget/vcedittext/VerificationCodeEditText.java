/*
 * Draws one cell per expected digit over the text. Every cell gets an underline, and the cell
 * whose index equals the text length gets the selected background and underline colour. Input is
 * limited to numbers and to figures characters by a single length filter. onTextChanged forwards
 * each change to the listener. The setters only store a value and invalidate, so the next onDraw
 * picks it up.
 */
package com.daltelor.widget.vcedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for an SMS code of a fixed number of digits (6 unless setFigures says otherwise): each digit sits on its own
 * underline, the next one to fill drawn in the selected colour. The listener hears every edit, and onInputCompleted
 * once all digits are in.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {
    /**
     * Expected digit count; it sets both the length filter and the number of cells.
     */
    private int figures;
    private int bottomNormalColor = Color.LTGRAY;
    private int bottomSelectedColor = Color.DKGRAY;
    private int selectedBackgroundColor = Color.TRANSPARENT;
    private int bottomLineHeight = 2;
    private int verCodeMargin = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFigures(6);
    }

    @Override
    public void setBottomNormalColor(int color) {
        bottomNormalColor = color;
        invalidate();
    }

    @Override
    public void setBottomSelectedColor(int color) {
        bottomSelectedColor = color;
        invalidate();
    }

    @Override
    public void setBottomLineHeight(int px) {
        bottomLineHeight = px;
        invalidate();
    }

    @Override
    public void setVerCodeMargin(int px) {
        verCodeMargin = px;
        invalidate();
    }

    @Override
    public void setSelectedBackgroundColor(int color) {
        selectedBackgroundColor = color;
        invalidate();
    }

    @Override
    public void setFigures(int num) {
        figures = num;
        // Replaces the whole filter array, so any filter set earlier is dropped.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
        invalidate();
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener l) {
        listener = l;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // With no listener set, nothing is reported, completion included.
        if (listener == null) {
            return;
        }
        listener.onVerCodeChanged(text, start, lengthBefore, lengthAfter);
        // Fires on each change that leaves exactly figures characters, so deleting and retyping
        // the last digit fires it again.
        if (text.length() == figures) {
            listener.onInputCompleted(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int length = getText() == null ? 0 : getText().length();
        // Cells share the width left after the gaps. With width 600, margin 20 and 6 figures, each
        // cell is (600 - 100) / 6 ≈ 83.3 px, and the last one ends at 600.
        float cell = (getWidth() - verCodeMargin * (figures - 1f)) / figures;
        for (int i = 0; i < figures; i++) {
            float left = i * (cell + verCodeMargin);
            // Only the next empty cell is highlighted; once every digit is in, length equals
            // figures and no cell is.
            if (i == length) {
                paint.setColor(selectedBackgroundColor);
                canvas.drawRect(left, 0, left + cell, getHeight(), paint);
            }
            paint.setColor(i == length ? bottomSelectedColor : bottomNormalColor);
            canvas.drawRect(left, getHeight() - bottomLineHeight, left + cell, getHeight(), paint);
        }
    }
}
