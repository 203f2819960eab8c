/*
 * Concrete binding for ac_blood_oxygen. mapBindings fills an eight-slot array: 0 is the root
 * LinearLayout, 1 the title bar include, and 2 to 7 the tab layout, the day, week, month and year
 * text views and the pager. The constructor passes these to the parent in the parent's parameter
 * order. State is the mDirtyFlags bit set, guarded by synchronized(this), with 0x1 for the view
 * model, 0x2 for the title bar and 0x4 for a full invalidate. A rebind runs executeBindings, which
 * clears the flags and forwards to the title bar.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.BR;
import com.cyvitix.module.ble_huicai.R;

public class AcBloodOxygenBindingImpl extends AcBloodOxygenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the array size given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares the include as sitting under slot 0 with its binding at slot 1, identified by
        // the included layout's name and id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_view"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.layout_titlebar_view});
        sViewsWithIds = new SparseIntArray();
        // Maps each resource id to its slot for views that have ids but no expressions;
        // mapBindings stores each view at that index.
        sViewsWithIds.put(R.id.dslTab, 2);
        sViewsWithIds.put(R.id.day, 3);
        sViewsWithIds.put(R.id.week, 4);
        sViewsWithIds.put(R.id.month, 5);
        sViewsWithIds.put(R.id.year, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcBloodOxygenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcBloodOxygenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the parent's order is day, dslTab, month, titleView, viewPager, week, year, so
        // slots 3, 2, 5, 1, 7, 4 and 6 are read in that order. Swapping two TextView slots would
        // still pass the casts.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.angcyo.tablayout.DslTabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.daltelor.databinding.LayoutTitlebarViewBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so the first pass also runs the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending; 0x4 is the bit for a full
                // invalidate.
                mDirtyFlags = 0x4L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, outside the lock, because the title bar keeps
        // its own state.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm (4) is handled; for example, BR.item (1) yields false with nothing changed.
        if (BR.vm == variableId) {
            // Any BaseViewModel subclass passes this cast; another type throws ClassCastException.
            setVm((com.daltelor.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltelor.base.BaseViewModel Vm) {
        // Stores the reference without setting a dirty bit, since executeBindings reads no
        // variable.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner as this binding.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.daltelor.base.BaseViewModel) object, fieldId);
            case 1 :
                return onChangeTitleView((com.daltelor.databinding.LayoutTitlebarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.daltelor.base.BaseViewModel Vm, int fieldId) {
        // Only BR._all sets 0x1; a single property id, for example 4, returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(com.daltelor.databinding.LayoutTitlebarViewBinding TitleView, int fieldId) {
        // Same rule for the title bar slot, setting 0x2.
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
        synchronized(this) {
            // Cleared under the lock before the child runs, so changes during the pass set fresh
            // bits.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the included title bar.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): titleView
        flag 2 (0x4L): null
    flag mapping end*/
}
