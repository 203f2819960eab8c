/*
 * Keeps the two gender check boxes in step with the sex field of a RadarSettingGenderViewModel.
 * setVm registers the vm in observable slot 0, stores it and sets bit 0x1. executeBindings then
 * reads vm.sex, registers that field in slot 1 so its changes set bit 0x2, and checks each box
 * from the value. All three flag bits fall inside the 0x7 mask, so any dirty bit recomputes both
 * boxes.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;

public class FragmentRadarSettingGenderBindingImpl extends FragmentRadarSettingGenderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two FrameLayouts are listed by id; the check boxes carry binding expressions
        // and are found through their binding tags as slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_male, 3);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.fl_female, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRadarSettingGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRadarSettingGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so cbFemale receives slot 2 and
        // cbMale receives slot 1.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.cbMale.setTag(null);
        this.cbFemale.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; it lies inside the 0x7 mask, so the first pass sets
                // both boxes.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.RadarSettingGenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.RadarSettingGenderViewModel Vm) {
        // Registering slot 0 before storing the vm moves change callbacks to the new object and
        // drops the old one; a null vm just clears the slot.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.explore.vm.RadarSettingGenderViewModel) object, fieldId);
            case 1 :
                return onChangeVmSex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.RadarSettingGenderViewModel Vm, int fieldId) {
        // Only BR._all counts as a change; other field ids return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSex(androidx.databinding.ObservableField<java.lang.Integer> VmSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitix.module.explore.vm.RadarSettingGenderViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Integer> vmSex = null;
        int vmSexValue = 0;

        // With vm.sex holding 3, both boxes end up checked, while 1 checks only cbMale and 2 only
        // cbFemale. With no vm, no sex field or a null value, the value stays 0 after safeUnbox
        // and both boxes are unchecked.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.sex
                    vmSex = vm.getSex();
                }
                // Re-registering slot 1 on each pass keeps the observed field the one on the
                // current vm; with a null vm the slot is cleared.
                updateRegistration(1, vmSex);

                if (vmSex != null) {
                    // read vm.sex.get()
                    vmSexValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSex.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            // sex: 1 male, 2 female, 3 both
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFemale, vmSexValue == 2 || vmSexValue == 3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMale, vmSexValue == 1 || vmSexValue == 3);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.sex
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
