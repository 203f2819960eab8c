/*
 * Declares the typed handle for a layout that holds a DachshundTabLayout and a ViewPager, plus a
 * nullable vm variable. Static inflate and bind factories build an instance from a LayoutInflater
 * or from a view that is already inflated, and a concrete subclass supplies setVm. Each
 * non-deprecated overload forwards to a deprecated one and passes DataBindingUtil's default
 * component.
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
 * The views of activity_mi_friend_index that have an id, and its vm variable.
 */
public abstract class ActivityMiFriendIndexBinding extends ViewDataBinding {
  /**
   * Final, so it is assigned once in the constructor from the inflated tree.
   */
  @NonNull
  public final com.kekstudio.dachshundtablayout.DachshundTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  protected ActivityMiFriendIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.kekstudio.dachshundtablayout.DachshundTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable field slots to keep.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMiFriendIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered globally, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiFriendIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters, and with a null root none are applied.
    return ViewDataBinding.<ActivityMiFriendIndexBinding>inflateInternal(inflater, R.layout.activity_mi_friend_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMiFriendIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiFriendIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<ActivityMiFriendIndexBinding>inflateInternal(inflater, R.layout.activity_mi_friend_index, null, false, component);
  }

  public static ActivityMiFriendIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiFriendIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of activity_mi_friend_index, because the result of the base
    // bind is cast to this class.
    return (ActivityMiFriendIndexBinding)bind(component, view, R.layout.activity_mi_friend_index);
  }
}
