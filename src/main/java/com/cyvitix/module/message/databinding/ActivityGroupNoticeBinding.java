/*
 * Typed handle on the activity_group_notice layout, with four final view fields (a CircleImageView
 * and three TextViews) and no variable. A subclass passes the views to the constructor. The static
 * inflate methods build the binding for this layout id, either with a parent and attach flag or
 * without a parent. bind attaches the binding to a view already inflated from this layout.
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
 * The views of activity_group_notice that code reaches by field.
 */
public abstract class ActivityGroupNoticeBinding extends ViewDataBinding {
    @NonNull
    public final com.daltelor.widget.CircleImageView civGroupHeader;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * _localFieldCount comes from the subclass; the Impl passes 0 because nothing in this layout
     * is observed.
     */
    protected ActivityGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.daltelor.widget.CircleImageView civGroupHeader,
            android.widget.TextView tvContent,
            android.widget.TextView tvName,
            android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civGroupHeader = civGroupHeader;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Uses DataBindingUtil's default component; root supplies the layout params, and attachToRoot
     * decides whether the tree is added to root.
     */
    @NonNull
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_group_notice, root, attachToRoot, component);
    }

    /**
     * Same as a null root with attachToRoot false, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_group_notice, null, false, component);
    }

    public static ActivityGroupNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated form takes the component explicitly, and the one-argument bind passes the
     * default component.
     */
    @Deprecated
    public static ActivityGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupNoticeBinding) bind(component, view, com.cyvitix.module.message.R.layout.activity_group_notice);
    }
}
