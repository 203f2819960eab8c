/*
 * Declares the binding for the activity_clip_image layout: a handle to its image crop view and a
 * bindable view model slot. The static inflate and bind methods produce the concrete subclass,
 * which supplies the view model setter. The getter returns whatever that setter last stored.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;
import com.daltelor.vm.ClipImageViewModel;
import com.yalantis.ucrop.view.UCropView;

public abstract class ActivityClipImageBinding extends ViewDataBinding {
  @NonNull
  public final UCropView ucrop;

  @Bindable
  protected ClipImageViewModel mViewModel;

  /**
   * Stores the crop view found by the subclass. The view model stays null until the setter is
   * called.
   */
  protected ActivityClipImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UCropView ucrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ucrop = ucrop;
  }

  @Nullable
  public ClipImageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the generated subclass, which also calls it when a variable is set under the
   * view model id.
   */
  public abstract void setViewModel(@Nullable ClipImageViewModel viewModel);

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_clip_image, optionally under root, with the given component; the overloads
    // that are not deprecated pass the default component.
    return ViewDataBinding.<ActivityClipImageBinding>inflateInternal(inflater, R.layout.activity_clip_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClipImageBinding>inflateInternal(inflater, R.layout.activity_clip_image, null, false, component);
  }

  @NonNull
  public static ActivityClipImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClipImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClipImageBinding)bind(component, view, R.layout.activity_clip_image);
  }
}
