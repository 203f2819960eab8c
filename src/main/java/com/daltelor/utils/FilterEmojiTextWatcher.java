/*
 * Watches an input field's text and, when a change adds characters, tests the added span against a
 * pattern; on a match it shows a short toast and deletes that span from the live buffer.
 */
package com.daltelor.utils;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Describe:  //EditText监听，过滤不可输入的emoji <br>
 */
public class FilterEmojiTextWatcher implements TextWatcher {

    private Context mContext;

    public FilterEmojiTextWatcher(Context context) {
        this.mContext = context;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only net growth is checked; the delete below re-enters with count 0, fails this test and
        // does not loop.
        if (count - before >= 1) {
            //需要校验的文字
            int start1 = start + before;
            // The checked span starts past the replaced length: start 5, before 1, count 3 checks
            // indexes 6 to 8.
            int end1 = start + count;
            String str = s.subSequence(start1, end1).toString();
            if (isEmoji(str)) {
                Toast.makeText(mContext, "不支持emoji表情", Toast.LENGTH_SHORT).show();
                SpannableStringBuilder p = (SpannableStringBuilder) s;
                p.delete(start1, end1);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //校验是否为emoji
    private boolean isEmoji(String string){
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDC00-\uD83E\uDFFF]|[\u2100-\u2FFF]|[\u3030\u303D]|[\u3100-\u32FF]|[0-\u007F][\u20D0-\u20FF]|[\u0080-\u00FF]");
        Matcher matcher= pattern.matcher(string);
        // find() means one matching character rejects the whole added span.
        return matcher.find();
    }
}
