/*
 * Concrete binding for the checked-friend row: a single avatar image fed from the item's
 * imageurlShow. setItem and invalidateAll raise a dirty bit under the object lock and request a
 * rebind. executeBindings takes and clears the bits and pushes the URL to the avatar only when bit
 * 0x1 or 0x2 was set. With a null item the URL passed is null.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;

public class ItemCheckedFriendBindingImpl extends ItemCheckedFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed. The only two slots, the root at 0 and the avatar at 1, are filled
     * by mapBindings without this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.daltelor.widget.CircleImageView mboundView1;

    public ItemCheckedFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array, one slot each for the root and the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCheckedFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags on the bound views, then setRootTag records this binding on the root so
        // bind can find it later.
        this.layoutBase.setTag(null);
        this.mboundView1 = (com.daltelor.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass load the avatar even when setItem has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the item id returns false without storing anything.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.AddressBookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.AddressBookBean Item) {
        // The field is written before bit 0x1 is raised and the rebind is requested, so the
        // scheduled pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock keeps a concurrent setItem's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemGetImageurlShow = null;
        com.daltelor.entity.AddressBookBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageurlShow
                    itemGetImageurlShow = item.getImageurlShow();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is the only view written here, and the second string argument is always
            // null.
            com.daltelor.binding.ViewAdapter.setImageUri(this.mboundView1, itemGetImageurlShow, (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
