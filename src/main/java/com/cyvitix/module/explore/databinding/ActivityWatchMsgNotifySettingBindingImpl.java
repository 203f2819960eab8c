/*
 * Concrete binding for the activity_watch_msg_notify_setting layout. It maps a ten-slot view array
 * onto the parent's fields and keeps the included toolbar binding in step. mapBindings fills the
 * array once in the public constructor, and the private constructor hands it out by index. A
 * dirty-flag word ties the other pieces together: invalidateAll, onChangeVm and the initial value
 * set it, hasPendingBindings reads it, and executeBindings clears it before forwarding work to the
 * toolbar.
 */
package com.cyvitix.module.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.BR;
import com.daltelor.databinding.CommonTransparentCenterToolbarBinding;

public class ActivityWatchMsgNotifySettingBindingImpl extends ActivityWatchMsgNotifySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in total: 0 is the root LinearLayout, 1 is the included toolbar binding, and 2
    // through 9 are the id-mapped views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"common_transparent_center_toolbar"},
        new int[] {1},
        new int[] {com.daltelor.R.layout.common_transparent_center_toolbar});
    // Maps each view id to its fixed slot in the bindings array, so the constructor can read views
    // by index rather than by searching.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_msg_notify_sms, 2);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_msg_notify_anti_lose, 3);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_app_switch, 4);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.ll_app_container, 5);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_msg_notify_phone, 6);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_msg_notify_wechat, 7);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_msg_notify_qq, 8);
    sViewsWithIds.put(com.cyvitix.module.explore.R.id.item_watch_msg_notify_sina, 9);
  }
  // views
  @NonNull
  private final CommonTransparentCenterToolbarBinding mboundView0;
  /**
   * The root view kept as a field; its tag is cleared in the constructor.
   */
  @NonNull
  private final LinearLayout mboundView01;

  public ActivityWatchMsgNotifySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once, using the two static tables, to produce the array the
    // private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityWatchMsgNotifySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count, giving one observable slot, the one onFieldChange handles
    // as case 0. The view arguments are picked by slot, for example item_app_switch comes from
    // bindings[4] and item_watch_msg_notify_sms from bindings[2].
    super(bindingComponent, root, 1
      , (com.daltelor.widget.SettingItemView) bindings[4]
      , (com.daltelor.widget.SettingItemView) bindings[3]
      , (com.daltelor.widget.SettingItemView) bindings[6]
      , (com.daltelor.widget.SettingItemView) bindings[8]
      , (com.daltelor.widget.SettingItemView) bindings[9]
      , (com.daltelor.widget.SettingItemView) bindings[2]
      , (com.daltelor.widget.SettingItemView) bindings[7]
      , (android.widget.LinearLayout) bindings[5]
      );
    this.mboundView0 = (CommonTransparentCenterToolbarBinding) bindings[1];
    // Registers the toolbar as a child binding of this one, so it is tied to this binding's
    // lifecycle owner and rebind cycle.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    // Tags the root with this binding so that a later lookup from the view can find it.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with bit 1 (0x2), then invalidates the toolbar as well, so both
        // levels are rebound.
        mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts, even when this binding's own flags are
    // zero.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any variable id other than vm, letting the caller know the layout does not
    // declare it.
    if (BR.vm == variableId) {
      setVm((com.cyvitix.module.explore.vm.WatchMsgNotifySettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.cyvitix.module.explore.vm.WatchMsgNotifySettingViewModel Vm) {
    // Only stores the reference: no dirty bit is set and no rebind is requested here.
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar receives the same owner, so any lifecycle-aware bindings inside it follow this
    // screen.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.cyvitix.module.explore.vm.WatchMsgNotifySettingViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.cyvitix.module.explore.vm.WatchMsgNotifySettingViewModel Vm, int fieldId) {
    // Only a whole-object change (BR._all) sets flag 0 and asks for a rebind. Changes to single
    // properties return false.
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
      // Flags are cleared first under the lock. This layout binds no expressions of its own, so
      // the only remaining work is the toolbar's.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
