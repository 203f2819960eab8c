/*
 * Binds a layout holding a single text view, giving typed access to it and to its ConstraintLayout
 * root. The inflate overloads inflate the layout and pass the result to bind. bind looks up the
 * one required id and throws a NullPointerException naming it when it is absent.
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

public final class ViewConstellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvViewConstellation;

  private ViewConstellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvViewConstellation) {
    this.rootView = rootView;
    this.tvViewConstellation = tvViewConstellation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; attaching happens separately below, and a
    // null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.view_constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConstellationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_view_constellation;
      TextView tvViewConstellation = (TextView) rootView.findViewById(id);
      if (tvViewConstellation == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ViewConstellationBinding((ConstraintLayout) rootView, tvViewConstellation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
