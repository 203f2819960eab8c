/*
 * Holds typed references to the views of activity_radar_setting and a bindable
 * RadarSettingViewModel. The views are six check boxes with six FrameLayouts, a button row, a tag
 * RecyclerView, a RangeSeekBar, two SwitchButtons, two text views and a
 * WrapContentHeightViewPager. Callers get an instance from the static inflate or bind factories.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, so each path ends in ViewDataBinding keyed on R.layout.activity_radar_setting.
 * setVm is abstract and left to the implementing class.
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

public abstract class ActivityRadarSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbFemale;

  @NonNull
  public final android.widget.CheckBox cbFriend;

  @NonNull
  public final android.widget.CheckBox cbLove;

  @NonNull
  public final android.widget.CheckBox cbMale;

  @NonNull
  public final android.widget.CheckBox cbOut;

  @NonNull
  public final android.widget.CheckBox cbSport;

  @NonNull
  public final android.widget.FrameLayout flFemale;

  @NonNull
  public final android.widget.FrameLayout flFriend;

  @NonNull
  public final android.widget.FrameLayout flLove;

  @NonNull
  public final android.widget.FrameLayout flMale;

  @NonNull
  public final android.widget.FrameLayout flOut;

  @NonNull
  public final android.widget.FrameLayout flSport;

  @NonNull
  public final android.widget.LinearLayout llBtnContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTagTop;

  @NonNull
  public final com.daltelor.seekbar.RangeSeekBar seekRadarGeneration;

  @NonNull
  public final com.suke.widget.SwitchButton switchButtonBag;

  @NonNull
  public final com.suke.widget.SwitchButton switchLookLifeButton;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvRadarAge;

  @NonNull
  public final com.daltelor.widget.WrapContentHeightViewPager viewPagerTag;

  @Bindable
  protected com.cyvitix.module.explore.vm.RadarSettingViewModel mVm;

  /**
   * The views arrive already located by the implementing class. _localFieldCount is the number of
   * observable fields that class watches, and it goes straight to ViewDataBinding.
   */
  protected ActivityRadarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbFemale,
      android.widget.CheckBox cbFriend,
      android.widget.CheckBox cbLove,
      android.widget.CheckBox cbMale,
      android.widget.CheckBox cbOut,
      android.widget.CheckBox cbSport,
      android.widget.FrameLayout flFemale,
      android.widget.FrameLayout flFriend,
      android.widget.FrameLayout flLove,
      android.widget.FrameLayout flMale,
      android.widget.FrameLayout flOut,
      android.widget.FrameLayout flSport,
      android.widget.LinearLayout llBtnContainer,
      androidx.recyclerview.widget.RecyclerView rvTagTop,
      com.daltelor.seekbar.RangeSeekBar seekRadarGeneration,
      com.suke.widget.SwitchButton switchButtonBag,
      com.suke.widget.SwitchButton switchLookLifeButton,
      android.widget.TextView tvPublish,
      android.widget.TextView tvRadarAge,
      com.daltelor.widget.WrapContentHeightViewPager viewPagerTag) {
    // The base constructor runs first, so the view fields are not yet assigned while
    // ViewDataBinding sets itself up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFemale = cbFemale;
    this.cbFriend = cbFriend;
    this.cbLove = cbLove;
    this.cbMale = cbMale;
    this.cbOut = cbOut;
    this.cbSport = cbSport;
    this.flFemale = flFemale;
    this.flFriend = flFriend;
    this.flLove = flLove;
    this.flMale = flMale;
    this.flOut = flOut;
    this.flSport = flSport;
    this.llBtnContainer = llBtnContainer;
    this.rvTagTop = rvTagTop;
    this.seekRadarGeneration = seekRadarGeneration;
    this.switchButtonBag = switchButtonBag;
    this.switchLookLifeButton = switchLookLifeButton;
    this.tvPublish = tvPublish;
    this.tvRadarAge = tvRadarAge;
    this.viewPagerTag = viewPagerTag;
  }

  /**
   * Abstract so the implementing class decides how a new vm reaches the views; null is accepted.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.explore.vm.RadarSettingViewModel vm);

  @Nullable
  public com.cyvitix.module.explore.vm.RadarSettingViewModel getVm() {
    // Returns the last stored vm, or null if setVm has not been called.
    return mVm;
  }

  @NonNull
  public static ActivityRadarSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters installed app-wide apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRadarSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<ActivityRadarSettingBinding>inflateInternal(inflater, R.layout.activity_radar_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRadarSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout params on the root of the XML are not resolved against any
    // container.
    return ViewDataBinding.<ActivityRadarSettingBinding>inflateInternal(inflater, R.layout.activity_radar_setting, null, false, component);
  }

  @NonNull
  public static ActivityRadarSettingBinding bind(@NonNull View view) {
    // Meant for a view that was inflated from activity_radar_setting outside these factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRadarSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_radar_setting layout, since the
    // lookup is keyed on that layout id.
    return (ActivityRadarSettingBinding)bind(component, view, R.layout.activity_radar_setting);
  }
}
