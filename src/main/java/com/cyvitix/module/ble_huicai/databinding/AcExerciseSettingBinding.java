/*
 * Gives typed access to the ac_exercise_setting layout through final fields: seven views, four of
 * them widgets from the module's own widget package, and one nested title-bar binding. A bindable
 * vm variable sits alongside them. The concrete subclass maps the inflated tree and passes every
 * field once through the protected constructor. Callers go through the static inflate or bind
 * factories, which tie each instance to R.layout.ac_exercise_setting.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.DescTextView;
import com.cyvitix.module.ble_huicai.widget.InterceptLinearLayout;
import com.cyvitix.module.ble_huicai.widget.SportProgressView;
import com.cyvitix.module.ble_huicai.widget.SwitchButtonView;
import com.daltelor.base.BaseViewModel;
import com.daltelor.databinding.LayoutTitlebarViewBinding;

/**
 * Typed handles to the views of ac_exercise_setting.
 */
public abstract class AcExerciseSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSportTarget;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final InterceptLinearLayout llRoot;

  @NonNull
  public final SwitchButtonView mySwitch;

  @NonNull
  public final SportProgressView progress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  @NonNull
  public final DescTextView tvDay;

  /**
   * Null until set. The subclass writes it in setVm, and getVm reads it back.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * The order of the arguments, not the order in the layout, decides which mapped view lands in
   * which field. The subclass must pass them in exactly this order.
   */
  protected AcExerciseSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSportTarget,
      ImageView ivSport,
      InterceptLinearLayout llRoot,
      SwitchButtonView mySwitch,
      SportProgressView progress,
      RecyclerView rvList,
      LayoutTitlebarViewBinding titleView,
      DescTextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSportTarget = clSportTarget;
    this.ivSport = ivSport;
    this.llRoot = llRoot;
    this.mySwitch = mySwitch;
    this.progress = progress;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvDay = tvDay;
  }

  /**
   * The implementation chooses whether storing a view model schedules any rebind.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AcExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is false, root only supplies layout parameters and the result stays
    // detached.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcExerciseSettingBinding>inflateInternal(inflater, R.layout.ac_exercise_setting, root, attachToParent, component);
  }

  @NonNull
  public static AcExerciseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<AcExerciseSettingBinding>inflateInternal(inflater, R.layout.ac_exercise_setting, null, false, component);
  }

  @NonNull
  public static AcExerciseSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcExerciseSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an ac_exercise_setting layout, because the result is cast to this
    // type.
    return (AcExerciseSettingBinding)bind(component, view, R.layout.ac_exercise_setting);
  }
}
