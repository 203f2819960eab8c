/*
 * Binds the view_sport_chart layout: a FrameLayout root with one SportBarChartView named chart.
 * Each inflate overload builds the tree and calls bind, which finds chart by id. bind returns a
 * binding when chart exists; if it does not, bind throws a NullPointerException built from chart's
 * resource name.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.chart.sport.SportBarChartView;

public final class ViewSportChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SportBarChartView chart;

  private ViewSportChartBinding(@NonNull FrameLayout rootView, @NonNull SportBarChartView chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_sport_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportChartBinding bind(@NonNull View rootView) {
    // The break below skips the return, and id, still set, feeds the error message after the
    // block.
    int id;
    missingId: {
      id = R.id.chart;
      // findViewById takes its type from this variable, so a view of another class under this id
      // throws ClassCastException.
      SportBarChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // This cast expects a FrameLayout root.
      return new ViewSportChartBinding((FrameLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
