/*
 * Abstract binding for item_radar_tag_top, carrying one bindable BonusPicBean and exposing its
 * TextView as tvText. Static methods build the binding by inflating the layout or by wrapping a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class ItemRadarTagTopBinding extends ViewDataBinding {
  /**
   * Public and final. The subclass's executeBindings overwrites its text on each pass, so text set
   * directly lasts only until the next rebind.
   */
  @NonNull
  public final android.widget.TextView tvText;

  /**
   * Bound entry, null until the subclass's setItem stores one.
   */
  @Bindable
  protected com.daltelor.entity.BonusPicBean mItem;

  /**
   * tvText arrives already mapped by the subclass, which uses it right after this constructor
   * returns.
   */
  protected ItemRadarTagTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setItem(@Nullable com.daltelor.entity.BonusPicBean item);

  @Nullable
  public com.daltelor.entity.BonusPicBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRadarTagTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadarTagTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRadarTagTopBinding>inflateInternal(inflater, R.layout.item_radar_tag_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarTagTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadarTagTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarTagTopBinding>inflateInternal(inflater, R.layout.item_radar_tag_top, null, false, component);
  }

  @NonNull
  public static ItemRadarTagTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadarTagTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_radar_tag_top.
    return (ItemRadarTagTopBinding)bind(component, view, R.layout.item_radar_tag_top);
  }
}
