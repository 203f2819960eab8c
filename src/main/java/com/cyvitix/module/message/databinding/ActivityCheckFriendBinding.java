/*
 * Typed handle on the activity_check_friend layout. It holds eleven final view fields: the title
 * and toolbar, the search field and its container, three RecyclerViews (rv, rvChecked, rvSearch),
 * the IndexBar with its side hint text, the search empty text and a LinearLayout. It also holds
 * the CheckFriendViewModel behind the vm variable. The constructor only stores the views a
 * subclass passes in, and the subclass implements setVm. The static inflate and bind methods
 * create the binding for this layout id or attach it to an existing view.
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
 * The views of activity_check_friend (choose friends: the chosen row, the search, the index list) and its vm.
 */
public abstract class ActivityCheckFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView centerTitle;

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.FrameLayout flSearchContainer;

    @NonNull
    public final com.daltelor.widget.indexlib.indexbar.widget.IndexBar indexBar;

    @NonNull
    public final android.widget.LinearLayout linearLayoutFocus;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChecked;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearch;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvSearchEmpty;

    @NonNull
    public final android.widget.TextView tvSideBarHint;

    @Bindable
    protected com.cyvitix.module.message.vm.CheckFriendViewModel mVm;

    /**
     * Each argument is stored as is, so the order of the parameters must match the order in which
     * the subclass passes its views; two swapped RecyclerViews would land in the wrong fields.
     */
    protected ActivityCheckFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView centerTitle,
            android.widget.EditText etSearch,
            android.widget.FrameLayout flSearchContainer,
            com.daltelor.widget.indexlib.indexbar.widget.IndexBar indexBar,
            android.widget.LinearLayout linearLayoutFocus,
            androidx.recyclerview.widget.RecyclerView rv,
            androidx.recyclerview.widget.RecyclerView rvChecked,
            androidx.recyclerview.widget.RecyclerView rvSearch,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvSearchEmpty,
            android.widget.TextView tvSideBarHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerTitle = centerTitle;
        this.etSearch = etSearch;
        this.flSearchContainer = flSearchContainer;
        this.indexBar = indexBar;
        this.linearLayoutFocus = linearLayoutFocus;
        this.rv = rv;
        this.rvChecked = rvChecked;
        this.rvSearch = rvSearch;
        this.toolbar = toolbar;
        this.tvSearchEmpty = tvSearchEmpty;
        this.tvSideBarHint = tvSideBarHint;
    }

    /**
     * Abstract so that the subclass can watch the new vm and request a rebind when it changes.
     */
    public abstract void setVm(@Nullable com.cyvitix.module.message.vm.CheckFriendViewModel vm);

    @Nullable
    public com.cyvitix.module.message.vm.CheckFriendViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with DataBindingUtil's default component; root supplies the layout params, and
     * attachToRoot decides whether the tree is added to root.
     */
    @NonNull
    public static ActivityCheckFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated form takes the component explicitly, and the three-argument inflate
     * delegates here.
     */
    @NonNull
    @Deprecated
    public static ActivityCheckFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckFriendBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_check_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCheckFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCheckFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckFriendBinding>inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_check_friend, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_check_friend, using the default component.
     */
    public static ActivityCheckFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCheckFriendBinding) bind(component, view, com.cyvitix.module.message.R.layout.activity_check_friend);
    }
}
