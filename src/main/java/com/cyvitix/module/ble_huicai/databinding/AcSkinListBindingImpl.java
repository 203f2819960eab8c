/*
 * Binds the skin-list layout: the root LinearLayout, the included title bar in slot 1 and two
 * id-tagged views in slots 2 and 3. mapBindings fills the array, and the private constructor casts
 * the slots into the parent's fields. invalidateAll, executeBindings and the change callbacks keep
 * this binding and the nested title bar in step. No variables exist, so a rebind only clears flags
 * and runs the title bar's bindings.
 */
package com.cyvitix.module.ble_huicai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.ble_huicai.BR;
import com.cyvitix.module.ble_huicai.R;

public class AcSkinListBindingImpl extends AcSkinListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 title bar, 2 smart and 3 rvList.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar_view"},
            new int[] {1},
            new int[] {com.daltelor.R.layout.layout_titlebar_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcSkinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcSkinListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] comes first because the parent constructor takes rvList before smart. The 1
        // registers the title bar as the single observed field.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.daltelor.databinding.LayoutTitlebarViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes executeBindings able to drive the nested title bar and ties their lifecycles
        // together.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 and cascades to the title bar, so a full refresh of both is
     * queued.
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
     * Reports pending work from this binding's flags first, then from the title bar.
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
     * Ignores all variables and always reports success.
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
     * Only localFieldId 0, the title bar, is observed.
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
     * A BR._all change sets flag 0; any other field id returns false.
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
     * Clearing before executing keeps changes that arrive mid-rebind.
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
