/*
 * Concrete binding for activity_message_dialog that only locates views. Five ids are mapped to
 * slots 1 to 5 and the root LinearLayout takes slot 0; after that no expression is ever evaluated.
 * The dirty-flag cycle still runs: the constructor invalidates, requestRebind schedules
 * executeBindings, and executeBindings clears the flag. So hasPendingBindings reports true from
 * each invalidation until the next pass.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;

/**
 * Binds activity_message_dialog: the conversation as a bottom sheet (the name, a close button, the conversation and a spacer for the keyboard). No expressions.
 */
public class ActivityMessageDialogBindingImpl extends ActivityMessageDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map read by mapBindings: for example, the view with id iv_close lands in
        // bindings[1] and becomes ivClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitix.module.message.R.id.iv_close, 1);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.ll_content, 2);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.rong_content, 3);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_name, 4);
        sViewsWithIds.put(com.cyvitix.module.message.R.id.vv_bottom_container, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as this binding observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping; the mapped children were found by id and
        // their tags are left untouched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Rejects every variable id, because there is no setter to route it to.
        return false;
    }

    /** Any change of the vm or of a field it binds rebinds the whole layout. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // The branch is empty: consuming the flag is the whole effect of a pass.
        if ((dirtyFlags & 0x1L) != 0) {
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
