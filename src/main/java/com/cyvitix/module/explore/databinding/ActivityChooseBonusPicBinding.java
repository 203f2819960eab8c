/*
 * Abstract binding for activity_choose_bonus_pic. It exposes a RecyclerView and a confirm text
 * view, plus a bindable vm of type ChooseBonusPicViewModel that the subclass writes into those
 * views. Callers create it through inflate or attach it to an existing view through bind, then
 * hand it a model with setVm. Every overload without a component uses DataBindingUtil's default.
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

import com.cyvitix.module.explore.R;

public abstract class ActivityChooseBonusPicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMapAddress;

  @NonNull
  public final android.widget.TextView tvSure;

  @Bindable
  protected com.cyvitix.module.explore.vm.ChooseBonusPicViewModel mVm;

  /**
   * The two views are final and fixed here. Only the vm changes over the binding's life.
   */
  protected ActivityChooseBonusPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvMapAddress,
      android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMapAddress = rvMapAddress;
    this.tvSure = tvSure;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind. The views
   * change on the next pass, not during this call.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.explore.vm.ChooseBonusPicViewModel vm);

  @Nullable
  public com.cyvitix.module.explore.vm.ChooseBonusPicViewModel getVm() {
    // Null until setVm is called. It returns the last model set, even if that rebind has not run
    // yet.
    return mVm;
  }

  @NonNull
  public static ActivityChooseBonusPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseBonusPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Builds the binding for R.layout.activity_choose_bonus_pic. attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<ActivityChooseBonusPicBinding>inflateInternal(inflater, R.layout.activity_choose_bonus_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBonusPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseBonusPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBonusPicBinding>inflateInternal(inflater, R.layout.activity_choose_bonus_pic, null, false, component);
  }

  @NonNull
  public static ActivityChooseBonusPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseBonusPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_choose_bonus_pic layout for the cast to
    // hold.
    return (ActivityChooseBonusPicBinding)bind(component, view, R.layout.activity_choose_bonus_pic);
  }
}
