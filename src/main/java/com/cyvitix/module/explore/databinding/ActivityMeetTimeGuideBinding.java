/*
 * Exposes the two named views of the activity_meet_time_guide layout as fields. It also offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_meet_time_guide, so callers get back the concrete subclass chosen for that
 * layout. No bindable variable is declared here, so there is no setter.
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

public abstract class ActivityMeetTimeGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llGuide;

  @NonNull
  public final android.widget.TextView tvKnow;

  /**
   * The subclass passes in views it has already located, so these final fields are filled once and
   * never change. _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityMeetTimeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llGuide,
      android.widget.TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGuide = llGuide;
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static ActivityMeetTimeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetTimeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetTimeGuideBinding>inflateInternal(inflater, R.layout.activity_meet_time_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetTimeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetTimeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any view group,
    // and the caller must attach it.
    return ViewDataBinding.<ActivityMeetTimeGuideBinding>inflateInternal(inflater, R.layout.activity_meet_time_guide, null, false, component);
  }

  @NonNull
  public static ActivityMeetTimeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetTimeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding looked up for this layout id is a subclass of this type.
    return (ActivityMeetTimeGuideBinding)bind(component, view, R.layout.activity_meet_time_guide);
  }
}
