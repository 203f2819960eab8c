/*
 * Binds a LifeLikeBean to an inflated row. The public constructor finds ten views and hands eight
 * to the superclass. It keeps the unread icon and the time label for itself, then marks everything
 * dirty. setItem (or setVariable) stores the bean and raises a dirty bit. When the framework later
 * runs executeBindings, it reads the bean's read state, image URL, creation time and nickname and
 * writes them into the avatar, unread icon, time and name views. mDirtyFlags is the state these
 * calls share, and it is only touched while synchronized on the binding.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;

public class ItemLikeBindingImpl extends ItemLikeBinding {

    /**
     * No included layouts are passed to mapBindings, so every view is found in this row's own
     * hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by ID rather than by binding tag and land in slots 5 to 9 of the
        // array that mapBindings fills. Slots 0 to 4 hold the tagged views that are cleared and
        // bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_friend_container, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.flow_layout_one, 7);
        sViewsWithIds.put(R.id.riv_img, 8);
        sViewsWithIds.put(R.id.vv_line, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView tvTime;
    @NonNull
    private final android.widget.ImageView ivUnread;

    public ItemLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the view array to slots 0 through 9, which the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (com.daltelor.widget.flowlayout.FlowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.daltelor.widget.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the lookup tags the inflated views carried for mapBindings, leaving each view's
        // tag free for other use.
        this.civHead.setTag(null);
        this.layoutBase.setTag(null);
        this.ivUnread = (android.widget.ImageView) bindings[2];
        this.ivUnread.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 from setItem and replaces
                // the initial all-ones value. 0x2 alone still falls inside the 0x3 mask that
                // executeBindings tests, so every bound view is rewritten.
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
        // Only BR.item is accepted, and any other ID returns false. A value of another type makes
        // the cast throw ClassCastException, while null is accepted and leads executeBindings to
        // use its default values.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.LifeLikeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.LifeLikeBean Item) {
        // The bean is stored before the dirty bit is set, so a bind triggered by requestRebind
        // sees the new value. Bit 0x1 marks a changed item.
        this.mItem = Item;
        synchronized(this) {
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
        // Snapshots and resets the flags in one locked step. A setItem arriving mid-bind then sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageurl = null;
        int itemIsReadViewGONEViewVISIBLE = 0;
        java.lang.String itemNickname = null;
        boolean itemIsRead = false;
        java.lang.String itemCreateTimeNearTail = null;
        com.daltelor.entity.LifeLikeBean item = mItem;
        long itemCreateTime = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps the defaults: no image URL or nickname, creation time 0 and
                // isRead false, so the unread icon stays visible.
                if (item != null) {
                    // read item.isRead
                    itemIsRead = item.isRead();
                    // read item.imageurl
                    itemImageurl = item.getImageurl();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.nickname
                    itemNickname = item.getNickname();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isRead ? View.GONE : View.VISIBLE
                itemIsReadViewGONEViewVISIBLE = ((itemIsRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read DateFormatUtils.getNearTime(item.createTime)
                itemCreateTimeNearTail = com.daltelor.utils.DateFormatUtils.getNearTime(itemCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 test gates the writes, so views are only touched after an item change
            // or a full invalidate. The third argument is passed as null.
            com.daltelor.binding.ViewAdapter.setImageUri(this.civHead, itemImageurl, (java.lang.String) null);
            this.ivUnread.setVisibility(itemIsReadViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreateTimeNearTail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
