/*
 * Asks a player who has timed out in a game room to either leave or get ready, and hands the
 * choice back through a ClickListener. getInstance stores the listener in a field. Each button
 * first dismisses the dialog, then calls exit or ready. showAllowingStateLoss adds the dialog with
 * a state-loss-tolerant commit.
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
import com.daltelor.databinding.FragmentGameRoomTimeOutBinding;

/**
 * Told to a player who has not got ready in time: leave the room, or get ready now.
 */
public class GameRoomTimeOutFragment extends DialogFragment {

    /**
     * exit is called from the cancel button and ready from the confirm button, in both cases after
     * the dialog has been dismissed.
     */
    public interface ClickListener {
        void exit();

        void ready();
    }

    /**
     * Set only by getInstance and not kept in the arguments; when it is null the buttons just
     * close the dialog.
     */
    private ClickListener listener;

    public static GameRoomTimeOutFragment getInstance(ClickListener listener) {
        GameRoomTimeOutFragment fragment = new GameRoomTimeOutFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FragmentGameRoomTimeOutBinding binding = FragmentGameRoomTimeOutBinding.inflate(inflater, container, false);
        // The dialog is dismissed before the callback, so a callback that leaves the screen or
        // opens another dialog runs with this one already going away.
        binding.tvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) listener.exit();
        });
        binding.tvSure.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) listener.ready();
        });
        return binding.getRoot();
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
