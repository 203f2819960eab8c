/*
 * Adds a tap-to-clear icon at the end of an edit field and keeps the icon in step with focus and
 * content. The constructor captures the icon, hides it, and registers the view as its own focus
 * listener and text watcher. onFocusChange records focus in hasFocus, and onTextChanged reads it,
 * so typing changes the icon only while the field is focused. The icon is shown by putting it in
 * the end compound-drawable slot and hidden by emptying that slot. onTouchEvent treats that filled
 * slot as the sign that the icon can be tapped.
 */
package com.daltelor.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.daltelor.R;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties it. The icon is the end compound drawable of the layout, or ic_edit_clear.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearDrawable;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Slot 2 of the relative array is the end drawable, so an end drawable set in the layout
        // becomes the clear icon instead of the default.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_edit_clear);
        }
        // Bounds are needed because setCompoundDrawablesRelative, unlike its WithIntrinsicBounds
        // form, draws a drawable with the bounds it already has.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The end slot is filled only while the icon is shown, so taps there are ignored while it
        // is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The hit area lies between the right padding edge and the total right padding. For
            // example, width 300, total right padding 60 and right padding 12 accept x between 240
            // and 288.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFocus) {
            // A clear through the icon brings the length to 0 here, which hides the icon again.
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
