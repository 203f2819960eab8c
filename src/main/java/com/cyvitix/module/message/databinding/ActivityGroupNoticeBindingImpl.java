/*
 * Builds the binding for activity_group_notice from a six-slot view array: the root, the four
 * views looked up by id, and the toolbar include. It has no variables and no expressions of its
 * own, so its dirty bit only paces the toolbar. invalidateAll sets the bit and forwards to the
 * include, and executeBindings clears it and runs the include's pending bindings.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;

/**
 * Binds activity_group_notice: the group (avatar, name), when its notice was published and the notice. No expressions.
 */
public class ActivityGroupNoticeBindingImpl extends ActivityGroupNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 4 are the views listed in sViewsWithIds, and 5 is the
        // toolbar included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"common_center_toolbar"},
            new int[] {5},
            new int[] {com.daltelor.R.layout.common_center_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.message.R.id.civ_group_header, 1);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_content, 2);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_name, 3);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_time, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView5;

    public ActivityGroupNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGroupNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.daltelor.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // Requests the first pass, which binds the toolbar include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        if (mboundView5 != null) mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller waiting on this binding waits on
        // the toolbar as well.
        if (mboundView5 != null && mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id is rejected, including BR.vm.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the toolbar include, the only part of this layout
        // with bindings of its own.
        if (mboundView5 != null) mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /** Any change of the vm or of a field it binds rebinds the whole layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is registered that could report here.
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
        // No expression reads this bit, so a pass only affects the include below.
        if ((dirtyFlags & 0x1L) != 0) {
        }
        if (mboundView5 != null) executeBindingsOn(mboundView5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
