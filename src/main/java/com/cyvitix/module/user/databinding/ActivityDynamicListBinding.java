/*
 * Declares the binding type for the dynamic-list layout, which exposes one view, the RecyclerView,
 * plus the bindable DynamicListViewModel field. Static inflate and bind overloads delegate to
 * ViewDataBinding with the activity_dynamic_list resource, and the overloads without a component
 * supply the default one. A subclass supplies setVm.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.DynamicListViewModel;

public abstract class ActivityDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDynamicList;

  /**
   * Written through the subclass's setVm and returned as is by getVm.
   */
  @Bindable
  protected DynamicListViewModel mVm;

  protected ActivityDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDynamicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDynamicList = recyclerDynamicList;
  }

  public abstract void setVm(@Nullable DynamicListViewModel vm);

  @Nullable
  public DynamicListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the same inflation path as the four-argument overload, using the default component
    // from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is left detached for the caller to
    // place.
    return ViewDataBinding.<ActivityDynamicListBinding>inflateInternal(inflater, R.layout.activity_dynamic_list, null, false, component);
  }

  public static ActivityDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_dynamic_list; the binding found for it is cast to this
    // type.
    return (ActivityDynamicListBinding)bind(component, view, R.layout.activity_dynamic_list);
  }
}
