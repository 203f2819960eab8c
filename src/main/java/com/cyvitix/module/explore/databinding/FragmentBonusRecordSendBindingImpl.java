/*
 * Binds a BonusRecordSendViewModel to the send-record screen. setVm stores the model, registers it
 * in observer slot 0 and requests a rebind. executeBindings then reads imageUrl, sendMoney and
 * sendCountShow, registers each in slots 1 to 3, and writes them into the head image and two text
 * views. Any registered object signalling a whole-object change flips its dirty bit through
 * onFieldChange, which schedules another pass. The included common_refresh_layout binding receives
 * the same model and shares invalidation, pending-state checks, the lifecycle owner and execution
 * with this binding.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;

public class FragmentBonusRecordSendBindingImpl extends FragmentBonusRecordSendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // In this six-slot array, index 4 is the FrameLayout around the include and index 5 is the
        // include's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(4, 
            new String[] {"common_refresh_layout"},
            new int[] {5},
            new int[] {com.daltelor.R.layout.common_refresh_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final com.daltelor.databinding.CommonRefreshLayoutBinding mboundView5;

    public FragmentBonusRecordSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBonusRecordSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: 0 for the model and 1 to 3 for its fields, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.daltelor.widget.CircleImageView) bindings[1]
            );
        this.civHead.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.daltelor.databinding.CommonRefreshLayoutBinding) bindings[5];
        // Lets the included binding delegate its rebind requests to this one.
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above all observed slots. Any nonzero value makes
                // executeBindings do a full pass.
                mDirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding keeps this binding pending.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.BonusRecordSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.BonusRecordSendViewModel Vm) {
        // Registering slot 0 first moves the listener from any previous model to the new one, so
        // only the current model's whole-object changes set bit 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this lifecycle owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.explore.vm.BonusRecordSendViewModel) object, fieldId);
            case 1 :
                return onChangeVmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSendMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSendCountShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.BonusRecordSendViewModel Vm, int fieldId) {
        // Only BR._all counts. Other property ids return false, and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.databinding.ObservableField<java.lang.String> VmImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendMoney(androidx.databinding.ObservableField<java.lang.String> VmSendMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendCountShow(androidx.databinding.ObservableField<java.lang.String> VmSendCountShow, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps this pass on one model instance.
        com.cyvitix.module.explore.vm.BonusRecordSendViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmSendMoney = null;
        androidx.databinding.ObservableField<java.lang.String> vmSendCountShow = null;

        // Dirty bits are not told apart: a pass with only 0x8 from sendCountShow still re-reads
        // all fields and rewrites all views.
        if (dirtyFlags != 0) {

                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.getImageUrl();
                }
                // The field is null when the model is null, which drops the listener previously
                // held in slot 1.
                updateRegistration(1, vmImageUrl);
                if (vm != null) {
                    // read vm.sendMoney
                    vmSendMoney = vm.getSendMoney();
                }
                updateRegistration(2, vmSendMoney);
                if (vm != null) {
                    // read vm.sendCountShow
                    vmSendCountShow = vm.getSendCountShow();
                }
                // Slot 3's listener follows sendCountShow. A change there sets 0x8 through
                // onChangeVmSendCountShow.
                updateRegistration(3, vmSendCountShow);
        }
        // batch finished
        if (dirtyFlags != 0) {
            // api target 1

            com.daltelor.binding.ViewAdapter.setImageUri(this.civHead, vmImageUrl != null ? vmImageUrl.get() : null, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSendMoney != null ? vmSendMoney.get() : null);
            // sendCountShow is shown as given, with no formatting. Like the other text, it falls
            // back to null when its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSendCountShow != null ? vmSendCountShow.get() : null);
        }
        if (dirtyFlags != 0) {
            // Runs on every pass that has any dirty bit, passing null when no model is set.
            this.mboundView5.setModel(vm);
        }
        // batch finished
        executeBindingsOn(mboundView5);
    }
    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 0x10. Each later
     * access happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.vmImageUrl
        flag 2 (0x4L): vm.vmSendMoney
        flag 3 (0x8L): vm.vmSendCountShow
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
