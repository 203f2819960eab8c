package com.daltelor.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Map;

/**
 * TextView that colours given parts of its text differently from the rest.
 */
public class PartColorTextView extends AppCompatTextView {

    public PartColorTextView(Context context) {
        super(context);
    }

    public PartColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text in {@code baseColor}, each occurrence of {@code partText} in {@code otherColor}.
     */
    public void setPartText(String content, String partText, int baseColor, int otherColor) {
        SpannableString s = new SpannableString(content == null ? "" : content);
        s.setSpan(new ForegroundColorSpan(baseColor), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        colour(s, partText, otherColor, false);
        setText(s);
    }

    /**
     * The text in {@code otherColor}, each key of {@code map} in its colour.
     */
    public void setPartText(String content, Map<String, Integer> map, int otherColor) {
        SpannableString s = new SpannableString(content == null ? "" : content);
        s.setSpan(new ForegroundColorSpan(otherColor), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (Map.Entry<String, Integer> e : map.entrySet()) colour(s, e.getKey(), e.getValue(), false);
        setText(s);
    }

    /**
     * Like the map form, with the keyed parts also in bold; the colours are Integer values.
     */
    public void setPartText2(String content, Map<String, Object> map, int otherColor) {
        SpannableString s = new SpannableString(content == null ? "" : content);
        s.setSpan(new ForegroundColorSpan(otherColor), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (Map.Entry<String, Object> e : map.entrySet()) colour(s, e.getKey(), (Integer) e.getValue(), true);
        setText(s);
    }

    private static void colour(SpannableString s, String part, int color, boolean bold) {
        if (TextUtils.isEmpty(part)) return;
        String text = s.toString();
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + part.length())) {
            s.setSpan(new ForegroundColorSpan(color), i, i + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) s.setSpan(new StyleSpan(Typeface.BOLD), i, i + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
