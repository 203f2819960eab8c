/*
 * Declares the typed binding for the personal-homepage layout. It exposes the bottom bar
 * container, the dynamic-list RecyclerView and three DrawableCenterTextView buttons as final
 * fields, plus a bindable PersonalHomepageViewModel slot that the subclass fills. The inflate
 * overloads build activity_personal_homepage with or without a parent. The bind overloads wrap a
 * view that already exists, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.PersonalHomepageViewModel;
import com.daltelor.widget.DrawableCenterTextView;

public abstract class ActivityPersonalHomepageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView recyclerDynamicList;

  @NonNull
  public final DrawableCenterTextView tvFollowBtn;

  @NonNull
  public final DrawableCenterTextView tvMsgBigBtn;

  @NonNull
  public final DrawableCenterTextView tvMsgSmallBtn;

  /**
   * The subclass reads this during its binding pass to drive the refresh layout; it is null until
   * setVm runs.
   */
  @Bindable
  protected PersonalHomepageViewModel mVm;

  protected ActivityPersonalHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, RecyclerView recyclerDynamicList,
      DrawableCenterTextView tvFollowBtn, DrawableCenterTextView tvMsgBigBtn,
      DrawableCenterTextView tvMsgSmallBtn) {
    // The implementation passes 2 here: one slot for the view model and one for its loading flag.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.recyclerDynamicList = recyclerDynamicList;
    this.tvFollowBtn = tvFollowBtn;
    this.tvMsgBigBtn = tvMsgBigBtn;
    this.tvMsgSmallBtn = tvMsgSmallBtn;
  }

  public abstract void setVm(@Nullable PersonalHomepageViewModel vm);

  @Nullable
  public PersonalHomepageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload for callers that pass their own component; every inflation of this
    // layout goes through inflateInternal.
    return ViewDataBinding.<ActivityPersonalHomepageBinding>inflateInternal(inflater, R.layout.activity_personal_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree.
    return ViewDataBinding.<ActivityPersonalHomepageBinding>inflateInternal(inflater, R.layout.activity_personal_homepage, null, false, component);
  }

  public static ActivityPersonalHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout's binding before the cast.
    return (ActivityPersonalHomepageBinding)bind(component, view, R.layout.activity_personal_homepage);
  }
}
