/*
 * Typed entry points for the layout_titlebar_view layout, exposing its one named view as
 * customToolBar. inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.layout_titlebar_view, and bind overloads call the base bind with that id and cast the
 * result. A missing component is replaced by DataBindingUtil.getDefaultComponent(). customToolBar
 * is set once, in the constructor.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daltelor.R;
import com.daltelor.widget.TitleView;

public abstract class LayoutTitlebarViewBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor. The subclass fills it from the first mapped view,
   * so it is set for the binding's whole life.
   */
  @NonNull
  public final TitleView customToolBar;

  protected LayoutTitlebarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView customToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolBar = customToolBar;
  }

  @NonNull
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitlebarViewBinding>inflateInternal(inflater, R.layout.layout_titlebar_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<LayoutTitlebarViewBinding>inflateInternal(inflater, R.layout.layout_titlebar_view, null, false, component);
  }

  public static LayoutTitlebarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitlebarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced the binding for layout_titlebar_view.
    return (LayoutTitlebarViewBinding)bind(component, view, R.layout.layout_titlebar_view);
  }
}
