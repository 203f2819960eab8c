/*
 * Binds one gold-hooroo list row. It keeps references to the row's FrameLayout card and four
 * TextViews, plus the HoorooBean shown. Static factories inflate the item_gold_hooroo layout or
 * attach to an existing view of it, always through ViewDataBinding.inflateInternal or bind with
 * that layout id. The concrete subclass made there writes the gold and gourd counts into two of
 * the text views. A bean set through setItem takes effect at the next rebind.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.daltelor.entity.HoorooBean;

public abstract class ItemGoldHoorooBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cdCard;

  @NonNull
  public final TextView tvMibi;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyPre;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setItem is called; the subclass then shows zero counts.
   */
  @Bindable
  protected HoorooBean mItem;

  /**
   * The subclass passes views from fixed slots of its bindings array, so reordering these
   * parameters would swap views.
   */
  protected ItemGoldHoorooBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cdCard, TextView tvMibi, TextView tvMoney, TextView tvMoneyPre, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdCard = cdCard;
    this.tvMibi = tvMibi;
    this.tvMoney = tvMoney;
    this.tvMoneyPre = tvMoneyPre;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the bean, marks it dirty and asks for a rebind.
   */
  public abstract void setItem(@Nullable HoorooBean item);

  @Nullable
  public HoorooBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGoldHoorooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. If attachToRoot is false, the caller must still add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldHoorooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoldHoorooBinding>inflateInternal(inflater, R.layout.item_gold_hooroo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldHoorooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldHoorooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemGoldHoorooBinding>inflateInternal(inflater, R.layout.item_gold_hooroo, null, false, component);
  }

  public static ItemGoldHoorooBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldHoorooBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_gold_hooroo layout for the cast to hold.
    return (ItemGoldHoorooBinding)bind(component, view, R.layout.item_gold_hooroo);
  }
}
