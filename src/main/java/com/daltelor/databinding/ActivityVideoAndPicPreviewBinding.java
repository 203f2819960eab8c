/*
 * Declares the binding type for the media preview screen. A Banner, a close ImageView and an
 * indicator TextView are fixed as public final fields, and the layout has no variables. The static
 * inflate and bind methods end in ViewDataBinding's inflateInternal or bind with the
 * activity_video_and_pic_preview layout id, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daltelor.R;
import com.youth.banner.Banner;

public abstract class ActivityVideoAndPicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvIndicator;

  /**
   * The views arrive in parameter order, which the subclass must match when it picks them from its
   * slot array.
   */
  protected ActivityVideoAndPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ImageView ivClose,
      TextView tvIndicator) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivClose = ivClose;
    this.tvIndicator = tvIndicator;
  }

  @NonNull
  public static ActivityVideoAndPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAndPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the preview layout and binds the result in one step.
    return ViewDataBinding.<ActivityVideoAndPicPreviewBinding>inflateInternal(inflater, R.layout.activity_video_and_pic_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoAndPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAndPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout on its own.
    return ViewDataBinding.<ActivityVideoAndPicPreviewBinding>inflateInternal(inflater, R.layout.activity_video_and_pic_preview, null, false, component);
  }

  public static ActivityVideoAndPicPreviewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAndPicPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class, which makes the cast hold.
    return (ActivityVideoAndPicPreviewBinding)bind(component, view, R.layout.activity_video_and_pic_preview);
  }
}
