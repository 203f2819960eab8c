/*
 * Concrete binding for the child-comment row. The constructor takes the five views found by
 * mapBindings, keeps the nickname and time TextViews as its own fields, clears tags and schedules
 * a first full bind. Dirty state lives in the synchronized mDirtyFlags mask (0x1 new item, 0x2 all
 * invalid). setItem and invalidateAll set bits and request a rebind. executeBindings copies and
 * clears the mask, reads createTime, imageurlShow and nickname, formats the time with
 * DateFormatUtils.getNearTime, and writes the head image and the two texts.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;
import com.cyvitix.module.explore.R;
import com.daltelor.utils.DateFormatUtils;

public class ItemLifeCommentChildBindingImpl extends ItemLifeCommentChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The content view has an id but no binding expression, so it is found by id into slot 4
        // and is never written by executeBindings.
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLifeCommentChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, head, nickname, time and the id-only content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLifeCommentChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 the head and 4 the content view.
        super(bindingComponent, root, 0
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.emoji.widget.EmojiTextView) bindings[4]
            );
        this.civHead.setTag(null);
        this.layoutBase.setTag(null);
        // Slots 2 and 3 hold the nickname and time views, which the base class does not expose.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, so the first pass binds every view even
                // when there is no item.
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
        // Any other id is rejected with false.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.CommentChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.CommentChildBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock, which keeps a pending 0x2 until executeBindings clears the
            // whole mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together lets a setItem during binding mark a new pass instead
            // of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long itemCreateTime = 0;
        com.daltelor.entity.CommentChildBean item = mItem;
        java.lang.String itemImageurlShow = null;
        java.lang.String nearTime = null;
        java.lang.String itemNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, createTime stays 0 and the url and nickname stay null, and
                // those defaults go to the views.
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.imageurlShow
                    itemImageurlShow = item.getImageurlShow();
                    // read item.nickname
                    itemNickname = item.getNickname();
                }


                // Called even for a null item, in which case getNearTime receives 0.
                nearTime = DateFormatUtils.getNearTime(itemCreateTime);
        }
        // The head image and both texts are written only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.daltelor.binding.ViewAdapter.setImageUri(this.civHead, itemImageurlShow, (java.lang.String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            // mboundView2 shows the nickname and mboundView3 the relative time from getNearTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nearTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so this never asks
        // for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
