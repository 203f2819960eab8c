/*
 * Binds the scan screen layout, activity_customize_scan, exposing its photo button, scanner view
 * and three text views as fields, with static factories that inflate the layout or attach to a
 * view already inflated from it. The concrete implementation fills the fields in its constructor;
 * the overloads without a component use the default binding component.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daltelor.R;
import me.devilsen.czxing.view.ScanView;

public abstract class ActivityCustomizeScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPhotoBtn;

  @NonNull
  public final ScanView surfaceCustomizeViewScan;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in the order passed, so an implementation must pass the views in exactly
   * this parameter order.
   */
  protected ActivityCustomizeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPhotoBtn,
      ScanView surfaceCustomizeViewScan,
      TextView tvLight,
      TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPhotoBtn = flPhotoBtn;
    this.surfaceCustomizeViewScan = surfaceCustomizeViewScan;
    this.tvLight = tvLight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCustomizeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomizeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityCustomizeScanBinding>inflateInternal(inflater, R.layout.activity_customize_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomizeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomizeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, leaving the caller to add the root view somewhere.
    return ViewDataBinding.<ActivityCustomizeScanBinding>inflateInternal(inflater, R.layout.activity_customize_scan, null, false, component);
  }

  public static ActivityCustomizeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomizeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout.
    return (ActivityCustomizeScanBinding)bind(component, view, R.layout.activity_customize_scan);
  }
}
