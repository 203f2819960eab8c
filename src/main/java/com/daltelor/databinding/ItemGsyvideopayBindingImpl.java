/*
 * Implements the item_gsyvideopay binding, which has no variables or observable fields, so binding
 * work reduces to dirty-flag bookkeeping. The public constructor collects the layout's views into
 * an array and the private one assigns them to the inherited fields. Rebinds are then requested
 * through invalidateAll, and executeBindings only clears the flag.
 */
package com.daltelor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;

public class ItemGsyvideopayBindingImpl extends ItemGsyvideopayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // banner_vp is mapped to slot 1 of the bindings array. Slot 0 is taken by the root, which
        // is why the array built below has 2 slots.
        sViewsWithIds.put(R.id.banner_vp, 1);
    }

    public ItemGsyvideopayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGsyvideopayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the video view found through sViewsWithIds, and bindings[0] is the root
        // FrameLayout stored as flParent. The 0 says no fields are observed.
        super(bindingComponent, root, 0
            , (com.daltelor.widget.DetailSmallCustomVideo) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag the root carried so it does not keep a stale value.
        this.flParent.setTag(null);
        // Stores this binding on the root, which lets later lookups from the view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit so hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing needs applying to the views, so a pass only resets the flags under the same lock
        // used by the other methods.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
