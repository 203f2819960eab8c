/*
 * Holds typed references to the views of the profile editing layout, R.layout.activity_my_edit,
 * together with the MyEditViewModel bound to it. The views include a banner, a photo RecyclerView,
 * a tag flow layout and several SettingItemView rows. Static inflate and bind factories create the
 * binding or attach it to an existing view; the overloads without a component fetch the default
 * one and delegate. A subclass locates the views, passes them to the protected constructor and
 * implements setVm.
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
import com.cyvitix.module.user.viewModel.MyEditViewModel;
import com.daltelor.widget.RightBottomCornerFrameLayout;
import com.daltelor.widget.SettingItemView;
import com.daltelor.widget.tagflowlayout.TagFlowLayout;
import com.youth.banner.Banner;

public abstract class ActivityMyEditBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivSignatureArrow;

  @NonNull
  public final ImageView ivTagArrow;

  @NonNull
  public final RightBottomCornerFrameLayout rbcfContainer;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final TextView tvAddNewTag;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvThreeTitle;

  @NonNull
  public final TextView tvTwoTitle;

  @NonNull
  public final SettingItemView viewEditBirthday;

  @NonNull
  public final SettingItemView viewEditConstellation;

  @NonNull
  public final SettingItemView viewEditHometown;

  @NonNull
  public final SettingItemView viewEditLuckNum;

  @NonNull
  public final SettingItemView viewEditNickname;

  @NonNull
  public final SettingItemView viewEditSex;

  /**
   * Declared as a TextView, unlike the neighbouring viewEdit rows, which are SettingItemView.
   */
  @NonNull
  public final TextView viewEditSign;

  @NonNull
  public final ConstraintLayout vvOneBg;

  @NonNull
  public final ConstraintLayout vvThreeBg;

  @NonNull
  public final ConstraintLayout vvTwoBg;

  /**
   * Current view model, or null. The subclass reads it when evaluating layout expressions, and
   * getVm returns it unchanged.
   */
  @Bindable
  protected MyEditViewModel mVm;

  /**
   * Parameters are in alphabetical order by field name, not in the order the views appear in the
   * layout, so callers must pass views in exactly this sequence.
   */
  protected ActivityMyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flowLayout, ImageView ivSignatureArrow, ImageView ivTagArrow,
      RightBottomCornerFrameLayout rbcfContainer, RecyclerView rvPhotoList, Banner topBanner,
      TextView tvAddNewTag, TextView tvId, TextView tvOneTitle, TextView tvThreeTitle,
      TextView tvTwoTitle, SettingItemView viewEditBirthday, SettingItemView viewEditConstellation,
      SettingItemView viewEditHometown, SettingItemView viewEditLuckNum,
      SettingItemView viewEditNickname, SettingItemView viewEditSex, TextView viewEditSign,
      ConstraintLayout vvOneBg, ConstraintLayout vvThreeBg, ConstraintLayout vvTwoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivSignatureArrow = ivSignatureArrow;
    this.ivTagArrow = ivTagArrow;
    this.rbcfContainer = rbcfContainer;
    this.rvPhotoList = rvPhotoList;
    this.topBanner = topBanner;
    this.tvAddNewTag = tvAddNewTag;
    this.tvId = tvId;
    this.tvOneTitle = tvOneTitle;
    this.tvThreeTitle = tvThreeTitle;
    this.tvTwoTitle = tvTwoTitle;
    this.viewEditBirthday = viewEditBirthday;
    this.viewEditConstellation = viewEditConstellation;
    this.viewEditHometown = viewEditHometown;
    this.viewEditLuckNum = viewEditLuckNum;
    this.viewEditNickname = viewEditNickname;
    this.viewEditSex = viewEditSex;
    this.viewEditSign = viewEditSign;
    this.vvOneBg = vvOneBg;
    this.vvThreeBg = vvThreeBg;
    this.vvTwoBg = vvTwoBg;
  }

  /**
   * The subclass registers the model for change notifications and schedules a rebind when it is
   * assigned.
   */
  public abstract void setVm(@Nullable MyEditViewModel vm);

  @Nullable
  public MyEditViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the layout is added to
   * root.
   */
  @NonNull
  public static ActivityMyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEditBinding>inflateInternal(inflater, R.layout.activity_my_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not resolved against a
   * container, and the caller must attach binding.getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEditBinding>inflateInternal(inflater, R.layout.activity_my_edit, null, false, component);
  }

  public static ActivityMyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result; view should be the root of an activity_my_edit layout.
   */
  @Deprecated
  public static ActivityMyEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyEditBinding)bind(component, view, R.layout.activity_my_edit);
  }
}
