/*
 * Concrete binding for a comment row. It reads deletion state, read state, image URL, content and
 * nickname from a LifeCommentBean and applies them to the avatar, the image at slot 2, two content
 * views and the name. setItem and invalidateAll set dirty bits under the lock and request a
 * rebind. If either item bit is set, executeBindings recomputes every value and makes all six view
 * updates in one pass. A deleted comment shows tvContent2 instead of tvContent, and the slot-2
 * image is visible only while the comment is unread.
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

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 6 to 9. Slots 0 to 5 hold the root and the five views this class
        // writes, which are not keyed by id here.
        sViewsWithIds.put(R.id.ll_friend_container, 6);
        sViewsWithIds.put(R.id.tv_content_bottom, 7);
        sViewsWithIds.put(R.id.riv_img, 8);
        sViewsWithIds.put(R.id.vv_line, 9);
    }
    /**
     * Image at slot 2 with no public field. Its only use is the read-state visibility in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.daltelor.widget.RoundedImageView) bindings[8]
            , (androidx.emoji.widget.EmojiTextView) bindings[4]
            , (androidx.emoji.widget.EmojiTextView) bindings[5]
            , (androidx.emoji.widget.EmojiTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on every bound view before setRootTag records this binding on the root.
        this.civHead.setTag(null);
        this.layoutBase.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent.setTag(null);
        this.tvContent2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass applies defaults even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, which the 0x3 mask in executeBindings treats
                // like an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted. A non-null value of another type makes the cast throw
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.LifeCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.LifeCommentBean Item) {
        // Stores the comment, raises bit 0x1 under the lock, notifies observers and schedules a
        // rebind without running it now.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps a concurrent setItem's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        int itemIsDeleteViewGONEViewVISIBLE = 0;
        int itemIsReadViewGONEViewVISIBLE = 0;
        java.lang.String itemNickname = null;
        int itemIsDeleteViewVISIBLEViewGONE = 0;
        java.lang.String itemImageurl = null;
        boolean itemIsDelete = false;
        boolean itemIsRead = false;
        java.lang.String itemContent = null;
        com.daltelor.entity.LifeCommentBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value at its default: isDelete and isRead are false and
                // the strings are null. So tvContent and the slot-2 image are visible, tvContent2
                // is gone, and both texts are cleared.
                if (item != null) {
                    // read item.isDelete()
                    itemIsDelete = item.isDelete();
                    // read item.isRead()
                    itemIsRead = item.isRead();
                    // read item.imageurl
                    itemImageurl = item.getImageurl();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.nickname
                    itemNickname = item.getNickname();
                }
            // Records the isDelete branch in the local copy, bits 0x8 and 0x20 for true or 0x4 and
            // 0x10 for false, as the flag map lists.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsDelete) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the isRead branch in the local copy, bit 0x80 for true or 0x40 for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsRead) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.isDelete() ? View.VISIBLE : View.GONE
                itemIsDeleteViewVISIBLEViewGONE = ((itemIsDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isDelete() ? View.GONE : View.VISIBLE
                itemIsDeleteViewGONEViewVISIBLE = ((itemIsDelete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.isRead() ? View.GONE : View.VISIBLE
                itemIsReadViewGONEViewVISIBLE = ((itemIsRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isDelete true and isRead false give tvContent GONE, tvContent2 VISIBLE and the
        // slot-2 image VISIBLE. The content text is still set on tvContent while it is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes to setImageUri with a null second string.
            com.daltelor.binding.ViewAdapter.setImageUri(this.civHead, itemImageurl, (java.lang.String) null);
            this.mboundView2.setVisibility(itemIsReadViewGONEViewVISIBLE);
            this.tvContent.setVisibility(itemIsDeleteViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            this.tvContent2.setVisibility(itemIsDeleteViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): item.isDelete() is false
        flag 3 (0x8L), flag 5 (0x20L): item.isDelete() is true
        flag 6 (0x40L): item.isRead() is false
        flag 7 (0x80L): item.isRead() is true
    flag mapping end*/
}
