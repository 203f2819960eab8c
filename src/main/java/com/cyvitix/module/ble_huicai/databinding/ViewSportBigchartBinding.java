/*
 * Binds the view_sport_bigchart layout: a FrameLayout root holding one SportBigBarChartView named
 * chart. The inflate overloads build the tree and pass its root to bind, which finds chart by id.
 * bind returns a binding holding the root and chart, or throws a NullPointerException naming
 * chart's id if it is absent.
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
import com.cyvitix.module.ble_huicai.widget.chart.sport.SportBigBarChartView;

public final class ViewSportBigchartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SportBigBarChartView chart;

  private ViewSportBigchartBinding(@NonNull FrameLayout rootView,
      @NonNull SportBigBarChartView chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportBigchartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root comes back detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportBigchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent only sets layout params; addView
    // attaches when asked and throws on a null parent.
    View root = inflater.inflate(R.layout.view_sport_bigchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportBigchartBinding bind(@NonNull View rootView) {
    // id stays set when break leaves the labelled block, so the code after the block can name the
    // missing resource.
    int id;
    missingId: {
      id = R.id.chart;
      // A view under this id that is not a SportBigBarChartView throws ClassCastException on
      // assignment.
      SportBigBarChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewSportBigchartBinding((FrameLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
