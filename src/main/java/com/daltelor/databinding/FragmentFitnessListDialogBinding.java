/*
 * Holds the RecyclerView and the cancel and confirm TextViews of the fragment_fitness_list_dialog
 * layout under a ConstraintLayout root. inflate builds the views and bind finds the three children
 * by ID. The constructor runs only after every lookup succeeds, so the public fields are never
 * null.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class FragmentFitnessListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcFitness;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private FragmentFitnessListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcFitness, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rcFitness = rcFitness;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitnessListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitnessListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here; attaching happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fitness_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitnessListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view, and id still holds that
    // view's ID when control leaves the block.
    missingId: {
      id = R.id.rc_fitness;
      RecyclerView rcFitness = (RecyclerView) rootView.findViewById(id);
      if (rcFitness == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new FragmentFitnessListDialogBinding((ConstraintLayout) rootView, rcFitness, tvCancel,
          tvSure);
    }
    // getResourceName turns the numeric ID into its resource name, such as one ending in
    // id/tv_sure, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
