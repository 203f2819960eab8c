/*
 * Declares the data-binding base for the fragment_watch_status_bottom_dialog layout, holding its
 * thirteen views as final fields. The static inflate and bind methods never construct this
 * abstract class themselves. The forms without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those hand the layout ID to ViewDataBinding's
 * inflateInternal or bind, and the library creates the concrete binding. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;

public abstract class FragmentWatchStatusBottomDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWatchIcon;

    @NonNull
    public final LinearLayout llBindUnconnectContainer;

    @NonNull
    public final TextView tvBindConnectBtn;

    @NonNull
    public final TextView tvBindConnectNewBtn;

    @NonNull
    public final TextView tvConnectFailBtn;

    @NonNull
    public final TextView tvConnectTips;

    @NonNull
    public final TextView tvConnecting;

    @NonNull
    public final TextView tvMac;

    @NonNull
    public final TextView tvSettingWatch;

    @NonNull
    public final TextView tvSettingWatchDianliang;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnbindConnectBtn;

    @NonNull
    public final TextView tvUnbindConnectBtnTips;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding. The view arguments are stored without any null check, so their state is
     * whatever the subclass passes.
     */
    protected FragmentWatchStatusBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivWatchIcon, LinearLayout llBindUnconnectContainer, TextView tvBindConnectBtn,
            TextView tvBindConnectNewBtn, TextView tvConnectFailBtn, TextView tvConnectTips, TextView tvConnecting,
            TextView tvMac, TextView tvSettingWatch, TextView tvSettingWatchDianliang, TextView tvTitle,
            TextView tvUnbindConnectBtn, TextView tvUnbindConnectBtnTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWatchIcon = ivWatchIcon;
        this.llBindUnconnectContainer = llBindUnconnectContainer;
        this.tvBindConnectBtn = tvBindConnectBtn;
        this.tvBindConnectNewBtn = tvBindConnectNewBtn;
        this.tvConnectFailBtn = tvConnectFailBtn;
        this.tvConnectTips = tvConnectTips;
        this.tvConnecting = tvConnecting;
        this.tvMac = tvMac;
        this.tvSettingWatch = tvSettingWatch;
        this.tvSettingWatchDianliang = tvSettingWatchDianliang;
        this.tvTitle = tvTitle;
        this.tvUnbindConnectBtn = tvUnbindConnectBtn;
        this.tvUnbindConnectBtnTips = tvUnbindConnectBtnTips;
    }

    @NonNull
    public static FragmentWatchStatusBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component held by DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchStatusBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal applies attachToRoot itself, unlike the view-binding classes that
        // inflate detached and then call addView.
        return ViewDataBinding.<FragmentWatchStatusBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_watch_status_bottom_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWatchStatusBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchStatusBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path with no parent and no attaching, so the root is inflated without parent layout
        // params.
        return ViewDataBinding.<FragmentWatchStatusBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_watch_status_bottom_dialog, null, false, component);
    }

    @NonNull
    public static FragmentWatchStatusBottomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWatchStatusBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding for this layout ID and returns it typed as
        // ViewDataBinding, hence the cast.
        return (FragmentWatchStatusBottomDialogBinding)bind(component, view, R.layout.fragment_watch_status_bottom_dialog);
    }
}
