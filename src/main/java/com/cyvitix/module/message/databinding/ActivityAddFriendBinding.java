/*
 * Typed handle on the activity_add_friend layout. It exposes the radar, scan and share tiles, the
 * empty text, the own-id text and the search entry as final fields, plus the AddFriendViewModel
 * behind the vm variable. The static inflate and bind methods build the binding for this layout id
 * or attach it to an existing view. ActivityAddFriendBindingImpl passes the views to the
 * constructor and implements setVm; getVm returns null until setVm runs.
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
 * The views of activity_add_friend that code reaches by field, and its vm variable.
 */
public abstract class ActivityAddFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flRadar;

    @NonNull
    public final android.widget.FrameLayout flScan;

    @NonNull
    public final android.widget.FrameLayout flShare;

    @NonNull
    public final android.widget.TextView tvEmpty;

    @NonNull
    public final android.widget.TextView tvMyId;

    @NonNull
    public final android.widget.TextView tvSearch;

    @Bindable
    protected com.cyvitix.module.message.vm.AddFriendViewModel mVm;

    /**
     * _localFieldCount is how many observables the subclass can watch at once; the Impl passes 4,
     * one slot for the vm and three for its empty, error and msg fields.
     */
    protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout flRadar,
            android.widget.FrameLayout flScan,
            android.widget.FrameLayout flShare,
            android.widget.TextView tvEmpty,
            android.widget.TextView tvMyId,
            android.widget.TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRadar = flRadar;
        this.flScan = flScan;
        this.flShare = flShare;
        this.tvEmpty = tvEmpty;
        this.tvMyId = tvMyId;
        this.tvSearch = tvSearch;
    }

    /**
     * The subclass implements this; it also starts watching the new vm and requests a rebind.
     */
    public abstract void setVm(@Nullable com.cyvitix.module.message.vm.AddFriendViewModel vm);

    @Nullable
    public com.cyvitix.module.message.vm.AddFriendViewModel getVm() {
        return mVm;
    }

    /**
     * root supplies the layout params, and with attachToRoot true the inflated tree is also added
     * to root.
     */
    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_add_friend, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_add_friend, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_add_friend, such as the one passed to
     * setContentView.
     */
    public static ActivityAddFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddFriendBinding) bind(component, view, com.cyvitix.module.message.R.layout.activity_add_friend);
    }
}
