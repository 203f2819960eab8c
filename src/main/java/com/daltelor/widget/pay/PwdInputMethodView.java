/*
 * Inflates the keypad into itself and maps each key to a string for one InputReceiver. Nothing is
 * sent until a receiver is set, and each setInputReceiver call replaces the previous one.
 */
package com.daltelor.widget.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.daltelor.databinding.ViewPasswordInputBinding;

/**
 * Numeric keypad of the payment password: each digit key hands its digit to the receiver, the
 * delete key hands "-1"; the bar on top hides the keypad.
 */
public class PwdInputMethodView extends FrameLayout {

    public interface InputReceiver {
        void receive(String input);
    }

    private InputReceiver inputReceiver;

    public PwdInputMethodView(Context context) {
        this(context, null);
    }

    public PwdInputMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewPasswordInputBinding binding = ViewPasswordInputBinding.inflate(LayoutInflater.from(context), this, true);
        // Each key's index in this array equals its digit, so btn7 sits at index 7 and sends "7".
        View[] digits = {binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
                binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9};
        for (int i = 0; i < digits.length; i++) {
            final String digit = String.valueOf(i);
            digits[i].setOnClickListener(v -> send(digit));
        }
        binding.btnDel.setOnClickListener(v -> send("-1"));
        // Hiding only changes this view's visibility; the receiver is not told.
        binding.layoutHide.setOnClickListener(v -> setVisibility(GONE));
    }

    private void send(String input) {
        // Key presses are dropped while no receiver is set.
        if (inputReceiver != null) inputReceiver.receive(input);
    }

    public void setInputReceiver(InputReceiver receiver) {
        this.inputReceiver = receiver;
    }
}
