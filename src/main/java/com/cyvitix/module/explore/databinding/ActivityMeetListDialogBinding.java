/*
 * Defines the typed handle for the meet list dialog layout: ivClose, the llContent container and
 * the vvBottomContainer view, plus a MeetListViewModel slot that the subclass's setVm fills. The
 * static inflate and bind overloads all resolve R.layout.activity_meet_list_dialog. The shorter
 * forms supply the default binding component, and every form casts the library's result to this
 * type.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class ActivityMeetListDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.view.View vvBottomContainer;

  /**
   * Null until setVm is called; getVm returns the stored reference unchanged.
   */
  @Bindable
  protected com.cyvitix.module.explore.vm.MeetListViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 1 for the view model.
   */
  protected ActivityMeetListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llContent,
      android.view.View vvBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.vvBottomContainer = vvBottomContainer;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.explore.vm.MeetListViewModel vm);

  @Nullable
  public com.cyvitix.module.explore.vm.MeetListViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root, if given, only for layout
   * parameters.
   */
  @NonNull
  public static ActivityMeetListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetListDialogBinding>inflateInternal(inflater, R.layout.activity_meet_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMeetListDialogBinding>inflateInternal(inflater, R.layout.activity_meet_list_dialog, null, false, component);
  }

  @NonNull
  public static ActivityMeetListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the library's bind for this layout id yields this type.
    return (ActivityMeetListDialogBinding)bind(component, view, R.layout.activity_meet_list_dialog);
  }
}
