/*
 * Declares the RecyclerView field and the view model slot for activity_watch_unbind. Each inflate
 * and bind overload sends that layout id to ViewDataBinding, which builds the registered subclass.
 * That subclass passes the found list into the constructor and implements setVm. Its binding pass
 * reads mVm for the adapter.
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
import com.cyvitix.module.explore.vm.WatchUnbindViewModel;

/**
 * Binding for activity_watch_unbind, written like the generated ones beside it: the list shows vm.unbindAdapter.
 */
public abstract class ActivityWatchUnbindBinding extends ViewDataBinding {
  /**
   * The constructor assigns it once, and it is the list whose adapter comes from the view model.
   */
  @NonNull
  public final RecyclerView rvWatchUnbind;

  /**
   * The subclass's setVm writes this field. getVm and the subclass's executeBindings read it.
   */
  @Bindable
  protected WatchUnbindViewModel mVm;

  /**
   * _localFieldCount is sent on to the base class. The subclass chooses it.
   */
  protected ActivityWatchUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWatchUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWatchUnbind = rvWatchUnbind;
  }

  /**
   * Implementations record the model and mark the list's adapter for refresh.
   */
  public abstract void setVm(@Nullable WatchUnbindViewModel vm);

  /**
   * Returns null until setVm has been given a model.
   */
  @Nullable
  public WatchUnbindViewModel getVm() {
    return mVm;
  }

  /**
   * This is the common entry point. It sends the default component on to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityWatchUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because the layout id is fixed here, bind gives back the same type.
   */
  @NonNull
  @Deprecated
  public static ActivityWatchUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchUnbindBinding>inflateInternal(inflater, R.layout.activity_watch_unbind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityWatchUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null, so container layout parameters are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityWatchUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchUnbindBinding>inflateInternal(inflater, R.layout.activity_watch_unbind, null, false, component);
  }

  /**
   * The view must already be the inflated root of this layout.
   */
  public static ActivityWatchUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_watch_unbind.
   */
  @Deprecated
  public static ActivityWatchUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatchUnbindBinding)bind(component, view, R.layout.activity_watch_unbind);
  }
}
