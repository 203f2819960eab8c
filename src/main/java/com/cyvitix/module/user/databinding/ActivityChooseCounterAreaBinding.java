/*
 * Defines the typed view holder for activity_choose_counter_area. It exposes a CounterPickerView
 * and its IndexBar as final fields and keeps a bindable ChooseCounterAreaViewModel. Every static
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with this single
 * layout id. The library then supplies the concrete subclass that implements setVm.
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
import com.cyvitix.module.user.viewModel.ChooseCounterAreaViewModel;
import com.brinotor.fate.model.lib_counter_picker.CounterPickerView;
import com.brinotor.fate.model.lib_counter_picker.indexbar.widget.IndexBar;

public abstract class ActivityChooseCounterAreaBinding extends ViewDataBinding {
  @NonNull
  public final CounterPickerView counterPicker;

  @NonNull
  public final IndexBar indexBarChooseCounter;

  @Bindable
  protected ChooseCounterAreaViewModel mVm;

  /**
   * The picker and its index bar are handed in already resolved and stay fixed for the binding's
   * lifetime. _localFieldCount sizes the base class's observed-field table.
   */
  protected ActivityChooseCounterAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CounterPickerView counterPicker, IndexBar indexBarChooseCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterPicker = counterPicker;
    this.indexBarChooseCounter = indexBarChooseCounter;
  }

  /**
   * Implementations decide whether a new view model schedules a rebind. getVm returns only what
   * was last stored.
   */
  public abstract void setVm(@Nullable ChooseCounterAreaViewModel vm);

  @Nullable
  public ChooseCounterAreaViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChooseCounterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCounterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityChooseCounterAreaBinding>inflateInternal(inflater, R.layout.activity_choose_counter_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCounterAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCounterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return ViewDataBinding.<ActivityChooseCounterAreaBinding>inflateInternal(inflater, R.layout.activity_choose_counter_area, null, false, component);
  }

  @NonNull
  public static ActivityChooseCounterAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCounterAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_choose_counter_area inflation for the library to return
    // this binding type.
    return (ActivityChooseCounterAreaBinding)bind(component, view, R.layout.activity_choose_counter_area);
  }
}
