package com.daltelor.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daltelor.R;

/**
 * Drives a TextView as a resend button: it is disabled with a countdown label while ticking and
 * re-enabled on finish.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    /**
     * Both defaults name the same color, so only the five-argument constructor gives different
     * colors while counting and after finishing.
     */
    private int unableRes = R.color.color_F69346;
    private int ableRes = R.color.color_F69346;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
     * @param unableRes         Text color resource while counting down
     * @param ableRes           Text color resource once finished
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, int unableRes, int ableRes) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        this.unableRes = unableRes;
        this.ableRes = ableRes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division truncates: 59999 ms shows 59s, and anything under 1000 ms gives 0.
        long second = millisUntilFinished / 1000;

        // A final tick under one second shows the finished label, but the view stays disabled
        // until onFinish.
        if (second == 0) {
            mTextView.setText("重新发送");
        } else {
            mTextView.setText(second + "s" + "后重发");
        }
        mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), unableRes));
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新发送");
        mTextView.setEnabled(true);
        mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), ableRes));
    }
}
