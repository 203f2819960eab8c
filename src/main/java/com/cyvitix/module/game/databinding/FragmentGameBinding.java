/*
 * Declares the typed handle for fragment_game: the rv_recycler list as a public field and a
 * GameViewModel variable whose setter the concrete subclass implements. Static inflate and bind
 * methods give the layout id to the data binding library, which returns the matching subclass.
 * Overloads without a component use the default component, and the component-taking ones are
 * deprecated.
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
 * Typed view for fragment_game.
 */
public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecycler;

  @Bindable
  protected com.cyvitix.module.game.vm.GameViewModel mVm;

  /**
   * The subclass passes the list it mapped; the field is final and set once here.
   */
  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecycler = rvRecycler;
  }

  public abstract void setVm(@Nullable com.cyvitix.module.game.vm.GameViewModel vm);

  @Nullable
  public com.cyvitix.module.game.vm.GameViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.fragment_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached, so the caller places the returned root in a hierarchy.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, com.cyvitix.module.game.R.layout.fragment_game, null, false, component);
  }

  public static FragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from fragment_game.
    return (FragmentGameBinding)bind(component, view, com.cyvitix.module.game.R.layout.fragment_game);
  }
}
