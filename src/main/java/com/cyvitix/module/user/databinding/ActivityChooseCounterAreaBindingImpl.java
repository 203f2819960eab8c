/*
 * Concrete binding for activity_choose_counter_area. Static tables tell mapBindings how to fill
 * five slots: the root ConstraintLayout in slot 0, an inner CoordinatorLayout in slot 1 that hosts
 * the included common_toolbar binding in slot 2, and the picker and index bar in slots 3 and 4.
 * One dirty bit tracks whole-object view-model changes and another marks a full refresh. A rebind
 * clears both and only flushes the toolbar's own bindings. Invalidation and the lifecycle owner
 * are passed down to the toolbar so they refresh together.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivityChooseCounterAreaBindingImpl extends ActivityChooseCounterAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The include entry says the view in slot 1, the CoordinatorLayout,
        // holds one common_toolbar include whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {com.daltelor.R.layout.common_toolbar});
        // Maps resource id to slot for plainly identified views. For example,
        // R.id.indexBar_choose_counter goes to bindings[4] and becomes indexBarChooseCounter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.counter_picker, 3);
        sViewsWithIds.put(R.id.indexBar_choose_counter, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @Nullable
    private final com.daltelor.databinding.CommonToolbarBinding mboundView11;

    public ActivityChooseCounterAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCounterAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, id 0, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1
            , (com.brinotor.fate.model.lib_counter_picker.CounterPickerView) bindings[3]
            , (com.brinotor.fate.model.lib_counter_picker.indexbar.widget.IndexBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The CoordinatorLayout is kept because it is the parent of the included toolbar, even
        // though it has no public field.
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.daltelor.databinding.CommonToolbarBinding) bindings[2];
        // Links the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView11);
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
        mboundView11.invalidateAll();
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised. Any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.ChooseCounterAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.ChooseCounterAreaViewModel Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only declared one, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.user.viewModel.ChooseCounterAreaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.user.viewModel.ChooseCounterAreaViewModel Vm, int fieldId) {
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
        // Nothing in this layout reads the view model, so flushing the toolbar is all the work.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
