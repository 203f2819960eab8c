/*
 * Gives typed access to the views of the activity_dfu_update layout and to its DfuUpdateViewModel.
 * Seven public final fields expose views by id, and mVm keeps the last view model given to setVm.
 * All inflate and bind overloads pass R.layout.activity_dfu_update to ViewDataBinding, which
 * returns the concrete subclass. A caller obtains the binding first and then calls setVm; until
 * then, getVm returns null.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.DfuUpdateViewModel;
import com.daltelor.widget.SimpleRoundProgress;

public abstract class ActivityDfuUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SimpleRoundProgress srpStroke135Inner;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStartUpdate;

  @NonNull
  public final TextView tvUpdateText;

  @NonNull
  public final ImageView tvUpdateTextTop;

  @Bindable
  protected DfuUpdateViewModel mVm;

  /**
   * Receives the views the subclass found by index; _localFieldCount is the number of observable
   * slots the base class tracks, which is 4 in the implementation.
   */
  protected ActivityDfuUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBase, LinearLayout llTop, SimpleRoundProgress srpStroke135Inner,
      TextView tvProgress, TextView tvStartUpdate, TextView tvUpdateText,
      ImageView tvUpdateTextTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.llTop = llTop;
    this.srpStroke135Inner = srpStroke135Inner;
    this.tvProgress = tvProgress;
    this.tvStartUpdate = tvStartUpdate;
    this.tvUpdateText = tvUpdateText;
    this.tvUpdateTextTop = tvUpdateTextTop;
  }

  /**
   * The implementation registers the view model, marks it dirty and requests a rebind. A null
   * argument leads to null text in every bound TextView on the next rebind.
   */
  public abstract void setVm(@Nullable DfuUpdateViewModel vm);

  @Nullable
  public DfuUpdateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDfuUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDfuUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root supplies only layout params.
    return ViewDataBinding.<ActivityDfuUpdateBinding>inflateInternal(inflater, R.layout.activity_dfu_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDfuUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDfuUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given container layout
    // params.
    return ViewDataBinding.<ActivityDfuUpdateBinding>inflateInternal(inflater, R.layout.activity_dfu_update, null, false, component);
  }

  public static ActivityDfuUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDfuUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_dfu_update, since the layout id selects the binding class.
    return (ActivityDfuUpdateBinding)bind(component, view, R.layout.activity_dfu_update);
  }
}
