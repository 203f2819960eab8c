package com.daltelor.utils.string;

import android.text.Editable;

/**
 * Text checks and the amount input rule.
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Trims an amount being typed to at most {@code integers} digits before the point and {@code decimals}
     * after it; a leading point becomes "0.".
     */
    public static void decimal(Editable editable, int integers, int decimals) {
        String text = editable.toString();
        if (text.startsWith(".")) {
            editable.insert(0, "0");
            text = editable.toString();
        }
        int point = text.indexOf('.');
        if (point >= 0 && text.length() - point - 1 > decimals) {
            editable.delete(point + 1 + decimals, text.length());
            text = editable.toString();
        }
        int intLength = point >= 0 ? point : text.length();
        if (intLength > integers) {
            editable.delete(integers, intLength);
        }
    }
}
