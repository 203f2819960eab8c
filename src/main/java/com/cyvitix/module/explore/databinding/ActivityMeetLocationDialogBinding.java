/*
 * Declares the typed handle for the meet location dialog layout, exposing the sivMeetTime setting
 * item, the flProgressContainer FrameLayout, the isbProgress IndicatorSeekBar and two text views,
 * tvCountTimer and tvSure. It has no variables, so callers reach the layout only through these
 * final fields. Every static factory inflates or binds R.layout.activity_meet_location_dialog,
 * with the short forms supplying the default binding component.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class ActivityMeetLocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flProgressContainer;

  @NonNull
  public final com.warkiz.widget.IndicatorSeekBar isbProgress;

  @NonNull
  public final com.daltelor.widget.SettingItemView sivMeetTime;

  @NonNull
  public final android.widget.TextView tvCountTimer;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * The five views are assigned once here, from the array the subclass maps, and the final fields
   * never change afterward.
   */
  protected ActivityMeetLocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flProgressContainer,
      com.warkiz.widget.IndicatorSeekBar isbProgress,
      com.daltelor.widget.SettingItemView sivMeetTime,
      android.widget.TextView tvCountTimer,
      android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgressContainer = flProgressContainer;
    this.isbProgress = isbProgress;
    this.sivMeetTime = sivMeetTime;
    this.tvCountTimer = tvCountTimer;
    this.tvSure = tvSure;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityMeetLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetLocationDialogBinding>inflateInternal(inflater, R.layout.activity_meet_location_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityMeetLocationDialogBinding>inflateInternal(inflater, R.layout.activity_meet_location_dialog, null, false, component);
  }

  @NonNull
  public static ActivityMeetLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ActivityMeetLocationDialogBinding)bind(component, view, R.layout.activity_meet_location_dialog);
  }
}
