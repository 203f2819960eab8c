/*
 * Declares the views and the NearbyBean variable for the item_search_user layout. The inflate and
 * bind factories ask the data binding framework for the concrete subclass. That subclass
 * implements setItem to store the bean and schedule a rebind, and getItem returns the stored
 * value.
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

public abstract class ItemSearchUserBinding extends ViewDataBinding {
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
     * Receives views the subclass already located, and the count of observable fields to track.
     */
    protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutBase,
                                    LinearLayout llFriendContainer, TextView tvName, View vvLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBase = layoutBase;
        this.llFriendContainer = llFriendContainer;
        this.tvName = tvName;
        this.vvLine = vvLine;
    }

    public abstract void setItem(@Nullable NearbyBean Item);

    @Nullable
    public NearbyBean getItem() {
        return mItem;
    }

    /**
     * Uses the default component and delegates to the four-argument form, which passes the layout
     * ID to inflateInternal.
     */
    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent view.
        return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
    }

    @NonNull
    public static ItemSearchUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_search_user.
        return (ItemSearchUserBinding) bind(component, view, R.layout.item_search_user);
    }
}
