/*
 * Declares the public face of the comment-list screen binding: two view fields, the bindable view
 * model, and static factories that inflate or bind R.layout.activity_comment_list, while a
 * concrete subclass supplies setVm and the binding logic.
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

import com.cyvitix.module.message.R;

public abstract class ActivityCommentListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutBase;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    /**
     * Written only through the subclass's setVm; getVm returns whatever was last set, which may be
     * null.
     */
    @Bindable
    protected com.cyvitix.module.message.vm.CommentListViewModel mVm;

    /**
     * The subclass passes the mapped views in this argument order; _localFieldCount sizes the base
     * class's observable slots.
     */
    protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout layoutBase
        , androidx.recyclerview.widget.RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBase = layoutBase;
        this.rv = rv;
    }
    public abstract void setVm(@Nullable com.cyvitix.module.message.vm.CommentListViewModel vm);
    @Nullable
    public com.cyvitix.module.message.vm.CommentListViewModel getVm() {
        return mVm;
    }

    /**
     * The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
     * deprecated ones.
     */
    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, null, false, component);
    }
    @NonNull
    public static ActivityCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_comment_list.
        return (ActivityCommentListBinding)bind(component, view, R.layout.activity_comment_list);
    }
}
