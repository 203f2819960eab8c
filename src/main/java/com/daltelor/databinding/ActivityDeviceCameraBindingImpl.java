/*
 * Builds the binding for the camera screen layout. The constructor walks the inflated view tree
 * once, using the two static tables to place the root, an included toolbar binding and three views
 * in a five-slot array. It then hands the preview view and two image views to the superclass. The
 * layout declares no variables, so a rebind only runs the toolbar's pending bindings. One
 * dirty-flag word, guarded by this object's monitor, records whether that rebind is due:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.daltelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.BR;
import com.daltelor.R;

public class ActivityDeviceCameraBindingImpl extends ActivityDeviceCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, is the parent of the single include, and that include's binding lands
        // in slot 1.
        sIncludes.setIncludes(0, new String[] {"common_transparent_center_toolbar"}, new int[] {1}, new int[] {R.layout.common_transparent_center_toolbar});
        // mapBindings puts each view whose id is listed here into the given slot: previewView at
        // 2, capture at 3 and image_switch at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.capture, 3);
        sViewsWithIds.put(R.id.image_switch, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.daltelor.databinding.CommonTransparentCenterToolbarBinding mboundView01;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDeviceCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot, so the first argument is slot 3, the view with id capture,
        // and the preview from slot 2 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.daltelor.databinding.CommonTransparentCenterToolbarBinding) bindings[1];
        // Makes the toolbar binding a child, so its own rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; this layout sets only 0x1L.
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included layout.
        mboundView01.invalidateAll();
        // Schedules a later executeBindings pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as well, because executeBindings is what runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id is accepted, so every call returns false and changes nothing.
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidate that arrives during the pass
            // sets the flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
