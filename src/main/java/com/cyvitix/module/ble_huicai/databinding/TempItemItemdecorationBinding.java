/*
 * Binds the temp_item_itemdecoration layout: a LinearLayout root holding the TextViews tvAllTime
 * and tvTime. The inflate overloads build the tree and pass it to bind, which fetches tvAllTime
 * and then tvTime by id and stores both in final fields. When either is missing, bind throws a
 * NullPointerException with that id's resource name, so a binding always holds both views.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;

public final class TempItemItemdecorationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvTime;

  private TempItemItemdecorationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAllTime = tvAllTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempItemItemdecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempItemItemdecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so parent only shapes the layout
    // params; addView below does the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.temp_item_itemdecoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempItemItemdecorationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // The lookup order sets which id the error names: with both views absent it reports
      // tvAllTime.
      id = R.id.tvAllTime;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast assumes the root view is a LinearLayout.
      return new TempItemItemdecorationBinding((LinearLayout) rootView, tvAllTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
