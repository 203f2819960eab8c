/*
 * Declares the view references and inflate/bind entry points for the game-result share layout,
 * whose one variable is a BaseViewModel stored in mVm; a subclass supplies setVm and the binding
 * work. Overloads without a component pass DataBindingUtil's default component, and the overloads
 * that take one inflate or bind activity_share_game_result directly.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.daltelor.base.BaseViewModel;

public abstract class ActivityShareGameResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final LinearLayout llCenterTextBg;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  @NonNull
  public final TextView tvTop;

  /**
   * Stored by the subclass's setVm; null until a model is set.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * The subclass finds the seven views and passes them in; they are kept as final public fields
   * for callers to use directly.
   */
  protected ActivityShareGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flResult, LinearLayout llCenterTextBg, TextView tvBottom, TextView tvBottom1,
      TextView tvBottom2, TextView tvBottom3, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flResult = flResult;
    this.llCenterTextBg = llCenterTextBg;
    this.tvBottom = tvBottom;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvTop = tvTop;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityShareGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root, and root may be null.
    return ViewDataBinding.<ActivityShareGameResultBinding>inflateInternal(inflater, R.layout.activity_share_game_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ActivityShareGameResultBinding>inflateInternal(inflater, R.layout.activity_share_game_result, null, false, component);
  }

  public static ActivityShareGameResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareGameResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_share_game_result.
    return (ActivityShareGameResultBinding)bind(component, view, R.layout.activity_share_game_result);
  }
}
