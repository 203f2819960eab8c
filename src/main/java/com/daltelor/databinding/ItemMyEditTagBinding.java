/*
 * Wraps the item_my_edit_tag layout, whose root is a TextView, so the binding holds only that root
 * and needs no child lookups.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ItemMyEditTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMyEditTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_edit_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEditTagBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name. A root of any type other than TextView
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyEditTagBinding((TextView) rootView);
  }
}
