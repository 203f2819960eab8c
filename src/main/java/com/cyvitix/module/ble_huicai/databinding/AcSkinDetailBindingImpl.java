/*
 * Fills the skin-detail binding from a layout whose root LinearLayout holds an included title bar
 * and seven id-tagged views. Static tables give each view a slot in the array that mapBindings
 * builds. The private constructor casts those slots into the parent class's fields in parameter
 * order. The dirty-flag methods tie this binding's rebinds to the nested title-bar binding. No
 * variables are bound, so executeBindings only clears flags and forwards to the title bar.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.ble_huicai.BR;
import com.cyvitix.module.ble_huicai.R;

public class AcSkinDetailBindingImpl extends AcSkinDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the title bar and 2 to 8 are the id-tagged views; this
        // must equal the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_view"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.layout_titlebar_view});
        // Each id maps to the slot the constructor reads; for example R.id.progress is slot 7 and
        // is cast to HorizontalProgress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.tvInstall, 4);
        sViewsWithIds.put(R.id.tvDescTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.tvProgress, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcSkinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcSkinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order, so slots are read out of sequence, e.g. progress (7)
        // comes before titleView (1). The 1 means a single observed field, the title bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.cyvitix.module.ble_huicai.widget.HorizontalProgress) bindings[7]
            , (com.daltelor.databinding.LayoutTitlebarViewBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this the title bar's own bindings would not run as part of this binding's
        // execution.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Construction ends by marking everything dirty and requesting the first rebind.
        invalidateAll();
    }

    /**
     * Setting the flags to 0x2 overwrites whatever was pending. The title bar is invalidated too,
     * so both rebind together.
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
     * Pending work counts here if it exists either in this binding's flags or in the nested title
     * bar.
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
     * No variables exist in this layout; every id is accepted, nothing is stored, and the result
     * is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the title bar; any other localFieldId yields false and no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.daltelor.databinding.LayoutTitlebarViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks flag 0; narrower property changes of the title bar return false.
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
     * Resetting the flags first means changes that arrive while the title bar executes are not
     * lost.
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
