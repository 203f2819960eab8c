/*
 * Concrete binding for activity_map_navigation. The constructor scans the inflated tree once with
 * mapBindings, hands the two id'd views to the base class and keeps the root frame as mboundView0.
 * A single dirty bit (0x1) stands for the vm. setVm, invalidateAll and onFieldChange set that bit
 * under this object's lock, and executeBindings later reads and clears it under the same lock.
 */
package com.cyvitix.module.event.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.event.BR;

/**
 * Binds activity_map_navigation: the map of the place with a back button. No expressions.
 */
public class ActivityMapNavigationBindingImpl extends ActivityMapNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slot 1 is the frame and slot 2 is the back
        // image. mapBindings fills slot 0 with the root without needing an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.event.R.id.fl_map_navigation, 1);
        sViewsWithIds.put(com.cyvitix.module.event.R.id.img_map_navigation_back, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMapNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: one slot for the root plus one for each of the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMapNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because only the vm is observed, and setVm registers it at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root by the layout. setRootTag then stores this binding on
        // the root, so a later lookup of the view's binding finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: invalidation replaces whatever was pending with the
            // single vm bit, which already covers the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.event.viewModel.MapNavigationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.cyvitix.module.event.viewModel.MapNavigationViewModel Vm) {
        // Moves the change listener from the old vm to the new one at slot 0; a null vm just drops
        // the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own vm property changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /** Any change of the vm or of a field it binds rebinds the whole layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all arrives when the vm calls notifyChange. A change to a single property carries
        // its own id, so this returns false and no rebind is scheduled.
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
        // Flags are copied and zeroed in one locked step, so a change that lands during this pass
        // sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitix.module.event.viewModel.MapNavigationViewModel vm = mVm;
        if ((dirtyFlags & 0x1L) != 0) {
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
