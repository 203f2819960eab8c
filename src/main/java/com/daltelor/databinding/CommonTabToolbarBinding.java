/*
 * Declares the binding type for the common_tab_toolbar layout, exposing its tab strip and toolbar
 * as final fields with no bindable variables. Each inflate overload creates the layout and its
 * binding together, and bind wraps a view tree that already exists. Overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated variant.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daltelor.R;
import com.google.android.material.tabs.TabLayout;

public abstract class CommonTabToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  protected CommonTabToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are assigned after the base constructor returns, so they can't be read during base
    // construction.
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommonTabToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTabToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<CommonTabToolbarBinding>inflateInternal(inflater, R.layout.common_tab_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTabToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTabToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CommonTabToolbarBinding>inflateInternal(inflater, R.layout.common_tab_toolbar, null, false, component);
  }

  public static CommonTabToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTabToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the common_tab_toolbar id and casts the result to this type.
    return (CommonTabToolbarBinding)bind(component, view, R.layout.common_tab_toolbar);
  }
}
