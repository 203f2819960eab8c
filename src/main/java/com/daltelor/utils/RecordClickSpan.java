package com.daltelor.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable name in a message: link-coloured, not underlined.
 */
public abstract class RecordClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
