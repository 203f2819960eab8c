/*
 * Binds the button row, a RecyclerView and the finish, confirm and text TextViews of the
 * fragment_game_join_room layout beneath a RelativeLayout root. Inflating always goes through
 * bind, which requires all five children. It either returns a complete instance or throws, naming
 * the first view that is absent.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class FragmentGameJoinRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvKey;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvText;

  private FragmentGameJoinRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView rvKey, @NonNull TextView tvFinish,
      @NonNull TextView tvSure, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.rvKey = rvKey;
    this.tvFinish = tvFinish;
    this.tvSure = tvSure;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shorthand; the returned root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params; attaching is left to the check below, so
    // the method returns the binding either way.
    View root = inflater.inflate(R.layout.fragment_game_join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameJoinRoomBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order llBtn, rvKey, tvFinish, tvSure, tvText; if both rvKey and tvText are
    // absent, the error names rv_key because the block exits at the first failure.
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rv_key;
      RecyclerView rvKey = (RecyclerView) rootView.findViewById(id);
      if (rvKey == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; casting the root to RelativeLayout fails for
      // any other root type.
      return new FragmentGameJoinRoomBinding((RelativeLayout) rootView, llBtn, rvKey, tvFinish,
          tvSure, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
