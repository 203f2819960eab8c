/*
 * Abstract binding for the activity_game_center layout: it exposes the rvRecycler list and holds
 * the GameCenterViewModel variable, while a subclass supplies setVm and the binding logic. The
 * static inflate and bind methods all pass this layout's id to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.game.vm.GameCenterViewModel;

public abstract class ActivityGameCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecycler;

  @Bindable
  protected GameCenterViewModel mVm;

  /**
   * Called only by subclasses, which pass the view they found in the layout and the number of
   * observable fields they watch.
   */
  protected ActivityGameCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecycler = rvRecycler;
  }

  public abstract void setVm(@Nullable GameCenterViewModel vm);

  @Nullable
  public GameCenterViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot works as for LayoutInflater: true adds the inflated view to root, false only uses
   * root for layout parameters.
   */
  @NonNull
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCenterBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.activity_game_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCenterBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.activity_game_center, null, false, component);
  }

  /**
   * Goes through the module mapper, so a view whose tag is not layout/activity_game_center_0 makes
   * this throw IllegalArgumentException.
   */
  public static ActivityGameCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameCenterBinding)bind(component, view, com.cyvitix.module.game.R.layout.activity_game_center);
  }
}
