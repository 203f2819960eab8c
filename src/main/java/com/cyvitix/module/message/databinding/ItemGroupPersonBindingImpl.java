/*
 * Binds a GroupPersonBean to an item_group_person cell: its image URL goes to the avatar and its
 * nickname to the TextView at slot 2. setItem and invalidateAll raise bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings then takes and clears the bits, reads
 * both properties and writes both views. The delete and master icons are found by resource id, and
 * no bound value writes to them.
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

public class ItemGroupPersonBindingImpl extends ItemGroupPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The delete and master icons take slots 3 and 4. Slot 0 is the FrameLayout root, slot 1
        // the avatar and slot 2 the nickname text.
        sViewsWithIds.put(R.id.iv_del, 3);
        sViewsWithIds.put(R.id.iv_master_icon, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh; -1 keeps pending state true until the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five bindings slots hold the root, the avatar, the nickname text and the two icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The root and nickname views are stored only in this class, since only executeBindings
        // writes the nickname.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures that one bind runs, so a cell that never receives an item still has its avatar
        // and nickname cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending item bit with the refresh bit; both fall under the 0x3
                // mask, so the views update the same way.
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
        // Only the item id is recognised; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.GroupPersonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigning before flagging guarantees that the rebind reads this item.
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
        // There are no observable fields (count 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock before the reads means a setItem made during the
            // update sets fresh bits and is bound on a later pass.
            mDirtyFlags = 0;
        }
        com.daltelor.entity.GroupPersonBean mItem = this.mItem;
        java.lang.String itemImageurlShow = null;
        java.lang.String itemNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which blanks the nickname and gives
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
