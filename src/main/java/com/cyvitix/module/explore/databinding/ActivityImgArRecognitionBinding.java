/*
 * Declares the typed binding for the activity_img_ar_recognition layout. It exposes two image
 * views, a result container, two text views, a preview view and a bindable BaseViewModel slot.
 * Each static inflate and bind overload resolves to the library's inflateInternal or bind with
 * that layout id, and a subclass fills the fields and implements setVm.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.daltelor.base.BaseViewModel;

public abstract class ActivityImgArRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivScanIcon;

  @NonNull
  public final LinearLayout llArResult;

  /**
   * Held as a plain View, so callers must cast it to use any narrower type.
   */
  @NonNull
  public final View previewView;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Nullable: getVm returns null until setVm is called.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Argument order here fixes the order in which a subclass must pass the looked-up views.
   */
  protected ActivityImgArRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, ImageView ivScanIcon, LinearLayout llArResult,
      View previewView, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivScanIcon = ivScanIcon;
    this.llArResult = llArResult;
    this.previewView = previewView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityImgArRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgArRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityImgArRecognitionBinding>inflateInternal(inflater, R.layout.activity_img_ar_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgArRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgArRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ActivityImgArRecognitionBinding>inflateInternal(inflater, R.layout.activity_img_ar_recognition, null, false, component);
  }

  @NonNull
  public static ActivityImgArRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgArRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which has to come from this layout for the cast to hold.
    return (ActivityImgArRecognitionBinding)bind(component, view, R.layout.activity_img_ar_recognition);
  }
}
