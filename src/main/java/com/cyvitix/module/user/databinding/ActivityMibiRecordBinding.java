/*
 * Gives typed access to the tab layout and view pager of activity_mibi_record, and holds an
 * optional vm variable. Callers get an instance through inflate, which builds a new view tree, or
 * through bind, which wraps a tree already inflated. The shorter overloads fill in
 * DataBindingUtil's default component, and the concrete subclass implements setVm.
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
 * The views of activity_mibi_record that have an id, and its vm variable.
 */
public abstract class ActivityMibiRecordBinding extends ViewDataBinding {
  /**
   * Public and final: callers read the view directly, and it cannot be replaced after
   * construction.
   */
  @NonNull
  public final com.kekstudio.dachshundtablayout.DachshundTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  protected ActivityMibiRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.kekstudio.dachshundtablayout.DachshundTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    // Passes the local field count to ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the value in mVm.
   */
  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMibiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMibiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mibi_record, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMibiRecordBinding>inflateInternal(inflater, R.layout.activity_mibi_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMibiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMibiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<ActivityMibiRecordBinding>inflateInternal(inflater, R.layout.activity_mibi_record, null, false, component);
  }

  public static ActivityMibiRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMibiRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; that view must be the root of this layout for the cast to succeed.
    return (ActivityMibiRecordBinding)bind(component, view, R.layout.activity_mibi_record);
  }
}
