/*
 * Declares the typed handle for activity_game_room. It exposes no views as fields and carries one
 * GameRoomViewModel variable whose setter the concrete subclass supplies. The static inflate and
 * bind methods hand the layout id to the data binding library, which chooses the concrete
 * subclass. The overloads without a component use the default one, and those that take a component
 * are deprecated.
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
 * Typed view for activity_game_room.
 */
public abstract class ActivityGameRoomBinding extends ViewDataBinding {
  @Bindable
  protected com.cyvitix.module.game.vm.GameRoomViewModel mVm;

  /**
   * No view fields are passed; the layout's root view is reached through the parent's getRoot.
   */
  protected ActivityGameRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.cyvitix.module.game.vm.GameRoomViewModel vm);

  @Nullable
  public com.cyvitix.module.game.vm.GameRoomViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGameRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameRoomBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.activity_game_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives no layout parameters from a container and attaches nothing.
    return ViewDataBinding.<ActivityGameRoomBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.activity_game_room, null, false, component);
  }

  public static ActivityGameRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_game_room.
    return (ActivityGameRoomBinding)bind(component, view, com.cyvitix.module.game.R.layout.activity_game_room);
  }
}
