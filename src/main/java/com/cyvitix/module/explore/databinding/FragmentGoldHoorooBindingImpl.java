/*
 * Binds GoldHoorooViewModel to the gold hooroo layout: the mibiNum count is shown as text in an
 * untagged TextView, and the view model's adapter is set on the RecyclerView. Two observable slots
 * feed three dirty bits: slot 1 watches the view model, slot 0 watches its mibiNum field, and bit
 * 0x4 stands for a full invalidate. Setting or changing either source marks its bit and leads to a
 * rebind. executeBindings then takes the bits under a lock and updates only the views those bits
 * affect.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;
import com.cyvitix.module.explore.R;

public class FragmentGoldHoorooBindingImpl extends FragmentGoldHoorooBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bg_official_news is found by id (slot 3); slots 0 to 2 come from layout tags, so
        // the constructor clears those tags.
        sViewsWithIds.put(R.id.bg_official_news, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentGoldHoorooBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGoldHoorooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for vm.mibiNum and slot 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvMibi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((com.cyvitix.module.explore.vm.GoldHoorooViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cyvitix.module.explore.vm.GoldHoorooViewModel Vm) {
        // Moves the slot 1 listener from any previous view model to Vm, or leaves the slot empty
        // when Vm is null.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 reruns both the count text and the adapter, since both depend on vm.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds an ObservableField<Integer>; the cast matches what
                // updateRegistration(0, ...) registers in executeBindings.
                return onChangeVmMibiNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVm((com.cyvitix.module.explore.vm.GoldHoorooViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMibiNum(androidx.databinding.ObservableField<java.lang.Integer> VmMibiNum, int fieldId) {
        // Only whole-field notifications set bit 0x1, which refreshes the count text but not the
        // adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.GoldHoorooViewModel Vm, int fieldId) {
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
        java.lang.String vmMibiNumInt = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmMibiNum = null;
        com.cyvitix.module.explore.vm.GoldHoorooViewModel vm = mVm;
        com.cyvitix.module.explore.adapter.GoldHoorooAdapter vmAdapter = null;
        java.lang.Integer vmMibiNumGet = null;

        // 0x7 is 0x1 | 0x2 | 0x4: the text depends on mibiNum, on vm and on a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mibiNum
                    vmMibiNum = vm.mibiNum;
                }
                // Registers on every pass, even with null, so swapping vm or its field moves the
                // listener to the current ObservableField.
                updateRegistration(0, vmMibiNum);


                // When vm or mibiNum is null, vmMibiNumGet stays null and the concatenation
                // produces the text "null"; a value of 7 gives "7".
                if (vmMibiNum != null) {
                    // read vm.mibiNum.get()
                    vmMibiNumGet = vmMibiNum.get();
                }


                // read ("" + (vm.mibiNum.get()))
                vmMibiNumInt = ("" + (vmMibiNumGet));
        }
        // 0x6 leaves out the mibiNum bit: the adapter depends only on vm, so a count change does
        // not reset it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.adapter;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMibiNumInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When vm is null the adapter passed is null, which detaches any previous adapter.
            this.rvMibi.setAdapter(vmAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mibiNum
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
