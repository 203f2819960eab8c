/*
 * Binds the item_watch layout, a ConstraintLayout root with two TextViews, to typed final fields.
 * Callers inflate through either inflate method or pass an existing root to bind. bind resolves
 * tv_mini_connect and then tv_watch_name, and a missing one raises a NullPointerException instead
 * of producing a binding.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ItemWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMiniConnect;

  @NonNull
  public final TextView tvWatchName;

  private ItemWatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMiniConnect,
      @NonNull TextView tvWatchName) {
    this.rootView = rootView;
    this.tvMiniConnect = tvMiniConnect;
    this.tvWatchName = tvWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_mini_connect;
      TextView tvMiniConnect = rootView.findViewById(id);
      if (tvMiniConnect == null) {
        break missingId;
      }

      id = R.id.tv_watch_name;
      TextView tvWatchName = rootView.findViewById(id);
      if (tvWatchName == null) {
        break missingId;
      }

      return new ItemWatchBinding((ConstraintLayout) rootView, tvMiniConnect, tvWatchName);
    }
    // The lookups run in order, so a layout missing both TextViews reports tv_mini_connect, whose
    // id was the last one assigned before the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
