/*
 * Defines the data-binding base type for the common_transparent_toolbar layout and exposes its app
 * bar, toolbar and collapsing toolbar layout as final fields. The static inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a view
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The object
 * returned is a concrete subclass made by the data-binding library and cast to this abstract type.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daltelor.R;

public abstract class CommonTransparentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The subclass resolves the three views before calling this constructor, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected CommonTransparentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static CommonTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on to inflateInternal, so any attaching to root happens inside the
    // library and not in this class.
    return ViewDataBinding.<CommonTransparentToolbarBinding>inflateInternal(inflater, R.layout.common_transparent_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the root's
    // XML layout params are not resolved against any parent.
    return ViewDataBinding.<CommonTransparentToolbarBinding>inflateInternal(inflater, R.layout.common_transparent_toolbar, null, false, component);
  }

  public static CommonTransparentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTransparentToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from common_transparent_toolbar, because bind
    // looks up the binding for that layout id.
    return (CommonTransparentToolbarBinding)bind(component, view, R.layout.common_transparent_toolbar);
  }
}
