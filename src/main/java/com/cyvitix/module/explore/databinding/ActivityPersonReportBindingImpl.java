/*
 * Connects a PersonReportViewModel to the report screen. setVm, or a change in one of the model's
 * observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads
 * the model, re-registers its isOther and detailReason fields, and pushes the adapter, visibility,
 * text and click command into the views. Text typed into the reason box flows back into
 * detailReason through a text watcher. The included toolbar binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;

public class ActivityPersonReportBindingImpl extends ActivityPersonReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Slot 0 is the root; slots 1 to 3 (rvReason, etReason, tvSure) are
        // found by their binding tags. Slot 4 is found by id, and slot 5 is the toolbar included
        // inside slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {5},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.recycler_create_event_three_album, 4);
    }
    // views
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPersonReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local field slots: 0 for the model, 1 for isOther and 2 for detailReason,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rvReason.setTag(null);
        this.etReason.setTag(null);
        this.tvSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8), the catch-all flag. Because executeBindings only tests
                // dirtyFlags != 0, any bit rewrites every view.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, because executeBindingsOn below only runs its bindings
        // when it reports pending work.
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
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false, so callers can tell the variable
        // does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.PersonReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.PersonReportViewModel Vm) {
        // Example: with nothing pending, mDirtyFlags goes from 0 to 0x1, and the next
        // executeBindings rewrites all views from the new model.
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
                return onChangeVm((com.cyvitix.module.explore.vm.PersonReportViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsOther((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDetailReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the model dirty. A change to a single named
     * property returns false and schedules nothing.
     */
    private boolean onChangeVm(com.cyvitix.module.explore.vm.PersonReportViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so each set on isOther marks bit 1 (0x2) and
     * returns true to schedule a rebind.
     */
    private boolean onChangeVmIsOther(androidx.databinding.ObservableField<java.lang.Boolean> VmIsOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 2 (0x4). The set calls made by the text watcher in executeBindings arrive
     * here too.
     */
    private boolean onChangeVmDetailReason(androidx.databinding.ObservableField<java.lang.String> VmDetailReason, int fieldId) {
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
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // update sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.cyvitix.module.explore.vm.PersonReportViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsOther = null;
        androidx.databinding.ObservableField<java.lang.String> vmDetailReason = null;

        if (dirtyFlags != 0) {

                if (vm != null) {
                    // read vm.isOther
                    vmIsOther = vm.isOther();
                }
                // Moves the listener in slot 1 to the current isOther field, or releases it when
                // vm is null.
                updateRegistration(1, vmIsOther);
                if (vm != null) {
                    // read vm.detailReason
                    vmDetailReason = vm.getDetailReason();
                }
                updateRegistration(2, vmDetailReason);
        }
        // batch finished
        if (dirtyFlags != 0) {
            // api target 1

            this.rvReason.setAdapter(vm != null ? vm.getAdapter() : null);
            // safeUnbox turns a null Boolean into false, so a missing model, missing field or null
            // value all hide the reason box.
            this.etReason.setVisibility(vmIsOther != null && androidx.databinding.ViewDataBinding.safeUnbox(vmIsOther.get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReason, vmDetailReason != null ? vmDetailReason.get() : null);
            // The watcher sits in the after-change position and reads the mVm field at edit time,
            // not the vm captured in this pass. It writes the full text into detailReason, which
            // comes back through onChangeVmDetailReason as another rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReason, null, null, s -> { if (mVm != null) mVm.getDetailReason().set(s.toString()); }, null);
            com.daltelor.binding.ViewAdapter.onClickCommand(this.tvSure, vm != null ? vm.getSureClick() : null, false);
        }
        // Runs the toolbar's bindings after this layout's views, whether or not this binding had
        // flags set.
        executeBindingsOn(mboundView5);
        // batch finished
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.vmIsOther
        flag 2 (0x4L): vm.vmDetailReason
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
