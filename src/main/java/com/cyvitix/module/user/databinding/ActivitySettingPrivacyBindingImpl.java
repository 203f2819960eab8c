/*
 * Concrete binding for activity_setting_privacy. The public constructor collects the view tree
 * into a five-slot array with mapBindings; the private one hands the root and slots 2 to 4 to the
 * superclass and keeps the included toolbar binding from slot 1 as a child. mDirtyFlags holds the
 * pending work: bit 0x1 marks a whole-object vm change and bit 0x2 a full invalidation.
 * executeBindings clears both bits and only refreshes the toolbar.
 */
package com.cyvitix.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivitySettingPrivacyBindingImpl extends ActivitySettingPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, the included common_transparent_center_toolbar at 1, and the
        // three rows at 2 to 4. setIncludes(0, ...) records that the include sits inside the root
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_transparent_center_toolbar"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.common_transparent_center_toolbar});
        // Maps view ids to slots; for example item_setting_privacy_greet maps to 2, so bindings[2]
        // becomes itemSettingPrivacyGreet.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_setting_privacy_greet, 2);
        sViewsWithIds.put(R.id.item_setting_privacy_map, 3);
        sViewsWithIds.put(R.id.item_setting_privacy_blacklist, 4);
    }
    @NonNull
    private final com.daltelor.databinding.CommonTransparentCenterToolbarBinding mboundView01;

    public ActivitySettingPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable field, vm, which onFieldChange sees as localFieldId
        // 0. Blacklist comes from slot 4 and greet from slot 2 to follow the superclass parameter
        // order.
        super(bindingComponent, root, 1
            , (com.daltelor.widget.SettingItemView) bindings[4]
            , (com.daltelor.widget.SettingItemView) bindings[2]
            , (com.daltelor.widget.SettingItemView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.layoutBase.setTag(null);
        this.mboundView01 = (com.daltelor.databinding.CommonTransparentCenterToolbarBinding) bindings[1];
        // Makes this binding the toolbar binding's parent, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending vm bit is replaced by 0x2, which still
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.daltelor.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltelor.base.BaseViewModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so replacing
        // vm does not by itself schedule executeBindings.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.daltelor.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.daltelor.base.BaseViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property returns false and schedules nothing.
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
            // Cleared before the toolbar runs, so a change arriving during the pass sets the flags
            // again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
