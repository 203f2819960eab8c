/*
 * Public face of the item_watch_connect binding. It holds an image, a connect text and two texts
 * named for mac and name, plus the WatchBean item the subclass renders. The inflate overloads and
 * bind all lead to ViewDataBinding with R.layout.item_watch_connect. The caller then passes a
 * WatchBean to setItem, and getItem returns the stored bean or null.
 */
package com.cyvitix.module.user.databinding;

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

import com.cyvitix.module.user.R;
import com.daltelor.entity.WatchBean;

/**
 * Binding for item_watch_connect, written like the generated ones beside it: the name and id of
 * item, and the connect button.
 */
public abstract class ItemWatchConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItemWatchConnect;

  /**
   * Also left to the caller; no binding expression sets this text.
   */
  @NonNull
  public final TextView tvItemWatchConnect;

  @NonNull
  public final TextView tvItemWatchConnectMac;

  @NonNull
  public final TextView tvItemWatchConnectName;

  /**
   * Null until setItem runs.
   */
  @Bindable
  protected WatchBean mItem;

  /**
   * The subclass passes slots 3, 4, 2 and 1 in this order, not in slot order, to match these
   * parameters.
   */
  protected ItemWatchConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItemWatchConnect, TextView tvItemWatchConnect, TextView tvItemWatchConnectMac,
      TextView tvItemWatchConnectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemWatchConnect = imgItemWatchConnect;
    this.tvItemWatchConnect = tvItemWatchConnect;
    this.tvItemWatchConnectMac = tvItemWatchConnectMac;
    this.tvItemWatchConnectName = tvItemWatchConnectName;
  }

  /**
   * The implementation stores the bean, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable WatchBean item);

  @Nullable
  public WatchBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWatchConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate forms end here; attachToRoot controls whether the new root joins root.
    return ViewDataBinding.<ItemWatchConnectBinding>inflateInternal(inflater, R.layout.item_watch_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root is returned detached.
    return ViewDataBinding.<ItemWatchConnectBinding>inflateInternal(inflater, R.layout.item_watch_connect, null, false, component);
  }

  public static ItemWatchConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from item_watch_connect for the cast to succeed.
    return (ItemWatchConnectBinding)bind(component, view, R.layout.item_watch_connect);
  }
}
