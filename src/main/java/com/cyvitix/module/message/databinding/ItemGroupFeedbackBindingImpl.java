/*
 * Binds a FeedbackBean to a list row: its content becomes the text of tvName, and the image view
 * at binding slot 2 is shown only when its status equals 1. setItem and invalidateAll set bits in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears those bits, reads the item once and writes both views. The constructor resolves the five
 * layout views through mapBindings, finding slots 3 and 4 by resource id, and ends by forcing one
 * full bind.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;

public class ItemGroupFeedbackBindingImpl extends ItemGroupFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no bound expression are found by resource id and stored at slots 3 and 4 of
        // the bindings array. Slots 0 to 2 hold the root, tvName and the image view.
        sViewsWithIds.put(R.id.ll_friend_container, 3);
        sViewsWithIds.put(R.id.vv_line, 4);
    }
    // views
    @NonNull
    private final ImageView mboundView2;

    /**
     * Bit 0x1 records an item change and 0x2 a full refresh; any nonzero value counts as pending
     * work. Starting at -1 keeps every bit set until the constructor's invalidateAll replaces it
     * with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five is the size of the bindings array, one entry for each slot from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The tags are cleared once the views have been mapped, so they no longer sit on the
        // inflated views.
        this.layoutBase.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 instead of OR-ing drops any pending item bit, but the 0x3 mask in
                // executeBindings still rebinds everything when either bit is set.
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
        // Only the item variable is accepted. Any other id returns false, and a value of the wrong
        // type fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.FeedbackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.daltelor.entity.FeedbackBean Item) {
        // The field is stored before the dirty bit is set, so the next executeBindings reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so no observable fields are
        // registered and no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setItem that arrives while the views
        // are being written sets new bits and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        int itemStatus = 0;
        com.daltelor.entity.FeedbackBean mItem = this.mItem;
        boolean itemStatusJavaLangIntegerOneItemStatu = false;
        boolean itemStatusJavaLangIntegerOneItemStatuJavaLangIntegerZero = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves content null and status 0, so the text is cleared and the
                // image is hidden.
                if (mItem != null) {
                    // read item.content
                    itemContent = mItem.getContent();
                    // read item.status
                    itemStatus = mItem.getStatus();
                }


                // read item.status == 1
                itemStatusJavaLangIntegerOneItemStatu = (itemStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusJavaLangIntegerOneItemStatu) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.status == 1 ? View.VISIBLE : View.GONE
                itemStatusJavaLangIntegerOneItemStatuJavaLangIntegerZero = ((itemStatus) == (1)) ? (true) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This block runs only when the item changed or a full refresh was requested;
            // otherwise both views keep their current state.
            this.mboundView2.setVisibility(((itemStatusJavaLangIntegerOneItemStatuJavaLangIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemContent);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.status == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.status == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
