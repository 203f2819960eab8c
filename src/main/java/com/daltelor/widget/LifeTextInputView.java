/*
 * A labelled text field: it inflates a layout into this LinearLayout and restyles its icon ring
 * and bottom line whenever the text switches between empty and non-empty. Each edit is forwarded
 * to an optional OnTextChangeListener, and a clear icon empties the field through the same
 * watcher. Callers reach the inner EditText directly or through setters for the hint, max lines,
 * max length and focus, and read the trimmed text back with getTexts.
 */
package com.daltelor.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.daltelor.R;
import com.daltelor.listener.SimpleTextWatcher;

public class LifeTextInputView extends LinearLayout   {

    private View baseView;
    private LinearLayout mContainer;
    /**
     * Optional callback that may be set or replaced at any time; it stays null until setmLintener
     * is called, so the watcher checks it before forwarding.
     */
    public OnTextChangeListener mLintener;

    public void setmLintener(OnTextChangeListener mLintener) {
        this.mLintener = mLintener;
    }

    public interface OnTextChangeListener{
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
    private EditText mPhoneEditText;

    public LifeTextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LifeTextInputView(Context context) {
        super(context);
        init();
    }

    public LifeTextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this. Inflating with this as the root attaches the layout's children
     * to this view, so later findViewById calls on baseView find the icon, line and clear views.
     */
    private void init(){
        baseView = LayoutInflater.from(getContext()).inflate(R.layout.layout_separator_life_text_input, this);
        mContainer = baseView.findViewById(R.id.ll_container);
        mPhoneEditText = baseView.findViewById(R.id.et_pwd);
        mPhoneEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only empty versus non-empty matters. Typing "a" into an empty field switches to
                // the active ring and bottom-line colour, and deleting back to "" restores the
                // normal ones.
                if (s.length() > 0){
                    baseView.findViewById(R.id.vv_icon).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ring_life_input_bg));
                    baseView.findViewById(R.id.vv_bottom_line).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F69346));

                } else {
                    baseView.findViewById(R.id.vv_icon).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ring_life_input_normal_bg));
                    baseView.findViewById(R.id.vv_bottom_line).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F3F3F3));

                }
                if (mLintener != null) {
                    mLintener.onTextChanged(s, start, before, count);
                }
            }
        });
        baseView.findViewById(R.id.iv_clear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above with length 0, so the styling resets
                // and the listener is notified.
                mPhoneEditText.setText("");
            }
        });
    }
    public LinearLayout  getParentView() {
        return mContainer;
    }
    public EditText getPhoneEditText() {
        return mPhoneEditText;
    }

    public void setHint(String text){
        mPhoneEditText.setHint(text);
    }

    public  void  setMaxLine(int max){
        mPhoneEditText.setMaxLines(max);
    }

    public void setMaxLenth(int maxLenth){
        // Replaces every filter on the field with this single length limit, so any filter set
        // earlier is dropped.
        mPhoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenth)});
    }

    /**
     * Nothing calls this; the watcher forwards changes to mLintener instead.
     */
    public void onTextChanged(CharSequence s) {

    }

    public String getTexts(){
        // Leading and trailing whitespace is removed, so "  12 " comes back as "12".
        String numberText = mPhoneEditText.getText().toString().trim();
        return numberText;
    }

    public void setFocus(boolean focus){
        mPhoneEditText.setFocusable(focus);
        mPhoneEditText.setFocusableInTouchMode(focus);
        // The field is asked for focus even when focus is false; a field that is not focusable
        // does not take it.
        mPhoneEditText.requestFocus();
    }
}
