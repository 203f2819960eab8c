/*
 * Binds a layout that holds one image and two text views to typed fields, with a ConstraintLayout
 * as its root. inflate creates the tree from R.layout.empty_view_publish_dynamic_address_search
 * and passes the root to bind. bind resolves the three children in a fixed order and throws as
 * soon as one is absent, so a returned binding always has every field set. Callers use the public
 * final fields for the children and getRoot for the container itself.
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

public final class EmptyViewPublishDynamicAddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewSearch;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvEmptyViewCreate;

  private EmptyViewPublishDynamicAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewSearch, @NonNull TextView tvEmptyView,
      @NonNull TextView tvEmptyViewCreate) {
    this.rootView = rootView;
    this.imgViewSearch = imgViewSearch;
    this.tvEmptyView = tvEmptyView;
    this.tvEmptyViewCreate = tvEmptyViewCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewPublishDynamicAddressSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewPublishDynamicAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams type is applied to the root; attaching is a
    // separate step, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.empty_view_publish_dynamic_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewPublishDynamicAddressSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order here is image, message text, then create text; if several ids are absent, only
      // the first in this order appears in the exception.
      id = R.id.img_view_search;
      ImageView imgViewSearch = rootView.findViewById(id);
      if (imgViewSearch == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_empty_view_create;
      TextView tvEmptyViewCreate = rootView.findViewById(id);
      if (tvEmptyViewCreate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException even though all
      // children were found.
      return new EmptyViewPublishDynamicAddressSearchBinding((ConstraintLayout) rootView,
          imgViewSearch, tvEmptyView, tvEmptyViewCreate);
    }
    // id holds the last id assigned before the break, which is the one that failed, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
