/*
 * Declares the typed handle for the fragment_mibi_record layout. It exposes the layout's list,
 * pull-to-refresh container and empty-state text as final fields, and it holds the
 * MibiRecordViewModel that drives them. Callers get an instance through inflate or bind, then call
 * setVm; the concrete subclass decides how the model's state reaches the views.
 */
package com.cyvitix.module.user.databinding;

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

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.MibiRecordViewModel;

public abstract class FragmentMibiRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected MibiRecordViewModel mVm;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount tells the base class
   * how many observable slots the subclass will listen to.
   */
  protected FragmentMibiRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setVm(@Nullable MibiRecordViewModel vm);

  @Nullable
  public MibiRecordViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; when attachToParent is false, parent only supplies
   * layout params for the root.
   */
  @NonNull
  public static FragmentMibiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMibiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMibiRecordBinding>inflateInternal(inflater, R.layout.fragment_mibi_record, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached until a caller
   * adds it to a container.
   */
  @NonNull
  public static FragmentMibiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMibiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMibiRecordBinding>inflateInternal(inflater, R.layout.fragment_mibi_record, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; view must be the root inflated from
   * fragment_mibi_record.
   */
  public static FragmentMibiRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMibiRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMibiRecordBinding)bind(component, view, R.layout.fragment_mibi_record);
  }
}
