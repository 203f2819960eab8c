/*
 * Base type for the activity_crash_list binding: it exposes recyclerCrashList by field and the vm
 * variable. Its static inflate and bind overloads each pass R.layout.activity_crash_list on to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityCrashListBindingImpl supplies
 * the RecyclerView through the constructor and implements setVm.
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
 * The views of activity_crash_list that code reaches by field, and its vm variable.
 */
public abstract class ActivityCrashListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerCrashList;

    @Bindable
    protected com.cyvitix.module.test.CrashListViewModel mVm;

    /**
     * The RecyclerView comes from slot 1 of the array mapBindings builds, and the subclass passes
     * 1 for _localFieldCount.
     */
    protected ActivityCrashListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerCrashList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerCrashList = recyclerCrashList;
    }

    public abstract void setVm(@Nullable com.cyvitix.module.test.CrashListViewModel vm);

    /**
     * Gives the vm last passed to setVm, or null before any call.
     */
    @Nullable
    public com.cyvitix.module.test.CrashListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCrashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCrashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root; with
        // root null the flag has no effect.
        return ViewDataBinding.<ActivityCrashListBinding>inflateInternal(inflater, com.cyvitix.module.test.R.layout.activity_crash_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCrashListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, using the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCrashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCrashListBinding>inflateInternal(inflater, com.cyvitix.module.test.R.layout.activity_crash_list, null, false, component);
    }

    public static ActivityCrashListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCrashListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes activity_crash_list as the layout id, so a view from another layout fails the tag
        // check in DataBinderMapperImpl rather than this cast.
        return (ActivityCrashListBinding) bind(component, view, com.cyvitix.module.test.R.layout.activity_crash_list);
    }
}
