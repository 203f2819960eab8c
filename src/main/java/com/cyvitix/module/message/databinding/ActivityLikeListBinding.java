/*
 * Declares the typed handle for the activity_like_list layout: three public final view fields set
 * once by the subclass constructor, a vm slot the subclass writes through setVm, and static
 * factories that inflate or bind the layout. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and delegate to the overloads that take one. Those
 * pass the layout id to ViewDataBinding, and the result is cast to this type, so the view or
 * layout given must belong to activity_like_list.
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
 * The views of activity_like_list that code reaches by field, and its vm variable.
 */
public abstract class ActivityLikeListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutBase;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.TextView tvEmpty;

    @Bindable
    protected com.cyvitix.module.message.vm.LikeListViewModel mVm;

    protected ActivityLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout layoutBase,
            androidx.recyclerview.widget.RecyclerView rv,
            android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBase = layoutBase;
        this.rv = rv;
        this.tvEmpty = tvEmpty;
    }

    /**
     * The subclass also moves the change callback to the new view model and queues a rebind; null
     * is accepted and clears the list's adapter on the next pass.
     */
    public abstract void setVm(@Nullable com.cyvitix.module.message.vm.LikeListViewModel vm);

    @Nullable
    public com.cyvitix.module.message.vm.LikeListViewModel getVm() {
        // Returns whatever setVm stored last, or null if it was never called.
        return mVm;
    }

    @NonNull
    public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params; attachToRoot decides whether the inflated root is
        // also added to it, and the binding is returned either way.
        return ViewDataBinding.<ActivityLikeListBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_like_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityLikeListBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_like_list, null, false, component);
    }

    public static ActivityLikeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLikeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLikeListBinding) bind(component, view, com.cyvitix.module.message.R.layout.activity_like_list);
    }
}
