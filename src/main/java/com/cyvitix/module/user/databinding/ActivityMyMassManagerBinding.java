/*
 * Holds the tab layout and view pager of a management screen as final typed fields, along with a
 * nullable vm variable. The static inflate and bind overloads create or wrap the view tree for
 * R.layout.activity_my_mass_manager, and a concrete subclass implements setVm. The overloads
 * without a component pass DataBindingUtil's default one and delegate to the deprecated variants.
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
import androidx.viewpager.widget.ViewPager;

import com.cyvitix.module.user.R;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.daltelor.base.BaseViewModel;

/**
 * The tabs and pages of activity_my_mass_manager, and its vm variable.
 */
public abstract class ActivityMyMassManagerBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument; it is never reassigned.
   */
  @NonNull
  public final DachshundTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BaseViewModel mVm;

  protected ActivityMyMassManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DachshundTabLayout tabLayout, ViewPager viewPager) {
    // ViewDataBinding receives the component, the root and the local field count before the two
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Left to the subclass, which decides how the value is stored.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyMassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the globally registered component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityMyMassManagerBinding>inflateInternal(inflater, R.layout.activity_my_mass_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMassManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityMyMassManagerBinding>inflateInternal(inflater, R.layout.activity_my_mass_manager, null, false, component);
  }

  public static ActivityMyMassManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMassManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_mass_manager, because the base result is cast to
    // this class.
    return (ActivityMyMassManagerBinding)bind(component, view, R.layout.activity_my_mass_manager);
  }
}
