/*
 * Typed handle on the activity_group_more_setting layout: a single RecyclerView field and the
 * GroupMorePersonViewModel behind the vm variable. A subclass passes the view to the constructor
 * and implements setVm. The static inflate methods build the binding for this layout id with or
 * without a parent, and bind attaches it to a view already inflated from the layout.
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
 * The views of activity_group_more_setting that code reaches by field, and its vm variable.
 */
public abstract class ActivityGroupMoreSettingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecyclerView;

    /**
     * This is null until setVm runs, and getVm returns it as is.
     */
    @Bindable
    protected com.cyvitix.module.message.vm.GroupMorePersonViewModel mVm;

    /**
     * _localFieldCount comes from the subclass; the Impl passes 1, the slot it uses to watch the
     * vm.
     */
    protected ActivityGroupMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecyclerView = rvRecyclerView;
    }

    public abstract void setVm(@Nullable com.cyvitix.module.message.vm.GroupMorePersonViewModel vm);

    @Nullable
    public com.cyvitix.module.message.vm.GroupMorePersonViewModel getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil's default component; root supplies the layout params, and attachToRoot
     * decides whether the tree is added to root.
     */
    @NonNull
    public static ActivityGroupMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMoreSettingBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_group_more_setting, root, attachToRoot, component);
    }

    /**
     * Same as passing a null root with attachToRoot false, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static ActivityGroupMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMoreSettingBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_group_more_setting, null, false, component);
    }

    /**
     * Use this for a view already inflated from this layout.
     */
    public static ActivityGroupMoreSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupMoreSettingBinding) bind(component, view, com.cyvitix.module.message.R.layout.activity_group_more_setting);
    }
}
