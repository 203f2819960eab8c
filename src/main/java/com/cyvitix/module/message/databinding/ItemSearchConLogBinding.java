/*
 * Holds the two text views and the UserBasicBean variable for the item_search_con_log layout. Its
 * inflate and bind factories go through the data binding framework to obtain the concrete
 * subclass. The subclass implements setItem and performs the view updates, while getItem returns
 * the last value stored.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.lib_base.bean.UserBasicBean;

public abstract class ItemSearchConLogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected UserBasicBean mItem;

    /**
     * The two text views are passed in by the subclass, which found them by ID.
     */
    protected ItemSearchConLogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent,
                                      TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    public abstract void setItem(@Nullable UserBasicBean Item);

    @Nullable
    public UserBasicBean getItem() {
        return mItem;
    }

    /**
     * Supplies the default component and delegates. The four-argument form calls inflateInternal
     * with the layout ID, parent and attach flag.
     */
    @NonNull
    public static ItemSearchConLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchConLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchConLogBinding>inflateInternal(inflater, R.layout.item_search_con_log, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchConLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchConLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached anywhere.
        return ViewDataBinding.<ItemSearchConLogBinding>inflateInternal(inflater, R.layout.item_search_con_log, null, false, component);
    }

    @NonNull
    public static ItemSearchConLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchConLogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of creating one. The cast expects that view to
        // come from item_search_con_log.
        return (ItemSearchConLogBinding) bind(component, view, R.layout.item_search_con_log);
    }
}
