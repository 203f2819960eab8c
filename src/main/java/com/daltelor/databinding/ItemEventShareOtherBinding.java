/*
 * Gives typed access to the image view and text view inside the item_event_share_other layout, so
 * callers avoid repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and builds the binding only when every child is
 * present.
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

public final class ItemEventShareOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemShareOther;

  @NonNull
  public final TextView tvItemShareOther;

  private ItemEventShareOtherBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemEventShareOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventShareOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params for the root, because attaching is false
    // here. Attaching is done by the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_event_share_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventShareOtherBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early keeps id at the last id tried. If the image view is found but the
    // text view is not, id holds the text view's id and the exception names that resource.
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

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ItemEventShareOtherBinding((ConstraintLayout) rootView, imgItemShareOther,
          tvItemShareOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
