/*
 * Implements the watch-status bottom dialog binding for a layout with no variables or expressions.
 * The public constructor has mapBindings walk the root's tree and fill a 14-slot array, with slot
 * 0 holding the root and slots 1 to 13 the views listed in sViewsWithIds. The private constructor
 * passes those slots to the base class and tags the root. mDirtyFlags records pending work, which
 * executeBindings only clears.
 */
package com.daltelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;

public class FragmentWatchStatusBottomDialogBindingImpl extends FragmentWatchStatusBottomDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. The slot numbers, not the order of
        // the base constructor's parameters, decide which element each field receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_watch_icon, 2);
        sViewsWithIds.put(R.id.tv_mac, 3);
        sViewsWithIds.put(R.id.tv_unbind_connect_btn, 4);
        sViewsWithIds.put(R.id.tv_unbind_connect_btn_tips, 5);
        sViewsWithIds.put(R.id.tv_connecting, 6);
        sViewsWithIds.put(R.id.ll_bind_unconnect_container, 7);
        sViewsWithIds.put(R.id.tv_bind_connect_new_btn, 8);
        sViewsWithIds.put(R.id.tv_bind_connect_btn, 9);
        sViewsWithIds.put(R.id.tv_connect_fail_btn, 10);
        sViewsWithIds.put(R.id.tv_connect_tips, 11);
        sViewsWithIds.put(R.id.tv_setting_watch, 12);
        sViewsWithIds.put(R.id.tv_setting_watch_dianliang, 13);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentWatchStatusBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWatchStatusBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per field, so tvBindConnectBtn takes slot 9 and tvBindConnectNewBtn
        // slot 8, matching the ID table above. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root so the
        // library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 and requesting a rebind schedules executeBindings, which resets
                // the flags to 0.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to store, so the argument is ignored and true is returned for any ID.
        boolean variableSet = true;
        return variableSet;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
