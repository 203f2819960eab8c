/*
 * Typed handle for the activity_message layout, which exposes no views by field and declares no
 * variable. Its static methods either inflate the layout or bind a view that is already inflated.
 * Inflation goes under a given parent with the caller's attach choice, or with no parent and no
 * attachment. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the ones that take it.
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
 * The views of activity_message that code reaches by field.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    /**
     * The subclass passes its local field count, which is 0 for this layout because nothing is
     * observed.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and attachToRoot decides whether the root is also
        // added to it.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false: the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_message, null, false, component);
    }

    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against activity_message and casts it to this type.
        return (ActivityMessageBinding) bind(component, view, com.cyvitix.module.message.R.layout.activity_message);
    }
}
