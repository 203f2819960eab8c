/*
 * Declares the abstract binding for the activity_bonus_record layout. It holds final references to
 * a tab layout, a time-switch text view and a view pager, which a concrete subclass pulls out of
 * the inflated view tree. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_bonus_record. Overloads
 * that take no component pass DataBindingUtil's default.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class ActivityBonusRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.kekstudio.dachshundtablayout.DachshundTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvTimeSwitch;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The constructor only stores the three views after the base setup. _localFieldCount is how many
   * observables the subclass watches, and ActivityBonusRecordBindingImpl passes 0.
   */
  protected ActivityBonusRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.kekstudio.dachshundtablayout.DachshundTabLayout tabLayout,
      android.widget.TextView tvTimeSwitch,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvTimeSwitch = tvTimeSwitch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which layout is inflated. inflateInternal then builds the matching
    // binding, which is cast to this type.
    return ViewDataBinding.<ActivityBonusRecordBinding>inflateInternal(inflater, R.layout.activity_bonus_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the XML root's layout_ attributes get no parent params until the view is
    // added somewhere.
    return ViewDataBinding.<ActivityBonusRecordBinding>inflateInternal(inflater, R.layout.activity_bonus_record, null, false, component);
  }

  @NonNull
  public static ActivityBonusRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBonusRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build for an already inflated view. The result
    // is cast to this type.
    return (ActivityBonusRecordBinding)bind(component, view, R.layout.activity_bonus_record);
  }
}
