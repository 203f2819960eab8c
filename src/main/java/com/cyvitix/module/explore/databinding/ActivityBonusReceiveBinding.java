/*
 * Declares the typed handle for the bonus-receive layout. It exposes the circular head image, its
 * LinearLayout container, and the balance and content TextViews, holds the current
 * BonusReceiveViewModel in mVm, and provides static factories to inflate
 * R.layout.activity_bonus_receive or bind an existing view of it. Calls without a component use
 * DataBindingUtil's default component and forward to the Object-typed overloads, which hand the
 * layout id to the base class to build the matching concrete binding. setVm is abstract, so a
 * subclass decides how a new model reaches the views.
 */
package com.cyvitix.module.explore.databinding;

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

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.BonusReceiveViewModel;
import com.daltelor.widget.CircleImageView;

public abstract class ActivityBonusReceiveBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected BonusReceiveViewModel mVm;

  /**
   * The view references are fixed at construction and never reassigned. _localFieldCount sizes the
   * base class's table of observable slots.
   */
  protected ActivityBonusReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, LinearLayout llHead, TextView tvBalance, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.llHead = llHead;
    this.tvBalance = tvBalance;
    this.tvContent = tvContent;
  }

  public abstract void setVm(@Nullable BonusReceiveViewModel vm);

  @Nullable
  public BonusReceiveViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBonusReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityBonusReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached, and root only supplies its layout
    // params.
    return ViewDataBinding.<ActivityBonusReceiveBinding>inflateInternal(inflater, R.layout.activity_bonus_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static ActivityBonusReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root and give it layout params.
    return ViewDataBinding.<ActivityBonusReceiveBinding>inflateInternal(inflater, R.layout.activity_bonus_receive, null, false, component);
  }

  @NonNull
  public static ActivityBonusReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityBonusReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_bonus_receive layout for this cast to
    // hold.
    return (ActivityBonusReceiveBinding)bind(component, view, R.layout.activity_bonus_receive);
  }
}
