/*
 * Binds activity_register_info. A static table gives each of the nineteen ids a slot, mapBindings
 * fills a twenty-slot array from the view tree, and slots 1 to 19 go in order to the superclass
 * constructor. Slot 0 is the root LinearLayout. vm is stored but no expression reads it, so a
 * binding pass only clears the dirty flags that invalidateAll set. Every access to the flags is
 * under the instance lock.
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

public class ActivityRegisterInfoBindingImpl extends ActivityRegisterInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the superclass argument order. For example, vv_keyboard is slot 19
        // and becomes the last argument, vvKeyboard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_register_info_birthday, 1);
        sViewsWithIds.put(R.id.bg_register_info_men, 2);
        sViewsWithIds.put(R.id.bg_register_info_women, 3);
        sViewsWithIds.put(R.id.et_register_info_nickname, 4);
        sViewsWithIds.put(R.id.img_nickname_clear, 5);
        sViewsWithIds.put(R.id.img_register_info_avatar, 6);
        sViewsWithIds.put(R.id.img_register_info_men, 7);
        sViewsWithIds.put(R.id.img_register_info_women, 8);
        sViewsWithIds.put(R.id.iv_men_checked, 9);
        sViewsWithIds.put(R.id.iv_women_checked, 10);
        sViewsWithIds.put(R.id.nsv_scroll, 11);
        sViewsWithIds.put(R.id.tv_register_info_birthday, 12);
        sViewsWithIds.put(R.id.tv_register_info_jump, 13);
        sViewsWithIds.put(R.id.tv_register_info_men, 14);
        sViewsWithIds.put(R.id.tv_register_info_next, 15);
        sViewsWithIds.put(R.id.tv_register_info_nickname_count, 16);
        sViewsWithIds.put(R.id.tv_register_info_women, 17);
        sViewsWithIds.put(R.id.vv_head_bg, 18);
        sViewsWithIds.put(R.id.vv_keyboard, 19);
    }

    /**
     * The layout root sits in slot 0 and has no entry in the id table.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets the size of ViewDataBinding's observed-field table. Each cast must match the
        // view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.daltelor.widget.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        // Tags the root so the binding can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
            // Returns true while any flag is set, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted. A null value is stored as null, and any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.user.viewModel.RegisterInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.user.viewModel.RegisterInfoViewModel vm) {
        // No rebind follows, since the layout reads nothing from vm.
        this.mVm = vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, which sets the flag under the same
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll sets 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
