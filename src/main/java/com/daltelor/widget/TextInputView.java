/*
 * A text input row that inflates a layout holding an EditText, a right-hand area with a clear icon
 * and a bottom line, then restyles it as the user types. Non-empty text shows the right-hand area
 * and colors the line; empty text hides the area and restores the other color. Each change is then
 * passed to an optional listener. Tapping the clear icon empties the field, which runs the same
 * watcher path.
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

public class TextInputView extends LinearLayout {

    private LinearLayout mContainer;
    private EditText mPhoneEditText;
    private View baseView;
    /**
     * Optional; it may be null, so it is checked before each callback.
     */
    public OnTextChangeListener mLintener;

    public void setmLintener(OnTextChangeListener mLintener) {
        this.mLintener = mLintener;
    }

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public TextInputView(Context context) {
        super(context);
        init();
    }

    public TextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Every constructor calls this; because this view is the inflate root, the layout is attached
     * as its children and the lookups below search them.
     */
    private void init(){
        baseView = LayoutInflater.from(getContext()).inflate(R.layout.layout_separator_text_input, this);
        mContainer = baseView.findViewById(R.id.ll_container);
        mPhoneEditText = baseView.findViewById(R.id.et_pwd);
        mPhoneEditText.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness matters: typing "a" shows the right-hand area, and deleting it
                // hides the area again.
                if(s.length() > 0){
                    baseView.findViewById(R.id.ll_right_container).setVisibility(VISIBLE);
                    baseView.findViewById(R.id.vv_bottom_line).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F69346));
                }else {
                    baseView.findViewById(R.id.ll_right_container).setVisibility(GONE);
                    baseView.findViewById(R.id.vv_bottom_line).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F3F3F3));
                }
                // The listener runs after the restyling, so it sees the updated state.
                if (mLintener!=null) mLintener.onTextChanged(s,start, before, count );
            }
        });
        baseView.findViewById(R.id.iv_clear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher with length 0, which hides the right-hand
                // area.
                mPhoneEditText.setText("");
            }
        });
    }
    public LinearLayout getParentView(){
        return mContainer;
    }
    public  EditText getPhoneEditText(){
        return mPhoneEditText;
    }
    public void setHint(String hint){
        mPhoneEditText.setHint(hint);
    }
    public void setMaxLine(int maxLine){
        mPhoneEditText.setMaxLines(maxLine);
    }

    /**
     * 设置编辑框的最大长度
     */
    public void setMaxLenth(int len) {
        // This replaces any filters already on the field rather than adding to them.
        mPhoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(len)});
    }
    public String getPwd(){
        // Outer spaces are removed, so "  ab " gives "ab".
        return mPhoneEditText.getText().toString().trim();
    }
    public void  setFocus(boolean focus){
        mPhoneEditText.setFocusable(focus);
        mPhoneEditText.setFocusableInTouchMode(focus);
        mPhoneEditText.requestFocus();
    }

    public void onTextChanged(CharSequence s){}

    public interface  OnTextChangeListener{
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
