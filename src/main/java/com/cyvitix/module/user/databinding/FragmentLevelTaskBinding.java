/*
 * Abstract binding for fragment_level_task that exposes two RecyclerViews, an empty TextView and a
 * title TextView for each, and a take-exp TextView, plus a LevelTaskViewModel variable. The
 * subclass pulls these seven views out of the inflated tree and passes them to the constructor in
 * a fixed order, and the constructor stores them as final fields. The subclass also owns setVm and
 * the visibility logic for the two empty TextViews. Static inflate and bind overloads reach the
 * binding through the data binding base class with this layout id.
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
 * The views of fragment_level_task that have an id, and its vm variable.
 */
public abstract class FragmentLevelTaskBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDailyTask;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUpTask;

  /**
   * Its visibility is set in the subclass from vm.isDailyEmpty(): VISIBLE only when that value is
   * TRUE.
   */
  @NonNull
  public final android.widget.TextView tvDailyTaskEmpty;

  @NonNull
  public final android.widget.TextView tvDailyTaskTitle;

  @NonNull
  public final android.widget.TextView tvTakeExp;

  /**
   * Shown or hidden by the subclass from vm.isUpEmpty() in the same way.
   */
  @NonNull
  public final android.widget.TextView tvUpTaskEmpty;

  @NonNull
  public final android.widget.TextView tvUpTaskTitle;

  @Bindable
  protected com.cyvitix.module.user.viewModel.LevelTaskViewModel mVm;

  /**
   * The seven views are matched by position, so this order must equal the order the subclass
   * passes bindings[1] to bindings[7].
   */
  protected FragmentLevelTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvDailyTask,
      androidx.recyclerview.widget.RecyclerView rvUpTask,
      android.widget.TextView tvDailyTaskEmpty,
      android.widget.TextView tvDailyTaskTitle,
      android.widget.TextView tvTakeExp,
      android.widget.TextView tvUpTaskEmpty,
      android.widget.TextView tvUpTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDailyTask = rvDailyTask;
    this.rvUpTask = rvUpTask;
    this.tvDailyTaskEmpty = tvDailyTaskEmpty;
    this.tvDailyTaskTitle = tvDailyTaskTitle;
    this.tvTakeExp = tvTakeExp;
    this.tvUpTaskEmpty = tvUpTaskEmpty;
    this.tvUpTaskTitle = tvUpTaskTitle;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.LevelTaskViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.LevelTaskViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLevelTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLevelTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentLevelTaskBinding>inflateInternal(inflater, R.layout.fragment_level_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLevelTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLevelTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the fragment must return or add the root itself.
    return ViewDataBinding.<FragmentLevelTaskBinding>inflateInternal(inflater, R.layout.fragment_level_task, null, false, component);
  }

  public static FragmentLevelTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLevelTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_level_task, because the layout id selects
    // the binding that is built.
    return (FragmentLevelTaskBinding)bind(component, view, R.layout.fragment_level_task);
  }
}
