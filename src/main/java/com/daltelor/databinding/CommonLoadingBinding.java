/*
 * Declares the binding type for the common_loading layout, exposing a ProgressBar and a TextView.
 * Overloads without a component use DataBindingUtil's default and delegate to those with one,
 * which pass this layout's id to ViewDataBinding's inflateInternal or bind.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daltelor.R;

public abstract class CommonLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvTips;

  protected CommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    // loading comes from slot 1 and tvTips from slot 2 of the subclass's binding array.
    this.tvTips = tvTips;
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root; a binding of this type comes back
    // either way.
    return ViewDataBinding.<CommonLoadingBinding>inflateInternal(inflater, R.layout.common_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller places the view.
    return ViewDataBinding.<CommonLoadingBinding>inflateInternal(inflater, R.layout.common_loading, null, false, component);
  }

  public static CommonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout and narrows the library's return type.
    return (CommonLoadingBinding)bind(component, view, R.layout.common_loading);
  }
}
