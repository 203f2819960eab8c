/*
 * Declares the binding type for the common_center_toolbar layout, exposing its Toolbar and the
 * TextView centerTitle. Factory overloads without a component use DataBindingUtil's default and
 * delegate to those taking one, which pass the layout id to ViewDataBinding's inflateInternal or
 * bind. The web view layout includes this one, so its binding holds an instance of this type.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daltelor.R;

public abstract class CommonCenterToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final Toolbar toolbar;

  protected CommonCenterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    // centerTitle comes from slot 2 and toolbar from slot 1 of the subclass's array.
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommonCenterToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCenterToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot control where the view is placed; the layout id fixes which binding
    // type the library creates.
    return ViewDataBinding.<CommonCenterToolbarBinding>inflateInternal(inflater, R.layout.common_center_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonCenterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCenterToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: there is no parent, and nothing is attached.
    return ViewDataBinding.<CommonCenterToolbarBinding>inflateInternal(inflater, R.layout.common_center_toolbar, null, false, component);
  }

  public static CommonCenterToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonCenterToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, for a view already inflated from this layout.
    return (CommonCenterToolbarBinding)bind(component, view, R.layout.common_center_toolbar);
  }
}
