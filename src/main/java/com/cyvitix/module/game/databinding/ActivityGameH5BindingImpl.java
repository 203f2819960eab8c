/*
 * Concrete binding for activity_game_h5 that finds the loading view and web view once and keeps a
 * vm reference that no binding expression reads. mapBindings fills three slots, with slot 0 a
 * FrameLayout root, and the private constructor casts slots 1 and 2 for the superclass fields.
 * invalidateAll marks the whole layout dirty and schedules a pass, executeBindings clears the flag
 * without binding anything, and setVm only stores the reference.
 */
package com.cyvitix.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.game.BR;

/**
 * Binding of activity_game_h5: slot 0 the root, 1 game_loading, 2 wb_common.
 */
public class ActivityGameH5BindingImpl extends ActivityGameH5Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must stay below the 3 given to mapBindings and must agree with the
    // constructor's casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyvitix.module.game.R.id.game_loading, 1);
    sViewsWithIds.put(com.cyvitix.module.game.R.id.wb_common, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityGameH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityGameH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count that sizes the base class's observable table; onFieldChange
    // returns false for any change through it.
    super(bindingComponent, root, 1
      , (com.daltelor.widget.GameLoadingView) bindings[1]
      , (com.daltelor.widget.NestedScrollWebView) bindings[2]);
    // The root here is a FrameLayout, so a layout whose root is another type fails this cast.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tagging the root makes a later bind of the same view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2L covers the whole layout; the vm flag 0x1L is never set, because setVm marks nothing.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Other ids return false. A vm that is not a GameH5ViewModel makes the cast throw
    // ClassCastException.
    if (BR.vm == variableId) {
      setVm((com.cyvitix.module.game.vm.GameH5ViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.cyvitix.module.game.vm.GameH5ViewModel Vm) {
    // No rebind follows, since executeBindings reads nothing from mVm.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings report false once the first pass has run.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
