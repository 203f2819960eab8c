/*
 * Concrete binding for the gold-hooroo row. The constructor takes five views found by mapBindings,
 * clears tags on the three bound ones and schedules a first full bind. setItem and invalidateAll
 * set bits in the synchronized mDirtyFlags mask (0x1 item changed, 0x2 all invalid) and request a
 * rebind. executeBindings then copies and clears the mask, reads gold and gourd, and writes each
 * as a number followed by a fixed suffix.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;
import com.cyvitix.module.explore.R;

public class ItemGoldHoorooBindingImpl extends ItemGoldHoorooBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The name and prefix views have ids but no binding expression, so they are found by id
        // into slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_money_pre, 4);
    }

    public ItemGoldHoorooBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoldHoorooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This order fixes which view lands in each base-class field: the card is in slot 0, the
        // counts in 1 and 2, the prefix in 4 and the name in 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The name and prefix views are not touched here, since they were located by id.
        this.cdCard.setTag(null);
        this.tvMibi.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so the first pass always runs the 0x3 block.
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
        if (BR.item == variableId) {
            // Other ids return false and leave the bean alone.
            setItem((com.daltelor.entity.HoorooBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.HoorooBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock, so a pending full invalidation is kept until executeBindings
            // clears both bits together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear in one locked step lets a concurrent setItem schedule another pass
            // rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gourdText = null;
        int itemGold = 0;
        java.lang.String goldText = null;
        int itemGourd = 0;
        com.daltelor.entity.HoorooBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both counts at 0, so each view reads "0" followed by its
                // suffix.
                if (item != null) {
                    // read item.gold
                    itemGold = item.getGold();
                    // read item.gourd
                    itemGourd = item.getGourd();
                }


                // read ("" + ((item.gold)) + ("金葫芦"))
                goldText = ("" + ((itemGold)) + ("金葫芦"));


                // read ("" + ((item.gourd)) + ("钻石"))
                gourdText = ("" + ((itemGourd)) + ("钻石"));
        }
        // Example: gold 12 and gourd 3 give tvMibi "12" plus the gold suffix and tvMoney "3" plus
        // the other suffix.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMibi, goldText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, gourdText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so field changes never trigger a
        // rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
