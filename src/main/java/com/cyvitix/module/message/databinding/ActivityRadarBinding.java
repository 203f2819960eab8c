/*
 * Abstract binding for activity_radar that exposes four views as final fields and holds a
 * RadarViewModel in mVm. The views are the root RelativeLayout layoutBase, the FrameLayouts
 * llTitleBar and flContainer, and the ImageView ivClose. The static inflate overloads and bind all
 * resolve through ViewDataBinding with the activity_radar layout id. Where no component is given,
 * they use DataBindingUtil.getDefaultComponent(). Callers create the binding this way and then
 * pass the view model to the abstract setVm.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.vm.RadarViewModel;

public abstract class ActivityRadarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * The layout's root view, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final FrameLayout llTitleBar;

  /**
   * Written only by the subclass's setVm and returned by getVm. It may be null.
   */
  @Bindable
  protected RadarViewModel mVm;

  protected ActivityRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivClose, RelativeLayout layoutBase,
      FrameLayout llTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.layoutBase = layoutBase;
    this.llTitleBar = llTitleBar;
  }

  public abstract void setVm(@Nullable RadarViewModel vm);

  @Nullable
  public RadarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil and is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is already added to root, so root must be
    // non-null.
    return ViewDataBinding.<ActivityRadarBinding>inflateInternal(inflater, R.layout.activity_radar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false. The caller
    // attaches getRoot() itself.
    return ViewDataBinding.<ActivityRadarBinding>inflateInternal(inflater, R.layout.activity_radar, null, false, component);
  }

  public static ActivityRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from activity_radar, because bind chooses the
    // binding class by that layout id.
    return (ActivityRadarBinding)bind(component, view, R.layout.activity_radar);
  }
}
