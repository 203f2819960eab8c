/*
 * Declares the binding for one watch row: the row's two images and three text views, the bound
 * WatchBindBean, and static helpers that either inflate the item_watch_unbind layout or attach to
 * a view that already exists. The abstract setItem is left to the subclass, which updates the
 * text. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component on to the deprecated overloads.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.daltelor.entity.WatchBindBean;

public abstract class ItemWatchUnbindBinding extends ViewDataBinding {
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

  @Bindable
  protected WatchBindBean mItem;

  /**
   * Stores views the subclass has already located. The local field count goes to ViewDataBinding,
   * which sizes its observer slots from it.
   */
  protected ItemWatchUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgItemWatchConnect, ImageView imgItemWatchConnect,
      TextView tvItemWatchConnectMac, TextView tvItemWatchConnectName,
      TextView tvItemWatchUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgItemWatchConnect = bgItemWatchConnect;
    this.imgItemWatchConnect = imgItemWatchConnect;
    this.tvItemWatchConnectMac = tvItemWatchConnectMac;
    this.tvItemWatchConnectName = tvItemWatchConnectName;
    this.tvItemWatchUnbind = tvItemWatchUnbind;
  }

  /**
   * Implementations store the item and schedule a rebind instead of updating the views at once.
   */
  public abstract void setItem(@Nullable WatchBindBean item);

  @Nullable
  public WatchBindBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWatchUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWatchUnbindBinding>inflateInternal(inflater, R.layout.item_watch_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWatchUnbindBinding>inflateInternal(inflater, R.layout.item_watch_unbind, null, false, component);
  }

  public static ItemWatchUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_watch_unbind, since the binding
    // mechanism picks the class from the layout.
    return (ItemWatchUnbindBinding)bind(component, view, R.layout.item_watch_unbind);
  }
}
