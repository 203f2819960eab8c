/*
 * Gives typed access to the views of activity_dfu_watch_two_update_dialog. It has the same eight
 * view fields as ActivityDfuUpdateDialogBinding, but vm is typed as DfuWatchTwoUpdateViewModel.
 * All inflate and bind overloads resolve to that one layout resource and use
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass finds the
 * views, passes them to the constructor and implements setVm, whose stored model getVm returns.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel;
import com.daltelor.widget.ResizeFrameLayout;
import com.daltelor.widget.SimpleRoundProgress;

public abstract class ActivityDfuWatchTwoUpdateDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flProgress;
    @NonNull
    public final ImageView ivWatchIcon;
    @NonNull
    public final ResizeFrameLayout llBase;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final SimpleRoundProgress srpStroke135Inner;
    @NonNull
    public final TextView tvMiniAgainSearch;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvUnbindAnyDevice;
    @Bindable
    protected DfuWatchTwoUpdateViewModel mVm;

    /**
     * _localFieldCount sizes the base class's table of observed slots. The eight views arrive
     * already looked up, and each becomes a final field.
     */
    protected ActivityDfuWatchTwoUpdateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProgress, ImageView ivWatchIcon,
      ResizeFrameLayout llBase, LinearLayout llContent, SimpleRoundProgress srpStroke135Inner,
      TextView tvMiniAgainSearch, TextView tvProgress, TextView tvUnbindAnyDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flProgress = flProgress;
        this.ivWatchIcon = ivWatchIcon;
        this.llBase = llBase;
        this.llContent = llContent;
        this.srpStroke135Inner = srpStroke135Inner;
        this.tvMiniAgainSearch = tvMiniAgainSearch;
        this.tvProgress = tvProgress;
        this.tvUnbindAnyDevice = tvUnbindAnyDevice;
    }

    public abstract void setVm(@Nullable DfuWatchTwoUpdateViewModel vm);

    @Nullable
    public DfuWatchTwoUpdateViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDfuWatchTwoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDfuWatchTwoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // true attaches the tree to root, while false uses root only for layout parameters, as
        // LayoutInflater does.
        return ViewDataBinding.<ActivityDfuWatchTwoUpdateDialogBinding>inflateInternal(inflater, R.layout.activity_dfu_watch_two_update_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDfuWatchTwoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDfuWatchTwoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ActivityDfuWatchTwoUpdateDialogBinding>inflateInternal(inflater, R.layout.activity_dfu_watch_two_update_dialog, null, false, component);
    }

    public static ActivityDfuWatchTwoUpdateDialogBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDfuWatchTwoUpdateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // activity_dfu_watch_two_update_dialog.
        return (ActivityDfuWatchTwoUpdateDialogBinding)bind(component, view, R.layout.activity_dfu_watch_two_update_dialog);
    }
}
