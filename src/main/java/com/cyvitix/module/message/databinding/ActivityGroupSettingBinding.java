/*
 * Typed handle on the activity_group_setting layout. It holds nine final view fields and the
 * GroupSettingViewModel behind the vm variable. The views are the notice block and its text, a
 * FrameLayout, the member RecyclerView, two SwitchButtons and three more TextViews. A subclass
 * passes the nine views to the constructor and implements setVm, and getVm returns null until
 * setVm runs. The static inflate methods build the binding for this layout id with or without a
 * parent, and bind attaches it to a view already inflated from the layout.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_group_setting (members, avatar, name, notice, switches, quit) and its vm.
 */
public abstract class ActivityGroupSettingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNotice;

    @NonNull
    public final android.widget.FrameLayout flGameRoomApply;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecyclerView;

    @NonNull
    public final com.suke.widget.SwitchButton saveAddressSwitchButton;

    @NonNull
    public final com.suke.widget.SwitchButton switchButton;

    @NonNull
    public final android.widget.TextView tvHeadTips;

    @NonNull
    public final android.widget.TextView tvLogin;

    @NonNull
    public final android.widget.TextView tvMassPersonTips;

    @NonNull
    public final android.widget.TextView tvNotice;

    @Bindable
    protected com.cyvitix.module.message.vm.GroupSettingViewModel mVm;

    /**
     * Views are assigned by position, so swapping two arguments of the same type, such as the two
     * switches, would silently swap the fields.
     */
    protected ActivityGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clNotice,
            android.widget.FrameLayout flGameRoomApply,
            androidx.recyclerview.widget.RecyclerView rvRecyclerView,
            com.suke.widget.SwitchButton saveAddressSwitchButton,
            com.suke.widget.SwitchButton switchButton,
            android.widget.TextView tvHeadTips,
            android.widget.TextView tvLogin,
            android.widget.TextView tvMassPersonTips,
            android.widget.TextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNotice = clNotice;
        this.flGameRoomApply = flGameRoomApply;
        this.rvRecyclerView = rvRecyclerView;
        this.saveAddressSwitchButton = saveAddressSwitchButton;
        this.switchButton = switchButton;
        this.tvHeadTips = tvHeadTips;
        this.tvLogin = tvLogin;
        this.tvMassPersonTips = tvMassPersonTips;
        this.tvNotice = tvNotice;
    }

    public abstract void setVm(@Nullable com.cyvitix.module.message.vm.GroupSettingViewModel vm);

    @Nullable
    public com.cyvitix.module.message.vm.GroupSettingViewModel getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil's default component; root supplies the layout params, and attachToRoot
     * decides whether the tree is added to root.
     */
    @NonNull
    public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated form takes the component explicitly; both inflate paths reach
     * inflateInternal with the activity_group_setting layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_group_setting, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_group_setting, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_group_setting; it uses the default
     * component.
     */
    public static ActivityGroupSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupSettingBinding) bind(component, view, com.cyvitix.module.message.R.layout.activity_group_setting);
    }
}
