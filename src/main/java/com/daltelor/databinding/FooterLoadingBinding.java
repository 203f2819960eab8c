/*
 * Declares the data-binding base for the footer_loading layout. It exposes the image and hint text
 * views plus a bindable FooterViewModel slot, while setVm and the expression logic are left to
 * FooterLoadingBindingImpl. The static inflate and bind overloads go through ViewDataBinding and
 * DataBindingUtil, which build the binding for R.layout.footer_loading. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;
import com.daltelor.base.recycler.FooterViewModel;

public abstract class FooterLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHolder;

  @NonNull
  public final TextView textHint;

  /**
   * Holds the model last passed to setVm and stays null until then; getVm returns it unchanged.
   */
  @Bindable
  protected FooterViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track;
   * FooterLoadingBindingImpl passes 5, one per watched observable.
   */
  protected FooterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHolder, TextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHolder = imageHolder;
    this.textHint = textHint;
  }

  /**
   * Implementations must store the model, register it for change tracking and schedule a rebind;
   * FooterLoadingBindingImpl does all three.
   */
  public abstract void setVm(@Nullable FooterViewModel vm);

  @Nullable
  public FooterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.footer_loading into root, attaching only when attachToRoot
    // is true, and returns the binding built for that layout.
    return ViewDataBinding.<FooterLoadingBinding>inflateInternal(inflater, R.layout.footer_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no root, so the view is never attached and gets no
    // parent-derived layout params.
    return ViewDataBinding.<FooterLoadingBinding>inflateInternal(inflater, R.layout.footer_loading, null, false, component);
  }

  @NonNull
  public static FooterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding produced for R.layout.footer_loading is cast to this base type, so callers only
    // see the abstract API.
    return (FooterLoadingBinding)bind(component, view, R.layout.footer_loading);
  }
}
