/*
 * Declares the binding for activity_change_mass_notice. It holds an EditText and two TextViews,
 * set once in the constructor, and a vm field typed as BaseViewModel. Its static inflate and bind
 * overloads all lead either to ViewDataBinding.inflateInternal or to the library's bind, each with
 * this layout's id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
 * The views of activity_change_mass_notice that have an id, and its vm variable.
 */
public abstract class ActivityChangeMassNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etChangeSignature;

  @NonNull
  public final android.widget.TextView tvFinish;

  @NonNull
  public final android.widget.TextView tvTextCount;

  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  /**
   * The views arrive in the order the subclass cast them from its slot array. tvFinish and
   * tvTextCount share a type, so swapping them here would still compile but would bind the wrong
   * views.
   */
  protected ActivityChangeMassNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etChangeSignature,
      android.widget.TextView tvFinish,
      android.widget.TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangeSignature = etChangeSignature;
    this.tvFinish = tvFinish;
    this.tvTextCount = tvTextCount;
  }

  /**
   * Abstract so that the subclass can fix how mVm is replaced.
   */
  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChangeMassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeMassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeMassNoticeBinding>inflateInternal(inflater, R.layout.activity_change_mass_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeMassNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeMassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to place the root
    // view.
    return ViewDataBinding.<ActivityChangeMassNoticeBinding>inflateInternal(inflater, R.layout.activity_change_mass_notice, null, false, component);
  }

  public static ActivityChangeMassNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeMassNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_change_mass_notice. The layout id
    // passed here lets the library pick the matching class.
    return (ActivityChangeMassNoticeBinding)bind(component, view, R.layout.activity_change_mass_notice);
  }
}
