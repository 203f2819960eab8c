/*
 * Builds the phone-login binding from a 15-slot array that mapBindings fills from the inflated
 * tree by the static id table. The private constructor casts slots 1 to 14 to their view types,
 * passes them to the superclass in table order, and keeps slot 0 as a LinearLayout. One flag word,
 * read and written under synchronized(this), tracks whether a rebind is pending. executeBindings
 * only clears that flag, so the LoginViewModel stored as vm never reaches a view.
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

public class ActivityUserLoginBindingImpl extends ActivityUserLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order, which must match the superclass constructor's view parameters.
        // For example, R.id.yinsi_checked maps to 14, so bindings[14] is cast to CheckBox.
        sViewsWithIds.put(R.id.bg_login_phone_input, 1);
        sViewsWithIds.put(R.id.et_login_phone_input, 2);
        sViewsWithIds.put(R.id.img_login_phone_area, 3);
        sViewsWithIds.put(R.id.ll_yinsi, 4);
        sViewsWithIds.put(R.id.tv_login_phone_area, 5);
        sViewsWithIds.put(R.id.tv_login_phone_input_next, 6);
        sViewsWithIds.put(R.id.tv_login_phone_input_tips, 7);
        sViewsWithIds.put(R.id.tv_login_small_title, 8);
        sViewsWithIds.put(R.id.tv_login_title, 9);
        sViewsWithIds.put(R.id.tv_login_title2, 10);
        sViewsWithIds.put(R.id.vv_bottom_line, 11);
        sViewsWithIds.put(R.id.vv_line, 12);
        sViewsWithIds.put(R.id.vv_top_shadow, 13);
        sViewsWithIds.put(R.id.yinsi_checked, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: fourteen mapped views plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityUserLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to SeparatorPhoneClearEditView and slots 11 to 13 only to View. Any
        // mismatch with the inflated view throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.daltelor.widget.SeparatorPhoneClearEditView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so the library can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // now.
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
        // Any id but BR.vm returns false. A value not assignable to LoginViewModel throws
        // ClassCastException, while null clears mVm.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.LoginViewModel vm) {
        this.mVm = vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
