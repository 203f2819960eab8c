/*
 * Declares the views and the NearbyBean variable for the item_nearby layout. It creates bindings
 * through the data binding framework, which returns the concrete subclass. The inflate overloads
 * build a new view tree, and bind wraps a view that already exists. Callers hand data in through
 * setItem, which the subclass implements to trigger a rebind, and read it back with getItem.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.daltelor.entity.NearbyBean;

public abstract class ItemNearbyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBase;
    @NonNull
    public final LinearLayout llFriendContainer;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View vvLine;
    @Bindable
    protected NearbyBean mItem;

    /**
     * The views arrive already located by the subclass. _localFieldCount tells the framework how
     * many observable fields to track.
     */
    protected ItemNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutBase,
                                LinearLayout llFriendContainer, TextView tvName, View vvLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBase = layoutBase;
        this.llFriendContainer = llFriendContainer;
        this.tvName = tvName;
        this.vvLine = vvLine;
    }

    /**
     * Implementations store the bean and schedule a rebind, and they accept null.
     */
    public abstract void setItem(@Nullable NearbyBean Item);

    @Nullable
    public NearbyBean getItem() {
        return mItem;
    }

    /**
     * The non-deprecated overloads fall through to the deprecated ones with the default component,
     * so every creation path meets in inflateInternal.
     */
    @NonNull
    public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, R.layout.item_nearby, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached and gets no layout params from a parent.
        return ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, R.layout.item_nearby, null, false, component);
    }

    @NonNull
    public static ItemNearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNearbyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from item_nearby.
        return (ItemNearbyBinding) bind(component, view, R.layout.item_nearby);
    }
}
