/*
 * Gives typed access to the item_blood_oxygen_detail layout: a RelativeLayout root with an
 * ImageView ivRight and two TextViews, tvCount and tvTime. inflate creates the view tree and hands
 * it to bind, which finds all three children by id. It returns a holder only when every child is
 * present, and otherwise throws a NullPointerException carrying the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;

public final class ItemBloodOxygenDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  private ItemBloodOxygenDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
      @NonNull TextView tvCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means root is the inflated item and not the parent,
    // which bind below depends on.
    View root = inflater.inflate(R.layout.item_blood_oxygen_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodOxygenDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ivRight, tvCount, tvTime; the first null ends the block with id left at that
      // view.
      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemBloodOxygenDetailBinding((RelativeLayout) rootView, ivRight, tvCount, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
