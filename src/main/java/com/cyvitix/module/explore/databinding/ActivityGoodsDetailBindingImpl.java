/*
 * Maps 15 views of the goods detail layout, one of them an included transparent toolbar, into the
 * fields declared by ActivityGoodsDetailBinding. The vm variable is stored, but executeBindings
 * reads no value from it and only forwards the pass to the toolbar include. Invalidation,
 * pending-binding checks and the lifecycle owner are passed on to that include as well.
 */
package com.cyvitix.module.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvitix.module.explore.BR;
import com.cyvitix.module.explore.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.databinding.CommonTransparentCenterToolbarBinding;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root ConstraintLayout, which holds the toolbar include placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"common_transparent_center_toolbar"},
        new int[] {1},
        new int[] {com.daltelor.R.layout.common_transparent_center_toolbar});
    // The remaining views are found by id and stored at slots 2 to 14; the constructor's casts
    // depend on these exact indices, so an id and its slot must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rbcf_container, 2);
    sViewsWithIds.put(R.id.top_banner, 3);
    sViewsWithIds.put(R.id.tv_event_detail_album_num, 4);
    sViewsWithIds.put(R.id.tv_goods_name, 5);
    sViewsWithIds.put(R.id.tv_goods_count, 6);
    sViewsWithIds.put(R.id.tv_goods_exchange_count, 7);
    sViewsWithIds.put(R.id.tv_goods_detail, 8);
    sViewsWithIds.put(R.id.tv_goods_detail_content, 9);
    sViewsWithIds.put(R.id.tv_duihuan, 10);
    sViewsWithIds.put(R.id.tv_duihuan_content, 11);
    sViewsWithIds.put(R.id.cl_bottom, 12);
    sViewsWithIds.put(R.id.tv_duihuan_btn, 13);
    sViewsWithIds.put(R.id.tv_duihuaned_btn, 14);
  }

  private final CommonTransparentCenterToolbarBinding mboundView0;

  @NonNull
  private final ConstraintLayout mboundView01;

  /**
   * Starts with every bit set, though the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 matches the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.daltelor.widget.RightBottomCornerFrameLayout) bindings[2]
        , (com.youth.banner.Banner) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (com.daltelor.databinding.CommonTransparentCenterToolbarBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 only marks a pending pass; executeBindings never tests individual bits.
      mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      // Any other id returns false; a value that is not a BaseViewModel fails the cast.
      setVm((com.daltelor.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable BaseViewModel Vm) {
    // Only stores the reference: no observer is registered, no dirty bit is set and no rebind is
    // requested, so setting vm alone does not schedule executeBindings.
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.daltelor.base.BaseViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVm(BaseViewModel Vm, int fieldId) {
    // Only BR._all marks the vm dirty; specific property ids are ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // For its own views this pass only clears the flags; the toolbar include then runs its own
    // pending bindings.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView0);
  }
}
