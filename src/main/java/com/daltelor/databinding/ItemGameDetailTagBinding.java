/*
 * Wraps the item_game_detail_tag layout, whose root is itself a TextView. The binding exposes only
 * that root, and bind does no child lookups.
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

public final class ItemGameDetailTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGameDetailTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done through addView, so true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_game_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailTagBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name. A root that is not a TextView fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGameDetailTagBinding((TextView) rootView);
  }
}
