/*
 * Binds the item_common_share layout: a ConstraintLayout root holding an ImageView and a TextView,
 * both required. inflate creates the tree and passes the root to bind. bind finds the image first
 * and then the text, and throws naming the first id it cannot find. Only a complete set yields a
 * binding.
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

public final class ItemCommonShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemShareOther;

  @NonNull
  public final TextView tvItemShareOther;

  private ItemCommonShareBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does so only when attachToParent is true, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.item_common_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonShareBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.img_item_share_other;
      // The lookup covers the whole subtree, and the type is inferred from the variable, so a view
      // with this id that is not an ImageView fails with ClassCastException.
      ImageView imgItemShareOther = rootView.findViewById(id);
      if (imgItemShareOther == null) {
        break missingId;
      }

      id = R.id.tv_item_share_other;
      TextView tvItemShareOther = rootView.findViewById(id);
      if (tvItemShareOther == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ItemCommonShareBinding((ConstraintLayout) rootView, imgItemShareOther,
          tvItemShareOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
