/*
 * Abstract data-binding class for the activity_map_navigation layout. Its static inflate and bind
 * overloads create or attach an instance through ViewDataBinding, and the library builds the
 * concrete subclass for this layout id. The constructor stores the two view references that the
 * subclass pulls out of the view tree. getVm returns mVm, while setVm is left to the subclass so
 * it can also register the vm, mark it dirty and schedule a rebind.
 */
package com.cyvitix.module.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_map_navigation that code reaches by field, and its vm variable.
 */
public abstract class ActivityMapNavigationBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the subclass's bindings array; the subclass finds it
     * through its id map at slot 1.
     */
    @NonNull
    public final android.widget.FrameLayout flMapNavigation;

    @NonNull
    public final android.widget.ImageView imgMapNavigationBack;

    @Bindable
    protected com.cyvitix.module.event.viewModel.MapNavigationViewModel mVm;

    /**
     * _localFieldCount is how many observables the binding can watch at once; the subclass passes
     * 1, for the vm itself.
     */
    protected ActivityMapNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout flMapNavigation,
            android.widget.ImageView imgMapNavigationBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMapNavigation = flMapNavigation;
        this.imgMapNavigationBack = imgMapNavigationBack;
    }

    /**
     * Abstract so the subclass can register the new vm, set its dirty bit and request a rebind
     * along with storing it.
     */
    public abstract void setVm(@Nullable com.cyvitix.module.event.viewModel.MapNavigationViewModel vm);

    @Nullable
    public com.cyvitix.module.event.viewModel.MapNavigationViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapNavigationBinding>inflateInternal(inflater, com.cyvitix.module.event.R.layout.activity_map_navigation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent's layout params are applied to
     * the root view.
     */
    @NonNull
    public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMapNavigationBinding>inflateInternal(inflater, com.cyvitix.module.event.R.layout.activity_map_navigation, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_map_navigation instead of inflating a new one.
     */
    public static ActivityMapNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout id so the library picks the binding class made for this layout.
     */
    @Deprecated
    public static ActivityMapNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMapNavigationBinding) bind(component, view, com.cyvitix.module.event.R.layout.activity_map_navigation);
    }
}
