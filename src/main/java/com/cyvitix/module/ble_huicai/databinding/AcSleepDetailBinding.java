/*
 * Gives typed access to the ac_sleep_detail layout's HorizontalProgress, tvPoint text and included
 * title bar, with a bindable view model slot. Instances come from inflate or bind, and a concrete
 * subclass implements setVm and rebinding. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass
 * R.layout.ac_sleep_detail to inflateInternal or bind.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.HorizontalProgress;
import com.daltelor.base.BaseViewModel;
import com.daltelor.databinding.LayoutTitlebarViewBinding;

/**
 * Typed handles to the views of ac_sleep_detail.
 */
public abstract class AcSleepDetailBinding extends ViewDataBinding {
  /**
   * The module's HorizontalProgress widget rather than a platform progress bar.
   */
  @NonNull
  public final HorizontalProgress pointProgress;

  /**
   * The included title bar, held as its own binding.
   */
  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  @NonNull
  public final TextView tvPoint;

  @Bindable
  protected BaseViewModel mVm;

  /**
   * The subclass passes the mapped views in name order along with its count of observed fields.
   */
  protected AcSleepDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalProgress pointProgress,
      LayoutTitlebarViewBinding titleView,
      TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointProgress = pointProgress;
    this.titleView = titleView;
    this.tvPoint = tvPoint;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AcSleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The inflated root joins root only when attachToParent is true.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcSleepDetailBinding>inflateInternal(inflater, R.layout.ac_sleep_detail, root, attachToParent, component);
  }

  @NonNull
  public static AcSleepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree that the caller must add to a hierarchy.
    return ViewDataBinding.<AcSleepDetailBinding>inflateInternal(inflater, R.layout.ac_sleep_detail, null, false, component);
  }

  @NonNull
  public static AcSleepDetailBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from ac_sleep_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSleepDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from ac_sleep_detail.
    return (AcSleepDetailBinding)bind(component, view, R.layout.ac_sleep_detail);
  }
}
