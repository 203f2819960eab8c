/*
 * Declares the binding type for the ac_skin_mine layout, whose only typed field is the included
 * title bar. The static inflate and bind overloads return the concrete binding, and overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.R;
import com.daltelor.databinding.LayoutTitlebarViewBinding;

public abstract class AcSkinMineBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  /**
   * The subclass supplies the title-bar binding it took from slot 1 of the mapped views.
   */
  protected AcSkinMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitlebarViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * When attachToParent is false, parent still supplies layout parameters but the root is not
   * added to it.
   */
  @NonNull
  public static AcSkinMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSkinMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.ac_skin_mine and returns the binding registered for that layout id.
    return ViewDataBinding.<AcSkinMineBinding>inflateInternal(inflater, R.layout.ac_skin_mine, parent, attachToParent, component);
  }

  @NonNull
  public static AcSkinMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSkinMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is left detached.
    return ViewDataBinding.<AcSkinMineBinding>inflateInternal(inflater, R.layout.ac_skin_mine, null, false, component);
  }

  @NonNull
  public static AcSkinMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSkinMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an ac_skin_mine layout.
    return (AcSkinMineBinding)bind(component, view, R.layout.ac_skin_mine);
  }
}
