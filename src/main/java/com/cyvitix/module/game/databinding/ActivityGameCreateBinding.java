/*
 * Abstract binding for the activity_game_create layout, exposing six of its views and a
 * BaseViewModel variable named vm. A subclass implements setVm and the binding logic. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding and use DataBindingUtil's
 * default component when none is given.
 */
package com.cyvitix.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.SettingItemView;
import com.daltelor.widget.pwdview.PassWordLayout;

public abstract class ActivityGameCreateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final PassWordLayout pwdLayout;

  @NonNull
  public final RecyclerView recyclerGame;

  @NonNull
  public final RecyclerView recyclerMode;

  @NonNull
  public final SettingItemView sivPwd;

  @NonNull
  public final TextView tvSubmitBtn;

  /**
   * Typed as the base view model, so any subclass of BaseViewModel can be bound through setVm.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * The argument order must match a subclass's super call, and each final view field is assigned
   * only here.
   */
  protected ActivityGameCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, PassWordLayout pwdLayout, RecyclerView recyclerGame,
      RecyclerView recyclerMode, SettingItemView sivPwd, TextView tvSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.pwdLayout = pwdLayout;
    this.recyclerGame = recyclerGame;
    this.recyclerMode = recyclerMode;
    this.sivPwd = sivPwd;
    this.tvSubmitBtn = tvSubmitBtn;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot works as for LayoutInflater: true adds the inflated view to root, false only uses
   * root for layout parameters.
   */
  @NonNull
  public static ActivityGameCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCreateBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.activity_game_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityGameCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCreateBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.activity_game_create, null, false, component);
  }

  /**
   * Binds a view that is already inflated; its tag must be layout/activity_game_create_0 or the
   * module mapper throws IllegalArgumentException.
   */
  public static ActivityGameCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameCreateBinding)bind(component, view, com.cyvitix.module.game.R.layout.activity_game_create);
  }
}
