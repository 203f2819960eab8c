/*
 * Concrete binding for activity_share_game_result that maps seven ids to slots 1 to 7, includes a
 * centered toolbar layout at slot 8 and takes the root LinearLayout as slot 0. A BaseViewModel can
 * be set as vm and is observed in local slot 0, yet executeBindings applies nothing from it. Each
 * pass clears the dirty bit and then runs the toolbar binding's pending work. Invalidation,
 * pending checks and the lifecycle owner are all passed on to the toolbar binding, so the two
 * rebind together.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;

/**
 * Binds activity_share_game_result: the result card (who, in which game, the score, the time); the activity fills it. No expressions.
 */
public class ActivityShareGameResultBindingImpl extends ActivityShareGameResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the include is declared on the root (index 0), named by its layout, and
        // stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"common_center_toolbar"},
            new int[] {8},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        // Slot order follows this list: fl_result 1, ll_center_text_bg 2, tv_bottom through
        // tv_bottom3 3 to 6, and tv_top 7. The constructor passes them to the parent in the same
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.message.R.id.fl_result, 1);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.ll_center_text_bg, 2);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_bottom, 3);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_bottom1, 4);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_bottom2, 5);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_bottom3, 6);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_top, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView8;

    public ActivityShareGameResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, seven mapped views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityShareGameResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five TextViews share a type, so argument order alone ties slots 3 to 7 to the right
        // fields; reordering them would still compile.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 8 holds a binding object rather than a view, because mapBindings builds the
        // included layout's binding there.
        this.mboundView8 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[8];
        // Registers the toolbar binding as contained, so its rebinds are coordinated with this
        // binding.
        setContainedBinding(this.mboundView8);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating also resets the toolbar binding, so a full rebind covers both.
        if (mboundView8 != null) mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding makes this binding report pending too, even when its
        // own flags are clear.
        if (mboundView8 != null && mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            // Casts to BaseViewModel, so passing an object of another type with BR.vm throws
            // ClassCastException.
            setVm((com.daltelor.base.BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.daltelor.base.BaseViewModel Vm) {
        // Removes the old vm's callback from local slot 0 and adds the new one's; null only
        // unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on, so the toolbar binding uses the same owner as this one.
        if (mboundView8 != null) mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /** Any change of the vm or of a field it binds rebinds the whole layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change sets the dirty bit; a single named property change does not.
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
        com.daltelor.base.BaseViewModel vm = mVm;
        // No expression reads vm here; the branch only reflects that the bit was consumed above.
        if ((dirtyFlags & 0x1L) != 0) {
        }
        // Runs after the flags are cleared and whatever their value, so toolbar changes are
        // applied even when this layout has none.
        if (mboundView8 != null) executeBindingsOn(mboundView8);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
