/*
 * Holds the views of the item_blood_oxygen_his layout, whose root is a RoundLinearLayout
 * containing a RelativeLayout row, an image, a time label, a RecyclerView and a plain View. Both
 * inflate paths end in bind, which looks up the five children in declaration order and either
 * returns the holder or throws, naming the first missing id. The nested RecyclerView is only
 * exposed here; any adapter or layout manager for it must be set through rvList.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.daltelor.widget.roundview.RoundLinearLayout;

public final class ItemBloodOxygenHisBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTime;

  /**
   * This field is typed only as View, so it exposes no widget-specific methods.
   */
  @NonNull
  public final View view;

  private ItemBloodOxygenHisBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvList, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rlRoot = rlRoot;
    this.rvList = rvList;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodOxygenHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodOxygenHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the inflated RoundLinearLayout; LayoutInflater would return
    // the parent if it attached the view itself.
    View root = inflater.inflate(R.layout.item_blood_oxygen_his, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodOxygenHisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // rlRoot is a child found by id, separate from the RoundLinearLayout held as rootView.
      id = R.id.rlRoot;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Any view type with this id passes, since the result is kept as a plain View.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RoundLinearLayout.
      return new ItemBloodOxygenHisBinding((RoundLinearLayout) rootView, ivRight, rlRoot, rvList,
          tvTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
