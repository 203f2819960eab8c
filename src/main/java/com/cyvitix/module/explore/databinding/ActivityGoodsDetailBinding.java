/*
 * Declares the view references and the view-model variable for the goods detail layout, and offers
 * static factories that inflate that layout or attach to an existing view of it. Each factory
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.activity_goods_detail. The
 * object returned is a concrete subclass that implements setVm. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.RightBottomCornerFrameLayout;
import com.youth.banner.Banner;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RightBottomCornerFrameLayout rbcfContainer;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final TextView tvDuihuanBtn;

  @NonNull
  public final TextView tvDuihuanContent;

  @NonNull
  public final TextView tvDuihuanedBtn;

  @NonNull
  public final TextView tvEventDetailAlbumNum;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvGoodsDetailContent;

  @NonNull
  public final TextView tvGoodsExchangeCount;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Exposed as a bindable property so layout expressions can refer to vm; whether its changes are
   * observed depends on the subclass's setVm.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Subclasses pass the views they located plus the number of observable slots they use; every
   * view field is final, set only here, and declared non-null.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, RightBottomCornerFrameLayout rbcfContainer, Banner topBanner,
      TextView tvDuihuan, TextView tvDuihuanBtn, TextView tvDuihuanContent, TextView tvDuihuanedBtn,
      TextView tvEventDetailAlbumNum, TextView tvGoodsCount, TextView tvGoodsDetail,
      TextView tvGoodsDetailContent, TextView tvGoodsExchangeCount, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.rbcfContainer = rbcfContainer;
    this.topBanner = topBanner;
    this.tvDuihuan = tvDuihuan;
    this.tvDuihuanBtn = tvDuihuanBtn;
    this.tvDuihuanContent = tvDuihuanContent;
    this.tvDuihuanedBtn = tvDuihuanedBtn;
    this.tvEventDetailAlbumNum = tvEventDetailAlbumNum;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvGoodsDetailContent = tvGoodsDetailContent;
    this.tvGoodsExchangeCount = tvGoodsExchangeCount;
    this.tvGoodsName = tvGoodsName;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout params,
    // and the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  /**
   * Binds to an already inflated view using the default component.
   */
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_goods_detail.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
