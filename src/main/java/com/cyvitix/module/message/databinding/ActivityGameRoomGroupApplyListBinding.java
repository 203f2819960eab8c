/*
 * Declares the typed handle for the activity_game_room_group_apply_list layout. It holds the
 * layout's RecyclerView and a bindable GameRoomApplyListViewModel, and offers static inflate and
 * bind factories that return the concrete binding for that layout resource. Subclasses supply
 * setVm, which stores mVm and schedules the rebind.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.vm.GameRoomApplyListViewModel;

public abstract class ActivityGameRoomGroupApplyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMineEvent;

  @Bindable
  protected GameRoomApplyListViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, 2 in the
   * implementation below.
   */
  protected ActivityGameRoomGroupApplyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerMineEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMineEvent = recyclerMineEvent;
  }

  public abstract void setVm(@Nullable GameRoomApplyListViewModel vm);

  @Nullable
  public GameRoomApplyListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGameRoomGroupApplyListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGameRoomGroupApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameRoomGroupApplyListBinding>inflateInternal(inflater, R.layout.activity_game_room_group_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameRoomGroupApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameRoomGroupApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityGameRoomGroupApplyListBinding>inflateInternal(inflater, R.layout.activity_game_room_group_apply_list, null, false, component);
  }

  @NonNull
  public static ActivityGameRoomGroupApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameRoomGroupApplyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this type.
    return (ActivityGameRoomGroupApplyListBinding)bind(component, view, R.layout.activity_game_room_group_apply_list);
  }
}
