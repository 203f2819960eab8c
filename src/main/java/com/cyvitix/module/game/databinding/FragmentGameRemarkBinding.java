/*
 * Gives typed access to the fragment_game_remark layout: the icon, the title container, the list,
 * the hot-game label and the watch-quantity label, plus a bindable GameRemarkViewModel.
 * FragmentGameRemarkBindingImpl supplies setVm and keeps the field and the views in sync. Every
 * inflate and bind overload passes fragment_game_remark, and those without a component use the
 * default DataBindingComponent.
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
 * Typed view for fragment_game_remark.
 */
public abstract class FragmentGameRemarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivWatchIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTitleContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecycler;

  /**
   * Fills slot 5 of the subclass's array in this layout, the position the other two screens use
   * for the record label.
   */
  @NonNull
  public final android.widget.TextView tvHotGame;

  @NonNull
  public final android.widget.TextView tvWatchQuantity;

  /**
   * Read back through getVm; FragmentGameRemarkBindingImpl.setVm writes it and requests the
   * rebind.
   */
  @Bindable
  protected com.cyvitix.module.game.vm.GameRemarkViewModel mVm;

  /**
   * The views must be passed in slot order 2 to 6 of the subclass's bindings array;
   * _localFieldCount is the number of observable slots it registers.
   */
  protected FragmentGameRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivWatchIcon,
      androidx.constraintlayout.widget.ConstraintLayout llTitleContainer,
      androidx.recyclerview.widget.RecyclerView rvRecycler,
      android.widget.TextView tvHotGame,
      android.widget.TextView tvWatchQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWatchIcon = ivWatchIcon;
    this.llTitleContainer = llTitleContainer;
    this.rvRecycler = rvRecycler;
    this.tvHotGame = tvHotGame;
    this.tvWatchQuantity = tvWatchQuantity;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.game.vm.GameRemarkViewModel vm);

  @Nullable
  public com.cyvitix.module.game.vm.GameRemarkViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGameRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. When attachToRoot is true, the view is
    // added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameRemarkBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.fragment_game_remark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameRemarkBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.fragment_game_remark, null, false, component);
  }

  public static FragmentGameRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_game_remark view; the cast is to this abstract type, and
    // the object is the Impl created for that layout.
    return (FragmentGameRemarkBinding)bind(component, view, com.cyvitix.module.game.R.layout.fragment_game_remark);
  }
}
