/*
 * Exposes the six id'd views of a profile-style level screen as typed final fields: a Banner, a
 * CircleImageView, a tab layout, two TextViews and a view pager. It also holds a nullable vm
 * variable. Instances come from the static inflate or bind factories, which hand the layout id to
 * ViewDataBinding, and the concrete subclass implements setVm. The overloads without a component
 * pass DataBindingUtil's default one.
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
 * The views of activity_my_level that have an id, and its vm variable.
 */
public abstract class ActivityMyLevelBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; callers configure the banner through this field.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * Typed as CircleImageView from the widget package, matching the cast made by the subclass.
   */
  @NonNull
  public final com.daltelor.widget.CircleImageView civHead;

  @NonNull
  public final com.kekstudio.dachshundtablayout.DachshundTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * A TextView, so any click handling for it has to be attached by callers; the binding adds none.
   */
  @NonNull
  public final android.widget.TextView tvSignBtn;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Null until setVm runs; getVm returns it as stored.
   */
  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  protected ActivityMyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      com.daltelor.widget.CircleImageView civHead,
      com.kekstudio.dachshundtablayout.DachshundTabLayout tabLayout,
      android.widget.TextView tvNickname,
      android.widget.TextView tvSignBtn,
      androidx.viewpager.widget.ViewPager viewPager) {
    // The base constructor receives the local field count before the six view fields are assigned,
    // in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.civHead = civHead;
    this.tabLayout = tabLayout;
    this.tvNickname = tvNickname;
    this.tvSignBtn = tvSignBtn;
    this.viewPager = viewPager;
  }

  /**
   * The subclass supplies this and only stores the value.
   */
  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the globally registered component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only measured against it.
    return ViewDataBinding.<ActivityMyLevelBinding>inflateInternal(inflater, R.layout.activity_my_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root keeps no parent layout parameters.
    return ViewDataBinding.<ActivityMyLevelBinding>inflateInternal(inflater, R.layout.activity_my_level, null, false, component);
  }

  public static ActivityMyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_level, because the result is cast to this class.
    return (ActivityMyLevelBinding)bind(component, view, R.layout.activity_my_level);
  }
}
