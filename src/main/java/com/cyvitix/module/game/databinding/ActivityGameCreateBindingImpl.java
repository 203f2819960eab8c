/*
 * Concrete binding for the game-creation layout that finds its six views with ids once and keeps a
 * vm reference that no binding expression reads. mapBindings fills a seven-slot array, the private
 * constructor casts each slot to the type its superclass field expects, and the instance then tags
 * the root so it can be found again. Two dirty bits are declared, but only invalidateAll sets one,
 * so the only pending pass is the first. executeBindings binds nothing and clears the flags.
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
 * Binding of activity_game_create: slot 0 the root, 1 cl_bottom, 2 pwd_layout, 3 recycler_game, 4 recycler_mode, 5 siv_pwd, 6 tv_submit_btn.
 */
public class ActivityGameCreateBindingImpl extends ActivityGameCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must stay below the 7 passed to mapBindings and must match the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyvitix.module.game.R.id.cl_bottom, 1);
    sViewsWithIds.put(com.cyvitix.module.game.R.id.pwd_layout, 2);
    sViewsWithIds.put(com.cyvitix.module.game.R.id.recycler_game, 3);
    sViewsWithIds.put(com.cyvitix.module.game.R.id.recycler_mode, 4);
    sViewsWithIds.put(com.cyvitix.module.game.R.id.siv_pwd, 5);
    sViewsWithIds.put(com.cyvitix.module.game.R.id.tv_submit_btn, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityGameCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is slot 0 for the root plus the six views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityGameCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count that sizes the base class's observable table; onFieldChange below
    // ignores any change reported through it.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.daltelor.widget.pwdview.PassWordLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.daltelor.widget.SettingItemView) bindings[5]
      , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so binding the same root again returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2L is the flag for the layout as a whole. The vm flag 0x1L is never set, because setVm
      // only stores.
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
    // An id other than BR.vm returns false. A vm value that is not a BaseViewModel makes the cast
    // throw ClassCastException.
    if (BR.vm == variableId) {
      setVm((com.daltelor.base.BaseViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.daltelor.base.BaseViewModel Vm) {
    // This stores the reference only: no dirty bit is set and no rebind is requested, and
    // executeBindings reads nothing from it.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all the pass does; after it, hasPendingBindings reports false.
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
