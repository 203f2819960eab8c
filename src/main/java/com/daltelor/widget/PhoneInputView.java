/*
 * Phone-number input row that inflates its own layout and exposes the container, the ClearEditText
 * field, a prefix label and a separator. Each constructor runs init, so the children and the focus
 * listener exist before any getter or setter is called. Callers read the trimmed number through
 * getPhone or reach the field and container directly.
 */
package com.daltelor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltelor.R;

public class PhoneInputView extends LinearLayout {

    /**
     * Because inflate is given this as root and attaches to it, it returns this view itself, so
     * the lookups below search the inflated children.
     */
    private View baseView;
    private LinearLayout mContainer;
    private ClearEditText mPhoneEditText;
    private TextView mPhonePre;
    private View mSeparate;

    public PhoneInputView(Context context,
                          AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneInputView(Context context) {
        super(context);
        init();
    }

    public PhoneInputView(Context context,
                          AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        baseView =
                LayoutInflater.from(getContext()).inflate(R.layout.layout_separator_phone_input, this);
        mContainer = baseView.findViewById(R.id.ll_container);
        mPhoneEditText = baseView.findViewById(R.id.et_username);
        mSeparate = baseView.findViewById(R.id.tv_phone_separate);
        mPhonePre = baseView.findViewById(R.id.tv_phone_pre);

        // Focus changes on the field are passed back to the field's own onFocusChange method with
        // the same view and flag.
        mPhoneEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v,
                                      boolean hasFocus) {
                mPhoneEditText.onFocusChange(v, hasFocus);
            }
        });
    }

    public LinearLayout getParentView() {
        return mContainer;
    }

    public ClearEditText getPhoneEditText() {
        return mPhoneEditText;
    }

    public void setHint(String hint) {
        mPhoneEditText.setHint(hint);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden prefix and separator take no space in the row.
     */
    public void setPrefixVisible(boolean visible) {
        mPhonePre.setVisibility(visible ? VISIBLE : GONE);
        mSeparate.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Surrounding whitespace is removed, so " 12 " yields "12" and a blank field yields an empty
     * string.
     */
    public String getPhone() {
        return mPhoneEditText.getText()
                .toString()
                .trim();
    }

    /**
     * Focusability is set before requestFocus because only a focusable view can take focus; with
     * false the request is still made but the field cannot take it.
     */
    public void setFocus(boolean focus) {
        mPhoneEditText.setFocusable(focus);
        mPhoneEditText.setFocusableInTouchMode(focus);
        mPhoneEditText.requestFocus();
    }

    public void onTextChanged(CharSequence s) {
    }

}
