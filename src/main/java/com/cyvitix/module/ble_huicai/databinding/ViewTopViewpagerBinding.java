/*
 * Gives typed access to the two named views of the view_top_viewpager layout, an IndicatorView and
 * a ViewPager2. It builds itself either by inflating that layout or by wrapping a root that is
 * already inflated. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component just supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvitix.module.ble_huicai.R;
import com.cyvitix.module.ble_huicai.widget.IndicatorView;

/**
 * Typed handles to the views of view_top_viewpager.
 */
public abstract class ViewTopViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the views already looked up by the implementation class, so both fields are set once
   * here and never reassigned.
   */
  protected ViewTopViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewTopViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewTopViewpagerBinding>inflateInternal(inflater, R.layout.view_top_viewpager, root, attachToParent, component);
  }

  @NonNull
  public static ViewTopViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTopViewpagerBinding>inflateInternal(inflater, R.layout.view_top_viewpager, null, false, component);
  }

  @NonNull
  public static ViewTopViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of view_top_viewpager, since bind resolves the binding for
    // that layout id.
    return (ViewTopViewpagerBinding)bind(component, view, R.layout.view_top_viewpager);
  }
}
