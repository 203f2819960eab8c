/*
 * Binds the camera screen layout, activity_device_camera, whose capture button, camera switch
 * image and preview view become public fields once a concrete binding passes them to the
 * constructor. Its static inflate and bind methods either inflate the layout or wrap a view
 * already inflated from it, using the default binding component unless one is given.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daltelor.R;

public abstract class ActivityDeviceCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView capture;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final PreviewView previewView;

  /**
   * Views are stored exactly as passed, so an implementation must give them in the order capture,
   * imageSwitch, previewView.
   */
  protected ActivityDeviceCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView capture,
      ImageView imageSwitch,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capture = capture;
    this.imageSwitch = imageSwitch;
    this.previewView = previewView;
  }

  @NonNull
  public static ActivityDeviceCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityDeviceCameraBinding>inflateInternal(inflater, R.layout.activity_device_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceCameraBinding>inflateInternal(inflater, R.layout.activity_device_camera, null, false, component);
  }

  public static ActivityDeviceCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for the view; the layout id ties it to
    // activity_device_camera.
    return (ActivityDeviceCameraBinding)bind(component, view, R.layout.activity_device_camera);
  }
}
