/*
 * Gives typed access to the item_publish_dynamic_address layout: a check image, address, distance
 * and POI-name texts, and two divider views. Inflation through either inflate overload ends in
 * bind. bind fetches the six children by id in a fixed order and stops at the first missing one.
 * It then throws NullPointerException carrying that id's resource name, so a binding is only built
 * when every child is present.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ItemPublishDynamicAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPoiName;

  /**
   * Plain View, so only view-level properties such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View vvLine;

  @NonNull
  public final View vvLineVertical;

  private ItemPublishDynamicAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvPoiName, @NonNull View vvLine, @NonNull View vvLineVertical) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvPoiName = tvPoiName;
    this.vvLine = vvLine;
    this.vvLineVertical = vvLineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishDynamicAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishDynamicAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the view is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_dynamic_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishDynamicAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent id is the one reported even if later ones
      // are missing too.
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView tvPoiName = rootView.findViewById(id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.vv_line;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      id = R.id.vv_line_vertical;
      View vvLineVertical = rootView.findViewById(id);
      if (vvLineVertical == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemPublishDynamicAddressBinding((ConstraintLayout) rootView, ivChecked, tvAddress,
          tvDistance, tvPoiName, vvLine, vvLineVertical);
    }
    // id holds the id of the failed lookup. For example, if iv_checked, tv_address and tv_distance
    // are found but tv_poi_name is not, the message names R.id.tv_poi_name and the two divider ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
