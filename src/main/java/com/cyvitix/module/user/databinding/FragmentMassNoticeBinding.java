/*
 * Holds typed references for the fragment_mass_notice layout, namely flTop, tvContent and tvTime,
 * plus a bindable BaseViewModel slot. The static inflate methods create the view tree, and bind
 * wraps one that already exists. Both work through ViewDataBinding, which returns the concrete
 * subclass. The constructor sets the three view fields once. Any overload without a component
 * argument delegates with DataBindingUtil.getDefaultComponent().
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
 * The views of fragment_mass_notice that have an id, and its vm variable.
 */
public abstract class FragmentMassNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTop;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Written only by the subclass's setVm and returned unchanged by getVm; null before the first
   * set.
   */
  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  /**
   * Only a subclass can call this. The fields are final, so a binding keeps the same three views
   * for its lifetime.
   */
  protected FragmentMassNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTop,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTop = flTop;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * Left abstract, so what storing a model triggers is up to the subclass.
   */
  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<FragmentMassNoticeBinding>inflateInternal(inflater, R.layout.fragment_mass_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMassNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because no parent is given, the tree comes back detached and its root-element layout
    // parameters are dropped.
    return ViewDataBinding.<FragmentMassNoticeBinding>inflateInternal(inflater, R.layout.fragment_mass_notice, null, false, component);
  }

  public static FragmentMassNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMassNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_mass_notice tree, and the library's result is cast
    // to this type.
    return (FragmentMassNoticeBinding)bind(component, view, R.layout.fragment_mass_notice);
  }
}
