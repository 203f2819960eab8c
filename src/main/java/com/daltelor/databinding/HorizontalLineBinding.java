/*
 * Wraps the inflated horizontal_line layout, whose root is the only view it holds; inflate creates
 * the view and passes it to bind, which rejects a null root and stores it for getRoot.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class HorizontalLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HorizontalLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so that attaching is a separate addView step; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalLineBinding bind(@NonNull View rootView) {
    // Only null is rejected; any other view is accepted without checking what it contains.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorizontalLineBinding(rootView);
  }
}
