/*
 * Concrete binding for activity_app_report that keeps the reason and phone EditTexts in sync with
 * the vm's detailReason and phone ObservableFields. It uses four dirty bits: 0x1 for the vm, 0x2
 * for detailReason, 0x4 for phone and 0x8 for invalidate-all. Any set bit makes executeBindings
 * re-read both fields, re-register them at slots 1 and 2, write their values into the inputs and
 * reinstall the text watchers that write edits back. The included toolbar is executed after these
 * views on each pass.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;

public class ActivityAppReportBindingImpl extends ActivityAppReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the reason input, 2 the phone input, 3 the recycler and 4
        // the toolbar include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {4},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        // Only the recycler needs an id entry; the two inputs carry binding tags, which is how
        // mapBindings places them in slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.recycler_create_event_three_album, 3);
    }
    // views
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAppReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the vm at slot 0 and its two text fields at slots 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The layout-time binding tags on the mapped views are removed once they are in the array.
        this.etReason.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Because executeBindings only tests for non-zero,
                // it refreshes both inputs like any other bit.
                mDirtyFlags = 0x8L;
        }
        // The toolbar child is invalidated together with this binding, and hasPendingBindings also
        // reports its pending work.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.AppReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.AppReportViewModel Vm) {
        // Bit 0x1 makes the next pass fetch both fields from this vm and move the registrations at
        // slots 1 and 2 onto them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the vm, 1 detailReason and 2
        // phone.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.explore.vm.AppReportViewModel) object, fieldId);
            case 1 :
                return onChangeVmDetailReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.AppReportViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailReason(androidx.databinding.ObservableField<java.lang.String> VmDetailReason, int fieldId) {
        // Fires when the ObservableField's set stores a different value, which notifies with
        // BR._all. This includes the text watcher writing the user's own edit back.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        // Same handling as detailReason, but for bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.cyvitix.module.explore.vm.AppReportViewModel vm = mVm;
        // These stay null when vm is null. updateRegistration then drops the old fields'
        // listeners, and both inputs receive null text.
        androidx.databinding.ObservableField<java.lang.String> vmDetailReason = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;

        if (dirtyFlags != 0) {

                // Both reads sit under one dirtyFlags test, so a change to either field re-reads
                // and rewrites both inputs.
                if (vm != null) {
                    // read vm.detailReason
                    vmDetailReason = vm.getDetailReason();
                }
                // Moves the slot 1 listener to whatever detailReason object the vm holds now,
                // replacing the old registration.
                updateRegistration(1, vmDetailReason);
                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }
                updateRegistration(2, vmPhone);
        }
        // batch finished
        if (dirtyFlags != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReason, vmDetailReason != null ? vmDetailReason.get() : null);
            // Each pass replaces the previous watcher rather than adding another. The watcher
            // writes every edit to vm.detailReason, which triggers a rebind. In that rebind,
            // setText leaves the input alone because its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReason, null, null, s -> { if (mVm != null) mVm.getDetailReason().set(s.toString()); }, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhone != null ? vmPhone.get() : null);
            // The lambda reads mVm when the text changes, not the vm captured for this pass, so
            // edits go to whichever vm is current.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, s -> { if (mVm != null) mVm.getPhone().set(s.toString()); }, null);
        }
        // Runs the toolbar child's pending bindings after this layout's own, in the same pass.
        executeBindingsOn(mboundView4);
        // batch finished
    }
    /**
     * All bits are set until the constructor's invalidateAll sets 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.vmDetailReason
        flag 2 (0x4L): vm.vmPhone
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
