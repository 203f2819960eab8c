/*
 * Concrete binding for item_mibi that copies three MibiBean fields into the row's views. setItem
 * and setVariable store the item, set bit 0x1 in mDirtyFlags and request a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under the
 * object lock; when either bit is set, it reads name, isOdds and showMoney and pushes them to the
 * views. The setters and the binding pass share only these flags, which is why each access to them
 * is synchronized.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ItemMibiBindingImpl extends ItemMibiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_money_pre is listed, at slot 5. It has an id but no expression, so mapBindings
        // finds it by id, while the views that do have expressions are found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_money_pre, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMibiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root card, 1 to 4 are the tagged views, and 5 is tv_money_pre.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMibiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides the mapping: 3 is tvMibi, 4 is tvMoney, 5 is tvMoneyPre and 2 is
        // tvName. The local field count is 0, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags used for lookup are cleared, so from here on these views carry a null
        // tag.
        this.cdCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMibi.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any item is set, so the views start out showing the
        // values for a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 bit is replaced. The 0x2 bit still
                // passes the 0x3 mask, so every bound view rebinds.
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
        // Any other variable id returns false, so the caller knows the value was not taken. A
        // value under BR.item that is not a MibiBean fails the cast.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.MibiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.MibiBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change first, and then a rebind is queued so the views pick
        // up the new item on the next pass.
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
        synchronized(this) {
            // The flags are read and reset under the lock. A setItem that arrives during the pass
            // sets fresh bits and queues another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsOddsTrue = false;
        java.lang.String itemName = null;
        int itemIsOdds = 0;
        com.daltelor.entity.MibiBean item = mItem;
        java.lang.String itemShowMoney = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: name and showMoney stay null
                // and isOdds stays 0. The texts therefore clear and mboundView1 is hidden.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.isOdds
                    itemIsOdds = item.getIsOdds();
                    // read item.showMoney
                    itemShowMoney = item.getShowMoney();
                }
            // Example: isOdds 1 gives true, so mboundView1 is VISIBLE; 0, 2 or any other value
            // gives GONE.
            itemIsOddsTrue = (itemIsOdds) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsOddsTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(((itemIsOddsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // tvMibi and tvName both get the same name string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMibi, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, itemShowMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isOdds != 1
        flag 3 (0x8L): item.isOdds == 1
    flag mapping end*/
}
