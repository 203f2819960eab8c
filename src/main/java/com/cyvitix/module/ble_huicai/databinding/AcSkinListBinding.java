/*
 * Declares typed fields for the ac_skin_list layout: a RecyclerView inside a SmartRefreshLayout
 * container and an included title bar. The static inflate and bind overloads return the concrete
 * binding for that layout. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.ble_huicai.R;
import com.daltelor.databinding.LayoutTitlebarViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AcSkinListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final LayoutTitlebarViewBinding titleView;

  /**
   * The subclass passes the views in the order rvList, smart, titleView, which matches the field
   * order here.
   */
  protected AcSkinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout smart, LayoutTitlebarViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smart = smart;
    this.titleView = titleView;
  }

  /**
   * attachToParent decides whether the new root is added to parent; parent can still supply layout
   * parameters when it is not attached.
   */
  @NonNull
  public static AcSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.ac_skin_list and returns the binding that data binding creates for that
    // layout id.
    return ViewDataBinding.<AcSkinListBinding>inflateInternal(inflater, R.layout.ac_skin_list, parent, attachToParent, component);
  }

  @NonNull
  public static AcSkinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a container, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<AcSkinListBinding>inflateInternal(inflater, R.layout.ac_skin_list, null, false, component);
  }

  @NonNull
  public static AcSkinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSkinListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ac_skin_list layout for this cast to match.
    return (AcSkinListBinding)bind(component, view, R.layout.ac_skin_list);
  }
}
