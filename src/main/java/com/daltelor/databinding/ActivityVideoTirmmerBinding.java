/*
 * Declares the binding type for the video trimming screen. The one VideoTrimmerView is fixed as a
 * public final field, and the static inflate and bind methods reach ViewDataBinding's
 * inflateInternal or bind with the activity_video_tirmmer layout id, the shorter overloads filling
 * in DataBindingUtil's default component.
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
import com.daltelor.widget.trim.VideoTrimmerView;

public abstract class ActivityVideoTirmmerBinding extends ViewDataBinding {
  @NonNull
  public final VideoTrimmerView trimmerView;

  /**
   * The subclass supplies the trimmer view from slot 1 of its array.
   */
  protected ActivityVideoTirmmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoTrimmerView trimmerView) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.trimmerView = trimmerView;
  }

  @NonNull
  public static ActivityVideoTirmmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTirmmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vid_tirmmer's layout id and binds the result in one step.
    return ViewDataBinding.<ActivityVideoTirmmerBinding>inflateInternal(inflater, R.layout.activity_video_tirmmer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTirmmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTirmmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout on its own.
    return ViewDataBinding.<ActivityVideoTirmmerBinding>inflateInternal(inflater, R.layout.activity_video_tirmmer, null, false, component);
  }

  public static ActivityVideoTirmmerBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTirmmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class, which makes the cast hold.
    return (ActivityVideoTirmmerBinding)bind(component, view, R.layout.activity_video_tirmmer);
  }
}
