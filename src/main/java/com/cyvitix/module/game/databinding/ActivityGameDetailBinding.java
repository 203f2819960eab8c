/*
 * Abstract typed view of activity_game_detail: one RecyclerView field, a GameDetailViewModel slot,
 * and the static factories. getVm returns mVm as last stored by the concrete setVm. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one. Those ask ViewDataBinding to inflate or bind the layout
 * and cast the result to this type.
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
 * Typed view for activity_game_detail.
 */
public abstract class ActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMineEvent;

  /**
   * mVm is written only through setVm and stays null until a view model is set.
   */
  @Bindable
  protected com.cyvitix.module.game.vm.GameDetailViewModel mVm;

  protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerMineEvent) {
    // _localFieldCount sizes the base class's table of watched observables before
    // recyclerMineEvent is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMineEvent = recyclerMineEvent;
  }

  /**
   * This is implemented by ActivityGameDetailBindingImpl, which stores the value in mVm.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.game.vm.GameDetailViewModel vm);

  @Nullable
  public com.cyvitix.module.game.vm.GameDetailViewModel getVm() {
    // The result may be null if setVm has not been called or was given null.
    return mVm;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets LayoutParams from that parent but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.activity_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_* attributes produce no LayoutParams until the view is
    // added somewhere.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.activity_game_detail, null, false, component);
  }

  public static ActivityGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_game_detail layout.
    return (ActivityGameDetailBinding)bind(component, view, com.cyvitix.module.game.R.layout.activity_game_detail);
  }
}
