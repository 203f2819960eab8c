/*
 * Connects a FrameLayout root and 44 child views, each looked up by ID, to the fields of its
 * binding superclass. The static table gives each view ID a slot number, and mapBindings fills an
 * Object array using those slots. The private constructor then passes each slot to the superclass,
 * cast to its widget type. Because the layout binds no variables or observed fields, the only
 * state is one long of dirty bits, read and written inside synchronized blocks, and
 * executeBindings only clears it.
 */
package com.daltelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;

public class FragmentDeviceStatusBottomDialogBindingImpl extends FragmentDeviceStatusBottomDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so mapBindings has no included
        // bindings to resolve.
        sIncludes = null;
        // Maps each view ID to its index in the bindings array; for example R.id.tv_watch_name
        // maps to 5, so that view ends up in bindings[5]. The indices run from 1 to 44 with no
        // gaps, and slot 0 holds the root FrameLayout read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_unbind_any_device, 1);
        sViewsWithIds.put(R.id.rl_watch_show, 2);
        sViewsWithIds.put(R.id.iv_watch_icon, 3);
        sViewsWithIds.put(R.id.iv_watch_base, 4);
        sViewsWithIds.put(R.id.tv_watch_name, 5);
        sViewsWithIds.put(R.id.tv_watch_scan_connect, 6);
        sViewsWithIds.put(R.id.tv_watch_setting, 7);
        sViewsWithIds.put(R.id.tv_watch_connect_new, 8);
        sViewsWithIds.put(R.id.tv_watch_to_connect, 9);
        sViewsWithIds.put(R.id.tv_watch_connect_fail, 10);
        sViewsWithIds.put(R.id.tv_watch_connecting, 11);
        sViewsWithIds.put(R.id.tv_watch_again_connect, 12);
        sViewsWithIds.put(R.id.iv_watch_two_icon, 13);
        sViewsWithIds.put(R.id.iv_watch_two_base, 14);
        sViewsWithIds.put(R.id.tv_watch_two_name, 15);
        sViewsWithIds.put(R.id.tv_watch_two_scan_connect, 16);
        sViewsWithIds.put(R.id.tv_watch_two_setting, 17);
        sViewsWithIds.put(R.id.tv_watch_two_connect_new, 18);
        sViewsWithIds.put(R.id.tv_watch_two_to_connect, 19);
        sViewsWithIds.put(R.id.tv_watch_two_connect_fail, 20);
        sViewsWithIds.put(R.id.tv_watch_two_connecting, 21);
        sViewsWithIds.put(R.id.tv_watch_two_again_connect, 22);
        sViewsWithIds.put(R.id.iv_right_arrow, 23);
        sViewsWithIds.put(R.id.connectNjy, 24);
        sViewsWithIds.put(R.id.rl_mini_show, 25);
        sViewsWithIds.put(R.id.iv_mini_icon, 26);
        sViewsWithIds.put(R.id.iv_left_arrow, 27);
        sViewsWithIds.put(R.id.tv_mini_name, 28);
        sViewsWithIds.put(R.id.tv_mini_scan_connect, 29);
        sViewsWithIds.put(R.id.tv_mini_setting, 30);
        sViewsWithIds.put(R.id.tv_mini_connect_new, 31);
        sViewsWithIds.put(R.id.tv_mini_to_connect, 32);
        sViewsWithIds.put(R.id.tv_mini_connect_fail, 33);
        sViewsWithIds.put(R.id.tv_mini_connecting, 34);
        sViewsWithIds.put(R.id.tv_mini_again_connect, 35);
        sViewsWithIds.put(R.id.iv_watch_child_icon, 36);
        sViewsWithIds.put(R.id.tv_watch_child_name, 37);
        sViewsWithIds.put(R.id.tv_watch_child_scan_connect, 38);
        sViewsWithIds.put(R.id.tv_watch_child_setting, 39);
        sViewsWithIds.put(R.id.tv_watch_child_connect_new, 40);
        sViewsWithIds.put(R.id.tv_watch_child_to_connect, 41);
        sViewsWithIds.put(R.id.tv_watch_child_connect_fail, 42);
        sViewsWithIds.put(R.id.tv_watch_child_connecting, 43);
        sViewsWithIds.put(R.id.tv_watch_child_again_connect, 44);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDeviceStatusBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 45 sets the array size: one slot for the root plus the 44 table entries, so it must
        // stay above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceStatusBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange reacting to
        // none. The indices after it are not in table order. Each one must match both the slot the
        // table gives that view and the position and widget type the superclass constructor
        // expects; a wrong type fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (com.daltelor.widget.ConnectNjyView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read, now that the root sits in its slot;
        // setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use; replacing the all-ones starting value with it
                // marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them; any non-zero value counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and returns true without storing the value, since nothing in
        // executeBindings reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass was given zero local fields, so no change to an observed
        // object can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a pass only resets the flags to 0. After that,
        // hasPendingBindings returns false until invalidateAll sets the bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
