/*
 * Holds typed references to one top_popup_item view: a RelativeLayout root, a TextView and a plain
 * View. bind exposes the root twice, once as rlParent and once through getRoot, and resolves the
 * other two children by ID. It throws if either child is missing.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class TopPopupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupTv;

  /**
   * Always the same object as the root. bind casts rootView for both this field and the private
   * rootView field.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final View vv;

  private TopPopupItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView popupTv,
      @NonNull RelativeLayout rlParent, @NonNull View vv) {
    // All four references are stored as received. bind is the only caller.
    this.rootView = rootView;
    this.popupTv = popupTv;
    this.rlParent = rlParent;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then attaches by hand when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.top_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPopupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first. If popup_tv is absent, the cast and the vv lookup below never run.
      id = R.id.popup_tv;
      TextView popupTv = rootView.findViewById(id);
      if (popupTv == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A non-RelativeLayout root with popup_tv present
      // throws ClassCastException before vv is checked.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // Set before the lookup, so a missing vv leaves this ID for the error message.
      id = R.id.vv;
      View vv = rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      return new TopPopupItemBinding((RelativeLayout) rootView, popupTv, rlParent, vv);
    }
    // Gives the full resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
