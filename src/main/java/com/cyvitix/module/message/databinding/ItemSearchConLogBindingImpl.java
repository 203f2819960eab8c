/*
 * Binds a UserBasicBean to a row by setting its avatar image and nickname. The constructor locates
 * five views, passes the time and content labels to the superclass, keeps the root frame, avatar
 * and nickname label, and requests a full bind. setItem marks the item dirty. executeBindings then
 * copies the image URL and nickname into the avatar and nickname views. Pending work is tracked in
 * mDirtyFlags under the binding's lock.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;

public class ItemSearchConLogBindingImpl extends ItemSearchConLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The time and content labels are found by ID in slots 3 and 4. executeBindings never
        // writes them.
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final com.daltelor.widget.CircleImageView civAvatar;
    @NonNull
    private final android.widget.TextView tvNickname;

    public ItemSearchConLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: frame 0, avatar 1, nickname 2, time 3 and content 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSearchConLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes content (slot 4) before time (slot 3), following its constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the binding lookup tags on the three tagged views.
        this.flRoot.setTag(null);
        this.civAvatar = (com.daltelor.widget.CircleImageView) bindings[1];
        this.civAvatar.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, inside the 0x3 mask, so the next bind rewrites both the avatar and the
            // nickname.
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
        // Only BR.item is handled. A mismatched type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.lib_base.bean.UserBasicBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lib_base.bean.UserBasicBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so this is never given a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen together under the lock, so later setters are not
            // swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageurl = null;
        java.lang.String itemNickname = null;
        com.lib_base.bean.UserBasicBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves both values null, and they are still passed to the views below.
            if (item != null) {
                // read item.imageurl
                itemImageurl = item.getImageurl();
                // read item.nickname
                itemNickname = item.getNickname();
            }
        }
        // Writes only when bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            com.daltelor.binding.ViewAdapter.setImageUri(this.civAvatar, itemImageurl, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemNickname);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
