/*
 * Concrete binding that locates the layout's views once and then does nothing on rebind. The
 * public constructor has mapBindings walk the inflated tree into a six-slot array keyed by
 * sViewsWithIds, and the private constructor hands those slots to the superclass fields. One dirty
 * flag tracks only whether the first, empty binding pass has run: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.cyvitix.module.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

/**
 * Binding for item_watch_mini_unbind: slot 0 is the root, 1 to 5 the views with ids. It has no
 * variables and no expressions.
 */
public class ItemWatchMiniUnbindBindingImpl extends ItemWatchMiniUnbindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the 6 given to mapBindings and must match the casts in the
        // private constructor; adding a view means changing all three together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_item_watch_connect, 1);
        sViewsWithIds.put(R.id.img_item_watch_connect, 2);
        sViewsWithIds.put(R.id.tv_item_watch_connect_name, 3);
        sViewsWithIds.put(R.id.tv_item_watch_connect_mac, 4);
        sViewsWithIds.put(R.id.tv_item_watch_unbind, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWatchMiniUnbindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: slot 0 for the root plus the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWatchMiniUnbindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field-name order, with mac before name, so the slots
        // cross: slot 4 is tv_item_watch_connect_mac and slot 3 is tv_item_watch_connect_name.
        // Reordering one list without the other swaps the two TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root, which leaves the tag
        // free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that bind or DataBindingUtil.getBinding on the
        // root returns this instance instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs after the field initialiser below has set every bit, so the all-ones
                // start value does not outlive construction; 0x1L is the layout's only flag.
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
        // This method returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, and clearing the flag is what turns hasPendingBindings false
        // after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
