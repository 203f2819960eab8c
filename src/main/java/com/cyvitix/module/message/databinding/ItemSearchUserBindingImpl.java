/*
 * Binds a NearbyBean's image URL and nickname to a row's avatar and name label. The constructor
 * locates five views, passes the root, container, name and divider to the superclass, keeps the
 * avatar, and requests a full bind. setItem records the bean and sets a dirty bit. executeBindings
 * reads the bean and writes both views whenever any bit in the 0x3 mask is pending. mDirtyFlags is
 * guarded by synchronizing on the binding.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container and divider are found by ID in slots 3 and 4. The name sits in slot 2,
        // even though it is passed third to the superclass.
        sViewsWithIds.put(R.id.ll_friend_container, 3);
        sViewsWithIds.put(R.id.vv_line, 4);
    }

    // views
    @NonNull
    private final com.daltelor.widget.CircleImageView civAvatar;

    public ItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the view array to slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        // Clears the binding lookup tags on the root, avatar and name.
        this.layoutBase.setTag(null);
        this.civAvatar = (com.daltelor.widget.CircleImageView) bindings[1];
        this.civAvatar.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the initial bind of the avatar and name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the invalidate-all bit, replacing any pending item bit. Both bits lead to the same
        // full rewrite.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any ID other than BR.item.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.NearbyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.NearbyBean Item) {
        // Stores the bean, then sets bit 0x1 under the lock so the scheduled bind sees it.
        this.mItem = Item;
        synchronized (this) {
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
        // Copying and clearing under one lock keeps any change made during binding for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageurl = null;
        java.lang.String itemNickname = null;
        com.daltelor.entity.NearbyBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item passes null for both the image URL and the nickname.
            if (item != null) {
                // read item.imageurl
                itemImageurl = item.getImageurl();
                // read item.nickname
                itemNickname = item.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll the flags are 0x2, which masked with 0x3 is nonzero, so
            // both views are written.
            com.daltelor.binding.ViewAdapter.setImageUri(this.civAvatar, itemImageurl, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNickname);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
