/*
 * Gives typed access to the three children of the item_skin_list layout: two ImageView fields and
 * a RoundTextView. inflate creates the tree and hands it to bind. bind looks up ivHot, ivSkin and
 * tvInstall in that order under the root and builds the binding only if all three exist. Otherwise
 * it throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.daltelor.widget.roundview.RoundTextView;

public final class ItemSkinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final RoundTextView tvInstall;

  private ItemSkinListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivSkin, @NonNull RoundTextView tvInstall) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivSkin = ivSkin;
    this.tvInstall = tvInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but not attached there. The following
    // addView does the attaching when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinListBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found goes into the error message.
    int id;
    // When ivHot and ivSkin resolve but tvInstall does not, the break leaves id equal to
    // R.id.tvInstall, and getResourceName below turns it into a readable name of the form
    // package:id/tvInstall.
    missingId: {
      id = R.id.ivHot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivSkin;
      ImageView ivSkin = rootView.findViewById(id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      RoundTextView tvInstall = rootView.findViewById(id);
      if (tvInstall == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemSkinListBinding((ConstraintLayout) rootView, ivHot, ivSkin, tvInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
