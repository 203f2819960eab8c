/*
 * Binds the publish-dynamic layout to this class. A static table gives each view id a slot, the
 * constructor has mapBindings fill a 21-slot array from the inflated tree, and slots 1 to 20 go to
 * the superclass fields. Slot 0 is the root LinearLayout. The vm variable is only stored and no
 * expression reads it, so executeBindings just clears the dirty flags that invalidateAll set.
 * Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.cyvitix.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivityPublishDynamicBindingImpl extends ActivityPublishDynamicBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that mapBindings writes the matching view into. For example, the
        // view with id tv_publish lands in bindings[16], which the constructor passes as its
        // sixteenth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_resources, 1);
        sViewsWithIds.put(R.id.cl_voice, 2);
        sViewsWithIds.put(R.id.cpdv_player, 3);
        sViewsWithIds.put(R.id.fl_text_container, 4);
        sViewsWithIds.put(R.id.fl_voice_container, 5);
        sViewsWithIds.put(R.id.iv_del_text, 6);
        sViewsWithIds.put(R.id.iv_del_voice, 7);
        sViewsWithIds.put(R.id.iv_emoji, 8);
        sViewsWithIds.put(R.id.iv_pic, 9);
        sViewsWithIds.put(R.id.ll_time, 10);
        sViewsWithIds.put(R.id.tv_address_select, 11);
        sViewsWithIds.put(R.id.tv_address_show, 12);
        sViewsWithIds.put(R.id.tv_day, 13);
        sViewsWithIds.put(R.id.tv_emoji_select, 14);
        sViewsWithIds.put(R.id.tv_month, 15);
        sViewsWithIds.put(R.id.tv_publish, 16);
        sViewsWithIds.put(R.id.tv_see_type, 17);
        sViewsWithIds.put(R.id.tv_text, 18);
        sViewsWithIds.put(R.id.tv_text_select, 19);
        sViewsWithIds.put(R.id.tv_voice_select, 20);
    }

    /**
     * The layout root sits in slot 0 and has no entry in the id table.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root plus the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityPublishDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets the size of ViewDataBinding's table of observed fields. Each cast must match
        // the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.daltelor.widget.VoiceLayoutView) bindings[2]
            , (com.daltelor.widget.CustomPublishDynamicVideo) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root for mapBindings, so it does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough to mark a pass as pending, because there are no expressions to
            // track separately.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.daltelor.base.BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.daltelor.base.BaseViewModel vm) {
        this.mVm = vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
