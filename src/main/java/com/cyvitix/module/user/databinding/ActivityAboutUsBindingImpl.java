/*
 * Concrete binding for the about page. Static tables map view ids to slots of an 11-entry bindings
 * array: slot 0 is the root, slot 1 the included toolbar binding, and slots 2 to 10 the named
 * views. The public constructor calls `mapBindings` to walk the view tree and fill those slots,
 * then passes them to the superclass in its parameter order. A dirty-flag word records pending
 * work. `invalidateAll` sets it and requests a rebind, and `executeBindings` clears it and only
 * forwards to the toolbar, because no view expression reads `vm`.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots in all. The include at root index 0 lands in slot 1 and uses
        // `common_center_toolbar` from the shared module.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        // Maps each id to its slot, e.g. `iv_logo` to 2 and `view_setting_about_us_three` to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.view_setting_user_score, 4);
        sViewsWithIds.put(R.id.view_setting_user_guide, 5);
        sViewsWithIds.put(R.id.view_setting_about_us_two, 6);
        sViewsWithIds.put(R.id.view_setting_yinsi_simple, 7);
        sViewsWithIds.put(R.id.view_setting_children, 8);
        sViewsWithIds.put(R.id.view_setting_about_msg_me, 9);
        sViewsWithIds.put(R.id.view_setting_about_us_three, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView1;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 here must match the size given to `IncludedLayouts`, or slots would be missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (the vm, id 0) is tracked. Arguments follow the superclass parameter
        // order, not slot order: slot 9 (`about_msg_me`) comes third.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.daltelor.widget.SettingItemView) bindings[9]
            , (com.daltelor.widget.SettingItemView) bindings[10]
            , (com.daltelor.widget.SettingItemView) bindings[6]
            , (com.daltelor.widget.SettingItemView) bindings[8]
            , (com.daltelor.widget.SettingItemView) bindings[5]
            , (com.daltelor.widget.SettingItemView) bindings[4]
            , (com.daltelor.widget.SettingItemView) bindings[7]
            );
        this.mboundView1 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[1];
        // Registers the toolbar as a child so its rebinds are driven through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the 0x1 bit that `onChangeVm` sets.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the toolbar also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // `vm` is the only variable this layout declares. Any other id returns false so the caller
        // knows it was not applied.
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
        // Only the field is stored. No dirty bit is set and no rebind is requested, because
        // nothing in the layout reads `vm`.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down to the toolbar binding as well.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.daltelor.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.daltelor.base.BaseViewModel Vm, int fieldId) {
        // Only a change of all properties (`BR._all`) marks the vm bit. Changes to single fields
        // are ignored.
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
            // Flags are cleared before the toolbar runs, so changes that arrive during execution
            // mark the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
