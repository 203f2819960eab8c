/*
 * Binds the view_blood_oxygen_bigchart layout: a LinearLayout root holding a
 * BloodOxygenBarChartView named chart, an ImageView named ivSeekBar and a BottomSeekBar named
 * seekBar. The inflate overloads build the tree and pass its root to bind. bind fetches the three
 * children by id in that order and returns a binding only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing id. Its fields and bind steps match the
 * view_blood_oxygen_chart binding, but it inflates a different layout.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.BottomSeekBar;
import com.cyvitix.module.ble_huicai.widget.chart.bloodox.BloodOxygenBarChartView;

public final class ViewBloodOxygenBigchartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BloodOxygenBarChartView chart;

  @NonNull
  public final ImageView ivSeekBar;

  @NonNull
  public final BottomSeekBar seekBar;

  private ViewBloodOxygenBigchartBinding(@NonNull LinearLayout rootView,
      @NonNull BloodOxygenBarChartView chart, @NonNull ImageView ivSeekBar,
      @NonNull BottomSeekBar seekBar) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivSeekBar = ivSeekBar;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBloodOxygenBigchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Both arguments are defaults: no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBloodOxygenBigchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent's layout params;
    // addView below attaches it only on request and throws on a null parent.
    View root = inflater.inflate(R.layout.view_blood_oxygen_bigchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodOxygenBigchartBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.chart;
      // The local's type drives findViewById's cast, so a view under chart that is not a
      // BloodOxygenBarChartView throws ClassCastException here.
      BloodOxygenBarChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ivSeekBar;
      ImageView ivSeekBar = rootView.findViewById(id);
      if (ivSeekBar == null) {
        break missingId;
      }

      // seekBar is checked last; it is reported only when chart and ivSeekBar were both found.
      id = R.id.seekBar;
      BottomSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ViewBloodOxygenBigchartBinding((LinearLayout) rootView, chart, ivSeekBar,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
