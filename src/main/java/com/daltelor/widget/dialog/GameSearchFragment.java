/*
 * Reads a room number from a text field and, if it is all digits, closes the dialog and routes to
 * the game room screen with that number as the int extra roomId. Cancel only closes the dialog.
 * Any other input leaves the dialog open and silently ignores the tap.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.daltelor.databinding.FragmentGameSearchBinding;
import com.daltelor.utils.RouterUtil;

/**
 * Find a game room by its number: the confirm button opens that room.
 */
public class GameSearchFragment extends DialogFragment {

    public static GameSearchFragment getInstance() {
        return new GameSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The binding is a local variable; the confirm listener captures it to read the text field
        // when it is tapped.
        FragmentGameSearchBinding binding = FragmentGameSearchBinding.inflate(inflater, container, false);
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvSure.setOnClickListener(v -> {
            // trim removes surrounding spaces, so " 123 " becomes "123" and opens room 123. Input
            // such as "12a" or "-5" fails the digit check, and the tap does nothing.
            String number = binding.etText.getText().toString().trim();
            if (TextUtils.isEmpty(number) || !TextUtils.isDigitsOnly(number)) return;
            dismissAllowingStateLoss();
            // The dialog is dismissed before the route is launched, so the room screen opens over
            // a host that no longer shows this dialog.
            RouterUtil.build("/room/game/activity").withInt("roomId", Integer.parseInt(number)).launch();
        });
        return binding.getRoot();
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
