/*
 * Typed handle for activity_message_dialog. It holds five public final view fields, set once by
 * the subclass constructor: a close image, a content LinearLayout, a FrameLayout container, a name
 * text and a plain View. No variable is declared, so callers fill the views in code. The inflate
 * overloads without a component use DataBindingUtil's default component and pass the layout id to
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated and casts the result
 * to this type.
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
 * The views of activity_message_dialog that code reaches by field.
 */
public abstract class ActivityMessageDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.LinearLayout llContent;

    @NonNull
    public final android.widget.FrameLayout rongContent;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Typed as a plain View, so only generic View methods such as visibility or layout params are
     * available without a cast.
     */
    @NonNull
    public final android.view.View vvBottomContainer;

    /**
     * Each view is stored once and never reassigned; the subclass supplies them from its mapped
     * slots 1 to 5 in this argument order.
     */
    protected ActivityMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.LinearLayout llContent,
            android.widget.FrameLayout rongContent,
            android.widget.TextView tvName,
            android.view.View vvBottomContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.rongContent = rongContent;
        this.tvName = tvName;
        this.vvBottomContainer = vvBottomContainer;
    }

    @NonNull
    public static ActivityMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root, and the binding is still
        // returned rather than the parent.
        return ViewDataBinding.<ActivityMessageDialogBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_message_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller places the returned root view.
        return ViewDataBinding.<ActivityMessageDialogBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_message_dialog, null, false, component);
    }

    public static ActivityMessageDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_message_dialog for the cast to this
        // type to hold.
        return (ActivityMessageDialogBinding) bind(component, view, com.cyvitix.module.message.R.layout.activity_message_dialog);
    }
}
