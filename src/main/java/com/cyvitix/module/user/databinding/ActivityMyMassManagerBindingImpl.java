/*
 * Binds a layout whose root ConstraintLayout holds an included transparent toolbar, a ViewPager
 * and a DachshundTabLayout, and exposes the pager and tab layout through the superclass fields.
 * The constructor maps the view tree into a four-slot array, hands the tab and pager views to the
 * superclass and registers the toolbar as a contained binding. Binding work only reaches the
 * toolbar: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each delegate
 * to it, and no view here reads the view model.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.user.BR;

public class ActivityMyMassManagerBindingImpl extends ActivityMyMassManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final com.daltelor.databinding.CommonTransparentCenterToolbarBinding mboundView0;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        // Sized to the four binding slots; the toolbar layout included under the root at slot 0 is
        // stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_transparent_center_toolbar"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.common_transparent_center_toolbar});
        // The pager and tab layout are looked up by id and stored at slots 2 and 3, which the
        // private constructor casts back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.user.R.id.view_pager, 2);
        sViewsWithIds.put(com.cyvitix.module.user.R.id.tabLayout, 3);
    }


    public ActivityMyMassManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-element array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyMassManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that onFieldChange case 0
        // handles.
        super(bindingComponent, root, 1
            , (com.kekstudio.dachshundtablayout.DachshundTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (com.daltelor.databinding.CommonTransparentCenterToolbarBinding) bindings[1];
        // Registering the toolbar as a contained binding lets executeBindingsOn and lifecycle
        // updates from this binding reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and replaces that value with
        // 0x2 so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 vm bit is dropped; executeBindings
                // ignores both bits anyway.
                mDirtyFlags = 0x2L;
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
        // A pending change in the included toolbar also counts, so callers waiting on this binding
        // also wait on the toolbar.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, so callers can tell the variable
        // does not belong to this layout.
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
        // Only stores the reference: no observer is registered, no dirty bit is set and no rebind
        // is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) marks flag 0x1; notifications for single properties
        // return false and cause no rebind.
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
            // The flags can be cleared without being read because no view here depends on them;
            // the toolbar binding handles its own state.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
