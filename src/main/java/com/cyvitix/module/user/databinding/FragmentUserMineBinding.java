/*
 * Declares the typed handle for the fragment_user_mine layout, exposing each identified view of
 * that screen as a final field and holding the MineViewModel set on it. Callers create it through
 * inflate or bind, then call setVm. A concrete subclass supplies setVm and the binding logic; this
 * class only stores the views and the model.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.MineViewModel;
import com.gavin.view.flexible.FlexibleLayout;
import com.daltelor.widget.CircleImageView;

public abstract class FragmentUserMineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civMineHead;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clDyBg;

  @NonNull
  public final FlexibleLayout flLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one
   * setVisibility call on ggDyViewGroup or ggEmptyDyViewGroup shows or hides a whole set of views.
   */
  @NonNull
  public final Group ggDyViewGroup;

  @NonNull
  public final Group ggEmptyDyViewGroup;

  @NonNull
  public final ImageView ivDyIcon;

  @NonNull
  public final ImageView ivEmptyDyIcon;

  @NonNull
  public final ImageView ivScanIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llDyContainer;

  @NonNull
  public final LinearLayout llFollowMeContainer;

  @NonNull
  public final LinearLayout llMeFollowContainer;

  @NonNull
  public final LinearLayout llMoreSkin;

  @NonNull
  public final LinearLayout llSkin;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RecyclerView rvDyList;

  @NonNull
  public final RecyclerView rvSkin;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvDyCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmptyDyText;

  @NonNull
  public final TextView tvFollowMeCount;

  @NonNull
  public final TextView tvHulujiang;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvJinhuluBottomTips;

  @NonNull
  public final TextView tvJinhuluCount;

  @NonNull
  public final TextView tvJinhuluCountTips;

  @NonNull
  public final TextView tvJinhuluTitle;

  @NonNull
  public final TextView tvLevelBottomTips;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvMeFollowCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShetuan;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final TextView tvWatch;

  /**
   * These views are typed only as View, so through these handles callers get generic operations
   * such as visibility or click listeners.
   */
  @NonNull
  public final View vvCenterLevelLine;

  @NonNull
  public final View vvJinhuluClick;

  @NonNull
  public final View vvLevelBg;

  @NonNull
  public final View vvLevelClick;

  @NonNull
  public final View vvMenuBg;

  @NonNull
  public final View vvProgress;

  @Bindable
  protected MineViewModel mVm;

  /**
   * Each argument is stored in the field of the same name. Long runs of parameters share a type,
   * so a subclass that passes views in another order would still compile but bind the wrong views.
   */
  protected FragmentUserMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civMineHead, ConstraintLayout clBottomContainer,
      ConstraintLayout clDyBg, FlexibleLayout flLayout, Group ggDyViewGroup,
      Group ggEmptyDyViewGroup, ImageView ivDyIcon, ImageView ivEmptyDyIcon, ImageView ivScanIcon,
      ImageView ivTopBg, LinearLayout llDyContainer, LinearLayout llFollowMeContainer,
      LinearLayout llMeFollowContainer, LinearLayout llMoreSkin, LinearLayout llSkin,
      LinearLayout llTitleContainer, NestedScrollView nsvScroll, RecyclerView rvDyList,
      RecyclerView rvSkin, TextView tvBag, TextView tvDyCount, TextView tvEdit,
      TextView tvEmptyDyText, TextView tvFollowMeCount, TextView tvHulujiang, TextView tvId,
      TextView tvIp, TextView tvJinhuluBottomTips, TextView tvJinhuluCount,
      TextView tvJinhuluCountTips, TextView tvJinhuluTitle, TextView tvLevelBottomTips,
      TextView tvLevelName, TextView tvLevelTitle, TextView tvMeFollowCount, TextView tvMore,
      TextView tvNickname, TextView tvSetting, TextView tvShetuan, TextView tvTuijian,
      TextView tvWatch, View vvCenterLevelLine, View vvJinhuluClick, View vvLevelBg,
      View vvLevelClick, View vvMenuBg, View vvProgress) {
    // Passes the binding component, the root and the observed-slot count to the base class before
    // the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.civMineHead = civMineHead;
    this.clBottomContainer = clBottomContainer;
    this.clDyBg = clDyBg;
    this.flLayout = flLayout;
    this.ggDyViewGroup = ggDyViewGroup;
    this.ggEmptyDyViewGroup = ggEmptyDyViewGroup;
    this.ivDyIcon = ivDyIcon;
    this.ivEmptyDyIcon = ivEmptyDyIcon;
    this.ivScanIcon = ivScanIcon;
    this.ivTopBg = ivTopBg;
    this.llDyContainer = llDyContainer;
    this.llFollowMeContainer = llFollowMeContainer;
    this.llMeFollowContainer = llMeFollowContainer;
    this.llMoreSkin = llMoreSkin;
    this.llSkin = llSkin;
    this.llTitleContainer = llTitleContainer;
    this.nsvScroll = nsvScroll;
    this.rvDyList = rvDyList;
    this.rvSkin = rvSkin;
    this.tvBag = tvBag;
    this.tvDyCount = tvDyCount;
    this.tvEdit = tvEdit;
    this.tvEmptyDyText = tvEmptyDyText;
    this.tvFollowMeCount = tvFollowMeCount;
    this.tvHulujiang = tvHulujiang;
    this.tvId = tvId;
    this.tvIp = tvIp;
    this.tvJinhuluBottomTips = tvJinhuluBottomTips;
    this.tvJinhuluCount = tvJinhuluCount;
    this.tvJinhuluCountTips = tvJinhuluCountTips;
    this.tvJinhuluTitle = tvJinhuluTitle;
    this.tvLevelBottomTips = tvLevelBottomTips;
    this.tvLevelName = tvLevelName;
    this.tvLevelTitle = tvLevelTitle;
    this.tvMeFollowCount = tvMeFollowCount;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvSetting = tvSetting;
    this.tvShetuan = tvShetuan;
    this.tvTuijian = tvTuijian;
    this.tvWatch = tvWatch;
    this.vvCenterLevelLine = vvCenterLevelLine;
    this.vvJinhuluClick = vvJinhuluClick;
    this.vvLevelBg = vvLevelBg;
    this.vvLevelClick = vvLevelClick;
    this.vvMenuBg = vvMenuBg;
    this.vvProgress = vvProgress;
  }

  /**
   * Left abstract, so the concrete subclass decides how a new model is stored and passed on to the
   * views.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; when attachToParent is false, parent only supplies
   * layout params for the root.
   */
  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; the overloads without it pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserMineBinding>inflateInternal(inflater, R.layout.fragment_user_mine, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached until a caller
   * adds it to a container.
   */
  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserMineBinding>inflateInternal(inflater, R.layout.fragment_user_mine, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; view must be the root inflated from
   * fragment_user_mine.
   */
  public static FragmentUserMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can match the view tree to this layout before the
    // result is cast.
    return (FragmentUserMineBinding)bind(component, view, R.layout.fragment_user_mine);
  }
}
