/*
 * Concrete wallet binding in which a static table maps each view id and the included toolbar to a
 * slot index. mapBindings fills a 12-slot array from the inflated hierarchy, and the private
 * constructor casts those slots into the superclass fields. State lives in mDirtyFlags, guarded by
 * synchronizing on this. invalidateAll sets a flag and requests a rebind, and executeBindings
 * clears the flags and forwards the work to the included toolbar binding. No expression here reads
 * vm, so the toolbar is the only part that gets rebound.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivityMineWalletBindingImpl extends ActivityMineWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 is the root layout, 1 the included toolbar and 2 to 11 the views with ids
        // below. setIncludes says the view in slot 0 contains the common_center_toolbar layout,
        // whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl_layout, 2);
        sViewsWithIds.put(R.id.img_wallet_balance, 3);
        sViewsWithIds.put(R.id.tv_wallet_balance_title, 4);
        sViewsWithIds.put(R.id.tv_wallet_balance, 5);
        sViewsWithIds.put(R.id.tv_wallet_balance_yuan, 6);
        sViewsWithIds.put(R.id.img_wallet_balance_title_arrow, 7);
        sViewsWithIds.put(R.id.img_wallet_mibi, 8);
        sViewsWithIds.put(R.id.tv_wallet_mibi_title, 9);
        sViewsWithIds.put(R.id.img_wallet_mibi_title_arrow, 10);
        sViewsWithIds.put(R.id.tv_wallet_mibi, 11);
    }
    // views
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public ActivityMineWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMineWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot for vm. Slot order is not
        // parameter order: for example, tvWalletBalance comes from slot 5 while
        // tvWalletBalanceTitle comes from slot 4.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it explicitly.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag, mapped to null at the bottom of the file;
                // assigning rather than OR-ing drops earlier flags, because everything is rebound
                // anyway.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty flags or the included toolbar still
            // has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false, so the caller knows it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.MineWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.MineWalletViewModel Vm) {
        // Only stores the reference, with no registration, dirty flag or rebind, since nothing in
        // executeBindings reads vm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.user.viewModel.MineWalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.MineWalletViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks vm dirty; property-specific ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change that arrives during the pass sets them
            // again for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
