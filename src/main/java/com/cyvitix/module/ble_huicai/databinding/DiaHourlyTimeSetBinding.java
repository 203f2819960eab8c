/*
 * Holds the root LinearLayout and the three child views of R.layout.dia_hourly_time_set in final
 * fields. inflate always inflates without attaching, then adds the view to the parent itself if
 * asked, so bind always runs on the layout's own root. bind looks up each view by ID and throws a
 * NullPointerException naming the first ID it cannot find.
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
import com.cyvitix.module.ble_huicai.widget.WheelView;

/**
 * Typed references to the views in R.layout.dia_hourly_time_set: a title, the hour wheel and the
 * button that closes the dialog.
 */
public final class DiaHourlyTimeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView loop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  private DiaHourlyTimeSetBinding(@NonNull LinearLayout rootView, @NonNull WheelView loop,
      @NonNull TextView title, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.loop = loop;
    this.title = title;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaHourlyTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaHourlyTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params, and it returns the layout's
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.dia_hourly_time_set, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaHourlyTimeSetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the missing view's ID.
    missingId: {
      id = R.id.loop;
      WheelView loop = rootView.findViewById(id);
      if (loop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DiaHourlyTimeSetBinding((LinearLayout) rootView, loop, title, tvCancel);
    }
    // For example, if title is absent, id is R.id.title and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
