/*
 * Fills a row from a NearbyBean. Construction locates six views, passes four to the superclass,
 * keeps the avatar and distance label, and requests a full bind. setItem records the bean and sets
 * a dirty bit. executeBindings later reads the image URL, distance and nickname, then writes the
 * avatar, the formatted distance and the name. The bits in mDirtyFlags link the setters to
 * executeBindings and are read and written only under the binding's lock.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;

public class ItemNearbyBindingImpl extends ItemNearbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container and the divider are found by ID, in slots 4 and 5. Slots 0 to 3 hold
        // the root, avatar, name and distance views.
        sViewsWithIds.put(R.id.ll_friend_container, 4);
        sViewsWithIds.put(R.id.vv_line, 5);
    }

    // views
    @NonNull
    private final com.daltelor.widget.CircleImageView civAvatar;
    @NonNull
    private final android.widget.TextView tvDistance;

    public ItemNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the view array to slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        // Removes the binding lookup tags so these views' tags can be used elsewhere.
        this.layoutBase.setTag(null);
        this.civAvatar = (com.daltelor.widget.CircleImageView) bindings[1];
        this.civAvatar.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[3];
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first bind covers every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. Overwriting a pending 0x1 costs nothing, since
            // executeBindings treats either bit the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.item; other IDs report false with no side effect.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.NearbyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.NearbyBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 records the changed item, and notifyPropertyChanged then informs listeners
            // of BR.item.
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
        synchronized (this) {
            // Taking and zeroing the flags under the lock means any bit set later starts a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageurl = null;
        int itemDistance = 0;
        java.lang.String itemNickname = null;
        com.daltelor.entity.NearbyBean item = mItem;
        java.lang.String itemDistanceComLibCommonUtilsFormatUtilGetDistanceItemDistance = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, the distance stays 0 and is still passed to
            // FormatUtil.getDistance, while the image URL and name stay null.
            if (item != null) {
                // read item.imageurl
                itemImageurl = item.getImageurl();
                // read item.distance
                itemDistance = item.getDistance();
                // read item.nickname
                itemNickname = item.getNickname();
            }
            // read FormatUtil.getDistance(item.distance)
            itemDistanceComLibCommonUtilsFormatUtilGetDistanceItemDistance = com.daltelor.utils.FormatUtil.getDistance(itemDistance);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: flags 0x1 masked with 0x3 give 0x1, which is nonzero, so all three views
            // are rewritten.
            com.daltelor.binding.ViewAdapter.setImageUri(this.civAvatar, itemImageurl, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itemDistanceComLibCommonUtilsFormatUtilGetDistanceItemDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNickname);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
