/*
 * Holds typed references into the sleep_item_itemdecoration layout: a ConstraintLayout root and
 * the TextViews tvPoint, tvSleepTime and tvTime. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each child by id once and keeps it in a final field, so
 * callers read the fields instead of searching the tree again. A layout lacking any of the three
 * ids fails in bind instead of giving a half-filled binding.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;

public final class SleepItemItemdecorationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvTime;

  private SleepItemItemdecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPoint, @NonNull TextView tvSleepTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvPoint = tvPoint;
    this.tvSleepTime = tvSleepTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepItemItemdecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is built detached, with no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepItemItemdecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params, and the addView below does
    // the attaching; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.sleep_item_itemdecoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepItemItemdecorationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Ids are checked in this order, so if tvPoint and tvTime are both missing the error names
      // tvPoint.
      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvSleepTime;
      TextView tvSleepTime = rootView.findViewById(id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new SleepItemItemdecorationBinding((ConstraintLayout) rootView, tvPoint, tvSleepTime,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
