/*
 * Binds the view_blood_oxygen_chart layout: a LinearLayout root with a BloodOxygenBarChartView
 * named chart, an ImageView named ivSeekBar and a BottomSeekBar named seekBar. Each inflate
 * overload ends in bind, which looks up the three ids in that order and keeps the views in final
 * fields. A missing id stops the lookup and becomes a NullPointerException carrying that id's
 * resource name. It shares its fields and lookup steps with the view_blood_oxygen_bigchart binding
 * but inflates its own layout.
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

public final class ViewBloodOxygenChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BloodOxygenBarChartView chart;

  @NonNull
  public final ImageView ivSeekBar;

  @NonNull
  public final BottomSeekBar seekBar;

  private ViewBloodOxygenChartBinding(@NonNull LinearLayout rootView,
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
  public static ViewBloodOxygenChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBloodOxygenChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so that parent only supplies layout params; addView does the
    // attaching when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.view_blood_oxygen_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodOxygenChartBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.chart;
      BloodOxygenBarChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ivSeekBar;
      ImageView ivSeekBar = rootView.findViewById(id);
      if (ivSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // If BottomSeekBar is absent under this id, the error names seekBar; a view of another class
      // there throws ClassCastException on assignment instead.
      BottomSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root.
      return new ViewBloodOxygenChartBinding((LinearLayout) rootView, chart, ivSeekBar, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
