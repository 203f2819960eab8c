/*
 * mapBindings fills five slots using the id table, and the constructor reorders them into the
 * superclass's parameter order. invalidateAll then marks flag 1 and schedules a pass that only
 * clears the flags. Every access to the flags is under the instance lock.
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

/**
 * Binding for activity_register_connect_device: slot 0 is the root, 1 to 4 the views with ids. vm is
 * stored; no expression reads it.
 */
public class ActivityRegisterConnectDeviceBindingImpl extends ActivityRegisterConnectDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order differs from field order: tv_switch is slot 1 but is passed last, as tvSwitch.
    sViewsWithIds.put(R.id.tv_switch, 1);
    sViewsWithIds.put(R.id.img_watch_setting_watch, 2);
    sViewsWithIds.put(R.id.tv_connect, 3);
    sViewsWithIds.put(R.id.tv_sm_watch_about, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRegisterConnectDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterConnectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no local fields are observed. bindings[1] comes last here to match the tvSwitch
    // parameter.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's layout tag after mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1, not the vm flag, so the pending pass is not tied to vm.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any flag is set, that is, until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Starts true and is cleared only for an id other than BR.vm; a value of the wrong type throws
    // at the cast.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.daltelor.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.daltelor.base.BaseViewModel Vm) {
    // No flag is set and no rebind is requested when vm changes.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flags is all a binding pass does here.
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
