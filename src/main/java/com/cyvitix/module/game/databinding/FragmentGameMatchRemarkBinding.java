/*
 * Gives typed access to the fragment_game_match_remark layout: its five views with ids become
 * final fields, next to a bindable GameMatchViewModel. FragmentGameMatchRemarkBindingImpl provides
 * setVm and the update logic. Every static inflate and bind overload ends in inflateInternal or
 * bind with this layout's resource id, so the instance it returns always belongs to that layout.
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
 * Typed view for fragment_game_match_remark.
 */
public abstract class FragmentGameMatchRemarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivWatchIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTitleContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecycler;

  @NonNull
  public final android.widget.TextView tvMyMatchRecord;

  @NonNull
  public final android.widget.TextView tvWatchQuantity;

  /**
   * Held here so that getVm works on the abstract type. FragmentGameMatchRemarkBindingImpl.setVm
   * assigns it and schedules the rebind.
   */
  @Bindable
  protected com.cyvitix.module.game.vm.GameMatchViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass can register. The views arrive
   * in the order of slots 2 to 6 of the subclass's array.
   */
  protected FragmentGameMatchRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivWatchIcon,
      androidx.constraintlayout.widget.ConstraintLayout llTitleContainer,
      androidx.recyclerview.widget.RecyclerView rvRecycler,
      android.widget.TextView tvMyMatchRecord,
      android.widget.TextView tvWatchQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWatchIcon = ivWatchIcon;
    this.llTitleContainer = llTitleContainer;
    this.rvRecycler = rvRecycler;
    this.tvMyMatchRecord = tvMyMatchRecord;
    this.tvWatchQuantity = tvWatchQuantity;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.game.vm.GameMatchViewModel vm);

  @Nullable
  public com.cyvitix.module.game.vm.GameMatchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGameMatchRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only
    // supplies the layout parameters of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameMatchRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameMatchRemarkBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.fragment_game_match_remark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameMatchRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameMatchRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching.
    return ViewDataBinding.<FragmentGameMatchRemarkBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.fragment_game_match_remark, null, false, component);
  }

  public static FragmentGameMatchRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameMatchRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_game_match_remark, using the given
    // component.
    return (FragmentGameMatchRemarkBinding)bind(component, view, com.cyvitix.module.game.R.layout.fragment_game_match_remark);
  }
}
