/*
 * Wires an inflated view tree into three binding slots: a LinearLayout root at 0, the TextView
 * with id tv_btn at 1, and an included common_center_toolbar binding at 2. It declares no
 * variables, so setVariable rejects every id and a binding pass has no expressions of its own.
 * invalidateAll, hasPendingBindings and executeBindings each act on the local flag and then on the
 * toolbar binding, so the outer and included layouts are invalidated, reported and rebound
 * together.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPetsIndexPreBindingImpl extends ActivityPetsIndexPreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 must equal the count passed to mapBindings. Index 0 in setIncludes names the
        // root as the parent of the include, and the toolbar's binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_center_toolbar"},
            new int[] {2},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views listed here by id get a slot. tv_btn goes into slot 1, which the private
        // constructor casts to the TextView held by the parent class.
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_btn, 1);
    }
    // views
    @NonNull
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPetsIndexPreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPetsIndexPreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; nothing is watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found during mapping by its tag; clearing it afterwards leaves the view's
        // tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x1 is the only flag here, so any pending
                // state becomes one full rebind.
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so the result is false for any id and the value passed in is
        // ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a rebind requested while this pass
            // runs sets them again for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        // batch finished
    }
    /**
     * All bits start set, so the binding counts as pending from the moment it is built; the
     * constructor's invalidateAll then narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
