/*
 * Implements the setting-screen binding through a static table that gives each view with an id a
 * slot. mapBindings walks the inflated tree into a 13-slot array by that table, and the private
 * constructor passes slots 1 to 12 to the superclass fields and keeps slot 0 as a LinearLayout.
 * Pending work is one flag word guarded by synchronized(this); invalidateAll sets it and schedules
 * a rebind, and executeBindings clears it. No binding expressions exist, so setting a vm leaves
 * every view unchanged.
 */
package com.cyvitix.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array slots, with slot 0 kept apart. For example, R.id.tv_version maps to 4,
        // so bindings[4] becomes tvVersion.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_setting_cancellation, 1);
        sViewsWithIds.put(R.id.tv_setting_change, 2);
        sViewsWithIds.put(R.id.tv_setting_login_out, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.view_setting_about_us, 5);
        sViewsWithIds.put(R.id.view_setting_clear_cache, 6);
        sViewsWithIds.put(R.id.view_setting_feedback, 7);
        sViewsWithIds.put(R.id.view_setting_help, 8);
        sViewsWithIds.put(R.id.view_setting_personal_info_collection, 9);
        sViewsWithIds.put(R.id.view_setting_privacy, 10);
        sViewsWithIds.put(R.id.view_setting_third_sdk, 11);
        sViewsWithIds.put(R.id.view_setting_user_guide, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve mapped views plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for ViewDataBinding. A cast that no longer matches the
        // view at its slot throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.daltelor.widget.SettingItemView) bindings[5]
            , (com.daltelor.widget.SettingItemView) bindings[6]
            , (com.daltelor.widget.SettingItemView) bindings[7]
            , (com.daltelor.widget.SettingItemView) bindings[8]
            , (com.daltelor.widget.SettingItemView) bindings[9]
            , (com.daltelor.widget.SettingItemView) bindings[10]
            , (com.daltelor.widget.SettingItemView) bindings[11]
            , (com.daltelor.widget.SettingItemView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on slot 0's view; setRootTag then attaches this binding to the root
        // so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag bit used; any nonzero value means a rebind is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.SettingViewModel vm) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mVm = vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false reports that no observed field change affects these views.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer sets all bits once the superclass constructor returns, and the
     * constructor's invalidateAll then overwrites that with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
