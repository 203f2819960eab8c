package com.cyvitix.module.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;
import com.daltelor.R;

/**
 * Binding for activity_watch_mini_setting, written like the generated ones beside it (the views
 * of activity_watch_child_setting).
 */
public class ActivityWatchMiniSettingBindingImpl extends ActivityWatchMiniSettingBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
                    int[] layouts = new int[]{R.layout.common_transparent_center_toolbar};
        // There are 11 slots: the root at 0, the included transparent toolbar at 1, and nine id'd
        // views at 2-10. This count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"common_transparent_center_toolbar"},
            new int[] {1},
            layouts);
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.img_watch_setting_watch_bg, 2);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.img_watch_setting_watch, 3);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_watch_charge, 4);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_watch_setting_disconnect, 5);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.cl_menu_container, 6);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_setting_bind, 7);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_setting_msg_notify, 8);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_setting_about_watch, 9);
        sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_setting_firmware_version, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // included layouts
    @NonNull
    private final com.daltelor.databinding.CommonTransparentCenterToolbarBinding mboundView01;

    public ActivityWatchMiniSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWatchMiniSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the abstract constructor's parameter order, not slot order. Slot 6 is
        // clMenuContainer, slot 3 the watch image and slot 2 its background.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.daltelor.widget.SettingItemView) bindings[9]
            , (com.daltelor.widget.SettingItemView) bindings[7]
            , (com.daltelor.widget.SettingItemView) bindings[10]
            , (com.daltelor.widget.SettingItemView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is found by its layout tag; clearing it after mapping leaves getTag free.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.daltelor.databinding.CommonTransparentCenterToolbarBinding) bindings[1];
        // Ties the toolbar binding to this one so it rebinds in the same pass.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. The toolbar is invalidated too, so both rebind on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.WatchSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.explore.vm.WatchSettingViewModel Vm) {
        // Only stores the vm. No listener is registered and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its observers follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.explore.vm.WatchSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.WatchSettingViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions here; the pass clears the flags and then rebinds the
            // toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
