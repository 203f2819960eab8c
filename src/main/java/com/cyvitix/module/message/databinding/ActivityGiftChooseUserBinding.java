/*
 * Declares the typed handle for the activity_gift_choose_user layout. It holds the layout's
 * FrameLayout and a bindable GiftChooseUserViewModel, and offers static inflate and bind factories
 * that return the concrete binding for that layout resource. Subclasses supply setVm.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.vm.GiftChooseUserViewModel;

public abstract class ActivityGiftChooseUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChooseUser;

  /**
   * Read by getVm and written by the subclass's setVm.
   */
  @Bindable
  protected GiftChooseUserViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, 1 in the
   * implementation below.
   */
  protected ActivityGiftChooseUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flChooseUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChooseUser = flChooseUser;
  }

  public abstract void setVm(@Nullable GiftChooseUserViewModel vm);

  @Nullable
  public GiftChooseUserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGiftChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGiftChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftChooseUserBinding>inflateInternal(inflater, R.layout.activity_gift_choose_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGiftChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityGiftChooseUserBinding>inflateInternal(inflater, R.layout.activity_gift_choose_user, null, false, component);
  }

  @NonNull
  public static ActivityGiftChooseUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGiftChooseUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this type.
    return (ActivityGiftChooseUserBinding)bind(component, view, R.layout.activity_gift_choose_user);
  }
}
