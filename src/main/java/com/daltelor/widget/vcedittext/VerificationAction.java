/*
 * Contract for a verification-code input view: colours, line height and margin of the underlines,
 * number of code characters, and a listener for text changes.
 */
package com.daltelor.widget.vcedittext;

public interface VerificationAction {

    void setBottomNormalColor(int color);

    void setBottomSelectedColor(int color);

    void setBottomLineHeight(int px);

    void setVerCodeMargin(int px);

    void setSelectedBackgroundColor(int color);

    void setFigures(int num);

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener l);

    interface OnVerificationCodeChangedListener {
        /**
         * Called on each text change with the same arguments as a text watcher; onInputCompleted
         * is presumably sent once all figures are entered.
         */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }
}
