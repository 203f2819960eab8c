/*
 * Binds the item_share_other layout, a ConstraintLayout root with one ImageView and one TextView,
 * to typed final fields. Both inflate methods end in bind, which can also take a root that was
 * inflated elsewhere. bind checks each child before it calls the private constructor, so a built
 * instance never holds a null view.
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

public final class ItemShareOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemShareOther;

  @NonNull
  public final TextView tvItemShareOther;

  private ItemShareOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemShareOther, @NonNull TextView tvItemShareOther) {
    this.rootView = rootView;
    this.imgItemShareOther = imgItemShareOther;
    this.tvItemShareOther = tvItemShareOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs, while
    // parent still supplies its layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_share_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOtherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_item_share_other;
      ImageView imgItemShareOther = rootView.findViewById(id);
      if (imgItemShareOther == null) {
        break missingId;
      }

      id = R.id.tv_item_share_other;
      TextView tvItemShareOther = rootView.findViewById(id);
      if (tvItemShareOther == null) {
        break missingId;
      }

      return new ItemShareOtherBinding((ConstraintLayout) rootView, imgItemShareOther,
          tvItemShareOther);
    }
    // id still holds the last id assigned before the break. If the image is found but the text is
    // not, the message reports the resource name of tv_item_share_other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
