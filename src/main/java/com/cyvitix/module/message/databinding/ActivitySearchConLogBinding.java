/*
 * Holds typed references to the views of the activity_search_con_log layout and to the
 * SearchConLogViewModel bound to it. setVm is left to a subclass, which also has to mark the
 * binding dirty. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout id. The short forms supply DataBindingUtil's default component, and the forms
 * that take a component are deprecated.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.vm.SearchConLogViewModel;
import com.daltelor.widget.ClearEditText;

public abstract class ActivitySearchConLogBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearchContent;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Written only through the subclass's setVm so that dirty state and observers stay in step;
   * getVm returns it unchanged and it is null until set.
   */
  @Bindable
  protected SearchConLogViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views arrive
   * already resolved by its layout mapping.
   */
  protected ActivitySearchConLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearchContent, LinearLayout layoutBase, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.layoutBase = layoutBase;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setVm(@Nullable SearchConLogViewModel vm);

  @Nullable
  public SearchConLogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchConLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to root, otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchConLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchConLogBinding>inflateInternal(inflater, R.layout.activity_search_con_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchConLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchConLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the returned binding's root view is detached and the
    // caller must place it.
    return ViewDataBinding.<ActivitySearchConLogBinding>inflateInternal(inflater, R.layout.activity_search_con_log, null, false, component);
  }

  public static ActivitySearchConLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchConLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_search_con_log.
    return (ActivitySearchConLogBinding)bind(component, view, R.layout.activity_search_con_log);
  }
}
