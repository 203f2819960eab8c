/*
 * Concrete binding for activity_create_mass. Static tables tell mapBindings how to fill sixteen
 * slots: the root ConstraintLayout in slot 0, the included common_center_toolbar binding in slot
 * 1, and fourteen identified views in slots 2 to 15. The private constructor casts each slot and
 * hands them to the parent class in its field order. One dirty bit tracks whole-object view-model
 * changes and another marks a full refresh. A rebind clears both and flushes only the toolbar's
 * pending bindings, since no expression reads the view model. Invalidation and the lifecycle owner
 * are forwarded to the toolbar.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivityCreateMassBindingImpl extends ActivityCreateMassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all. The include entry says the root in slot 0 holds one
        // common_center_toolbar include whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        // Maps resource id to slot for the fourteen identified views. The slot numbers follow
        // layout order, from mcfl_top at 2 to tv_create at 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcfl_top, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_bg_shadow, 4);
        sViewsWithIds.put(R.id.iv_header_bg, 5);
        sViewsWithIds.put(R.id.img_header, 6);
        sViewsWithIds.put(R.id.cl_top_content, 7);
        sViewsWithIds.put(R.id.siv_name, 8);
        sViewsWithIds.put(R.id.siv_address, 9);
        sViewsWithIds.put(R.id.tv_tag, 10);
        sViewsWithIds.put(R.id.flow_layout, 11);
        sViewsWithIds.put(R.id.siv_content, 12);
        sViewsWithIds.put(R.id.siv_check, 13);
        sViewsWithIds.put(R.id.cl_bottom, 14);
        sViewsWithIds.put(R.id.tv_create, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView01;

    public ActivityCreateMassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the sixteen-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, so each one reads the slot its id
        // was mapped to. For example, the first argument, clBottom, takes bindings[14] because
        // R.id.cl_bottom maps to 14. If that order is broken, casts fail or views end up in the
        // wrong fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.daltelor.widget.tagflowlayout.TagFlowLayout) bindings[11]
            , (com.daltelor.widget.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.daltelor.widget.MyCornerFrameLayout) bindings[2]
            , (com.daltelor.widget.SettingItemView) bindings[9]
            , (com.daltelor.widget.SettingItemView) bindings[13]
            , (com.daltelor.widget.SettingItemView) bindings[12]
            , (com.daltelor.widget.SettingItemView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[1];
        // Links the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view so a later lookup on the same view returns it.
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. A pending vm bit is dropped because a full
                // rebind covers it.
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
        // The toolbar is asked only when this binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised. Any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.CreateMassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.CreateMassViewModel Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.user.viewModel.CreateMassViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.CreateMassViewModel Vm, int fieldId) {
        // Only a BR._all notification sets bit 0x1. A single-property change returns false.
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
            // Flags are cleared first, so a change during the bind sets new bits instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        // Flushing the toolbar is all the work, because none of the fourteen views is bound to an
        // expression.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
