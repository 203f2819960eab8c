package com.daltelor.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.daltelor.R;

/**
 * The "send code" button's wait.
 */
public class VerificationCode {

    /** Disables the button and shows the seconds left; at the end it can resend. */
    public static class LoginVerifyCountDownTimerUtils extends CountDownTimer {

        private final TextView textView;

        public LoginVerifyCountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            textView.setEnabled(false);
            textView.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            textView.setEnabled(true);
            textView.setText(textView.getContext().getString(R.string.reacquire));
        }
    }
}
