/*
 * Declares the typed binding for the publish-dynamic layout. It exposes twenty views as final
 * fields: media, voice and text containers, icons, a date row, and several selector and action
 * text views. Its view-model slot is typed as BaseViewModel and is filled by a subclass through
 * setVm. The inflate overloads build activity_publish_dynamic with or without a parent. The bind
 * overloads wrap a view that is already inflated, and calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.CustomPublishDynamicVideo;
import com.daltelor.widget.VoiceLayoutView;

public abstract class ActivityPublishDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clResources;

  @NonNull
  public final VoiceLayoutView clVoice;

  @NonNull
  public final CustomPublishDynamicVideo cpdvPlayer;

  @NonNull
  public final FrameLayout flTextContainer;

  @NonNull
  public final FrameLayout flVoiceContainer;

  @NonNull
  public final ImageView ivDelText;

  @NonNull
  public final ImageView ivDelVoice;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAddressSelect;

  @NonNull
  public final TextView tvAddressShow;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEmojiSelect;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSeeType;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextSelect;

  @NonNull
  public final TextView tvVoiceSelect;

  /**
   * Typed as BaseViewModel, so any subclass of it can be assigned through setVm; screen-specific
   * members are reachable only after a cast.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * The parameters follow the alphabetical order of the field names, so a subclass must cast each
   * bindings slot into the matching position, wherever the view sits in the layout.
   */
  protected ActivityPublishDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clResources, VoiceLayoutView clVoice,
      CustomPublishDynamicVideo cpdvPlayer, FrameLayout flTextContainer,
      FrameLayout flVoiceContainer, ImageView ivDelText, ImageView ivDelVoice, ImageView ivEmoji,
      ImageView ivPic, LinearLayout llTime, TextView tvAddressSelect, TextView tvAddressShow,
      TextView tvDay, TextView tvEmojiSelect, TextView tvMonth, TextView tvPublish,
      TextView tvSeeType, TextView tvText, TextView tvTextSelect, TextView tvVoiceSelect) {
    // The local field count tells the base class how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clResources = clResources;
    this.clVoice = clVoice;
    this.cpdvPlayer = cpdvPlayer;
    this.flTextContainer = flTextContainer;
    this.flVoiceContainer = flVoiceContainer;
    this.ivDelText = ivDelText;
    this.ivDelVoice = ivDelVoice;
    this.ivEmoji = ivEmoji;
    this.ivPic = ivPic;
    this.llTime = llTime;
    this.tvAddressSelect = tvAddressSelect;
    this.tvAddressShow = tvAddressShow;
    this.tvDay = tvDay;
    this.tvEmojiSelect = tvEmojiSelect;
    this.tvMonth = tvMonth;
    this.tvPublish = tvPublish;
    this.tvSeeType = tvSeeType;
    this.tvText = tvText;
    this.tvTextSelect = tvTextSelect;
    this.tvVoiceSelect = tvVoiceSelect;
  }

  /**
   * Each implementation decides whether assigning the view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation of this layout goes through inflateInternal with the same layout id.
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree that the caller must attach itself.
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, null, false, component);
  }

  public static ActivityPublishDynamicBinding bind(@NonNull View view) {
    // Uses the default component when wrapping an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout's binding before the cast.
    return (ActivityPublishDynamicBinding)bind(component, view, R.layout.activity_publish_dynamic);
  }
}
