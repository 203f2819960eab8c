package com.daltelor.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * {@link ClearEditText} for a phone number shown as "138 1234 5678"; {@link #getPhoneCode()}
 * gives the bare digits.
 */
public class SeparatorPhoneClearEditView extends ClearEditText {

    public SeparatorPhoneClearEditView(Context context) {
        this(context, null);
    }

    public SeparatorPhoneClearEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SeparatorPhoneEditView.separate(this);
    }

    public String getPhoneCode() {
        return SeparatorPhoneEditView.digits(getText());
    }
}
