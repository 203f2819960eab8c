/*
 * Gives typed access to the views of ac_sleep_score_big: a score chart, an enlarge icon and two
 * text views, plus a bindable vm. The static inflate overloads all end in inflateInternal with
 * this layout id. The bind overloads end in the library's bind with the same id and cast the
 * result to this type. Overloads without a component argument use DataBindingUtil's default
 * component. A subclass supplies the views through the constructor and implements setVm.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.chart.sleep.SleepScoreBigChart;
import com.daltelor.base.BaseViewModel;

/**
 * Typed handles to the views of ac_sleep_score_big.
 */
public abstract class AcSleepScoreBigBinding extends ViewDataBinding {
  @NonNull
  public final SleepScoreBigChart chart;

  @NonNull
  public final ImageView ivEnlarge;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Read by getVm, which returns null until a subclass stores a model here.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The views arrive already
   * looked up by the subclass.
   */
  protected AcSleepScoreBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleepScoreBigChart chart,
      ImageView ivEnlarge,
      TextView tvAllTime,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.ivEnlarge = ivEnlarge;
    this.tvAllTime = tvAllTime;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  /**
   * The parent, when given, supplies layout parameters, and attachToParent decides whether the new
   * root is added to it.
   */
  @NonNull
  public static AcSleepScoreBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSleepScoreBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcSleepScoreBigBinding>inflateInternal(inflater, R.layout.ac_sleep_score_big, root, attachToParent, component);
  }

  @NonNull
  public static AcSleepScoreBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSleepScoreBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<AcSleepScoreBigBinding>inflateInternal(inflater, R.layout.ac_sleep_score_big, null, false, component);
  }

  @NonNull
  public static AcSleepScoreBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSleepScoreBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id and the view's tag, and the result is
    // cast to this type.
    return (AcSleepScoreBigBinding)bind(component, view, R.layout.ac_sleep_score_big);
  }
}
