package com.daltelor.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Input rules for text fields.
 */
public class EditInputUtil {

    /** No spaces and no dots may be typed, and at most maxLength characters. */
    public static void setEditTextInhibitInputSpaceAndDot(EditText editText, int maxLength) {
        InputFilter noSpaceOrDot = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c != ' ' && c != '.') {
                    kept.append(c);
                }
            }
            return kept.length() == end - start ? null : kept.toString();
        };
        editText.setFilters(new InputFilter[]{noSpaceOrDot, new InputFilter.LengthFilter(maxLength)});
    }
}
