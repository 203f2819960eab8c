/*
 * Concrete binding for the explore map layout. A static table maps view ids to slot indexes; the
 * public constructor has mapBindings walk the root into a 23-slot array, and the private
 * constructor casts each slot into the parent's fields. Changes are tracked in mDirtyFlags under a
 * lock on this: invalidateAll sets a flag and asks for a rebind, and executeBindings takes and
 * clears the flags. setVm only stores the view model, and executeBindings writes no view from it.
 */
package com.cyvitix.module.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvitix.module.explore.BR;
import com.cyvitix.module.explore.R;

public class FragmentExploreMapBindingImpl extends FragmentExploreMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 22 are views found by id. Slots 0 and 1 are not in this table; mapBindings
        // fills them from tags the layout puts on the root and on bottomSheet, and the constructor
        // clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.cl_ad_container, 4);
        sViewsWithIds.put(R.id.flipperMarquee, 5);
        sViewsWithIds.put(R.id.iv_horn, 6);
        sViewsWithIds.put(R.id.iv_horn_close, 7);
        sViewsWithIds.put(R.id.rl_permission_container, 8);
        sViewsWithIds.put(R.id.iv_emoji, 9);
        sViewsWithIds.put(R.id.tv_set_location, 10);
        sViewsWithIds.put(R.id.fl_eye, 11);
        sViewsWithIds.put(R.id.fl_nearby_new, 12);
        sViewsWithIds.put(R.id.fl_meet_time_container, 13);
        sViewsWithIds.put(R.id.iv_meet_time, 14);
        sViewsWithIds.put(R.id.fl_eye_container, 15);
        sViewsWithIds.put(R.id.fl_nearby_all_container, 16);
        sViewsWithIds.put(R.id.fl_nearby, 17);
        sViewsWithIds.put(R.id.tv_nearby, 18);
        sViewsWithIds.put(R.id.fl_explore_tips_container, 19);
        sViewsWithIds.put(R.id.civ_head_explore, 20);
        sViewsWithIds.put(R.id.tv_tips_explore, 21);
        sViewsWithIds.put(R.id.banner_bottom, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExploreMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one more than the highest index (22) in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentExploreMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 is the view model case in onFieldChange.
        // Each cast must line up with the parent constructor's parameter order, so slot 22 becomes
        // bannerBottom and slot 1 becomes bottomSheet.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.daltelor.widget.CircleImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (com.daltelor.widget.textview3d.FlipperMarqueeView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.amap.api.maps.MapView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            );
        // The tag was needed only while mapBindings located the view, so it is reset to null.
        this.bottomSheet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so DataBindingUtil can later retrieve it from the
        // view.
        setRootTag(root);
        // Marks everything dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the flag mapping; it is assigned rather than ORed
                // because a full invalidate covers every other bit.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.explore.vm.ExploreMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cyvitix.module.explore.vm.ExploreMapViewModel Vm) {
        // Stores the reference only: no observer registration, dirty bit or rebind request
        // happens, so getVm sees the new value at once.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.explore.vm.ExploreMapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.explore.vm.ExploreMapViewModel Vm, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and returns true to request a
        // rebind; single-property notifications return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so changes that arrive during a pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
