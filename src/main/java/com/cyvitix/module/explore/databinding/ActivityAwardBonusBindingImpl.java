/*
 * Keeps the award-bonus screen's views and an included toolbar in sync with an AwardBonusViewModel
 * in both directions. Each observable field of the view model owns one bit in mDirtyFlags. setVm,
 * the field-change callbacks and invalidateAll set those bits and request a rebind, and
 * executeBindings later takes a snapshot of the bits and rewrites only the views whose mask
 * matches. Edits typed into five text views flow back through InverseBindingListener objects,
 * which write into the matching ObservableField; that write marks the field's bit dirty again. The
 * text watchers carrying those listeners are attached only on a full invalidation, which the
 * constructor triggers.
 */
package com.cyvitix.module.explore.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.BR;
import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.adapter.BonusMapAddressAdapter;
import com.cyvitix.module.explore.vm.AwardBonusViewModel;
import com.daltelor.databinding.CommonCenterToolbarBinding;
import com.daltelor.widget.MoneyEdittext;

public class ActivityAwardBonusBindingImpl extends ActivityAwardBonusBinding {

  /**
   * Describes the single include: slot 0, the root layout, holds a common_center_toolbar layout at
   * bindings index 10. The 18 passed here must equal the slot count given to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to bindings indices 11 to 17 for views found by id. Indices 0 to 9 are views
   * found through their binding tags, and index 10 is the include.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"common_center_toolbar"},
        new int[] {10},
        new int[] {com.daltelor.R.layout.common_center_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vv_line, 11);
    sViewsWithIds.put(R.id.ll_pinshouqi, 12);
    sViewsWithIds.put(R.id.ll_putong, 13);
    sViewsWithIds.put(R.id.tv_bonus_type_click_pre, 14);
    sViewsWithIds.put(R.id.tv_bonus_type_click, 15);
    sViewsWithIds.put(R.id.ll_bonus_pic, 16);
    sViewsWithIds.put(R.id.ll_map_choose, 17);
  }
  // views
  @NonNull
  private final CommonCenterToolbarBinding mboundView0;
  /**
   * Receives only a text color, chosen from calculationMoney; its text is not bound here.
   */
  @NonNull
  private final TextView mboundView7;
  /**
   * Shows calculationMoney as text and takes the same color rule as mboundView7.
   */
  @NonNull
  private final TextView mboundView8;
  // Inverse Binding Event Handlers
  private InverseBindingListener etCommonMoneyandroidTextAttrChanged = new InverseBindingListener() {
    // Runs after etCommonMoney's text changes and copies that text into vm.money. If the view
    // model or its money field is null, the edit is simply not stored.
    @Override
    public void onChange() {
      // Inverse of vm.money.get()
      //         is vm.money.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCommonMoney);
      // localize variables for thread safety
      // vm
      AwardBonusViewModel vm = mVm;
      // vm.money != null
      boolean vmMoneyJavaLangObjectNull = false;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.money
      ObservableField<java.lang.String> vmMoney = null;



      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmMoney = vm.getMoney();

        vmMoneyJavaLangObjectNull = (vmMoney) != (null);
        if (vmMoneyJavaLangObjectNull) {




          // Setting the field notifies this binding, which sets bit 0x40 and rebinds. The rebind
          // writes the same text back to both money views, and TextViewBindingAdapter.setText
          // leaves a view alone when its text already matches, so the exchange ends there.
          vmMoney.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener etCountandroidTextAttrChanged = new InverseBindingListener() {
    // Copies etCount's text into vm.count, which marks bit 0x10; a null view model or null field
    // drops the edit.
    @Override
    public void onChange() {
      // Inverse of vm.count.get()
      //         is vm.count.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCount);
      // localize variables for thread safety
      // vm.count != null
      boolean vmCountJavaLangObjectNull = false;
      // vm.count
      ObservableField<java.lang.String> vmCount = null;
      // vm
      AwardBonusViewModel vm = mVm;
      // vm != null
      boolean vmJavaLangObjectNull = false;



      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmCount = vm.getCount();

        vmCountJavaLangObjectNull = (vmCount) != (null);
        if (vmCountJavaLangObjectNull) {




          vmCount.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener etPinMoneyandroidTextAttrChanged = new InverseBindingListener() {
    // Writes into the same vm.money field as etCommonMoney's listener, so an edit in etPinMoney
    // reappears in etCommonMoney on the next rebind.
    @Override
    public void onChange() {
      // Inverse of vm.money.get()
      //         is vm.money.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPinMoney);
      // localize variables for thread safety
      // vm
      AwardBonusViewModel vm = mVm;
      // vm.money != null
      boolean vmMoneyJavaLangObjectNull = false;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.money
      ObservableField<java.lang.String> vmMoney = null;



      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmMoney = vm.getMoney();

        vmMoneyJavaLangObjectNull = (vmMoney) != (null);
        if (vmMoneyJavaLangObjectNull) {




          vmMoney.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener tvBlessingsandroidTextAttrChanged = new InverseBindingListener() {
    // Copies the blessings text into vm.blessings, which marks bit 0x4.
    @Override
    public void onChange() {
      // Inverse of vm.blessings.get()
      //         is vm.blessings.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBlessings);
      // localize variables for thread safety
      // vm
      AwardBonusViewModel vm = mVm;
      // vm.blessings != null
      boolean vmBlessingsJavaLangObjectNull = false;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.blessings
      ObservableField<java.lang.String> vmBlessings = null;



      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmBlessings = vm.getBlessings();

        vmBlessingsJavaLangObjectNull = (vmBlessings) != (null);
        if (vmBlessingsJavaLangObjectNull) {




          vmBlessings.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener tvMapAddressandroidTextAttrChanged = new InverseBindingListener() {
    // Copies tvMapAddress's text into vm.mapAddress, which marks bit 0x20. Because the watcher is
    // on the view's text, a change made by the binding itself also writes back, and it stops once
    // the text matches.
    @Override
    public void onChange() {
      // Inverse of vm.mapAddress.get()
      //         is vm.mapAddress.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMapAddress);
      // localize variables for thread safety
      // vm.mapAddress != null
      boolean vmMapAddressJavaLangObjectNull = false;
      // vm.mapAddress
      ObservableField<java.lang.String> vmMapAddress = null;
      // vm
      AwardBonusViewModel vm = mVm;
      // vm != null
      boolean vmJavaLangObjectNull = false;



      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmMapAddress = vm.getMapAddress();

        vmMapAddressJavaLangObjectNull = (vmMapAddress) != (null);
        if (vmMapAddressJavaLangObjectNull) {




          vmMapAddress.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * mapBindings walks the inflated tree once and fills an 18-slot array using the binding tags,
   * the include table and the id table. The private constructor then casts each slot.
   */
  public ActivityAwardBonusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityAwardBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Seven observable slots, ids 0 to 6, are used by updateRegistration and onFieldChange. Slot
      // order is not field order: index 2 is etCommonMoney, index 1 is etPinMoney and index 0 is
      // the root layoutBase.
      super(bindingComponent, root, 7
      , (MoneyEdittext) bindings[2]
      , (EditText) bindings[3]
      , (MoneyEdittext) bindings[1]
      , (LinearLayout) bindings[0]
      , (LinearLayout) bindings[16]
      , (LinearLayout) bindings[17]
      , (LinearLayout) bindings[12]
      , (LinearLayout) bindings[13]
      , (RecyclerView) bindings[6]
      , (EditText) bindings[4]
      , (TextView) bindings[15]
      , (TextView) bindings[14]
      , (TextView) bindings[9]
      , (TextView) bindings[5]
      , (View) bindings[11]
      );
    // The tags were needed only by mapBindings to find these views, so they are cleared once the
    // array is built.
    this.etCommonMoney.setTag(null);
    this.etCount.setTag(null);
    this.etPinMoney.setTag(null);
    this.layoutBase.setTag(null);
    this.mboundView0 = (CommonCenterToolbarBinding) bindings[10];
    // Links the toolbar binding to this one, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.mboundView0);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.rvMapAddress.setTag(null);
    this.tvBlessings.setTag(null);
    this.tvCommit.setTag(null);
    this.tvMapAddress.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with bit 0x80 alone. The first
    // executeBindings then reads every field and attaches the text watchers.
    invalidateAll();
  }

  /**
   * Bit 0x80 is part of every mask in executeBindings and is the only bit that attaches the text
   * watchers. A full invalidation therefore rereads every field, reattaches the watchers and also
   * invalidates the toolbar include. Assigning rather than OR-ing discards other pending bits,
   * which 0x80 already covers.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work when any bit is still set or when the toolbar include has pending work of
   * its own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Accepts only BR.vm and returns false for any other id, so callers can tell the variable does
   * not belong to this layout. A non-null value of another type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((AwardBonusViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AwardBonusViewModel Vm) {
    updateRegistration(1, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Dispatches by slot id: 0 is verificationSuccess, 1 the view model, 2 blessings, 3
   * calculationMoney, 4 count, 5 mapAddress and 6 money. Returning true tells the superclass to
   * schedule a rebind; unknown ids return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmVerificationSuccess((ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeVm((AwardBonusViewModel) object, fieldId);
        case 2 :
            return onChangeVmBlessings((ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeVmCalculationMoney((ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeVmCount((ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeVmMapAddress((ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeVmMoney((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object notification (BR._all, the id ObservableField.set reports) marks bit 0x1.
   * A notification for any specific property id is ignored and causes no rebind.
   */
  private boolean onChangeVmVerificationSuccess(ObservableField<java.lang.Boolean> VmVerificationSuccess, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Property-specific notifications raised by the view model itself are ignored; only BR._all
   * marks bit 0x2 and rereads everything.
   */
  private boolean onChangeVm(AwardBonusViewModel Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBlessings(ObservableField<java.lang.String> VmBlessings, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 drives both mboundView8's text and the colors of mboundView7 and mboundView8.
   */
  private boolean onChangeVmCalculationMoney(ObservableField<java.lang.String> VmCalculationMoney, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCount(ObservableField<java.lang.String> VmCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmMapAddress(ObservableField<java.lang.String> VmMapAddress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 refreshes both etCommonMoney and etPinMoney from the one money field.
   */
  private boolean onChangeVmMoney(ObservableField<java.lang.String> VmMoney, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears mDirtyFlags under the lock. A change that arrives while views are being
   * updated sets fresh bits and leads to another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean vmVerificationSuccessGet = null;
    ObservableField<java.lang.Boolean> vmVerificationSuccess = null;
    java.lang.String vmBlessingsGet = null;
    ObservableField<java.lang.String> vmBlessings = null;
    java.lang.String vmCalculationMoneyGet = null;
    BonusMapAddressAdapter vmAdapter = null;
    boolean vmVerificationSuccessGetBooleanJavaLangObjectNull = false;
    ObservableField<java.lang.String> vmCalculationMoney = null;
    Drawable tvCommitAndroidDrawableBgGameDownloadBtnTvCommitAndroidDrawableCornerBababa8Bg = null;
    ObservableField<java.lang.String> vmCount = null;
    int mboundView8AndroidColorColor222222mboundView8AndroidColorColor747474 = 0;
    java.lang.String vmCountGet = null;
    java.lang.String vmMapAddressGet = null;
    int mboundView7AndroidColorColor222222mboundView7AndroidColorColor747474 = 0;
    boolean vmCalculationMoneyGetJavaLangStringZeroMoney1 = false;
    ObservableField<java.lang.String> vmMapAddress = null;
    java.lang.String vmMoneyGet = null;
    AwardBonusViewModel vm = mVm;
    ObservableField<java.lang.String> vmMoney = null;

    // 0xff covers bits 0x1 through 0x80; when none of them is set, no view model field is read.
    if ((dirtyFlags & 0xffL) != 0) {


        // The mask 0x83 combines verificationSuccess, a view model swap and a full invalidation.
        if ((dirtyFlags & 0x83L) != 0) {
                if (vm != null) {
                    // read vm.verificationSuccess
                    vmVerificationSuccess = vm.getVerificationSuccess();
                }
                // Registering null clears slot 0, so a null view model or null field leaves
                // nothing observed there.
                updateRegistration(0, vmVerificationSuccess);


                // A null field leaves the value null, and safeUnbox turns null into false.
                // tvCommit therefore gets bg_game_download_btn only when the value is exactly
                // true; otherwise it gets corner_bababa_8_bg.
                if (vmVerificationSuccess != null) {
                    // read vm.verificationSuccess.get()
                    vmVerificationSuccessGet = vmVerificationSuccess.get();
                }


                // read vm.verificationSuccess.get() == true
                vmVerificationSuccessGetBooleanJavaLangObjectNull = ViewDataBinding.safeUnbox(vmVerificationSuccessGet);
            if((dirtyFlags & 0x83L) != 0) {
                if(vmVerificationSuccessGetBooleanJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read vm.verificationSuccess.get() == true ? @drawable/bg_game_download_btn : @drawable/corner_bababa_8_bg
                tvCommitAndroidDrawableBgGameDownloadBtnTvCommitAndroidDrawableCornerBababa8Bg = vmVerificationSuccessGetBooleanJavaLangObjectNull ? AppCompatResources.getDrawable(tvCommit.getContext(), R.drawable.bg_game_download_btn) : AppCompatResources.getDrawable(tvCommit.getContext(), R.drawable.corner_bababa_8_bg);
        }
        if ((dirtyFlags & 0x86L) != 0) {

                if (vm != null) {
                    // read vm.blessings
                    vmBlessings = vm.getBlessings();
                }
                updateRegistration(2, vmBlessings);


                if (vmBlessings != null) {
                    // read vm.blessings.get()
                    vmBlessingsGet = vmBlessings.get();
                }
        }
        // The test is exact string equality with "0.00". For example, "0.00" picks color_747474
        // for mboundView7 and mboundView8, while "0", "0.0" or null pick color_222222.
        if ((dirtyFlags & 0x8aL) != 0) {

                if (vm != null) {
                    // read vm.calculationMoney
                    vmCalculationMoney = vm.getCalculationMoney();
                }
                updateRegistration(3, vmCalculationMoney);


                if (vmCalculationMoney != null) {
                    // read vm.calculationMoney.get()
                    vmCalculationMoneyGet = vmCalculationMoney.get();
                }


                // read vm.calculationMoney.get() == "0.00"
                vmCalculationMoneyGetJavaLangStringZeroMoney1 = ("0.00").equals(vmCalculationMoneyGet);
            if((dirtyFlags & 0x8aL) != 0) {
                if(vmCalculationMoneyGetJavaLangStringZeroMoney1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read vm.calculationMoney.get() == "0.00" ? @color/color_747474 : @color/color_222222
                mboundView8AndroidColorColor222222mboundView8AndroidColorColor747474 = ((vmCalculationMoneyGetJavaLangStringZeroMoney1) ? (getColorFromResource(mboundView8, R.color.color_747474)) : (getColorFromResource(mboundView8, R.color.color_222222)));
                // read vm.calculationMoney.get() == "0.00" ? @color/color_747474 : @color/color_222222
                mboundView7AndroidColorColor222222mboundView7AndroidColorColor747474 = ((vmCalculationMoneyGetJavaLangStringZeroMoney1) ? (getColorFromResource(mboundView7, R.color.color_747474)) : (getColorFromResource(mboundView7, R.color.color_222222)));
        }
        // The adapter has no observable slot. It is reread only on a view model swap or a full
        // invalidation, so replacing it inside the same view model shows nothing until then.
        if (((dirtyFlags & 0x82L) != 0) && (vm != null)) {

                // read vm.adapter
                vmAdapter = vm.getAdapter();
        }
        if ((dirtyFlags & 0x92L) != 0) {

                if (vm != null) {
                    // read vm.count
                    vmCount = vm.getCount();
                }
                updateRegistration(4, vmCount);


                if (vmCount != null) {
                    // read vm.count.get()
                    vmCountGet = vmCount.get();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                if (vm != null) {
                    // read vm.mapAddress
                    vmMapAddress = vm.getMapAddress();
                }
                updateRegistration(5, vmMapAddress);


                if (vmMapAddress != null) {
                    // read vm.mapAddress.get()
                    vmMapAddressGet = vmMapAddress.get();
                }
        }
        // money is read once here and later applied to both money views.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    // read vm.money
                    vmMoney = vm.getMoney();
                }
                updateRegistration(6, vmMoney);


                if (vmMoney != null) {
                    // read vm.money.get()
                    vmMoneyGet = vmMoney.get();
                }
        }
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        TextViewBindingAdapter.setText(this.etCommonMoney, vmMoneyGet);
        TextViewBindingAdapter.setText(this.etPinMoney, vmMoneyGet);
    }
    // The watchers are attached only on bit 0x80, not on setVm. Each listener reads mVm at edit
    // time, so it keeps writing to whichever view model is current after a swap.
    if ((dirtyFlags & 0x80L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.etCommonMoney, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCommonMoneyandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.etCount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCountandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.etPinMoney, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPinMoneyandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.tvBlessings, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvBlessingsandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.tvMapAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvMapAddressandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x92L) != 0) {

        TextViewBindingAdapter.setText(this.etCount, vmCountGet);
    }
    if ((dirtyFlags & 0x8aL) != 0) {

        this.mboundView7.setTextColor(mboundView7AndroidColorColor222222mboundView7AndroidColorColor747474);
        TextViewBindingAdapter.setText(this.mboundView8, vmCalculationMoneyGet);
        this.mboundView8.setTextColor(mboundView8AndroidColorColor222222mboundView8AndroidColorColor747474);
    }
    // When the view model is null, vmAdapter stays null and the RecyclerView's adapter is cleared.
    if ((dirtyFlags & 0x82L) != 0) {

        this.rvMapAddress.setAdapter(vmAdapter);
    }
    if ((dirtyFlags & 0x86L) != 0) {

        TextViewBindingAdapter.setText(this.tvBlessings, vmBlessingsGet);
    }
    if ((dirtyFlags & 0x83L) != 0) {

        ViewBindingAdapter.setBackground(this.tvCommit, tvCommitAndroidDrawableBgGameDownloadBtnTvCommitAndroidDrawableCornerBababa8Bg);
    }
    if ((dirtyFlags & 0xa2L) != 0) {

        TextViewBindingAdapter.setText(this.tvMapAddress, vmMapAddressGet);
    }
    // Runs the toolbar include's pending bindings after this layout's views, in the same pass.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
