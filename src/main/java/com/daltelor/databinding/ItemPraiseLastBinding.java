/*
 * Binds the item_praise_last layout, whose root view is a single TextView, so the binding has no
 * child fields and getRoot is the only accessor. Both inflate overloads end in bind, which rejects
 * a null root and casts it.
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

public final class ItemPraiseLastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPraiseLastBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the view below and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_praise_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseLastBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view; any type other than TextView throws ClassCastException.
    return new ItemPraiseLastBinding((TextView) rootView);
  }
}
