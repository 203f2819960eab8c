/*
 * Connects the conversation screen's views to typed fields without writing any model data into
 * them. A static table assigns 37 view ids to slots 1–37, and slot 0 holds the root. `mapBindings`
 * fills a 38-entry array from the inflated root, and the private constructor casts each slot into
 * a superclass field. `mDirtyFlags` is shared by `invalidateAll`, `onChangeVm`,
 * `hasPendingBindings` and `executeBindings`, each of which touches it under `synchronized(this)`.
 * `executeBindings` only clears the flags, so a rebind leaves every view as the layout created it.
 */
package com.cyvitix.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding  {

    /**
     * No layouts are included here, so `mapBindings` has no included bindings to place in the
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * why the numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_parent, 1);
        sViewsWithIds.put(R.id.cl_meet_container, 2);
        sViewsWithIds.put(R.id.tv_meet_tips, 3);
        sViewsWithIds.put(R.id.iv_meet_tips_arrow, 4);
        sViewsWithIds.put(R.id.civ_other_head, 5);
        sViewsWithIds.put(R.id.civ_mine_head, 6);
        sViewsWithIds.put(R.id.tv_meet_score, 7);
        sViewsWithIds.put(R.id.tv_label_tips, 8);
        sViewsWithIds.put(R.id.ll_label, 9);
        sViewsWithIds.put(R.id.rv_label, 10);
        sViewsWithIds.put(R.id.tv_label_more_dot, 11);
        sViewsWithIds.put(R.id.g_label, 12);
        sViewsWithIds.put(R.id.cl_mass_detail, 13);
        sViewsWithIds.put(R.id.mcfl_top, 14);
        sViewsWithIds.put(R.id.iv_bg, 15);
        sViewsWithIds.put(R.id.iv_bg_shadow, 16);
        sViewsWithIds.put(R.id.cl_mass_content_container, 17);
        sViewsWithIds.put(R.id.civ_mass_header, 18);
        sViewsWithIds.put(R.id.civ_mass_creator_header, 19);
        sViewsWithIds.put(R.id.tv_mass_creator_nickname, 20);
        sViewsWithIds.put(R.id.tv_mass_index_page, 21);
        sViewsWithIds.put(R.id.vv_mass_detail_btn, 22);
        sViewsWithIds.put(R.id.tv_mass_label_tips, 23);
        sViewsWithIds.put(R.id.mass_label, 24);
        sViewsWithIds.put(R.id.tv_mass_address, 25);
        sViewsWithIds.put(R.id.cl_top, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.tvTitle, 28);
        sViewsWithIds.put(R.id.ll_game_group_title, 29);
        sViewsWithIds.put(R.id.tv_game_group_Title, 30);
        sViewsWithIds.put(R.id.tv_game_group_Title_sub, 31);
        sViewsWithIds.put(R.id.tv_meet_text, 32);
        sViewsWithIds.put(R.id.iv_meet_arrow, 33);
        sViewsWithIds.put(R.id.v_meet_and_mass_btn, 34);
        sViewsWithIds.put(R.id.g_meet_and_mass_btn, 35);
        sViewsWithIds.put(R.id.iv_setting, 36);
        sViewsWithIds.put(R.id.rong_content, 37);
    }

    public ActivityConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 38 is the array size: the root in slot 0 plus the 37 mapped ids, so every slot in
        // the table fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves a single observable slot, local field 0, which `onFieldChange`
        // routes to `onChangeVm`. The casts must match the view types in the layout, or
        // construction fails with a `ClassCastException`; `bindings[0]` is the root.
        super(bindingComponent, root, 1
            , (com.daltelor.widget.CircleImageView) bindings[19]
            , (com.daltelor.widget.CircleImageView) bindings[18]
            , (com.daltelor.widget.CircleImageView) bindings[6]
            , (com.daltelor.widget.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (com.daltelor.widget.CustomLinearLayout) bindings[0]
            , (com.daltelor.widget.tagflowlayout.TagFlowLayout) bindings[24]
            , (com.daltelor.widget.MyCornerFrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[37]
            , (com.daltelor.widget.tagflowlayout.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[22]
            );
        // Clears the tag on the root layout before `setRootTag` attaches this binding to the root
        // view.
        this.llParent.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first frame runs `executeBindings` once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any earlier bits are replaced by bit 0x2, which the
                // flag mapping lists as flag 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by `invalidateAll` until
            // `executeBindings` clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.vm` is accepted; any other id returns false so the caller learns this layout
        // has no such variable.
        if (BR.vm == variableId) {
            setVm((com.cyvitix.module.message.vm.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cyvitix.module.message.vm.ConversationViewModel Vm) {
        // Only stores the reference: it sets no dirty bit, calls no `requestRebind` and registers
        // no listener on the model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot declared by the constructor's count of 1; any other id
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.cyvitix.module.message.vm.ConversationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.cyvitix.module.message.vm.ConversationViewModel Vm, int fieldId) {
        // Only a whole-object change (`BR._all`) marks flag 0x1; a notification for a single
        // property id returns false and schedules nothing.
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
        synchronized(this) {
            // Resets the flags under the lock so `hasPendingBindings` turns false; no view is
            // updated.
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
