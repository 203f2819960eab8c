/*
 * Builds its own bottom-anchored dialog in onCreateDialog rather than returning a view. It hands
 * the keypad view to the password view and passes the finished password on to the callback. The
 * callback is only a field, so a result reaches the caller only when it was set on this instance.
 */
package com.daltelor.widget.pay;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.daltelor.R;
import com.daltelor.databinding.FragmentPayBinding;

/**
 * The pay password sheet (fragment_pay): the "extra_content" argument above the six password boxes, the number keypad
 * below them. The sixth digit hands the password to the callback and closes the sheet.
 */
public class CashPwdFragment extends DialogFragment {

    private PayPwdView.InputCallBack paySuccessCallBack;

    public void setPaySuccessCallBack(PayPwdView.InputCallBack paySuccessCallBack) {
        this.paySuccessCallBack = paySuccessCallBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FragmentPayBinding binding = FragmentPayBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        // Missing arguments or a missing key give null, which hides the text line.
        String content = getArguments() == null ? null : getArguments().getString("extra_content");
        binding.tvContent.setText(content);
        binding.tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        binding.payPwdView.setInputMethodView(binding.inputMethodView);
        binding.payPwdView.setInputCallBack(result -> {
            if (paySuccessCallBack != null) {
                paySuccessCallBack.onInputFinish(result);
            }
            // The sheet closes after each finished entry, even with no callback;
            // dismissAllowingStateLoss lets it close after the state has been saved.
            dismissAllowingStateLoss();
        });

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setWindowAnimations(R.style.AnimBottom);
            // The window spans the full width, takes its content's height, sits at the bottom and
            // slides in and out with the AnimBottom style.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        return dialog;
    }
}
