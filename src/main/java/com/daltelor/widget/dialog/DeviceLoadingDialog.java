/*
 * Shows a loading spinner with optional text in a dialog fragment that the user cannot close by
 * touching outside it. The text can be set before or after the view exists: setTips stores it in a
 * field and also writes it to the views once the binding is there, and onCreateView replays the
 * stored value.
 */
package com.daltelor.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.daltelor.databinding.DeviceLoadingBinding;

/**
 * Spinner with a line of text, shown while a device operation runs; touches outside do not close
 * it. Built with {@link Builder}.
 */
public class DeviceLoadingDialog extends DialogFragment {
    /**
     * Null until onCreateView inflates the layout, so setTips checks it before touching any view.
     */
    private DeviceLoadingBinding binding;
    private String tips;

    public static class Builder {
        public Builder(AppCompatActivity activity) {
        }

        public DeviceLoadingDialog build() {
            return new DeviceLoadingDialog();
        }
    }

    /** The text under the spinner; none hides it. */
    public void setTips(String tips) {
        this.tips = tips;
        // Before the view exists, the text is only stored. For example, setTips("Syncing") called
        // before show is applied later by onCreateView.
        if (binding != null) {
            binding.tvTips.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
            binding.tvTips.setText(tips);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only outside touches are blocked; setCancelable is not called here, so the back key can
        // still cancel the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        binding = DeviceLoadingBinding.inflate(inflater, container, false);
        // Replays any text set before the view existed. A null or empty value hides the line.
        setTips(tips);
        return binding.getRoot();
    }
}
