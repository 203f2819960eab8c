/*
 * Wraps the pop_blood_oxygen_more layout, a FrameLayout root with two RoundTextView children,
 * tvAdd and tvDel, so the code that shows it can reach both directly. inflate creates the tree,
 * optionally adds it to a parent and passes it to bind. bind resolves tvAdd and then tvDel, and
 * builds the binding only when both are found.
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
import com.daltelor.widget.roundview.RoundTextView;

public final class PopBloodOxygenMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView tvAdd;

  @NonNull
  public final RoundTextView tvDel;

  private PopBloodOxygenMoreBinding(@NonNull FrameLayout rootView, @NonNull RoundTextView tvAdd,
      @NonNull RoundTextView tvDel) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBloodOxygenMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBloodOxygenMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters at this step. Adding to it is left
    // to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_blood_oxygen_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBloodOxygenMoreBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found goes into the error message.
    int id;
    // If tvAdd is found and tvDel is not, the break leaves id as R.id.tvDel, and the resulting
    // exception message ends in its resource name.
    missingId: {
      id = R.id.tvAdd;
      RoundTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDel;
      RoundTextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new PopBloodOxygenMoreBinding((FrameLayout) rootView, tvAdd, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
