package com.cyvitix.module.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;
import com.daltelor.databinding.CommonTransparentCenterToolbarBinding;

/**
 * Concrete binding for activity_watch_setting. It owns the included toolbar binding and the
 * root ConstraintLayout, and it tracks one observable, vm.
 */
public class ActivityWatchSettingBindingImpl extends ActivityWatchSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 14 must equal the count passed to mapBindings. Slot 0 is the root, slot 1 the included
    // toolbar, and slots 2 to 13 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"common_transparent_center_toolbar"},
        new int[] {1},
        new int[] {com.daltelor.R.layout.common_transparent_center_toolbar});
    // The constructor casts by these slot numbers. For example, slot 9 must be a ConstraintLayout
    // and slot 6 a RoundTextView, so ids and indices have to change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.img_watch_setting_watch_bg, 2);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.img_watch_setting_watch, 3);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_watch_charge, 4);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.flBaseDevice, 5);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.toSetBase, 6);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.tvBase, 7);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.tv_watch_setting_disconnect, 8);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.cl_menu_container, 9);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_setting_bind, 10);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_setting_msg_notify, 11);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_setting_about_watch, 12);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_setting_firmware_version, 13);
  }
  // views
  @NonNull
  private final CommonTransparentCenterToolbarBinding mboundView0;
  @NonNull
  private final ConstraintLayout mboundView01;

  public ActivityWatchSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once to fill the 14 slots that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityWatchSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the local field count, matching onFieldChange case 0 for vm.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (com.daltelor.widget.SettingItemView) bindings[12]
      , (com.daltelor.widget.SettingItemView) bindings[10]
      , (com.daltelor.widget.SettingItemView) bindings[13]
      , (com.daltelor.widget.SettingItemView) bindings[11]
      , (com.daltelor.widget.roundview.RoundTextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      );
    this.mboundView0 = (CommonTransparentCenterToolbarBinding) bindings[1];
    // Registers the included binding so its pending work runs within this binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (ConstraintLayout) bindings[0];
    // Clears the root view's tag. setRootTag then stores this binding on root for later lookup by
    // bind.
    this.mboundView01.setTag(null);
    setRootTag(root);
    // The first pass must be a full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the flag not tied to vm. The toolbar is invalidated as well, since
        // executeBindings runs its bindings.
        mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if either this binding or the toolbar has dirty flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than vm returns false.
    if (BR.vm == variableId) {
      setVm((com.cyvitix.module.explore.vm.WatchSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.cyvitix.module.explore.vm.WatchSettingViewModel Vm) {
    // Stores the value only, with no dirty flag and no rebind, because executeBindings never reads
    // mVm.
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same lifecycle owner.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.cyvitix.module.explore.vm.WatchSettingViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.cyvitix.module.explore.vm.WatchSettingViewModel Vm, int fieldId) {
    // Only BR._all marks vm dirty; changes to single properties are ignored.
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
      // Flags are cleared under the lock first, so a change made during binding schedules another
      // pass.
      mDirtyFlags = 0;
    }
    // The included toolbar is the only thing bound here.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
