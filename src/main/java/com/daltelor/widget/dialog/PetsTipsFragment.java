/*
 * Shows a text line and two buttons. The text travels in the fragment arguments, and the click
 * listener is kept in a field. Confirm dismisses the dialog and then passes the tapped button view
 * to the listener's onClick; cancel only dismisses. showAllowingStateLoss adds the fragment with a
 * commit that is allowed after the host has saved its state.
 */
package com.daltelor.widget.dialog;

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
import com.daltelor.databinding.FragmentPetsTipsBinding;
import com.daltelor.widget.OnMultiClickListener;

/**
 * A pet's words, with a button that runs the caller's action.
 */
public class PetsTipsFragment extends DialogFragment {
    /**
     * Key for the text in the arguments Bundle, written by getInstance and read in onCreateView.
     */
    private static final String TITLE = "title";
    /**
     * Only its onClick is called here, with the confirm button as the argument. Null means the
     * button just closes the dialog.
     */
    private OnMultiClickListener listener;

    public static PetsTipsFragment getInstance(String title, OnMultiClickListener listener) {
        PetsTipsFragment fragment = new PetsTipsFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FragmentPetsTipsBinding binding = FragmentPetsTipsBinding.inflate(inflater, container, false);
        // A null title reaches TextView.setText, which shows an empty line instead of throwing.
        binding.tvTitle.setText(requireArguments().getString(TITLE));
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvSure.setOnClickListener(v -> {
            // The dismiss is issued before the listener runs, so the listener sees this dialog
            // already closing.
            dismissAllowingStateLoss();
            if (listener != null) listener.onClick(v);
        });
        return binding.getRoot();
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
