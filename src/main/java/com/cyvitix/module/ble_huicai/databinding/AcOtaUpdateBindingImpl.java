/*
 * Binds a layout whose root is a LinearLayout holding an included title bar and nine views with
 * ids. The static tables tell mapBindings which slot of the bindings array each view lands in. The
 * private constructor then casts those slots into the parent class's fields. The dirty-flag
 * methods keep this binding and the nested title-bar binding rebinding together. No variables are
 * bound, so a rebind only clears flags and forwards to the title bar.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.BR;
import com.cyvitix.module.ble_huicai.R;

public class AcOtaUpdateBindingImpl extends AcOtaUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the included title bar and 2 to 10 are the id-tagged
        // views below; the count matches the 11 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The layout_titlebar_view include inside the root (index 0) fills slot 1 and becomes a
        // nested binding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_view"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.layout_titlebar_view});
        // Maps each view id to its slot, and the constructor relies on these indices; for example
        // R.id.srp_stroke_135_inner is slot 8, which is cast to SimpleRoundProgress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_base, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.oldVersionName, 4);
        sViewsWithIds.put(R.id.versionName, 5);
        sViewsWithIds.put(R.id.tv_update_text_top, 6);
        sViewsWithIds.put(R.id.tv_update_text, 7);
        sViewsWithIds.put(R.id.srp_stroke_135_inner, 8);
        sViewsWithIds.put(R.id.tv_start_update, 9);
        sViewsWithIds.put(R.id.tv_progress, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcOtaUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 11-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AcOtaUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the title-bar binding, which arrives as
        // localFieldId 0 in onFieldChange. The casts follow the parent constructor's parameter
        // order, not slot order, so changing either side assigns the wrong views.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.daltelor.widget.SimpleRoundProgress) bindings[8]
            , (com.daltelor.databinding.LayoutTitlebarViewBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so that its pending bindings run when this
        // one executes.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Runs last because it uses titleView and schedules a rebind, so every field must already
        // be set.
        invalidateAll();
    }

    /**
     * Assigns flag 1 (0x2) instead of ORing it in, which replaces any earlier flags. It then
     * invalidates the title bar as well and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty flag or the title bar still has pending work;
     * the title-bar check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores the variable for every id and always returns true; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Hands the same owner to the included title bar so that its observers follow this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.daltelor.databinding.LayoutTitlebarViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0 and reports a change; any other field id of
     * the title bar is ignored.
     */
    private boolean onChangeTitleView(com.daltelor.databinding.LayoutTitlebarViewBinding TitleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the work runs, so a change that arrives during the
     * rebind sets fresh flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
