/*
 * Concrete binding for the explore-record row. Its constructor takes the eight views found by
 * mapBindings, clears their tags and schedules a first full bind. Pending work lives in
 * mDirtyFlags, a bit mask guarded by synchronized(this): 0x1 means a new item and 0x2 means
 * everything is invalid. setItem and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the mask. It then reads showTime, etypes, addr and
 * showTitle; etypes decides which head views are visible, and an empty address is replaced by a
 * fixed text.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;

public class ItemExploreRecordBindingImpl extends ItemExploreRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemExploreRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the bindings array. Both lookup tables are null, since no included layout or
        // id-only view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemExploreRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 the red-or-baoxiang image, 2 and 4 the two circle
        // heads, 3 the mass-head background, 5 and 6 name and time, and 7 the address text. The 0
        // is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.daltelor.widget.CircleImageView) bindings[2]
            , (com.daltelor.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.civHead.setTag(null);
        this.civMassHead.setTag(null);
        this.ivHeadRedOrBaoxiang.setTag(null);
        this.layoutBase.setTag(null);
        // The address TextView has no base-class field, so it is kept here and written only from
        // executeBindings.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.vvMassHeadBg.setTag(null);
        // Tags the root so that a later bind on the same view returns this instance instead of
        // mapping again.
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, replacing it with 0x2 so
        // the first pass fills every view even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x3 test in executeBindings treats a lone
                // 0x2 the same as 0x2 together with 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the current item unchanged.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.ExploreRecordNewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.ExploreRecordNewBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed under the lock, so a pending 0x2 survives until executeBindings clears the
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
            // Copying and zeroing in one locked step means a setItem that lands during binding
            // sets a fresh bit for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.entity.ExploreRecordNewBean item = mItem;
        java.lang.String itemShowTime = null;
        java.lang.String itemAddr = null;
        java.lang.String itemShowTitle = null;
        int itemEtypes = 0;
        boolean itemAddrIsEmpty = false;
        boolean isTypeTwo = false;
        int massHeadVisibility = 0;
        int headVisibility = 0;
        int redOrBaoxiangVisibility = 0;
        java.lang.String addrText = null;

        // With a null item etypes stays 0. All three head images then go INVISIBLE, the address
        // shows the fixed text, and name and time are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemShowTime = item.getShowTime();
                    itemEtypes = item.getEtypes();
                    itemAddr = item.getAddr();
                    itemShowTitle = item.getShowTitle();
                }

                // Only etypes 1, 2, 3 and 4 change the head views; any other value leaves them all
                // INVISIBLE.
                boolean isTypeOne = itemEtypes == 1;
                isTypeTwo = itemEtypes == 2;
                boolean isTypeFour = itemEtypes == 4;
                itemAddrIsEmpty = android.text.TextUtils.isEmpty(itemAddr);
            // These four branches record in the local copy which way each test went. Of these
            // bits, only 0x40 is read again below.
            if(isTypeOne) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if(isTypeTwo) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(isTypeFour) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if(itemAddrIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

                // Example: etypes 1 shows the mass head and its background, and etypes 4 shows the
                // plain head. INVISIBLE keeps the hidden views' space in the layout.
                massHeadVisibility = isTypeOne ? View.VISIBLE : View.INVISIBLE;
                headVisibility = isTypeFour ? View.VISIBLE : View.INVISIBLE;
        }
        // 0x40 is only set for items that are not of type 2
        boolean showRedOrBaoxiang = (dirtyFlags & 0x40L) != 0 && itemEtypes == 3;
        // Example: etypes 3 finds 0x40 set and shows the red-or-baoxiang image. etypes 2 fails
        // that test but is switched on by isTypeTwo below. etypes 1 or 4 leaves it INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            if(itemAddrIsEmpty) {
                    // TextUtils.isEmpty treats both null and "" as empty, so a missing address and
                    // a blank one get the same fixed text.
                    addrText = "暂无位置信息";
            }
            else {
                    addrText = itemAddr;
            }

            // Type 2 turns the image on whatever the type-3 test gave.
            if(isTypeTwo) {
                    showRedOrBaoxiang = true;
            }
            if(showRedOrBaoxiang) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            redOrBaoxiangVisibility = showRedOrBaoxiang ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.civHead.setVisibility(headVisibility);
            this.civMassHead.setVisibility(massHeadVisibility);
            this.ivHeadRedOrBaoxiang.setVisibility(redOrBaoxiangVisibility);
            // The name and time are set exactly as the bean returns them, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, addrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemShowTime);
            this.vvMassHeadBg.setVisibility(massHeadVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a field change can never
        // require a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
