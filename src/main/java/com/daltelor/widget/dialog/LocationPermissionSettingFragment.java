/*
 * Asks the user to turn on location permission, with a message chosen by a type number and a
 * confirm button that runs the caller's callback. getInstance puts the type in the fragment
 * arguments, which survive recreation, and keeps the listener in a plain field. onCreateView reads
 * the type back to pick the message. Confirm dismisses and then calls onRequestLocationClick;
 * cancel only dismisses.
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
import com.daltelor.databinding.FragmentLocationPermissionBinding;

/**
 * Asks the user to allow location in the settings: type 1 for the meet-up feature, others for the
 * map. The confirm button runs the caller's action.
 */
public class LocationPermissionSettingFragment extends DialogFragment {
    /**
     * The arguments key under which getInstance stores the type and onCreateView reads it.
     */
    private static final String TYPE = "type";

    public interface OnSettingClickListener {
        void onRequestLocationClick();
    }

    /**
     * Held only in a field, unlike the type, and checked for null before it is called.
     */
    private OnSettingClickListener listener;

    public static LocationPermissionSettingFragment getInstance(int type, OnSettingClickListener listener) {
        LocationPermissionSettingFragment fragment = new LocationPermissionSettingFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        // getInstance always sets the arguments, which is why requireArguments below does not
        // throw for dialogs built here.
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FragmentLocationPermissionBinding binding = FragmentLocationPermissionBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(R.string.open_location_permission);
        // Only type 1 selects the meet-up message. Any other value, such as 0 or 2, gets the
        // general one, and so does a missing key, since getInt returns 0.
        binding.tvTips.setText(requireArguments().getInt(TYPE) == 1 ? R.string.location_permission_meet_tips
                : R.string.open_permission_will_be_look_more_info);
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvSure.setOnClickListener(v -> {
            // Dismisses first, so the caller's callback, for example opening the settings screen,
            // runs once this dialog is already going away.
            dismissAllowingStateLoss();
            if (listener != null) listener.onRequestLocationClick();
        });
        return binding.getRoot();
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
