/*
 * Binds the view_hourly layout: a LinearLayout root that holds a ConstraintLayout named clRoot, a
 * HourlyDoView named chart, an ImageView named ivEnlarge, a RoundTextView named ivView and a
 * TextView named tvTitle. clRoot is looked up as an ordinary child, apart from the root that
 * getRoot returns. Both inflate overloads end in bind, which resolves the five ids in order. It
 * returns a binding only when all five exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.hourly.HourlyDoView;
import com.daltelor.widget.roundview.RoundTextView;

public final class ViewHourlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HourlyDoView chart;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivEnlarge;

  @NonNull
  public final RoundTextView ivView;

  @NonNull
  public final TextView tvTitle;

  private ViewHourlyBinding(@NonNull LinearLayout rootView, @NonNull HourlyDoView chart,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivEnlarge, @NonNull RoundTextView ivView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.clRoot = clRoot;
    this.ivEnlarge = ivEnlarge;
    this.ivView = ivView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root to add where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only contributes layout params; the addView below attaches
    // on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHourlyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.chart;
      HourlyDoView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // clRoot has to sit inside the tree under its own id; the outer root is a LinearLayout, and
      // this field is a separate ConstraintLayout found by search.
      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivEnlarge;
      ImageView ivEnlarge = rootView.findViewById(id);
      if (ivEnlarge == null) {
        break missingId;
      }

      id = R.id.ivView;
      // ivView is typed as RoundTextView, so a view of another class under this id throws
      // ClassCastException on assignment, not the missing-view error.
      RoundTextView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      // tvTitle is checked last; with chart missing too, the error names chart instead.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws.
      return new ViewHourlyBinding((LinearLayout) rootView, chart, clRoot, ivEnlarge, ivView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
