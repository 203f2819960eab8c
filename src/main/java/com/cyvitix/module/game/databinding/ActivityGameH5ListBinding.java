/*
 * Abstract typed view of activity_game_h5_list, with the same two view fields as the game H5
 * binding but a GameH5ListViewModel slot. getVm returns mVm, which the concrete subclass writes
 * through setVm. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that accept one. Those inflate or bind
 * activity_game_h5_list through ViewDataBinding and cast the result to this class.
 */
package com.cyvitix.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Typed view for activity_game_h5_list.
 */
public abstract class ActivityGameH5ListBinding extends ViewDataBinding {
  @NonNull
  public final com.daltelor.widget.GameLoadingView gameLoading;

  @NonNull
  public final com.daltelor.widget.NestedScrollWebView wbCommon;

  /**
   * mVm is null until a view model is set through setVm.
   */
  @Bindable
  protected com.cyvitix.module.game.vm.GameH5ListViewModel mVm;

  protected ActivityGameH5ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelor.widget.GameLoadingView gameLoading,
      com.daltelor.widget.NestedScrollWebView wbCommon) {
    // The base constructor runs first, then the two views are stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameLoading = gameLoading;
    this.wbCommon = wbCommon;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.game.vm.GameH5ListViewModel vm);

  @Nullable
  public com.cyvitix.module.game.vm.GameH5ListViewModel getVm() {
    // The result may be null when no view model has been set.
    return mVm;
  }

  @NonNull
  public static ActivityGameH5ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes LayoutParams from that parent but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameH5ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding made for it.
    return ViewDataBinding.<ActivityGameH5ListBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.activity_game_h5_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameH5ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameH5ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_* attributes give no LayoutParams until the view is
    // placed in a container.
    return ViewDataBinding.<ActivityGameH5ListBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.activity_game_h5_list, null, false, component);
  }

  public static ActivityGameH5ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameH5ListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_game_h5_list layout.
    return (ActivityGameH5ListBinding)bind(component, view, com.cyvitix.module.game.R.layout.activity_game_h5_list);
  }
}
