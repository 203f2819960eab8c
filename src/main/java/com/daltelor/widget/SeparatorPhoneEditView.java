/*
 * Formats a phone field as groups of 3, 4 and 4 digits and strips the spaces out again on read.
 * separate sets the input type, a length cap and a watcher that rebuilds the text after each edit,
 * and digits removes the spaces. Both are package-private statics, so the clear-icon variant of
 * the field applies them to itself.
 */
package com.daltelor.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number entry shown as "138 1234 5678"; {@link #getPhoneCode()} gives the bare digits.
 */
public class SeparatorPhoneEditView extends AppCompatEditText {

    public SeparatorPhoneEditView(Context context) {
        this(context, null);
    }

    public SeparatorPhoneEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        separate(this);
    }

    public String getPhoneCode() {
        return digits(getText());
    }

    static String digits(CharSequence text) {
        // Only spaces are removed, which are the separators the watcher inserts; null text gives
        // an empty string.
        return text == null ? "" : text.toString().replace(" ", "");
    }

    /**
     * Digits only, at most 11, regrouped 3-4-4 with spaces after each edit.
     */
    static void separate(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // 13 allows 11 digits plus the two separators.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        editText.addTextChangedListener(new TextWatcher() {
            // self is set while the watcher writes its own result, because replace triggers
            // afterTextChanged again and would otherwise recurse.
            private boolean self;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (self) return;
                // Every character other than an ASCII digit is dropped, including old separators
                // and symbols the phone keyboard allows, such as + or -.
                String digits = s.toString().replaceAll("[^0-9]", "");
                if (digits.length() > 11) digits = digits.substring(0, 11);
                StringBuilder out = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A space goes before the 4th and the 8th digit. For example, 13812345678
                    // becomes 138 1234 5678, and 1381 becomes 138 1.
                    if (i == 3 || i == 7) out.append(' ');
                    out.append(digits.charAt(i));
                }
                // Writing only when the result differs ends the cycle once the text is already
                // formatted.
                if (!out.toString().equals(s.toString())) {
                    self = true;
                    s.replace(0, s.length(), out);
                    self = false;
                }
            }
        });
    }
}
