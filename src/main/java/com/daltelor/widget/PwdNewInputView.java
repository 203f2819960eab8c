/*
 * Password input row inflated from its own layout, with a text field, a clear button and a
 * checkbox that switches masking. A text watcher attached in init shows the right-hand container
 * while the field has text and hides it when empty, then forwards each change to an optional
 * OnTextChangeListener. Typing leaves the bottom line's color alone; only emptying the field sets
 * it to color_F3F3F3. Every constructor runs init, so the watchers exist before the view is used.
 */
package com.daltelor.widget;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.daltelor.R;
import com.daltelor.listener.SimpleTextWatcher;

public class PwdNewInputView extends LinearLayout {

    /**
     * Set to the value inflate returns with this as root, which is this view, so lookups through
     * it reach the inflated children.
     */
    private View baseView;
    private LinearLayout mContainer;
    private EditText mPhoneEditText;
    private CheckBox mEye;

    /**
     * Replaces any earlier listener; null stops forwarding.
     */
    public void setmLintener(OnTextChangeListener mLintener) {
        this.mLintener = mLintener;
    }

    public OnTextChangeListener mLintener;

    /**
     * Receives the TextWatcher arguments unchanged, after this view has updated its decorations.
     */
    public interface OnTextChangeListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public PwdNewInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdNewInputView(Context context) {
        super(context);
        init();
    }

    public PwdNewInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        baseView = LayoutInflater.from(getContext()).inflate(R.layout.layout_pwd_new_input, this);
        mContainer = baseView.findViewById(R.id.ll_container);
        mPhoneEditText = baseView.findViewById(R.id.et_pwd);
        mEye = baseView.findViewById(R.id.cb_eye);
        mPhoneEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing one character gives length 1 and shows the container without
                // recoloring; deleting it gives length 0, hiding the container and setting the
                // line to color_F3F3F3.
                if (s.length() > 0) {
                    baseView.findViewById(R.id.ll_right_container).setVisibility(View.VISIBLE);
                } else {
                    baseView.findViewById(R.id.ll_right_container).setVisibility(View.GONE);
                    baseView.findViewById(R.id.vv_bottom_line).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F3F3F3));

                }
                // Without a listener the change only updates this view.
                if (mLintener != null) {
                    mLintener.onTextChanged(s, start, before, count);
                }
            }
        });
        // setText with an empty string fires the watcher, so the container hides, the line resets
        // and the listener hears of the change.
        baseView.findViewById(R.id.iv_clear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhoneEditText.setText("");
            }
        });
        mEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the characters as typed; unchecked masks them again.
                if (isChecked) {
                    //设置显示隐藏密码
                    mPhoneEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    mPhoneEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }
            }
        });
    }

    public LinearLayout getParentView() {
        return mContainer;
    }

    public EditText getPhoneEditText() {
        return mPhoneEditText;
    }

    public void setHint(String hint) {
        mPhoneEditText.setHint(hint);
    }

    /**
     * Trimmed, so spaces at either end are dropped; an empty field gives an empty string.
     */
    public String getPwd() {
        return mPhoneEditText.getText().toString().trim();
    }

    /**
     * Focusability has to be set before requestFocus, because a view that is not focusable cannot
     * take focus.
     */
    public void setFocus(boolean focus) {
        mPhoneEditText.setFocusable(focus);
        mPhoneEditText.setFocusableInTouchMode(focus);
        mPhoneEditText.requestFocus();
    }

    public void onTextChanged(CharSequence s) {
    }

}
