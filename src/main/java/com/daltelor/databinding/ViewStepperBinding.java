/*
 * Holds typed references to the views of the view_stepper layout: a text input and two image views
 * inside a ConstraintLayout root. Either inflate method creates the view hierarchy and passes it
 * to bind, which looks up each child by ID and builds the immutable binding. bind can also be
 * called directly on a view that is already inflated.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ViewStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself for this field instead of looking it
   * up by ID.
   */
  @NonNull
  public final ConstraintLayout clStepper;

  @NonNull
  public final EditText etStepperInput;

  @NonNull
  public final ImageView imgStepperAdd;

  @NonNull
  public final ImageView imgStepperDec;

  private ViewStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStepper, @NonNull EditText etStepperInput,
      @NonNull ImageView imgStepperAdd, @NonNull ImageView imgStepperDec) {
    this.rootView = rootView;
    this.clStepper = clStepper;
    this.etStepperInput = etStepperInput;
    this.imgStepperAdd = imgStepperAdd;
    this.imgStepperDec = imgStepperDec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so layout parameters can be resolved from it, and
   * attaching happens separately, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // before any child lookup.
      ConstraintLayout clStepper = (ConstraintLayout) rootView;

      id = R.id.et_stepper_input;
      EditText etStepperInput = rootView.findViewById(id);
      if (etStepperInput == null) {
        break missingId;
      }

      id = R.id.img_stepper_add;
      ImageView imgStepperAdd = rootView.findViewById(id);
      if (imgStepperAdd == null) {
        break missingId;
      }

      id = R.id.img_stepper_dec;
      ImageView imgStepperDec = rootView.findViewById(id);
      if (imgStepperDec == null) {
        break missingId;
      }

      return new ViewStepperBinding((ConstraintLayout) rootView, clStepper, etStepperInput,
          imgStepperAdd, imgStepperDec);
    }
    // Reached only through a break, so id still holds the first ID whose lookup returned null; for
    // example, if img_stepper_add is absent, the message names that resource and img_stepper_dec
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
