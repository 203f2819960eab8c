/*
 * Exposes the activity_balance_record layout as a typed binding: the RecyclerView found when the
 * layout is mapped, the mVm slot and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_balance_record, and bind attaches to an
 * already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * The views of activity_balance_record that have an id, and its vm variable.
 */
public abstract class ActivityBalanceRecordBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it keeps the view from mapping time for the life of
   * the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerBalanceRecord;

  /**
   * Written only by setVm in the subclass; getVm returns it, null until set.
   */
  @Bindable
  protected com.cyvitix.module.user.viewModel.BalanceRecordViewModel mVm;

  protected ActivityBalanceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerBalanceRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBalanceRecord = recyclerBalanceRecord;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.BalanceRecordViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.BalanceRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBalanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceRecordBinding>inflateInternal(inflater, R.layout.activity_balance_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityBalanceRecordBinding>inflateInternal(inflater, R.layout.activity_balance_record, null, false, component);
  }

  public static ActivityBalanceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against R.layout.activity_balance_record and casts it to this
    // type.
    return (ActivityBalanceRecordBinding)bind(component, view, R.layout.activity_balance_record);
  }
}
