/*
 * Wraps the item_health_top layout so callers reach its six child views through typed final fields
 * instead of repeated lookups. Both inflate methods end in bind, and bind can also be handed a
 * view that is already inflated. bind looks up every child by id under the given root and calls
 * the private constructor only once all are found, so a returned instance never holds a null view.
 * If any child is missing, the lookup stops and a NullPointerException names that id.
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
import com.cyvitix.module.ble_huicai.widget.CircularProgressView;
import com.cyvitix.module.ble_huicai.widget.DescTextView;
import com.cyvitix.module.ble_huicai.widget.ViewHealthTopItem;

public final class ItemHealthTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CircularProgressView stepProgress;

  @NonNull
  public final DescTextView tvStep;

  @NonNull
  public final ViewHealthTopItem viewCalorie;

  @NonNull
  public final ViewHealthTopItem viewDist;

  @NonNull
  public final ViewHealthTopItem viewSpeed;

  private ItemHealthTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShare,
      @NonNull CircularProgressView stepProgress, @NonNull DescTextView tvStep,
      @NonNull ViewHealthTopItem viewCalorie, @NonNull ViewHealthTopItem viewDist,
      @NonNull ViewHealthTopItem viewSpeed) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.stepProgress = stepProgress;
    this.tvStep = tvStep;
    this.viewCalorie = viewCalorie;
    this.viewDist = viewDist;
    this.viewSpeed = viewSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so layout_
   * attributes on the root of item_health_top are not applied.
   */
  @NonNull
  public static ItemHealthTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that match it. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthTopBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found goes into the error message.
    int id;
    // A break leaves this block with id still set to the lookup that failed, which skips the
    // return. For example, if ivShare is found but stepProgress is not, id holds R.id.stepProgress
    // and the message names that id.
    missingId: {
      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.stepProgress;
      CircularProgressView stepProgress = rootView.findViewById(id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.tvStep;
      DescTextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.viewCalorie;
      ViewHealthTopItem viewCalorie = rootView.findViewById(id);
      if (viewCalorie == null) {
        break missingId;
      }

      id = R.id.viewDist;
      ViewHealthTopItem viewDist = rootView.findViewById(id);
      if (viewDist == null) {
        break missingId;
      }

      id = R.id.viewSpeed;
      ViewHealthTopItem viewSpeed = rootView.findViewById(id);
      if (viewSpeed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a ConstraintLayout.
      return new ItemHealthTopBinding((ConstraintLayout) rootView, ivShare, stepProgress, tvStep,
          viewCalorie, viewDist, viewSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
