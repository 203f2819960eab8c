/*
 * Binds a MeetBean to a LinearLayout row: the image string goes to a CircleImageView through
 * ViewAdapter.setImageUri, and the nickname and distance go to two TextViews. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object's lock, reads the three getters only for a non-null item, then
 * writes all three views. The CircleImageView and root layout are held by the ItemMeetListBinding
 * superclass as civHead and layoutBase, while the two TextViews are private here.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;

public class ItemMeetListBindingImpl extends ItemMeetListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMeetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 CircleImageView, 2 and 3 the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMeetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 go to the superclass, which stores them as layoutBase and civHead. The tag
        // clearing below depends on those fields already being set.
        super(bindingComponent, root, 0
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.civHead.setTag(null);
        this.layoutBase.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs, binding null values if no item has been given.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised. A value that is not a MeetBean fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.MeetBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.MeetBean Item) {
        // Bean first, then bit 0x1, so the pass requested below sees the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a concurrent setItem set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.entity.MeetBean item = mItem;
        // These stay null unless an item is present, so a null item clears the texts and passes a
        // null image string.
        java.lang.String itemImg = null;
        java.lang.String itemNickname = null;
        java.lang.String itemDistance = null;

        // Only bits 0x1 and 0x2 are used, so the mask passes for every value the code sets: 0x1 &
        // 0x3 = 1, 0x2 & 0x3 = 2, and the all-ones start gives 3.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.img
                    itemImg = item.getImg();
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.distance
                    itemDistance = item.getDistance();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.daltelor.binding.ViewAdapter.setImageUri(this.civHead, itemImg, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDistance);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
