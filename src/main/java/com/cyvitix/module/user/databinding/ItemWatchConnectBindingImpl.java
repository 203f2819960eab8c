/*
 * Keeps the device name and id texts of a watch row in step with a WatchBean using two dirty bits:
 * setItem sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock and reads the bean only when either bit is set. It then passes the values through
 * TextViewBindingAdapter.setText. The image and connect text are only exposed and are never
 * written here.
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

/**
 * Binding for item_watch_connect: slot 0 is the root, 1 and 2 the bound name and id texts, 3 and 4
 * the views with ids. The texts show item.deviceName and item.deviceId.
 */
public class ItemWatchConnectBindingImpl extends ItemWatchConnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 and 4; mapBindings is sized 5 to cover slots 0 to 4.
        sViewsWithIds.put(R.id.img_item_watch_connect, 3);
        sViewsWithIds.put(R.id.tv_item_watch_connect, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWatchConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWatchConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable fields are tracked by this binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemWatchConnectMac.setTag(null);
        this.tvItemWatchConnectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh; it passes the 0x3 mask just as an item change
                // does.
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
        // Returns true for BR.item and false for any other id; a value that is not a WatchBean
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.WatchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.WatchBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks an item change; the OR keeps a pending 0x2.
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
        // The flags are copied and cleared under one lock, so flags set during the pass start a
        // new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDeviceId = null;
        com.daltelor.entity.WatchBean item = mItem;
        java.lang.String itemDeviceName = null;

        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so both
        // texts are refreshed. With 0, nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both locals null, and null is then passed to the adapter for
                // both texts rather than being skipped.
                if (item != null) {
                    // read item.deviceId
                    itemDeviceId = item.getDeviceId();
                    // read item.deviceName
                    itemDeviceName = item.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemWatchConnectMac, itemDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemWatchConnectName, itemDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
