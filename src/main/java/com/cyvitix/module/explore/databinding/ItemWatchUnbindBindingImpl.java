/*
 * Maps the row layout's views into numbered slots and pushes the bound item's name and MAC text
 * into two TextViews. Changes are tracked in a dirty-flag word guarded by the instance lock.
 * setItem and invalidateAll set bits and request a rebind. executeBindings later reads and clears
 * the bits in one synchronized step, then updates the views. No observable fields are watched, so
 * only a new setItem call refreshes the text.
 */
package com.cyvitix.module.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;
import com.cyvitix.module.explore.R;

public class ItemWatchUnbindBindingImpl extends ItemWatchUnbindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots 3 to 5. Slots 0 to 2 are the root and the two text
        // views, which are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_item_watch_connect, 3);
        sViewsWithIds.put(R.id.img_item_watch_connect, 4);
        sViewsWithIds.put(R.id.tv_item_watch_unbind, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWatchUnbindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWatchUnbindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the MAC text and slot 1 the name text, so this argument order must match the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags used for lookup leaves these views with null tags after mapping.
        this.mboundView0.setTag(null);
        this.tvItemWatchConnectMac.setTag(null);
        this.tvItemWatchConnectName.setTag(null);
        setRootTag(root);
        // Forces a first bind even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which still falls inside the 0x3 mask checked by
                // executeBindings, so both text views rebind.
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
        // Returns false for any other variable id, telling the caller that the variable does not
        // belong to this layout.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.WatchBindBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.WatchBindBean Item) {
        this.mItem = Item;
        // Sets bit 0x1, then notifies observers of BR.item before scheduling the rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passes zero local fields, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives during the view
            // updates keeps its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemWatchId = null;
        com.daltelor.entity.WatchBindBean item = mItem;
        java.lang.String itemWatchName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null. Concatenation then makes the MAC line
                // the prefix followed by the word null, while the name view gets null text.
                if (item != null) {
                    // read item.watchId
                    itemWatchId = item.getWatchId();
                    // read item.watchName
                    itemWatchName = item.getWatchName();
                }


                // "MAC：" + item.watchId
                itemWatchId = "MAC：" + itemWatchId;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an item with watchId AA:BB gives the MAC view the prefix followed by AA:BB.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemWatchConnectMac, itemWatchId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemWatchConnectName, itemWatchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
