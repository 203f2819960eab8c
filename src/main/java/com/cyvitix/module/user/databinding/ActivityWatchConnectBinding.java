/*
 * Abstract binding for activity_watch_connect that exposes no views of its own, only the
 * WatchConnectViewModel variable. The static inflate and bind overloads all pass this layout id to
 * the data binding base class, which returns the binding for that layout. The concrete subclass
 * implements setVm and forwards the model's list data into an included layout.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.WatchConnectViewModel;

/**
 * Binding for activity_watch_connect, written like the generated ones beside it: a toolbar and the
 * common refresh list, which shows vm.model.
 */
public abstract class ActivityWatchConnectBinding extends ViewDataBinding {
  @Bindable
  protected WatchConnectViewModel mVm;

  /**
   * Takes no view arguments, because the layout's content comes from included layouts whose
   * bindings the subclass holds.
   */
  protected ActivityWatchConnectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable WatchConnectViewModel vm);

  @Nullable
  public WatchConnectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWatchConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityWatchConnectBinding>inflateInternal(inflater, R.layout.activity_watch_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself, for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchConnectBinding>inflateInternal(inflater, R.layout.activity_watch_connect, null, false, component);
  }

  public static ActivityWatchConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_watch_connect, because the layout id
    // selects the binding that is built.
    return (ActivityWatchConnectBinding)bind(component, view, R.layout.activity_watch_connect);
  }
}
