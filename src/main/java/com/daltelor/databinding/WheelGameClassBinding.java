/*
 * Holds typed references to the views of the wheel_game_class layout: a RelativeLayout root
 * containing a LinearLayout, three text views and two CustomWheelView pickers. inflate creates the
 * hierarchy and forwards it to bind, which looks up all six children by ID and stops at the first
 * one not found. Otherwise it builds an immutable binding whose public fields callers use
 * directly.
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
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;
import com.daltelor.widget.wheel.CustomWheelView;

public final class WheelGameClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomWheelView wheel;

  @NonNull
  public final CustomWheelView wheel2;

  private WheelGameClassBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvFinish, @NonNull TextView tvTitle,
      @NonNull CustomWheelView wheel, @NonNull CustomWheelView wheel2) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.wheel = wheel;
    this.wheel2 = wheel2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelGameClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root gets layout parameters from the parent but is not added to
   * it; with true it is added, which needs a non-null parent.
   */
  @NonNull
  public static WheelGameClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wheel_game_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order (ll_root, tv_cancel, tv_finish, tv_title, wheel, wheel2), so when
   * several views are missing the exception names the earliest; for example, it names tv_cancel if
   * both tv_cancel and wheel2 are absent.
   */
  @NonNull
  public static WheelGameClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel;
      CustomWheelView wheel = rootView.findViewById(id);
      if (wheel == null) {
        break missingId;
      }

      id = R.id.wheel2;
      CustomWheelView wheel2 = rootView.findViewById(id);
      if (wheel2 == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view exception.
      return new WheelGameClassBinding((RelativeLayout) rootView, llRoot, tvCancel, tvFinish,
          tvTitle, wheel, wheel2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
