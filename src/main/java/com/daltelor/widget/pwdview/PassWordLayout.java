/*
 * Holds up to four digits in a buffer fed from three paths: addPwd, text committed by the soft
 * keyboard, and hardware digit keys. The delete key and removePwd drop the last digit. Each change
 * redraws the view. onDraw lays four equal rounded boxes across the width and prints each stored
 * digit in its box.
 */
package com.daltelor.widget.pwdview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.View;

/**
 * Four boxes for a room password: digits typed (or added with {@link #addPwd}) fill them, delete
 * empties the last one; {@link #getPassString()} gives the digits entered.
 */
public class PassWordLayout extends View {
    private static final int LENGTH = 4;
    private final StringBuilder pass = new StringBuilder();
    private final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PassWordLayout(Context context) {
        this(context, null);
    }

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        box.setStyle(Paint.Style.STROKE);
        box.setStrokeWidth(getResources().getDisplayMetrics().density);
        box.setColor(Color.parseColor("#BABABA"));
        text.setColor(Color.parseColor("#222222"));
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    public String getPassString() {
        return pass.toString();
    }

    public void addPwd(String digit) {
        // Only a single digit is accepted, and only while fewer than four are held; "12", "a" and
        // null are ignored.
        if (pass.length() < LENGTH && digit != null && digit.matches("[0-9]")) {
            pass.append(digit);
            invalidate();
        }
    }

    public void removePwd() {
        if (pass.length() > 0) {
            pass.deleteCharAt(pass.length() - 1);
            invalidate();
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence t, int newCursorPosition) {
                // Each committed character goes through addPwd. So "12a5" on an empty box stores
                // "125", and characters past the fourth are lost.
                for (int i = 0; i < t.length(); i++) addPwd(String.valueOf(t.charAt(i)));
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            removePwd();
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // The digit key codes are consecutive, so KEYCODE_7 minus KEYCODE_0 gives 7.
            addPwd(String.valueOf(keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // Four boxes share the width minus three gaps of 8 dp: a width of 400 px at density 3
        // gives (400 − 72) / 4 = 82 px per box.
        float w = (getWidth() - gap * (LENGTH - 1)) / LENGTH;
        for (int i = 0; i < LENGTH; i++) {
            RectF r = new RectF(i * (w + gap), 1, i * (w + gap) + w, getHeight() - 1);
            canvas.drawRoundRect(r, gap, gap, box);
            if (i < pass.length()) {
                canvas.drawText(String.valueOf(pass.charAt(i)), r.centerX(), r.centerY() - (text.descent() + text.ascent()) / 2, text);
            }
        }
    }
}
