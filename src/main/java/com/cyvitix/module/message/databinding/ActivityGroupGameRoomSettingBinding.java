/*
 * Declares the binding for the activity_group_game_room_setting layout. It holds eight view
 * references, among them a ConstraintLayout, a RecyclerView, a SwitchButton and several TextViews,
 * along with a GroupGameRoomSettingViewModel slot. Each static inflate or bind overload hands this
 * layout resource to ViewDataBinding, which resolves the concrete binding. A subclass implements
 * setVm, and getVm only reads the protected mVm field.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.message.R;
import com.cyvitix.module.message.vm.GroupGameRoomSettingViewModel;
import com.suke.widget.SwitchButton;

public abstract class ActivityGroupGameRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final FrameLayout flGameRoomApply;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvHeadTips;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMassPersonTips;

  @NonNull
  public final TextView tvNotice;

  @Bindable
  protected GroupGameRoomSettingViewModel mVm;

  /**
   * Arguments are assigned to fields by position. The five TextView parameters share a type, so
   * their order must match what the caller passes or the wrong view is wired to each field.
   */
  protected ActivityGroupGameRoomSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNotice, FrameLayout flGameRoomApply,
      RecyclerView rvRecyclerView, SwitchButton switchButton, TextView tvHeadTips, TextView tvLogin,
      TextView tvMassPersonTips, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotice = clNotice;
    this.flGameRoomApply = flGameRoomApply;
    this.rvRecyclerView = rvRecyclerView;
    this.switchButton = switchButton;
    this.tvHeadTips = tvHeadTips;
    this.tvLogin = tvLogin;
    this.tvMassPersonTips = tvMassPersonTips;
    this.tvNotice = tvNotice;
  }

  public abstract void setVm(@Nullable GroupGameRoomSettingViewModel vm);

  @Nullable
  public GroupGameRoomSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGroupGameRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent. attachToRoot decides whether root receives
    // the new view or only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupGameRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library resolves for it.
    return ViewDataBinding.<ActivityGroupGameRoomSettingBinding>inflateInternal(inflater, R.layout.activity_group_game_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupGameRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root has no parent layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupGameRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so attaching the root view is left to the
    // caller.
    return ViewDataBinding.<ActivityGroupGameRoomSettingBinding>inflateInternal(inflater, R.layout.activity_group_game_room_setting, null, false, component);
  }

  public static ActivityGroupGameRoomSettingBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated, which is expected to come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupGameRoomSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound because the binding is looked up by this same layout resource.
    return (ActivityGroupGameRoomSettingBinding) bind(component, view, R.layout.activity_group_game_room_setting);
  }
}
