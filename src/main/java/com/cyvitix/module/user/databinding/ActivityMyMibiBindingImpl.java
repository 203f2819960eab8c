/*
 * Keeps the mibi screen in step with a MyMiBiViewModel: one TextView shows mibiNum, another shows
 * giftNum, the recharge FrameLayout's visibility follows giftRechargeVisible, and the RecyclerView
 * takes vm.adapter. setVm and the onChange handlers only set bits in mDirtyFlags and have a rebind
 * scheduled. executeBindings later copies and clears those bits under the lock, then refreshes
 * only the views whose masks match. Each pass also re-registers observers on the current
 * ObservableFields in slots 0, 1 and 3, so replaced field objects stay tracked. Each pass ends by
 * running the included toolbar binding.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.user.BR;

public class ActivityMyMibiBindingImpl extends ActivityMyMibiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView0;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    static {
        // Seven slots: 0 is the root, 1 the mibi text, 2 the RecyclerView, 3 the recharge frame, 4
        // the gift text, 5 the included toolbar and 6 the draw-coins text found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {5},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.user.R.id.tv_draw_coins, 6);
    }


    public ActivityMyMibiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyMibiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the observable slots 0 to 3 that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.flMibiRecharge.setTag(null);
        this.mboundView0 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvMibi.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, which every mask in executeBindings
        // includes, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every view mask, so this one assignment makes the next pass refresh
                // all four views.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.MyMiBiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.MyMiBiViewModel Vm) {
        // Moves the slot-2 observer from the old view model to the new one before storing it; a
        // null Vm only unregisters.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 appears in every view mask (0x15, 0x16, 0x1c, 0x14), so a new view model
            // refreshes all four views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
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
                // Slot numbers follow the updateRegistration calls: 0 is giftNum, 1 is mibiNum, 2
                // is vm and 3 is giftRechargeVisible.
                return onChangeVmGiftNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMibiNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVm((com.cyvitix.module.user.viewModel.MyMiBiViewModel) object, fieldId);
            case 3 :
                return onChangeVmGiftRechargeVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGiftNum(androidx.databinding.ObservableField<java.lang.String> VmGiftNum, int fieldId) {
        // ObservableField changes arrive as BR._all; returning true makes the base class schedule
        // a rebind, and false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMibiNum(androidx.databinding.ObservableField<java.lang.Integer> VmMibiNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.MyMiBiViewModel Vm, int fieldId) {
        // Property-level notifications from vm with other field ids are ignored; only a
        // whole-object change marks 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGiftRechargeVisible(androidx.databinding.ObservableField<java.lang.Integer> VmGiftRechargeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock means a change that arrives during the
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGiftNumJavaLangStringVmGiftAttrChanged = null;
        java.lang.String vmMibiNumGetValueJavaLangObjectNull = null;
        com.cyvitix.module.user.viewModel.MyMiBiViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmGiftNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmMibiNum = null;
        java.lang.Integer vmMibiNumGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmGiftRechargeVisible = null;
        int vmGiftRechargeVisibleGetValueInt0 = 0;
        com.cyvitix.module.user.adapter.MibiAdapter vmAdapter = null;

        // 0x1f covers every bit; when none is set, nothing is read and every view check below is
        // also false, so the null and 0 defaults are never applied.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x15 is giftNum, vm or a full refresh. For example, if only giftNum fired,
            // dirtyFlags is 0x1: 0x15 & 0x1 is nonzero and 0x16 & 0x1 is zero, so the gift text
            // updates while mibiNum is neither read nor shown again.
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.giftNum
                    vmGiftNum = vm.giftNum;
                }
                // Called even when vmGiftNum is null, which drops the observer on the previous
                // field.
                updateRegistration(0, vmGiftNum);

                if (vmGiftNum != null) {
                    // read vm.giftNum.get()
                    vmGiftNumJavaLangStringVmGiftAttrChanged = vmGiftNum.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.mibiNum
                    vmMibiNum = vm.mibiNum;
                }
                updateRegistration(1, vmMibiNum);

                if (vmMibiNum != null) {
                    // read vm.mibiNum.get()
                    vmMibiNumGetValue = vmMibiNum.get();
                }
                // read ("" + vm.mibiNum.get())
                vmMibiNumGetValueJavaLangObjectNull = ("" + (vmMibiNumGetValue));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.giftRechargeVisible
                    vmGiftRechargeVisible = vm.giftRechargeVisible;
                }
                updateRegistration(3, vmGiftRechargeVisible);

                // read vm.giftRechargeVisible.get()
                vmGiftRechargeVisibleGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmGiftRechargeVisible != null ? vmGiftRechargeVisible.get() : null);
            }
            // adapter is a plain field with no observer, so it is read again only on a vm change
            // or a full refresh (mask 0x14).
            if ((dirtyFlags & 0x14L) != 0 && vm != null) {
                // read vm.adapter
                vmAdapter = vm.adapter;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The Integer goes straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.flMibiRecharge.setVisibility(vmGiftRechargeVisibleGetValueInt0);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMibiNumGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmGiftNumJavaLangStringVmGiftAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.rvMibi.setAdapter(vmAdapter);
        }
        // The toolbar binding runs last, after this binding's own flags have been cleared.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.giftNum
        flag 1 (0x2L): vm.mibiNum
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.giftRechargeVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
