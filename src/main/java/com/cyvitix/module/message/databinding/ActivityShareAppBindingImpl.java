/*
 * Concrete binding for the share-app layout. It locates the root ConstraintLayout, the included
 * toolbar binding and six id-tagged views, and hands those six views to the parent constructor. No
 * expression reads the view model, so executeBindings only clears the flags and runs the toolbar
 * binding, and setVm just stores the model.
 */
package com.cyvitix.module.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvitix.module.message.BR;
import com.daltelor.R;

public class ActivityShareAppBindingImpl extends ActivityShareAppBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 is the toolbar included under it, and 2–7 are the views listed
    // below by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"common_center_toolbar"},
        new int[] {1},
        new int[] {R.layout.common_center_toolbar});
    // These views carry ids, so mapBindings finds each by id and puts it at the given index. The
    // constructor reads those same indexes, for example 7 for llDownLoad.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyvitix.module.message.R.id.civ_head, 2);
    sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_nickname, 3);
    sViewsWithIds.put(com.cyvitix.module.message.R.id.tv_id, 4);
    sViewsWithIds.put(com.cyvitix.module.message.R.id.ll_wechat_friend, 5);
    sViewsWithIds.put(com.cyvitix.module.message.R.id.ll_wechat_pyq, 6);
    sViewsWithIds.put(com.cyvitix.module.message.R.id.ll_down_load, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final com.daltelor.databinding.CommonCenterToolbarBinding mboundView01;

  // Constructor
  public ActivityShareAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityShareAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A single observable slot (0), whose changes go to onChangeVm.
    super(bindingComponent, root, 1
        , (com.daltelor.widget.CircleImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.daltelor.databinding.CommonCenterToolbarBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; the toolbar binding is invalidated as well.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // True if this binding or the included toolbar still has work queued.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted; other ids return false.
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
    // Only stores the model: no flag is set, nothing is registered for observation and no rebind
    // is requested.
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.daltelor.base.BaseViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.daltelor.base.BaseViewModel Vm, int fieldId) {
    // Marks 0x1 only for a BR._all notification; a specific property change returns false.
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
      // Flags are simply cleared, since no view in this layout reads the model.
      mDirtyFlags = 0;
    }
    // The toolbar binding still runs its own pending work.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
