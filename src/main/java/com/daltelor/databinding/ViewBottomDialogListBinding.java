/*
 * Binds R.layout.view_bottom_dialog_list, whose root is itself the RecyclerView. No child lookup
 * is needed, and both the private root and recyclerViewBottomDialogList refer to the same object.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltelor.R;

public final class ViewBottomDialogListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewBottomDialogList;

  private ViewBottomDialogListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewBottomDialogList) {
    this.rootView = rootView;
    this.recyclerViewBottomDialogList = recyclerViewBottomDialogList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomDialogListBinding bind(@NonNull View rootView) {
    // bind makes no findViewById call here that would fail on a null view, so null is rejected
    // explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
      // A root of any other type throws ClassCastException here.
      RecyclerView recyclerViewBottomDialogList = (RecyclerView) rootView;

    return new ViewBottomDialogListBinding((RecyclerView) rootView, recyclerViewBottomDialogList);
  }
}
