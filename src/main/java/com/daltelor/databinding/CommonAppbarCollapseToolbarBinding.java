/*
 * Declares the binding type for the common_appbar_collapse_toolbar layout, exposing its Toolbar
 * and CollapsingToolbarLayout. Overloads without a component fetch DataBindingUtil's default one
 * and delegate to the component-taking overloads. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind and cast the result. The subclass passes both views to the protected
 * constructor after mapping them.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CommonAppbarCollapseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  protected CommonAppbarCollapseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Both fields are final and set once, from the subclass's slot array.
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static CommonAppbarCollapseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAppbarCollapseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; either way a binding of this
    // type is returned.
    return ViewDataBinding.<CommonAppbarCollapseToolbarBinding>inflateInternal(inflater, R.layout.common_appbar_collapse_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAppbarCollapseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAppbarCollapseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<CommonAppbarCollapseToolbarBinding>inflateInternal(inflater, R.layout.common_appbar_collapse_toolbar, null, false, component);
  }

  public static CommonAppbarCollapseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAppbarCollapseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for an existing view.
    return (CommonAppbarCollapseToolbarBinding)bind(component, view, R.layout.common_appbar_collapse_toolbar);
  }
}
