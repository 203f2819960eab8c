/*
 * Exposes activity_change_label as a typed binding: ten final view fields, the mVm slot and static
 * factories. The subclass passes the views to the constructor in parameter order, and they are
 * fixed from then on. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_change_label; those without a component use
 * DataBindingUtil.getDefaultComponent(). bind attaches to an already inflated view.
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
 * The views of activity_change_label that have an id, and its vm variable.
 */
public abstract class ActivityChangeLabelBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout reference; like the other fields, it is never reassigned after
   * construction.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group ggPerfect;

  @NonNull
  public final android.widget.ImageView imgItemChangeLabelChoosedCancel;

  /**
   * One of three separate RecyclerViews; each needs its own adapter and layout manager set by the
   * caller before it shows items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerChangeLabelChoose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerChangeLabelFirst;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerChangeLabelTab;

  @NonNull
  public final android.widget.TextView tvChangeLabelCustom;

  @NonNull
  public final android.widget.TextView tvChangeLabelRefresh;

  @NonNull
  public final android.widget.TextView tvChangeLabelTitleTips;

  /**
   * A TextView, so any click handling is set by the caller; nothing in the binding attaches
   * listeners.
   */
  @NonNull
  public final android.widget.TextView tvNextBtn;

  /**
   * Null until setVm stores a value.
   */
  @Bindable
  protected com.cyvitix.module.user.viewModel.ChangeLabelViewModel mVm;

  /**
   * Fields are assigned in parameter order. The subclass casts must follow this order, or a view
   * lands in the wrong field or fails the cast.
   */
  protected ActivityChangeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBottom,
      androidx.constraintlayout.widget.Group ggPerfect,
      android.widget.ImageView imgItemChangeLabelChoosedCancel,
      androidx.recyclerview.widget.RecyclerView recyclerChangeLabelChoose,
      androidx.recyclerview.widget.RecyclerView recyclerChangeLabelFirst,
      androidx.recyclerview.widget.RecyclerView recyclerChangeLabelTab,
      android.widget.TextView tvChangeLabelCustom,
      android.widget.TextView tvChangeLabelRefresh,
      android.widget.TextView tvChangeLabelTitleTips,
      android.widget.TextView tvNextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ggPerfect = ggPerfect;
    this.imgItemChangeLabelChoosedCancel = imgItemChangeLabelChoosedCancel;
    this.recyclerChangeLabelChoose = recyclerChangeLabelChoose;
    this.recyclerChangeLabelFirst = recyclerChangeLabelFirst;
    this.recyclerChangeLabelTab = recyclerChangeLabelTab;
    this.tvChangeLabelCustom = tvChangeLabelCustom;
    this.tvChangeLabelRefresh = tvChangeLabelRefresh;
    this.tvChangeLabelTitleTips = tvChangeLabelTitleTips;
    this.tvNextBtn = tvNextBtn;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.ChangeLabelViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.ChangeLabelViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChangeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeLabelBinding>inflateInternal(inflater, R.layout.activity_change_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params, and the caller attaches
    // the root.
    return ViewDataBinding.<ActivityChangeLabelBinding>inflateInternal(inflater, R.layout.activity_change_label, null, false, component);
  }

  public static ActivityChangeLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against R.layout.activity_change_label and casts it.
    return (ActivityChangeLabelBinding)bind(component, view, R.layout.activity_change_label);
  }
}
