/*
 * Holds typed references to the views of the activity_benefits_index layout, among them a tab
 * strip and a ViewPager, together with a BenefitsIndexViewModel. Static factories inflate that
 * layout or attach to a tree already inflated from it. All of them end in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_benefits_index, so the returned object is the
 * layout's concrete subclass, which implements setVm. getVm returns null until setVm is called.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.BenefitsIndexViewModel;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public abstract class ActivityBenefitsIndexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final DachshundTabLayout tabLayout;

  @NonNull
  public final TextView tvHuFriend;

  @NonNull
  public final TextView tvHuRecord;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BenefitsIndexViewModel mVm;

  /**
   * Receives views already located and cast by the subclass; _localFieldCount is the number of
   * observable slots that subclass registers.
   */
  protected ActivityBenefitsIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView ivBack, ConstraintLayout layoutBase,
      DachshundTabLayout tabLayout, TextView tvHuFriend, TextView tvHuRecord,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.layoutBase = layoutBase;
    this.tabLayout = tabLayout;
    this.tvHuFriend = tvHuFriend;
    this.tvHuRecord = tvHuRecord;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable BenefitsIndexViewModel vm);

  @Nullable
  public BenefitsIndexViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, the tree is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityBenefitsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBenefitsIndexBinding>inflateInternal(inflater, R.layout.activity_benefits_index, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters until the caller adds it
   * to a container.
   */
  @NonNull
  public static ActivityBenefitsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenefitsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBenefitsIndexBinding>inflateInternal(inflater, R.layout.activity_benefits_index, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_benefits_index instead of inflating a new one,
   * using the default binding component.
   */
  public static ActivityBenefitsIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBenefitsIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBenefitsIndexBinding)bind(component, view, R.layout.activity_benefits_index);
  }
}
