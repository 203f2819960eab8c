/*
 * Declares the binding type for the common_refresh_layout layout. It exposes the list, its
 * swipe-to-refresh container and an empty-state text view as final fields, and holds one bindable
 * paging view model. The static inflate methods build the view tree and its binding in one step,
 * while bind wraps a view tree that already exists. Each overload without a component argument
 * forwards to the one that takes DataBindingUtil's default component. A concrete subclass supplies
 * setModel and writes mModel, which getModel returns unchanged.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.daltelor.R;
import com.daltelor.base.recycler.PagingViewModel;

public abstract class CommonRefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Written only by the subclass's setModel, and null until a model is set.
   */
  @Bindable
  protected PagingViewModel mModel;

  protected CommonRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are assigned after the base constructor returns, so they can't be read during base
    // construction.
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setModel(@Nullable PagingViewModel model);

  @Nullable
  public PagingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<CommonRefreshLayoutBinding>inflateInternal(inflater, R.layout.common_refresh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CommonRefreshLayoutBinding>inflateInternal(inflater, R.layout.common_refresh_layout, null, false, component);
  }

  public static CommonRefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the common_refresh_layout id and casts the result to this type.
    return (CommonRefreshLayoutBinding)bind(component, view, R.layout.common_refresh_layout);
  }
}
