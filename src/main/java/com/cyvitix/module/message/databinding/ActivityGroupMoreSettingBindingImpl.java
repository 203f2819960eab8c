/*
 * Wires activity_group_more_setting to a GroupMorePersonViewModel; its one expression puts
 * vm.adapter on the RecyclerView. The constructor maps three slots (root, list and toolbar
 * include), keeps the toolbar as a contained binding and requests the first bind. setVm or a
 * BR._all notice from the vm sets the single dirty bit. executeBindings then clears the bit, sets
 * the adapter and runs the toolbar's pending bindings.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;

/**
 * Binds activity_group_more_setting to a GroupMorePersonViewModel: every member of the group, six to a row (vm.adapter).
 */
public class ActivityGroupMoreSettingBindingImpl extends ActivityGroupMoreSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_center_toolbar"},
            new int[] {2},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        // No view here is looked up by id; the list reaches slot 1 as a bound view instead.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView2;

    public ActivityGroupMoreSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityGroupMoreSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, which holds the vm itself; the adapter field is read
        // but not watched.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRecyclerView.setTag(null);
        this.mboundView2 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for every expression, so setting it to 1 marks the whole layout
            // as dirty.
            mDirtyFlags = 0x1L;
        }
        if (mboundView2 != null) mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2 != null && mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.GroupMorePersonViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.message.vm.GroupMorePersonViewModel Vm) {
        // Watching the vm means a BR._all notice from it triggers a rebind, and the previous vm
        // stops being watched.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own vm property; this is separate from the rebind
        // requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (mboundView2 != null) mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /** Any change of the vm or of a field it binds rebinds the whole layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a BR._all notice marks the bit; localFieldId is not needed because slot 0 is the
        // only watch.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitix.module.message.vm.GroupMorePersonViewModel vm = mVm;
        if ((dirtyFlags & 0x1L) != 0) {
            // With no vm the adapter is cleared, and replacing the vm swaps the adapter on the
            // next pass.
            rvRecyclerView.setAdapter(vm != null ? vm.adapter : null);
        }
        // The toolbar include runs its own pending bindings even when this layout's bit was clear.
        if (mboundView2 != null) executeBindingsOn(mboundView2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
