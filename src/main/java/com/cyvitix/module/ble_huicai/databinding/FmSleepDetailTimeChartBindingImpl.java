/*
 * Concrete binding for fm_sleep_detail_time_chart. The inflated tree is mapped into a two-slot
 * array; slot 1, the chart, goes to the superclass and slot 0 stays as the root LinearLayout. A
 * dirty-flag word guarded by synchronized(this) is set by invalidateAll and onChangeVm, read by
 * hasPendingBindings, and cleared by executeBindings, which writes nothing to the views. setVm and
 * setVariable store the view model without marking anything dirty.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.BR;
import com.cyvitix.module.ble_huicai.R;

public class FmSleepDetailTimeChartBindingImpl extends FmSleepDetailTimeChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmSleepDetailTimeChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the chart at 1, as listed in sViewsWithIds; the count must
        // be greater than the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FmSleepDetailTimeChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers a single observable field, matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cyvitix.module.ble_huicai.widget.chart.sleep.SleepDetailBarChart) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, flag 1 in the mapping below, so the pending state
                // lasts until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false without touching mVm; a value that is not a BaseViewModel
        // fails the cast.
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
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only the id BR._all sets bit 0x1; returning true lets the base class schedule a rebind,
        // while other ids leave the flags unchanged.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
