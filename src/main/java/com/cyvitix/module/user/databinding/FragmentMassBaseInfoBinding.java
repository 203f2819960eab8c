/*
 * Gives typed access to the eight views that have ids in the fragment_mass_base_info layout, plus
 * one bindable BaseViewModel slot. Callers get an instance from inflate, which builds the view
 * tree from the layout and wraps it, or from bind, which wraps a tree that already exists. Both
 * paths go through ViewDataBinding, which creates the concrete subclass. The constructor sets the
 * view fields once, and mVm is written only through the subclass's setVm. Each overload without a
 * component argument forwards to its component-taking twin with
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
 * The views of fragment_mass_base_info that have an id, and its vm variable.
 */
public abstract class FragmentMassBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.daltelor.widget.tagflowlayout.TagFlowLayout flowLayout;

  @NonNull
  public final com.daltelor.widget.CircleImageView imgHeader;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivBgShadow;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvIntroduce;

  @NonNull
  public final android.widget.TextView tvIsCheck;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  protected FragmentMassBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelor.widget.tagflowlayout.TagFlowLayout flowLayout,
      com.daltelor.widget.CircleImageView imgHeader,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivBgShadow,
      android.widget.TextView tvAddress,
      android.widget.TextView tvIntroduce,
      android.widget.TextView tvIsCheck,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.imgHeader = imgHeader;
    this.ivBg = ivBg;
    this.ivBgShadow = ivBgShadow;
    this.tvAddress = tvAddress;
    this.tvIntroduce = tvIntroduce;
    this.tvIsCheck = tvIsCheck;
    this.tvName = tvName;
  }

  /**
   * Left abstract, so the concrete subclass decides what storing a model does.
   */
  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMassBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMassBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMassBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_mass_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMassBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMassBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back with no parent, and the layout
    // parameters on the layout's root element are dropped.
    return ViewDataBinding.<FragmentMassBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_mass_base_info, null, false, component);
  }

  public static FragmentMassBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMassBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_mass_base_info tree, and the
    // library's result is cast to this type.
    return (FragmentMassBaseInfoBinding)bind(component, view, R.layout.fragment_mass_base_info);
  }
}
