/*
 * Base type for the activity_back_door binding: it holds the two text views reached by field and
 * the vm variable. Its static inflate and bind overloads each end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_back_door.
 * ActivityBackDoorBindingImpl passes the views in through the constructor and implements setVm,
 * which stores mVm.
 */
package com.cyvitix.module.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_back_door that code reaches by field, and its vm variable.
 */
public abstract class ActivityBackDoorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBuildTimeTitle;

    @NonNull
    public final android.widget.TextView tvSettingCrash;

    @Bindable
    protected com.cyvitix.module.test.BackDoorViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers into. The views
     * come from the mapped bindings array.
     */
    protected ActivityBackDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvBuildTimeTitle,
            android.widget.TextView tvSettingCrash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBuildTimeTitle = tvBuildTimeTitle;
        this.tvSettingCrash = tvSettingCrash;
    }

    public abstract void setVm(@Nullable com.cyvitix.module.test.BackDoorViewModel vm);

    /**
     * Null until setVm is called, and null again after setVm(null).
     */
    @Nullable
    public com.cyvitix.module.test.BackDoorViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBackDoorBinding>inflateInternal(inflater, com.cyvitix.module.test.R.layout.activity_back_door, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a parent.
        return ViewDataBinding.<ActivityBackDoorBinding>inflateInternal(inflater, com.cyvitix.module.test.R.layout.activity_back_door, null, false, component);
    }

    public static ActivityBackDoorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBackDoorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed is always activity_back_door, so DataBinderMapperImpl either builds
        // ActivityBackDoorBindingImpl or throws on a wrong tag.
        return (ActivityBackDoorBinding) bind(component, view, com.cyvitix.module.test.R.layout.activity_back_door);
    }
}
