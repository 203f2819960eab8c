/*
 * Holds the explore map screen's views by type: the constructor receives each view that has an id
 * and keeps it in a public final field, so callers reach views directly instead of searching by
 * id. The static inflate overloads build the view tree from R.layout.fragment_explore_map, and the
 * bind overloads wrap a tree that already exists. Overloads that take no component pass whatever
 * default component DataBindingUtil holds. The view model lives in mVm; concrete subclasses store
 * it through the abstract setVm, and callers read it back with getVm.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.ExploreMapViewModel;
import com.daltelor.widget.CircleImageView;
import com.daltelor.widget.textview3d.FlipperMarqueeView;
import com.youth.banner.Banner;

/**
 * Unchecked warnings are silenced for the whole class, covering the generic inflateInternal calls
 * and the cast in bind.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentExploreMapBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerBottom;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final CircleImageView civHeadExplore;

  @NonNull
  public final ConstraintLayout clAdContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flExploreTipsContainer;

  @NonNull
  public final FrameLayout flEye;

  @NonNull
  public final FrameLayout flEyeContainer;

  @NonNull
  public final FrameLayout flMeetTimeContainer;

  @NonNull
  public final FrameLayout flNearby;

  @NonNull
  public final FrameLayout flNearbyAllContainer;

  /**
   * Declared as a LinearLayout despite its prefix, so only LinearLayout and View calls apply to
   * it.
   */
  @NonNull
  public final LinearLayout flNearbyNew;

  @NonNull
  public final FlipperMarqueeView flipperMarquee;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivHornClose;

  /**
   * Declared as a TextView despite its prefix, so text calls apply to it, not image calls.
   */
  @NonNull
  public final TextView ivMeetTime;

  /**
   * An AMap MapView, which like other SDK map views expects its owner to forward lifecycle
   * callbacks to it; this class only holds the reference.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout rlPermissionContainer;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvSetLocation;

  @NonNull
  public final TextView tvTipsExplore;

  @Bindable
  protected ExploreMapViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments arrive in the same order as the fields and are stored unchanged, so a subclass must
   * pass them cast to these exact types and in this order.
   */
  protected FragmentExploreMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerBottom, RelativeLayout bottomSheet, CircleImageView civHeadExplore,
      ConstraintLayout clAdContainer, FrameLayout flContainer, FrameLayout flExploreTipsContainer,
      FrameLayout flEye, FrameLayout flEyeContainer, FrameLayout flMeetTimeContainer,
      FrameLayout flNearby, FrameLayout flNearbyAllContainer, LinearLayout flNearbyNew,
      FlipperMarqueeView flipperMarquee, ImageView ivEmoji, ImageView ivHorn, ImageView ivHornClose,
      TextView ivMeetTime, MapView map, ConstraintLayout rlPermissionContainer, TextView tvNearby,
      TextView tvSetLocation, TextView tvTipsExplore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBottom = bannerBottom;
    this.bottomSheet = bottomSheet;
    this.civHeadExplore = civHeadExplore;
    this.clAdContainer = clAdContainer;
    this.flContainer = flContainer;
    this.flExploreTipsContainer = flExploreTipsContainer;
    this.flEye = flEye;
    this.flEyeContainer = flEyeContainer;
    this.flMeetTimeContainer = flMeetTimeContainer;
    this.flNearby = flNearby;
    this.flNearbyAllContainer = flNearbyAllContainer;
    this.flNearbyNew = flNearbyNew;
    this.flipperMarquee = flipperMarquee;
    this.ivEmoji = ivEmoji;
    this.ivHorn = ivHorn;
    this.ivHornClose = ivHornClose;
    this.ivMeetTime = ivMeetTime;
    this.map = map;
    this.rlPermissionContainer = rlPermissionContainer;
    this.tvNearby = tvNearby;
    this.tvSetLocation = tvSetLocation;
    this.tvTipsExplore = tvTipsExplore;
  }

  /**
   * Each concrete subclass decides whether storing the view model also registers observers and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable ExploreMapViewModel vm);

  @Nullable
  public ExploreMapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExploreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_explore_map, adds the result to root only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentExploreMapBinding>inflateInternal(inflater, R.layout.fragment_explore_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument path with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is not attached and no parent layout params are
    // applied to the layout's root element.
    return ViewDataBinding.<FragmentExploreMapBinding>inflateInternal(inflater, R.layout.fragment_explore_map, null, false, component);
  }

  public static FragmentExploreMapBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_explore_map.
    return (FragmentExploreMapBinding)bind(component, view, R.layout.fragment_explore_map);
  }
}
