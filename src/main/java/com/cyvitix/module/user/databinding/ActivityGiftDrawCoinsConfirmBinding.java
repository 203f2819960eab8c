/*
 * Declares the typed binding for the gift draw coins confirm layout: public final fields for its
 * views, among them a constraint Group, a RecyclerView and a StepperView, plus a bindable vm field
 * set through an abstract setVm. The protected constructor stores each view passed by a subclass,
 * and static inflate and bind factories resolve that subclass through ViewDataBinding using
 * R.layout.activity_gift_draw_coins_confirm. The overloads without a component forward to those
 * that take one, passing DataBindingUtil's default component.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.GiftDrawCoinsConfirmViewModel;
import com.daltelor.widget.StepperView;

public abstract class ActivityGiftDrawCoinsConfirmBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references.
   */
  @NonNull
  public final Group groupGiftDrawCoinsConfirmNum;

  @NonNull
  public final ImageView imgGiftDrawCoinsConfirmNumAdd;

  @NonNull
  public final ImageView imgGiftDrawCoinsConfirmNumDel;

  @NonNull
  public final ImageView lineGiftDrawCoinsConfirmBottom;

  @NonNull
  public final RecyclerView recyclerGiftDrawCoinsConfirm;

  @NonNull
  public final StepperView stepperGiftDrawCoinsConfirm;

  @NonNull
  public final TextView tvGiftDrawCoinsConfirm;

  @NonNull
  public final TextView tvGiftDrawCoinsConfirmAllNum;

  @NonNull
  public final TextView tvGiftDrawCoinsConfirmMibi;

  @NonNull
  public final TextView tvGiftDrawCoinsConfirmMibiTitle;

  @NonNull
  public final TextView tvGiftDrawCoinsConfirmNum;

  @NonNull
  public final TextView tvGiftDrawCoinsConfirmNumTitle;

  @NonNull
  public final TextView tvGiftDrawCoinsConfirmPrice;

  @NonNull
  public final TextView tvGiftDrawCoinsConfirmPriceTitle;

  /**
   * Set only by the subclass's setVm and returned unchanged by getVm; null until a vm is set.
   */
  @Bindable
  protected GiftDrawCoinsConfirmViewModel mVm;

  /**
   * Arguments must follow this order, which the subclass fills from its mapped binding array;
   * _localFieldCount sizes the observable slot table kept by ViewDataBinding.
   */
  protected ActivityGiftDrawCoinsConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupGiftDrawCoinsConfirmNum, ImageView imgGiftDrawCoinsConfirmNumAdd,
      ImageView imgGiftDrawCoinsConfirmNumDel, ImageView lineGiftDrawCoinsConfirmBottom,
      RecyclerView recyclerGiftDrawCoinsConfirm, StepperView stepperGiftDrawCoinsConfirm,
      TextView tvGiftDrawCoinsConfirm, TextView tvGiftDrawCoinsConfirmAllNum,
      TextView tvGiftDrawCoinsConfirmMibi, TextView tvGiftDrawCoinsConfirmMibiTitle,
      TextView tvGiftDrawCoinsConfirmNum, TextView tvGiftDrawCoinsConfirmNumTitle,
      TextView tvGiftDrawCoinsConfirmPrice, TextView tvGiftDrawCoinsConfirmPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGiftDrawCoinsConfirmNum = groupGiftDrawCoinsConfirmNum;
    this.imgGiftDrawCoinsConfirmNumAdd = imgGiftDrawCoinsConfirmNumAdd;
    this.imgGiftDrawCoinsConfirmNumDel = imgGiftDrawCoinsConfirmNumDel;
    this.lineGiftDrawCoinsConfirmBottom = lineGiftDrawCoinsConfirmBottom;
    this.recyclerGiftDrawCoinsConfirm = recyclerGiftDrawCoinsConfirm;
    this.stepperGiftDrawCoinsConfirm = stepperGiftDrawCoinsConfirm;
    this.tvGiftDrawCoinsConfirm = tvGiftDrawCoinsConfirm;
    this.tvGiftDrawCoinsConfirmAllNum = tvGiftDrawCoinsConfirmAllNum;
    this.tvGiftDrawCoinsConfirmMibi = tvGiftDrawCoinsConfirmMibi;
    this.tvGiftDrawCoinsConfirmMibiTitle = tvGiftDrawCoinsConfirmMibiTitle;
    this.tvGiftDrawCoinsConfirmNum = tvGiftDrawCoinsConfirmNum;
    this.tvGiftDrawCoinsConfirmNumTitle = tvGiftDrawCoinsConfirmNumTitle;
    this.tvGiftDrawCoinsConfirmPrice = tvGiftDrawCoinsConfirmPrice;
    this.tvGiftDrawCoinsConfirmPriceTitle = tvGiftDrawCoinsConfirmPriceTitle;
  }

  /**
   * Implemented by the subclass, which decides whether setting the vm also registers an observer
   * and requests a rebind.
   */
  public abstract void setVm(@Nullable GiftDrawCoinsConfirmViewModel vm);

  @Nullable
  public GiftDrawCoinsConfirmViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGiftDrawCoinsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftDrawCoinsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the confirm layout under root; when attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityGiftDrawCoinsConfirmBinding>inflateInternal(inflater, R.layout.activity_gift_draw_coins_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftDrawCoinsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftDrawCoinsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no parent layout parameters until the caller attaches
    // it somewhere.
    return ViewDataBinding.<ActivityGiftDrawCoinsConfirmBinding>inflateInternal(inflater, R.layout.activity_gift_draw_coins_confirm, null, false, component);
  }

  public static ActivityGiftDrawCoinsConfirmBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftDrawCoinsConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from
    // activity_gift_draw_coins_confirm.
    return (ActivityGiftDrawCoinsConfirmBinding)bind(component, view, R.layout.activity_gift_draw_coins_confirm);
  }
}
