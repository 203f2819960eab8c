/*
 * Declares the typed handle for activity_match_detail, with no view fields and a single
 * MatchDetailViewModel variable whose setter the concrete subclass provides. The static inflate
 * and bind methods pass the layout id to the data binding library, which builds the matching
 * subclass. Methods without a component argument use the default component; the overloads that
 * accept one are deprecated.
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
 * Typed view for activity_match_detail.
 */
public abstract class ActivityMatchDetailBinding extends ViewDataBinding {
  @Bindable
  protected com.cyvitix.module.game.vm.MatchDetailViewModel mVm;

  /**
   * Only the observable slot count is forwarded; the layout exposes no child views.
   */
  protected ActivityMatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.cyvitix.module.game.vm.MatchDetailViewModel vm);

  @Nullable
  public com.cyvitix.module.game.vm.MatchDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot controls whether the new view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchDetailBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.activity_match_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned binding's root.
    return ViewDataBinding.<ActivityMatchDetailBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.activity_match_detail, null, false, component);
  }

  public static ActivityMatchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_match_detail.
    return (ActivityMatchDetailBinding)bind(component, view, com.cyvitix.module.game.R.layout.activity_match_detail);
  }
}
