/*
 * Binds one list row. Nine id'd views are handed to the base binding: a check image, three linear
 * containers, three texts and two plain views. Only the name text takes data from the item. An
 * AddressBookBean given to setItem or setVariable sets the lone dirty bit and requests a rebind,
 * and executeBindings clears the bit and writes the bean's target into tv_name. Every other view
 * is left to code holding the binding.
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

public class ItemUserGiftChooseUserAddressListBindingImpl extends ItemUserGiftChooseUserAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 1 to 9 in this order; mapBindings gets 10 so that root slot 0 is
        // included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_check, 1);
        sViewsWithIds.put(R.id.layout_base, 2);
        sViewsWithIds.put(R.id.ll_friend_container, 3);
        sViewsWithIds.put(R.id.ll_top_container, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_top_name, 6);
        sViewsWithIds.put(R.id.tv_top_name_count, 7);
        sViewsWithIds.put(R.id.vv_div_bg, 8);
        sViewsWithIds.put(R.id.vv_line, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserGiftChooseUserAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemUserGiftChooseUserAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the slot order above; changing a view's type in the layout would
        // fail here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // The root LinearLayout keeps a private reference; its tag is cleared and then set to this
        // binding by setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one bind pending after construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value that is not an AddressBookBean fails the cast; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.daltelor.entity.AddressBookBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.daltelor.entity.AddressBookBean item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 1L is the only flag, and invalidateAll sets the same bit.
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
            // Reset first, so a setItem made during this pass is not absorbed and gets its own
            // rebind.
            mDirtyFlags = 0;
        }
        com.daltelor.entity.AddressBookBean item = mItem;
        // With no item, tv_name keeps whatever text it had.
        if (item != null) {
            // Only getTarget is read; the top name, count, check and other views are not written
            // by this binding.
            tvName.setText(item.getTarget());
        }
    }

    /**
     * Replaced by 1L when the constructor runs invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
