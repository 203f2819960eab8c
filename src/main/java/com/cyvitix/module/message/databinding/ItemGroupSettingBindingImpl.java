/*
 * Binds a GroupPersonBean to an item_group_setting cell: the image URL goes to the avatar and the
 * nickname to the TextView at slot 2. setItem and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then swaps the bits to zero, reads both
 * properties and writes both views. The layout has four bound views, with the master icon found by
 * id and never written by a bound value.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;

public class ItemGroupSettingBindingImpl extends ItemGroupSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the master icon is found by id, at slot 3. Slot 0 is the FrameLayout root, slot 1
        // the avatar and slot 2 the nickname text.
        sViewsWithIds.put(R.id.iv_master_icon, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh; the starting value of -1 keeps
     * hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots here, against five in the person cell, because this layout has no delete
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The root and nickname views are kept only in this class, since only this class writes to
        // them.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first bind, so a new cell starts with its avatar and nickname set from a
        // null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, replacing any item bit; both are covered by the 0x3
                // test in executeBindings.
                mDirtyFlags = 2L;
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
        // Any id other than item is rejected with false, and a non-GroupPersonBean value fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.GroupPersonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set first, so the rebind triggered below reads the new item.
     */
    public void setItem(@Nullable com.daltelor.entity.GroupPersonBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setItem made during the view
            // writes raises new bits and causes a later pass.
            mDirtyFlags = 0;
        }
        com.daltelor.entity.GroupPersonBean mItem = this.mItem;
        java.lang.String itemImageurlShow = null;
        java.lang.String itemNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, clearing the nickname and giving
                // setImageUri a null URL.
                if (mItem != null) {
                    // read item.imageurlShow
                    itemImageurlShow = mItem.getImageurlShow();
                    // read item.nickname
                    itemNickname = mItem.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is passed as an explicit null of type String.
            com.daltelor.binding.ViewAdapter.setImageUri(this.imageView, itemImageurlShow, (java.lang.String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
