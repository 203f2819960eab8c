/*
 * Wraps the hourly_item_itemdecoration layout, a LinearLayout holding two text views, so callers
 * can reach tvAllTime and tvTime as fields. The inflate overloads inflate the layout, attach it if
 * asked, and pass it to bind. bind resolves both children by id and throws a NullPointerException
 * that names the first one it cannot find.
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

public final class HourlyItemItemdecorationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvTime;

  private HourlyItemItemdecorationBinding(@NonNull LinearLayout rootView,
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
  public static HourlyItemItemdecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourlyItemItemdecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the item view itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.hourly_item_itemdecoration, parent, false);
    // A true flag with a null parent makes addView fail on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyItemItemdecorationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvAllTime is checked before tvTime, so if both are missing the error names tvAllTime.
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

      // The cast succeeds only when the layout's root is a LinearLayout.
      return new HourlyItemItemdecorationBinding((LinearLayout) rootView, tvAllTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
