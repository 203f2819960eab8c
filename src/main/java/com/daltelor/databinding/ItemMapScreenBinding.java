/*
 * Gives typed access to two image views and a text view in the item_map_screen layout. Its image
 * and text ids match those of the event share item, plus an extra checked-state image. Inflation
 * passes the root to bind, which finds all three by id and throws for the first one it cannot
 * find.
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

public final class ItemMapScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemShareOther;

  @NonNull
  public final ImageView ivIsChecked;

  @NonNull
  public final TextView tvItemShareOther;

  private ItemMapScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemShareOther, @NonNull ImageView ivIsChecked,
      @NonNull TextView tvItemShareOther) {
    this.rootView = rootView;
    this.imgItemShareOther = imgItemShareOther;
    this.ivIsChecked = ivIsChecked;
    this.tvItemShareOther = tvItemShareOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView afterward, so a null
    // parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_map_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, which keeps the failing id available after the block. For
    // example, when img_item_share_other is found but iv_is_checked is missing, the message names
    // iv_is_checked and the text view is not searched.
    missingId: {
      id = R.id.img_item_share_other;
      ImageView imgItemShareOther = rootView.findViewById(id);
      if (imgItemShareOther == null) {
        break missingId;
      }

      id = R.id.iv_is_checked;
      ImageView ivIsChecked = rootView.findViewById(id);
      if (ivIsChecked == null) {
        break missingId;
      }

      id = R.id.tv_item_share_other;
      TextView tvItemShareOther = rootView.findViewById(id);
      if (tvItemShareOther == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemMapScreenBinding((ConstraintLayout) rootView, imgItemShareOther, ivIsChecked,
          tvItemShareOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
