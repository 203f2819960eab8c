/*
 * Binds a GroupBean to an item_group_index row: the group name goes to tvName, and the image URL
 * goes to the CircleImageView at binding slot 1. setItem and invalidateAll set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits,
 * reads both properties from the item, then writes both views. The constructor maps five views,
 * finding the friend container and divider by id, and ends with a full bind request.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;
import com.daltelor.entity.GroupBean;
import com.daltelor.widget.CircleImageView;

public class ItemGroupIndexBindingImpl extends ItemGroupIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 are filled by id lookup. Slot 0 is the root, slot 1 the avatar and slot 2
        // the name text.
        sViewsWithIds.put(R.id.ll_friend_container, 3);
        sViewsWithIds.put(R.id.vv_line, 4);
    }
    // views
    @NonNull
    private final CircleImageView mboundView1;

    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh. The initial -1 makes hasPendingBindings
     * true until the first bind completes.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 5 sizes the bindings array to cover slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.layoutBase.setTag(null);
        // The avatar is kept only in this class because only executeBindings writes to it.
        this.mboundView1 = (com.daltelor.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the name and avatar are set even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the refresh bit. Either bit passes the 0x3 test, so the
                // result is the same full update.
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
        // Any variable id other than item is rejected with false; a non-GroupBean value fails the
        // cast.
        if (BR.item == variableId) {
            setItem((GroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the bit is raised, so a rebind that follows sees the new item.
     */
    public void setItem(@Nullable GroupBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so there is never a field change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets a concurrent setItem raise a fresh bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemGroupName = null;
        com.daltelor.entity.GroupBean mItem = this.mItem;
        java.lang.String itemImageurlShow = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null, so the name is cleared and setImageUri
                // gets a null URL.
                if (mItem != null) {
                    // read item.groupName
                    itemGroupName = mItem.getGroupName();
                    // read item.imageurlShow
                    itemImageurlShow = mItem.getImageurlShow();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is passed as an explicit null of type String.
            com.daltelor.binding.ViewAdapter.setImageUri(this.mboundView1, itemImageurlShow, (java.lang.String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemGroupName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
