/*
 * Holds the RecyclerView reference and the view model slot for activity_watch_two_unbind. Its
 * inflate and bind entry points all pass that layout id to ViewDataBinding. A subclass fills
 * rvWatchUnbind through the constructor and implements setVm. The subclass's executeBindings reads
 * mVm to choose the list's adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.WatchTwoUnbindViewModel;

/**
 * Binding for activity_watch_two_unbind, written like the generated ones beside it: the list shows vm.unbindAdapter.
 */
public abstract class ActivityWatchTwoUnbindBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. It is the list that receives the adapter read from the view
   * model.
   */
  @NonNull
  public final RecyclerView rvWatchUnbind;

  /**
   * Written by the subclass's setVm and read by getVm and by the subclass's binding pass.
   */
  @Bindable
  protected WatchTwoUnbindViewModel mVm;

  /**
   * _localFieldCount is handed to the base class unchanged, and the subclass decides how many
   * observable slots exist.
   */
  protected ActivityWatchTwoUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWatchUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWatchUnbind = rvWatchUnbind;
  }

  /**
   * Implementations store the model and schedule the list's adapter to be refreshed.
   */
  public abstract void setVm(@Nullable WatchTwoUnbindViewModel vm);

  @Nullable
  public WatchTwoUnbindViewModel getVm() {
    return mVm;
  }

  /**
   * Goes through the default component to the four-argument overload.
   */
  @NonNull
  public static ActivityWatchTwoUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is not null, the inflated tree is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityWatchTwoUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchTwoUnbindBinding>inflateInternal(inflater, R.layout.activity_watch_two_unbind, root, attachToRoot, component);
  }

  /**
   * Has no parent and no attach.
   */
  @NonNull
  public static ActivityWatchTwoUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so layout parameters from a container are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityWatchTwoUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchTwoUnbindBinding>inflateInternal(inflater, R.layout.activity_watch_two_unbind, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast in the overload below to succeed.
   */
  public static ActivityWatchTwoUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchTwoUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatchTwoUnbindBinding)bind(component, view, R.layout.activity_watch_two_unbind);
  }
}
