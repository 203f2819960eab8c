/*
 * Declares the typed binding for the gift draw coins layout: public final view fields filled once
 * by a subclass constructor, a bindable vm field, and static inflate and bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_gift_draw_coins, and the subclass the data binding mapper creates for that
 * layout supplies setVm.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.GiftDrawCoinsViewModel;

public abstract class ActivityGiftDrawCoinsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGiftDrawBottom;

  @NonNull
  public final ImageView imgGiftDrawAll;

  @NonNull
  public final ImageView lineGiftDrawBottom;

  @NonNull
  public final RecyclerView recyclerGiftDrawCoins;

  @NonNull
  public final TextView tvAllDraw;

  @NonNull
  public final TextView tvGiftDrawAll;

  @NonNull
  public final TextView tvGiftDrawAllCoins;

  /**
   * Written only by the subclass's setVm; getVm returns it unchanged, so it is null until a vm is
   * set.
   */
  @Bindable
  protected GiftDrawCoinsViewModel mVm;

  /**
   * Views arrive from the subclass's mapped binding array in the order the parameters list them;
   * _localFieldCount is the number of observable slots the subclass uses.
   */
  protected ActivityGiftDrawCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGiftDrawBottom, ImageView imgGiftDrawAll, ImageView lineGiftDrawBottom,
      RecyclerView recyclerGiftDrawCoins, TextView tvAllDraw, TextView tvGiftDrawAll,
      TextView tvGiftDrawAllCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftDrawBottom = clGiftDrawBottom;
    this.imgGiftDrawAll = imgGiftDrawAll;
    this.lineGiftDrawBottom = lineGiftDrawBottom;
    this.recyclerGiftDrawCoins = recyclerGiftDrawCoins;
    this.tvAllDraw = tvAllDraw;
    this.tvGiftDrawAll = tvGiftDrawAll;
    this.tvGiftDrawAllCoins = tvGiftDrawAllCoins;
  }

  public abstract void setVm(@Nullable GiftDrawCoinsViewModel vm);

  @Nullable
  public GiftDrawCoinsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGiftDrawCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftDrawCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is given, the inflated view takes layout parameters from
    // root without being added to it.
    return ViewDataBinding.<ActivityGiftDrawCoinsBinding>inflateInternal(inflater, R.layout.activity_gift_draw_coins, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftDrawCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftDrawCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root view to its own
    // hierarchy.
    return ViewDataBinding.<ActivityGiftDrawCoinsBinding>inflateInternal(inflater, R.layout.activity_gift_draw_coins, null, false, component);
  }

  public static ActivityGiftDrawCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftDrawCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from activity_gift_draw_coins.
    return (ActivityGiftDrawCoinsBinding)bind(component, view, R.layout.activity_gift_draw_coins);
  }
}
