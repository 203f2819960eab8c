/*
 * Binds the item_watch_njy layout, a ConstraintLayout root with three TextViews, to typed final
 * fields. The inflate methods inflate the layout and forward its root to bind. bind resolves
 * tv_mini_connect, tv_watch_mac and tv_watch_name in that order and constructs the binding only
 * when all three are present.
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

public final class ItemWatchNjyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMiniConnect;

  @NonNull
  public final TextView tvWatchMac;

  @NonNull
  public final TextView tvWatchName;

  private ItemWatchNjyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMiniConnect, @NonNull TextView tvWatchMac,
      @NonNull TextView tvWatchName) {
    this.rootView = rootView;
    this.tvMiniConnect = tvMiniConnect;
    this.tvWatchMac = tvWatchMac;
    this.tvWatchName = tvWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchNjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchNjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs. With
    // attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_watch_njy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchNjyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_mini_connect;
      TextView tvMiniConnect = rootView.findViewById(id);
      if (tvMiniConnect == null) {
        break missingId;
      }

      id = R.id.tv_watch_mac;
      TextView tvWatchMac = rootView.findViewById(id);
      if (tvWatchMac == null) {
        break missingId;
      }

      id = R.id.tv_watch_name;
      TextView tvWatchName = rootView.findViewById(id);
      if (tvWatchName == null) {
        break missingId;
      }

      return new ItemWatchNjyBinding((ConstraintLayout) rootView, tvMiniConnect, tvWatchMac,
          tvWatchName);
    }
    // id names the first lookup that failed. With tv_mini_connect found and tv_watch_mac missing,
    // the message ends in the resource name for tv_watch_mac, and tv_watch_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
