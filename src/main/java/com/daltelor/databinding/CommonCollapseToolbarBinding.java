/*
 * Declares the binding type for the common_collapse_toolbar layout, exposing only its Toolbar.
 * Overloads without a component take DataBindingUtil's default component and delegate to the
 * overloads that pass this layout's id to ViewDataBinding's inflateInternal or bind.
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

public abstract class CommonCollapseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected CommonCollapseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from slot 1 of the subclass's binding array.
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommonCollapseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCollapseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the view ends up in root depends on attachToRoot; the layout id fixes the binding
    // type returned.
    return ViewDataBinding.<CommonCollapseToolbarBinding>inflateInternal(inflater, R.layout.common_collapse_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonCollapseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCollapseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves attaching to the caller.
    return ViewDataBinding.<CommonCollapseToolbarBinding>inflateInternal(inflater, R.layout.common_collapse_toolbar, null, false, component);
  }

  public static CommonCollapseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonCollapseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the library's return type.
    return (CommonCollapseToolbarBinding)bind(component, view, R.layout.common_collapse_toolbar);
  }
}
