/*
 * Concrete binding for item_mibi_record that writes a MibiRecordBean's remarks, time text and
 * signed amount into three private text views. setItem and setVariable store the record, set bit
 * 0x1 and request a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * mDirtyFlags under the lock, reads remarks, showTime and mibiNun when either bit is set, and
 * formats the amount with a leading plus only when it is above zero. Because the flags are shared
 * between the setters and the pass, every access to them is synchronized.
 */
package com.cyvitix.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ItemMibiRecordBindingImpl extends ItemMibiRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // vv_line has an id but no expression, so mapBindings finds it by id and places it in slot
        // 4.
        sViewsWithIds.put(R.id.vv_line, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMibiRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is flBase, 1 to 3 are the bound text views, and 4 is vvLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMibiRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only slot 0 as flBase and slot 4 as vvLine. Slots 1 to 3 become
        // the private text views below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.flBase.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass before any record is set, so a fresh row shows empty texts and an
        // amount of "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 still satisfies the 0x3 mask, so all three texts
                // are rewritten.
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
        // Only BR.item is accepted; any other id returns false. A value that is not a
        // MibiRecordBean fails the cast.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.MibiRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.MibiRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the new record, then queues a rebind so the views update on the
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
            // The read and the reset share one lock, so a setItem during the pass sets bits that a
            // later pass applies.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemJavaLangStrItemMibiNun = null;
        java.lang.String itemShowTime = null;
        java.lang.String itemRemarks = null;
        int itemMibiNun = 0;
        com.daltelor.entity.MibiRecordBean item = mItem;
        boolean itemMibiNunLessThanOrEqual0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, remarks and showTime stay null and mibiNun stays 0. The
                // first two texts clear and the amount shows "0".
                if (item != null) {
                    // read item.remarks
                    itemRemarks = item.getRemarks();
                    // read item.showTime
                    itemShowTime = item.getShowTime();
                    // read item.mibiNun
                    itemMibiNun = item.getMibiNun();
                }


                // read ("") + (itemMibiNun)
                itemJavaLangStrItemMibiNun = ("") + (itemMibiNun);
                // read (itemMibiNun <= 0)
                itemMibiNunLessThanOrEqual0 = (itemMibiNun <= 0);
            // Bit 0x4 records the zero-or-negative branch and 0x8 the positive branch, matching
            // the flag map below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMibiNunLessThanOrEqual0) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The plus-prefixed text is built on every pass from itemMibiNun, which stays 0 when no
        // bit is set. It only reaches a view when the check below passes.
        java.lang.String itemJavaLangStrItemMibiNunItemMibiNunJavaLangIntegerItemMibiNunAndroidStringMibiItemMibiNun = null;
        // read ("+") + (itemMibiNun)
        itemJavaLangStrItemMibiNunItemMibiNunJavaLangIntegerItemMibiNunAndroidStringMibiItemMibiNun = ("+") + (itemMibiNun);
        // read itemMibiNun <= 0 ? "" + itemMibiNun : "+" + itemMibiNun
        java.lang.String itemItemMibiNunJavaLangIntegerItemMibiNunAndroidStringMibiItemMibiNun = ((itemMibiNunLessThanOrEqual0) ?
                    (itemJavaLangStrItemMibiNun) :
                    (itemJavaLangStrItemMibiNunItemMibiNunJavaLangIntegerItemMibiNunAndroidStringMibiItemMibiNun)
                );
        // Example amounts: 50 shows "+50", -20 shows "-20" because the number carries its own
        // sign, and 0 shows "0" with no plus.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemShowTime);
            // mboundView3 receives the signed amount chosen above, while mboundView1 and
            // mboundView2 receive the remarks and the time text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemItemMibiNunJavaLangIntegerItemMibiNunAndroidStringMibiItemMibiNun);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.mibiNun <= 0
        flag 3 (0x8L): item.mibiNun > 0
    flag mapping end*/
}
