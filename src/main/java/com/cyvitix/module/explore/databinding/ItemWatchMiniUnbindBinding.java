/*
 * Typed holder for the five views of the item_watch_mini_unbind layout that have ids, plus the
 * static factories that create it. Each inflate and bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. That overload asks ViewDataBinding to inflate or bind the layout and returns the concrete
 * subclass typed as this class. The protected constructor fills the final view fields once, and
 * nothing reassigns them.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

/**
 * Binding for layout item_watch_mini_unbind, written like the generated ones beside it. The layout
 * binds no variable; WatchMiniUnbindAdapter fills the texts.
 */
public abstract class ItemWatchMiniUnbindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgItemWatchConnect;

  @NonNull
  public final ImageView imgItemWatchConnect;

  @NonNull
  public final TextView tvItemWatchConnectMac;

  @NonNull
  public final TextView tvItemWatchConnectName;

  @NonNull
  public final TextView tvItemWatchUnbind;

  /**
   * _localFieldCount sizes the base class's table of watched observables; the concrete subclass
   * passes 0 because this layout declares no variables.
   */
  protected ItemWatchMiniUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgItemWatchConnect, ImageView imgItemWatchConnect,
      TextView tvItemWatchConnectMac, TextView tvItemWatchConnectName,
      TextView tvItemWatchUnbind) {
    // The base constructor must run before the fields are stored, as Java requires; the fields
    // keep exactly the views the subclass hands in.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgItemWatchConnect = bgItemWatchConnect;
    this.imgItemWatchConnect = imgItemWatchConnect;
    this.tvItemWatchConnectMac = tvItemWatchConnectMac;
    this.tvItemWatchConnectName = tvItemWatchConnectName;
    this.tvItemWatchUnbind = tvItemWatchUnbind;
  }

  @NonNull
  public static ItemWatchMiniUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root's layout_* attributes are turned into
    // LayoutParams for that parent, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchMiniUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ItemWatchMiniUnbindBinding>inflateInternal(inflater, R.layout.item_watch_mini_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchMiniUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root's layout_width and layout_height produce no LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchMiniUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWatchMiniUnbindBinding>inflateInternal(inflater, R.layout.item_watch_mini_unbind, null, false, component);
  }

  public static ItemWatchMiniUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchMiniUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_watch_mini_unbind layout; any other
    // view fails here.
    return (ItemWatchMiniUnbindBinding)bind(component, view, R.layout.item_watch_mini_unbind);
  }
}
