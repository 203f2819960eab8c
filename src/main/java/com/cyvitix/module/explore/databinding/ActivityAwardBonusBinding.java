/*
 * Holds typed references to the views of the activity_award_bonus layout and to the
 * AwardBonusViewModel they display. It also offers static factories that either inflate that
 * layout or attach to a tree that is already inflated. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_award_bonus, so the object returned is the
 * layout's concrete binding subclass. That subclass implements setVm and performs the actual view
 * updates. Callers obtain a binding first and then call setVm; until then getVm returns null.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.vm.AwardBonusViewModel;
import com.daltelor.widget.MoneyEdittext;

public abstract class ActivityAwardBonusBinding extends ViewDataBinding {
  /**
   * In the concrete binding, this view and etPinMoney both show and write back the same vm.money
   * field, so text typed into one appears in the other after the next rebind.
   */
  @NonNull
  public final MoneyEdittext etCommonMoney;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final MoneyEdittext etPinMoney;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout llBonusPic;

  @NonNull
  public final LinearLayout llMapChoose;

  @NonNull
  public final LinearLayout llPinshouqi;

  @NonNull
  public final LinearLayout llPutong;

  @NonNull
  public final RecyclerView rvMapAddress;

  @NonNull
  public final EditText tvBlessings;

  @NonNull
  public final TextView tvBonusTypeClick;

  @NonNull
  public final TextView tvBonusTypeClickPre;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMapAddress;

  @NonNull
  public final View vvLine;

  @Bindable
  protected AwardBonusViewModel mVm;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount is the number
   * of observable slots the subclass registers; the award-bonus binding passes seven.
   */
  protected ActivityAwardBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyEdittext etCommonMoney, EditText etCount, MoneyEdittext etPinMoney,
      LinearLayout layoutBase, LinearLayout llBonusPic, LinearLayout llMapChoose,
      LinearLayout llPinshouqi, LinearLayout llPutong, RecyclerView rvMapAddress,
      EditText tvBlessings, TextView tvBonusTypeClick, TextView tvBonusTypeClickPre,
      TextView tvCommit, TextView tvMapAddress, View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommonMoney = etCommonMoney;
    this.etCount = etCount;
    this.etPinMoney = etPinMoney;
    this.layoutBase = layoutBase;
    this.llBonusPic = llBonusPic;
    this.llMapChoose = llMapChoose;
    this.llPinshouqi = llPinshouqi;
    this.llPutong = llPutong;
    this.rvMapAddress = rvMapAddress;
    this.tvBlessings = tvBlessings;
    this.tvBonusTypeClick = tvBonusTypeClick;
    this.tvBonusTypeClickPre = tvBonusTypeClickPre;
    this.tvCommit = tvCommit;
    this.tvMapAddress = tvMapAddress;
    this.vvLine = vvLine;
  }

  public abstract void setVm(@Nullable AwardBonusViewModel vm);

  @Nullable
  public AwardBonusViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityAwardBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardBonusBinding>inflateInternal(inflater, R.layout.activity_award_bonus, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until the caller
   * adds it to a container.
   */
  @NonNull
  public static ActivityAwardBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardBonusBinding>inflateInternal(inflater, R.layout.activity_award_bonus, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from activity_award_bonus instead of inflating a new
   * one, using the default binding component.
   */
  public static ActivityAwardBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAwardBonusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAwardBonusBinding)bind(component, view, R.layout.activity_award_bonus);
  }
}
