/*
 * Collects typed handles for the mass detail layout's seventeen id-bearing views, plus a
 * BaseViewModel slot, and offers static factories for the layout. The views include two
 * CircleImageViews, a TagFlowLayout, three SettingItemViews and six TextViews. A concrete subclass
 * finds these views, casts them and passes them in the constructor's parameter order; callers then
 * read the public fields directly. Inflate and bind overloads without a component fetch
 * DataBindingUtil's default one and forward to the deprecated overloads that name
 * R.layout.activity_mass_detail.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;

/**
 * The views of activity_mass_detail that have an id, and its vm variable.
 */
public abstract class ActivityMassDetailBinding extends ViewDataBinding {
  /**
   * Like every handle below, this field is final and marked non-null, and it is assigned once in
   * the constructor.
   */
  @NonNull
  public final com.daltelor.widget.CircleImageView civMassHeader;

  @NonNull
  public final com.daltelor.widget.CircleImageView civMasterHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMassDetail;

  @NonNull
  public final android.widget.FrameLayout flMasterParent;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivNoticeBg;

  @NonNull
  public final com.daltelor.widget.tagflowlayout.TagFlowLayout massLabel;

  @NonNull
  public final com.daltelor.widget.SettingItemView sivMsg;

  @NonNull
  public final com.daltelor.widget.SettingItemView sivPerson;

  @NonNull
  public final com.daltelor.widget.SettingItemView sivShare;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvMassName;

  @NonNull
  public final android.widget.TextView tvMasterNickname;

  @NonNull
  public final android.widget.TextView tvNotice;

  @NonNull
  public final android.widget.TextView tvTheme;

  @Bindable
  protected com.daltelor.base.BaseViewModel mVm;

  /**
   * Parameter order matters because the subclass passes views by position. Reordering parameters
   * here without matching the caller would, for example, assign tvAddress's view to tvId with no
   * compile error, since both are TextViews.
   */
  protected ActivityMassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelor.widget.CircleImageView civMassHeader,
      com.daltelor.widget.CircleImageView civMasterHeader,
      androidx.constraintlayout.widget.ConstraintLayout clMassDetail,
      android.widget.FrameLayout flMasterParent,
      android.widget.ImageView ivArrow,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivNoticeBg,
      com.daltelor.widget.tagflowlayout.TagFlowLayout massLabel,
      com.daltelor.widget.SettingItemView sivMsg,
      com.daltelor.widget.SettingItemView sivPerson,
      com.daltelor.widget.SettingItemView sivShare,
      android.widget.TextView tvAddress,
      android.widget.TextView tvId,
      android.widget.TextView tvMassName,
      android.widget.TextView tvMasterNickname,
      android.widget.TextView tvNotice,
      android.widget.TextView tvTheme) {
    // _localFieldCount is handed to ViewDataBinding as is; the rest only copies arguments into
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.civMassHeader = civMassHeader;
    this.civMasterHeader = civMasterHeader;
    this.clMassDetail = clMassDetail;
    this.flMasterParent = flMasterParent;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.ivNoticeBg = ivNoticeBg;
    this.massLabel = massLabel;
    this.sivMsg = sivMsg;
    this.sivPerson = sivPerson;
    this.sivShare = sivShare;
    this.tvAddress = tvAddress;
    this.tvId = tvId;
    this.tvMassName = tvMassName;
    this.tvMasterNickname = tvMasterNickname;
    this.tvNotice = tvNotice;
    this.tvTheme = tvTheme;
  }

  /**
   * Implemented by the subclass; the base only declares where the model is kept.
   */
  public abstract void setVm(@Nullable com.daltelor.base.BaseViewModel vm);

  @Nullable
  public com.daltelor.base.BaseViewModel getVm() {
    // Null until the subclass's setVm stores a model.
    return mVm;
  }

  @NonNull
  public static ActivityMassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to inflateInternal unchanged.
    return ViewDataBinding.<ActivityMassDetailBinding>inflateInternal(inflater, R.layout.activity_mass_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, and the views are not attached.
    return ViewDataBinding.<ActivityMassDetailBinding>inflateInternal(inflater, R.layout.activity_mass_detail, null, false, component);
  }

  public static ActivityMassDetailBinding bind(@NonNull View view) {
    // Uses the default component and a view that already holds the mass detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMassDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout.
    return (ActivityMassDetailBinding)bind(component, view, R.layout.activity_mass_detail);
  }
}
