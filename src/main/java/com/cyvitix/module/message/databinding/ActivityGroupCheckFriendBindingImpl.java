/*
 * Concrete binding for the friend-picking screen of a group chat. It maps thirteen view slots,
 * then keeps the search box, the three lists, the right-top text view and the empty-search hint in
 * step with the view model and four of its observable fields. Setting the view model or a change
 * reported by one of those fields sets a bit in mDirtyFlags and leads to a rebind. executeBindings
 * then takes the bits, re-reads only the groups whose mask they hit, re-registers those
 * observables, and updates the matching views.
 */
package com.cyvitix.module.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.BR;
import com.cyvitix.module.message.R;

public class ActivityGroupCheckFriendBindingImpl extends ActivityGroupCheckFriendBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // This layout has no include tags, so mapBindings receives null for includes.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These ids place views in slots 7 to 12. Slots 0 to 6 are found by binding tags; these are
    // the views the bindings update.
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.center_title, 8);
    sViewsWithIds.put(R.id.linearLayout_focus, 9);
    sViewsWithIds.put(R.id.indexBar, 10);
    sViewsWithIds.put(R.id.tvSideBarHint, 11);
    sViewsWithIds.put(R.id.fl_search_container, 12);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * The view model is local field 1. Fields 0, 2, 3 and 4 are its isEmpty, rightTopText,
   * haveChecked and haveData observables, which are registered inside executeBindings.
   */
  private static final int VM = 1;

  /**
   * Bits: 0x1 isEmpty, 0x2 view model, 0x4 rightTopText, 0x8 haveChecked, 0x10 haveData, 0x20 full
   * rebind. The start value -1 sets every bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityGroupCheckFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the number of slots, indices 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityGroupCheckFriendBindingImpl(final DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    // Five observed local fields, ids 0 to 4, each with a case in onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (android.widget.FrameLayout) bindings[12]
        , (com.daltelor.widget.indexlib.indexbar.widget.IndexBar) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the binding tags mapBindings used to locate these views.
    this.etSearch.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.rv.setTag(null);
    this.rvChecked.setTag(null);
    this.rvSearch.setTag(null);
    this.tvSearchEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 32 is 0x20, the full-rebind bit. Every mask in executeBindings includes it, so all groups
      // refresh.
      mDirtyFlags = 32L;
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
    // There are no included bindings, so only this object's flags count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.cyvitix.module.message.vm.GroupCheckFriendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.cyvitix.module.message.vm.GroupCheckFriendViewModel Vm) {
    // Moves the change listener from the previous view model to this one, or drops it when Vm is
    // null.
    updateRegistration(VM, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Each id is registered with a fixed type in executeBindings, so each cast matches the
        // object stored under that id.
        return onChangeVmIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVm((com.cyvitix.module.message.vm.GroupCheckFriendViewModel) object, fieldId);
      case 2 :
        return onChangeVmRightTopText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmHaveChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeVmHaveData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> VmIsEmpty, int fieldId) {
    // ObservableField.set reports its change with the whole-object id, so setting isEmpty on the
    // view model reaches this branch and sets bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(com.cyvitix.module.message.vm.GroupCheckFriendViewModel Vm, int fieldId) {
    // A whole-object change of the view model sets 0x2, which every mask in executeBindings
    // contains, so every field is read again.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmRightTopText(androidx.databinding.ObservableField<java.lang.String> VmRightTopText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmHaveChecked(androidx.databinding.ObservableField<java.lang.Boolean> VmHaveChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmHaveData(androidx.databinding.ObservableField<java.lang.Boolean> VmHaveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. Any change that lands during the rest of
    // this pass sets bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyvitix.module.message.vm.GroupCheckFriendViewModel vm = mVm;
    com.cyvitix.module.message.adapter.GroupCheckFriendRmAdapter vmSearchAdapter = null;
    com.daltelor.binding.command.BindingCommand vmFinishClick = null;
    com.cyvitix.module.message.adapter.CheckedFriendAdapter vmCheckedFriendAdapter = null;
    android.text.TextWatcher vmTextWatcher = null;
    com.cyvitix.module.message.adapter.GroupCheckFriendRmAdapter vmAdapter = null;
    androidx.databinding.ObservableField<java.lang.Boolean> vmIsEmpty = null;
    java.lang.Boolean vmIsEmptyGet = null;
    boolean vmIsEmptyUnboxed = false;
    int tvSearchEmptyVisibility = 0;
    androidx.databinding.ObservableField<java.lang.String> vmRightTopText = null;
    java.lang.String vmRightTopTextGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> vmHaveChecked = null;
    java.lang.Boolean vmHaveCheckedGet = null;
    boolean vmHaveCheckedUnboxed = false;
    int mboundView1TextColor = 0;
    int rvCheckedVisibility = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> vmHaveData = null;
    java.lang.Boolean vmHaveDataGet = null;
    boolean vmHaveDataUnboxed = false;
    int rvSearchVisibility = 0;

    // 0x3f is the union of all six bits. When none is set, nothing is read and every view keeps
    // its state.
    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x22 means the view model changed or a full rebind was requested. The adapters, text
        // watcher and click command are read only then, not when a single observable changes.
        if ((dirtyFlags & 0x22L) != 0) {

            if (vm != null) {
                // read vm.searchAdapter
                vmSearchAdapter = vm.searchAdapter;
                // read vm.finishClick
                vmFinishClick = vm.finishClick;
                // read vm.checkedFriendAdapter
                vmCheckedFriendAdapter = vm.checkedFriendAdapter;
                // read vm.textWatcher
                vmTextWatcher = vm.textWatcher;
                // read vm.adapter
                vmAdapter = vm.adapter;
            }
        }
        // Mask 0x23 adds the isEmpty bit to the view-model and full-rebind bits.
        if ((dirtyFlags & 0x23L) != 0) {

                if (vm != null) {
                    // read vm.isEmpty
                    vmIsEmpty = vm.isEmpty;
                }
                // Registers under id 0 even when vmIsEmpty is null, which also detaches the
                // listener from any earlier field object.
                updateRegistration(0, vmIsEmpty);


                if (vmIsEmpty != null) {
                    // read vm.isEmpty.get()
                    vmIsEmptyGet = vmIsEmpty.get();
                }


                // read ViewDataBinding.safeUnbox(vm.isEmpty.get())
                vmIsEmptyUnboxed = ViewDataBinding.safeUnbox(vmIsEmptyGet);
            if((dirtyFlags & 0x23L) != 0) {
                if(vmIsEmptyUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read ViewDataBinding.safeUnbox(vm.isEmpty.get()) ? View.VISIBLE : View.GONE
            tvSearchEmptyVisibility = ((vmIsEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x26 covers rightTopText. A null field or value leaves vmRightTopTextGet null for
        // setText.
        if ((dirtyFlags & 0x26L) != 0) {

                if (vm != null) {
                    // read vm.rightTopText
                    vmRightTopText = vm.rightTopText;
                }
                updateRegistration(2, vmRightTopText);


                if (vmRightTopText != null) {
                    // read vm.rightTopText.get()
                    vmRightTopTextGet = vmRightTopText.get();
                }
        }
        // Example: haveChecked set to true sets 0x8. Since 0x8 & 0x2a is nonzero, this block picks
        // color_222222 and VISIBLE. Since 0x8 & 0x22 is zero, the adapters are not reset.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.haveChecked
                    vmHaveChecked = vm.haveChecked;
                }
                updateRegistration(3, vmHaveChecked);


                if (vmHaveChecked != null) {
                    // read vm.haveChecked.get()
                    vmHaveCheckedGet = vmHaveChecked.get();
                }


                // read ViewDataBinding.safeUnbox(vm.haveChecked.get())
                vmHaveCheckedUnboxed = ViewDataBinding.safeUnbox(vmHaveCheckedGet);
            if((dirtyFlags & 0x2aL) != 0) {
                if(vmHaveCheckedUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read ViewDataBinding.safeUnbox(vm.haveChecked.get()) ? @color/color_222222 : @color/color_F3F3F3
            mboundView1TextColor = getColorFromResource(mboundView1, (vmHaveCheckedUnboxed) ? (R.color.color_222222) : (R.color.color_F3F3F3));
            // read ViewDataBinding.safeUnbox(vm.haveChecked.get()) ? View.VISIBLE : View.GONE
            rvCheckedVisibility = ((vmHaveCheckedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x32 covers haveData, which alone decides whether rvSearch is shown.
        if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.haveData
                    vmHaveData = vm.haveData;
                }
                updateRegistration(4, vmHaveData);


                if (vmHaveData != null) {
                    // read vm.haveData.get()
                    vmHaveDataGet = vmHaveData.get();
                }


                // read ViewDataBinding.safeUnbox(vm.haveData.get())
                vmHaveDataUnboxed = ViewDataBinding.safeUnbox(vmHaveDataGet);
            if((dirtyFlags & 0x32L) != 0) {
                if(vmHaveDataUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read ViewDataBinding.safeUnbox(vm.haveData.get()) ? View.VISIBLE : View.GONE
            rvSearchVisibility = ((vmHaveDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Runs only for a new view model or a full rebind, using the values read under the 0x22 block.
    // A null view model passes nulls here.
    if ((dirtyFlags & 0x22L) != 0) {

            this.etSearch.addTextChangedListener(vmTextWatcher);
            com.daltelor.binding.ViewAdapter.onClickCommand(this.mboundView1, vmFinishClick, false);
            this.rv.setAdapter(vmAdapter);
            this.rvChecked.setAdapter(vmCheckedFriendAdapter);
            this.rvSearch.setAdapter(vmSearchAdapter);
    }
    if ((dirtyFlags & 0x26L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmRightTopTextGet);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView1.setTextColor(mboundView1TextColor);
            this.rvChecked.setVisibility(rvCheckedVisibility);
    }
    if ((dirtyFlags & 0x32L) != 0) {

            this.rvSearch.setVisibility(rvSearchVisibility);
    }
    if ((dirtyFlags & 0x23L) != 0) {

            // Visibility of the empty-search hint follows isEmpty: VISIBLE when true, GONE when
            // false or null.
            this.tvSearchEmpty.setVisibility(tvSearchEmptyVisibility);
    }
  }
}
