/*
 * Gives typed access to the seven views of the activity_dfu_watch_two_update layout and to a
 * DfuWatchTwoUpdateViewModel variable named vm. Every inflate and bind overload resolves to that
 * one layout resource. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views, hands them to the
 * constructor and implements setVm, which writes the mVm field that getVm returns.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel;
import com.daltelor.widget.SimpleRoundProgress;

public abstract class ActivityDfuWatchTwoUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutBase;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final SimpleRoundProgress srpStroke135Inner;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvStartUpdate;
    @NonNull
    public final TextView tvUpdateText;
    @NonNull
    public final ImageView tvUpdateTextTop;
    @Bindable
    protected DfuWatchTwoUpdateViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots to keep. The subclass passes
     * 4: one for vm and one for each of three of its fields.
     */
    protected ActivityDfuWatchTwoUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutBase, LinearLayout llTop,
      SimpleRoundProgress srpStroke135Inner, TextView tvProgress, TextView tvStartUpdate,
      TextView tvUpdateText, ImageView tvUpdateTextTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBase = layoutBase;
        this.llTop = llTop;
        this.srpStroke135Inner = srpStroke135Inner;
        this.tvProgress = tvProgress;
        this.tvStartUpdate = tvStartUpdate;
        this.tvUpdateText = tvUpdateText;
        this.tvUpdateTextTop = tvUpdateTextTop;
    }

    public abstract void setVm(@Nullable DfuWatchTwoUpdateViewModel vm);

    @Nullable
    public DfuWatchTwoUpdateViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDfuWatchTwoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDfuWatchTwoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the tree to root, while false uses root
        // only for layout parameters.
        return ViewDataBinding.<ActivityDfuWatchTwoUpdateBinding>inflateInternal(inflater, R.layout.activity_dfu_watch_two_update, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDfuWatchTwoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDfuWatchTwoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ActivityDfuWatchTwoUpdateBinding>inflateInternal(inflater, R.layout.activity_dfu_watch_two_update, null, false, component);
    }

    public static ActivityDfuWatchTwoUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDfuWatchTwoUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_dfu_watch_two_update.
        return (ActivityDfuWatchTwoUpdateBinding)bind(component, view, R.layout.activity_dfu_watch_two_update);
    }
}
