/*
 * Binds the item_temperature_his layout, a LinearLayout root holding a LineChart from the
 * MPAndroidChart library, a ConstraintLayout, three TextView fields and a plain View, to typed
 * fields. inflate and bind follow the same path as the other bindings: the tree is created,
 * optionally attached, and then resolved by id. bind requires all six children and builds the
 * binding only when every lookup succeeds. Otherwise it reports the first missing id in a
 * NullPointerException.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ItemTemperatureHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextView tempDesc;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any kind of view with this id satisfies bind; nothing narrower is
   * required of it.
   */
  @NonNull
  public final View view;

  private ItemTemperatureHisBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull ConstraintLayout rlTop, @NonNull TextView tempDesc, @NonNull TextView tvTemp,
      @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.chart = chart;
    this.rlTop = rlTop;
    this.tempDesc = tempDesc;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemperatureHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemperatureHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with the parent's layout parameters but stays detached until the addView
    // below, which only runs for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_temperature_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemperatureHisBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found goes into the error message.
    int id;
    // The lookups go chart, rlTop, tempDesc, tvTemp, tvTime, view. A layout lacking both tempDesc
    // and view reports only R.id.tempDesc, because the break happens there first.
    missingId: {
      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.rlTop;
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tempDesc;
      TextView tempDesc = rootView.findViewById(id);
      if (tempDesc == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemTemperatureHisBinding((LinearLayout) rootView, chart, rlTop, tempDesc, tvTemp,
          tvTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
