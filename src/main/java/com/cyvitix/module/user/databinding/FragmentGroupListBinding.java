/*
 * Declares the typed binding for the fragment_group_list layout. It exposes the layout's search
 * field, search container, two recycler views and empty-search text as final fields, and holds the
 * bindable GroupListViewModel. Its static inflate and bind factories all resolve to
 * R.layout.fragment_group_list, while subclasses supply setVm and the actual view updates.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.GroupListViewModel;
import com.daltelor.widget.ClearEditText;

public abstract class FragmentGroupListBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText cetSearch;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final RecyclerView recyclerGiftRecord;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final TextView tvSearchEmpty;

  /**
   * Written only by the subclass's setVm. getVm returns it, and it is null until one is set.
   */
  @Bindable
  protected GroupListViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * arrive already cast from its mapped bindings array.
   */
  protected FragmentGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText cetSearch, FrameLayout flSearchContainer, RecyclerView recyclerGiftRecord,
      RecyclerView recyclerSearch, TextView tvSearchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetSearch = cetSearch;
    this.flSearchContainer = flSearchContainer;
    this.recyclerGiftRecord = recyclerGiftRecord;
    this.recyclerSearch = recyclerSearch;
    this.tvSearchEmpty = tvSearchEmpty;
  }

  public abstract void setVm(@Nullable GroupListViewModel vm);

  @Nullable
  public GroupListViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, R.layout.fragment_group_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned view stays detached.
   */
  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, R.layout.fragment_group_list, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one. The cast assumes the view came
   * from fragment_group_list.
   */
  @NonNull
  public static FragmentGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGroupListBinding)bind(component, view, R.layout.fragment_group_list);
  }
}
