/*
 * Concrete binding for item_mibi_recharge that shows a MibiBean's coin amount, its money text and
 * an isOdds-driven visibility. setItem and setVariable store the item, set bit 0x1 and request a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears mDirtyFlags under the
 * lock and, when either bit is set, reads isOdds, showMoney and mibi and writes the views. The
 * dirty flags are the only state that the setters and the binding pass share, so every read and
 * write of them is synchronized.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ItemMibiRechargeBindingImpl extends ItemMibiRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_money_pre has an id but no expression, so mapBindings finds it by id and places it in
        // slot 4.
        sViewsWithIds.put(R.id.tv_money_pre, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMibiRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root card, 1 to 3 are the tagged views, and 4 is tv_money_pre.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMibiRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvMibi, 3 becomes tvMoney and 4 becomes tvMoneyPre. No observable fields
        // are watched, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cdCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMibi.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Queues the first pass right away, so the views show the values for a null item before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces a pending 0x1 bit. Bit 0x2 still passes the 0x3 test,
                // so every bound view is refreshed.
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
        // Only BR.item is accepted; any other id returns false and changes nothing.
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
        // Observers are notified, and then a rebind is queued that applies the new item on the
        // next pass.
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
            // The snapshot and reset happen together under the lock, so a setItem arriving
            // mid-pass sets new bits and is applied on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsOddsTrue = false;
        java.lang.String itemMibiJavaLangStr = null;
        com.daltelor.entity.MibiBean item = mItem;
        int itemIsOdds = 0;
        java.lang.String itemShowMoney = null;
        int itemMibi = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, isOdds and mibi stay 0 and showMoney stays null.
                if (item != null) {
                    // read item.isOdds
                    itemIsOdds = item.getIsOdds();
                    // read item.showMoney
                    itemShowMoney = item.getShowMoney();
                    // read item.mibi
                    itemMibi = item.getMibi();
                }


                // read (item.mibi) + ("米币")
                itemMibiJavaLangStr = (itemMibi) + ("米币");
            // Example: isOdds 1 makes mboundView1 VISIBLE; any other value, including the 0 from a
            // null item, makes it GONE.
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
            // tvMibi shows mibi followed by the fixed suffix. For example, mibi 100 gives "100"
            // plus the suffix, and a null item gives "0" plus the suffix rather than an empty
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMibi, itemMibiJavaLangStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, itemShowMoney);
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
