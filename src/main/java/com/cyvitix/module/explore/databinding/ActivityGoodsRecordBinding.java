/*
 * Holds the RecyclerView and the GoodsRecordViewModel variable for the goods record layout, with
 * static factories that inflate R.layout.activity_goods_record or bind an existing view of it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind, and the object returned is a
 * subclass that implements setVm. Overloads without a component use DataBindingUtil's default.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.GoodsRecordViewModel;

public abstract class ActivityGoodsRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDynamicList;

  @Bindable
  protected GoodsRecordViewModel mVm;

  /**
   * The RecyclerView is the only view reference; the subclass supplies it along with its
   * observable slot count.
   */
  protected ActivityGoodsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDynamicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDynamicList = recyclerDynamicList;
  }

  public abstract void setVm(@Nullable GoodsRecordViewModel vm);

  @Nullable
  public GoodsRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsRecordBinding>inflateInternal(inflater, R.layout.activity_goods_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view where it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsRecordBinding>inflateInternal(inflater, R.layout.activity_goods_record, null, false, component);
  }

  public static ActivityGoodsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_goods_record.
    return (ActivityGoodsRecordBinding)bind(component, view, R.layout.activity_goods_record);
  }
}
