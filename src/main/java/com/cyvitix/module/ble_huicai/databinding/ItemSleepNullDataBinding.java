/*
 * Wraps the item_sleep_null_data layout, whose LinearLayout root is the only view it exposes.
 * Unlike the other bindings, bind looks up no child ids, so any LinearLayout passed to it is
 * accepted.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvitix.module.ble_huicai.R;

public final class ItemSleepNullDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSleepNullDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepNullDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepNullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sleep_null_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepNullDataBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message "rootView" for a null
    // argument, since there is no child lookup to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other class fails this cast with ClassCastException.
    return new ItemSleepNullDataBinding((LinearLayout) rootView);
  }
}
