/*
 * Shows a one-button notice with a fixed message from the string resources; the button only closes
 * it. Callers build it with getIntance and put it up with showAllowingStateLoss, which adds it
 * through a fragment transaction instead of DialogFragment.show.
 */
package com.daltelor.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.daltelor.R;
import com.daltelor.databinding.FragmentCreateMassLevelTipsBinding;

/**
 * Told to a user whose level is too low to create a club.
 */
public class CreateMassLevelTipsFragment extends DialogFragment {

    public static CreateMassLevelTipsFragment getIntance(Context context) {
        return new CreateMassLevelTipsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog gets its content, which
        // DialogFragment sets from the view this method returns; the transparent background leaves
        // only the layout's own shape visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FragmentCreateMassLevelTipsBinding binding = FragmentCreateMassLevelTipsBinding.inflate(inflater, container, false);
        binding.tvContent.setText(R.string.create_mass_level_tips);
        binding.clBtn.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host has saved its state,
     * but such an add can be lost on restore.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
