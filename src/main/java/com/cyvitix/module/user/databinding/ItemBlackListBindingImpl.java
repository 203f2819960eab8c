/*
 * Binds a NearbyBean into a black-list row: the item's imageurl goes to civHead through
 * ViewAdapter.setImageUri, and its nickname goes to the text view in slot 2. The bean itself is
 * not observed. No slots are registered and onFieldChange always returns false, so edits to the
 * bean show only after setItem or invalidateAll runs again. Bit 0x1 marks a new item and 0x2 marks
 * invalidateAll, and executeBindings rewrites both views when either bit is set.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ItemBlackListBindingImpl extends ItemBlackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the remove button has an id without a binding expression. It takes slot 3 of the
        // four-slot bindings array, after the root, civHead and the nickname view.
        sViewsWithIds.put(R.id.tv_remove_black, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is an Observable that needs a
        // listener.
        super(bindingComponent, root, 0
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.civHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. With only one bound variable, it reaches the same
                // views as 0x1.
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
            setItem((com.daltelor.entity.NearbyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.NearbyBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNickname = null;
        java.lang.String itemImageurl = null;
        com.daltelor.entity.NearbyBean item = mItem;

        // With a null item both values stay null, so null is passed to the image and text adapters
        // instead of keeping the previous item's values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read Item.nickname
                    itemNickname = item.getNickname();
                    // read Item.imageurl
                    itemImageurl = item.getImageurl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.daltelor.binding.ViewAdapter.setImageUri(this.civHead, itemImageurl, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
