/*
 * Concrete binding for the address-list row. It locates thirteen views once, then copies fields
 * from an AddressBookBean into the avatar image and the name text. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and writes the views only if bit 0x1 or 0x2 was set. The name shown is the
 * item's remarks, or its nickname when the remarks are null or empty.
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

public class ItemAddressListBindingImpl extends ItemAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each layout id to its slot in the array that mapBindings fills. Slots 0, 1 and 2
        // hold the root, the avatar and the name view, which are not keyed by id here.
        sViewsWithIds.put(R.id.ll_friend_container, 3);
        sViewsWithIds.put(R.id.img_check, 4);
        sViewsWithIds.put(R.id.ll_top_container, 5);
        sViewsWithIds.put(R.id.ll_follow, 6);
        sViewsWithIds.put(R.id.ll_fans, 7);
        sViewsWithIds.put(R.id.iv_fans_icon, 8);
        sViewsWithIds.put(R.id.tv_text, 9);
        sViewsWithIds.put(R.id.vv_fans_red_dot, 10);
        sViewsWithIds.put(R.id.ll_group, 11);
        sViewsWithIds.put(R.id.vv_line, 12);
    }
    /**
     * Avatar view at slot 1. It has no public field, so only executeBindings writes to it.
     */
    @NonNull
    private final com.daltelor.widget.CircleImageView mboundView1;

    public ItemAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, indices 0 to 12, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on the bound views, then setRootTag records this binding on the root so
        // a later bind on that view can find it.
        this.layoutBase.setTag(null);
        this.mboundView1 = (com.daltelor.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so the first executeBindings fills the views even if setItem
        // is never called. With a null item both the name and the image URL end up null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings tests
                // both item bits together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. The flags start at all ones and the constructor reduces them
            // to 0x2, so a new binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted and any other id returns false. A non-null value
        // that is not an AddressBookBean makes the cast throw ClassCastException.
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
        // Stores the item, marks bit 0x1 under the lock and notifies observers. requestRebind
        // schedules executeBindings instead of running it in this call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem arriving during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetImageurlShow = null;
        java.lang.String itemRemarks = null;
        boolean itemRemarksIsEmpty = false;
        java.lang.String itemNickname = null;
        com.daltelor.entity.AddressBookBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the remarks and URL stay null, the remarks count as empty, and
                // the nickname is not read either, so the name view is set to null.
                if (item != null) {
                    // read item.remarks
                    itemRemarks = item.getRemarks();
                    // read item.imageurlShow
                    itemGetImageurlShow = item.getImageurlShow();
                }


                // read TextUtils.isEmpty(item.remarks)
                itemRemarksIsEmpty = android.text.TextUtils.isEmpty(itemRemarks);
            // Bits 0x4 and 0x8 are set only in the local copy. They record which branch of the
            // remarks test was taken, so the nickname is fetched only when it will be shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRemarksIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read item.nickname
        if ((dirtyFlags & 0x8L) != 0) {
            if (item != null) {
                itemNickname = item.getNickname();
            }
        }
        		// Example: remarks "" and nickname "nick" give itemRemarksIsEmpty true and bit
        		// 0x8, so the name shows "nick". Remarks "rem" shows "rem", and the nickname is
        		// never read.
        		java.lang.String tvNameAndroidTextItemNicknameItemRemarksItemNickname = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemRemarksIsEmpty) {
                        tvNameAndroidTextItemNicknameItemRemarksItemNickname = itemNickname;
                }
                else {
                        tvNameAndroidTextItemNicknameItemRemarksItemNickname = itemRemarks;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in one pass, and only when an item bit was dirty. The second
            // string passed to setImageUri is always null here.
            com.daltelor.binding.ViewAdapter.setImageUri(this.mboundView1, itemGetImageurlShow, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidTextItemNicknameItemRemarksItemNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.remarks) is false
        flag 3 (0x8L): TextUtils.isEmpty(item.remarks) is true, item.nickname is read
    flag mapping end*/
}
