/*
 * Binds one child comment row: the constructor maps the inflated tree into view slots, hands the
 * three id'd views to the parent binding and marks a bind as pending. setItem, or setVariable with
 * BR.item, stores the bean, raises the dirty bit and requests a rebind. executeBindings then
 * clears the flags and writes the comment text. After construction, every update to the dirty flag
 * happens inside a synchronized(this) block.
 */
package com.cyvitix.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ItemDynamicCommentChildBindingImpl extends ItemDynamicCommentChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the views with ids. Slot 0 is the root, so mapBindings below needs 4
        // slots for these three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_head, 1);
        sViewsWithIds.put(R.id.layout_base, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDynamicCommentChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDynamicCommentChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.emoji.widget.EmojiTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so a bind is pending even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted. Any other id returns false, telling the caller this layout has
        // no such variable, and a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.DynamicCommentChildBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.DynamicCommentChildBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a setItem arriving during this pass sets the bit
            // again and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.daltelor.entity.DynamicCommentChildBean item = mItem;
        // With a null item nothing is written, and tv_content keeps its earlier text.
        if (item != null) {
            // The two parts are joined with a full-width colon: nickname "Ann" and content "hi"
            // give "Ann：hi". A null part becomes the text "null" through string concatenation.
            tvContent.setText(item.getNickname() + "：" + item.getContent());
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
