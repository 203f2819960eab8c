/*
 * Provides typed fields for a list layout with a RecyclerView and two TextViews, and holds a
 * nullable vm of type MyMassListViewModel. The static inflate overloads build a new tree from the
 * layout resource, and bind wraps an existing one. Every path reaches ViewDataBinding with
 * R.layout.activity_my_mass_list, and the concrete subclass implements setVm.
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

import com.cyvitix.module.user.R;

/**
 * The views of activity_my_mass_list that have an id, and its vm variable.
 */
public abstract class ActivityMyMassListBinding extends ViewDataBinding {
  /**
   * Final, so it always refers to the RecyclerView from the inflated tree.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMassList;

  @NonNull
  public final android.widget.TextView tvCreate;

  /**
   * Assigned from the constructor argument; it cannot be reassigned afterwards.
   */
  @NonNull
  public final android.widget.TextView tvManager;

  /**
   * Typed as MyMassListViewModel, so setVariable casts incoming values to that class.
   */
  @Bindable
  protected com.cyvitix.module.user.viewModel.MyMassListViewModel mVm;

  protected ActivityMyMassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerMassList,
      android.widget.TextView tvCreate,
      android.widget.TextView tvManager) {
    // The local field count goes to ViewDataBinding first, and then the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMassList = recyclerMassList;
    this.tvCreate = tvCreate;
    this.tvManager = tvManager;
  }

  /**
   * The subclass implements this by assigning mVm.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.MyMassListViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.MyMassListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyMassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched at call time and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding cast to this class.
    return ViewDataBinding.<ActivityMyMassListBinding>inflateInternal(inflater, R.layout.activity_my_mass_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityMyMassListBinding>inflateInternal(inflater, R.layout.activity_my_mass_list, null, false, component);
  }

  public static ActivityMyMassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_my_mass_list for the cast to hold.
    return (ActivityMyMassListBinding)bind(component, view, R.layout.activity_my_mass_list);
  }
}
