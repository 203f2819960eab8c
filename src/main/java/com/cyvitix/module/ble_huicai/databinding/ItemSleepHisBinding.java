/*
 * Binds the item_sleep_his layout to seven typed child fields, among them a SleepDetailTimeView, a
 * RoundTextView and three TextView fields, under a ConstraintLayout root. Callers get an instance
 * from inflate, which creates the tree and then defers to bind, or from bind directly on an
 * existing view. bind resolves the children in declaration order and builds the binding only when
 * all seven are present. The first missing id becomes the message of a NullPointerException.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.SleepDetailTimeView;
import com.daltelor.widget.roundview.RoundTextView;

public final class ItemSleepHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final SleepDetailTimeView sleepChart;

  @NonNull
  public final RoundTextView tvPoint;

  @NonNull
  public final TextView tvPointDesc;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so the sole path to an instance goes through bind's null checks, and every field is
   * set once here and never reassigned.
   */
  private ItemSleepHisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull ImageView ivStar, @NonNull SleepDetailTimeView sleepChart,
      @NonNull RoundTextView tvPoint, @NonNull TextView tvPointDesc, @NonNull TextView tvSleepTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivStar = ivStar;
    this.sleepChart = sleepChart;
    this.tvPoint = tvPoint;
    this.tvPointDesc = tvPointDesc;
    this.tvSleepTime = tvSleepTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater size the root for that parent
    // without adding it. The addView below adds it only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sleep_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepHisBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found goes into the error message.
    int id;
    // Order matters for the error: if both sleepChart and tvTime are missing, the break happens at
    // sleepChart with id equal to R.id.sleepChart, so tvTime is never checked or reported.
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.sleepChart;
      SleepDetailTimeView sleepChart = rootView.findViewById(id);
      if (sleepChart == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      RoundTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointDesc;
      TextView tvPointDesc = rootView.findViewById(id);
      if (tvPointDesc == null) {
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

      // Throws ClassCastException unless the passed root is a ConstraintLayout.
      return new ItemSleepHisBinding((ConstraintLayout) rootView, ivRight, ivStar, sleepChart,
          tvPoint, tvPointDesc, tvSleepTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
