/*
 * Declares typed view handles for the ac_connect_hc layout and the static ways to get them.
 * Callers either inflate the layout, which builds the concrete binding and maps its views, or bind
 * a view that is already inflated. The generated subclass passes each located view into the
 * constructor, which stores it in a final field. No bindable variable is declared, so the class
 * exposes views only.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.R;
import com.daltelor.widget.BleConnectLoadingView;
import com.daltelor.widget.InputCodeView;
import com.daltelor.widget.roundview.RoundTextView;

public abstract class AcConnectHcBinding extends ViewDataBinding {
  /**
   * Each public field holds the view with the matching id in the layout and is assigned once, in
   * the constructor.
   */
  @NonNull
  public final ConstraintLayout clConnect;

  @NonNull
  public final BleConnectLoadingView connectLoading;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final InputCodeView inputCode;

  @NonNull
  public final ImageView ivBondFail;

  @NonNull
  public final ImageView ivBondSuccess;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvBondStatus;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvConnectStatus;

  /**
   * The local field count tells the base class how many observable objects this binding can watch.
   * The subclass passes views in the order of these parameters.
   */
  protected AcConnectHcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConnect, BleConnectLoadingView connectLoading, FrameLayout flCenter,
      FrameLayout flCode, InputCodeView inputCode, ImageView ivBondFail, ImageView ivBondSuccess,
      ImageView ivLeft, ImageView ivRight, LinearLayout llInput, TextView tvBondStatus,
      RoundTextView tvCancel, TextView tvConnectStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnect = clConnect;
    this.connectLoading = connectLoading;
    this.flCenter = flCenter;
    this.flCode = flCode;
    this.inputCode = inputCode;
    this.ivBondFail = ivBondFail;
    this.ivBondSuccess = ivBondSuccess;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llInput = llInput;
    this.tvBondStatus = tvBondStatus;
    this.tvCancel = tvCancel;
    this.tvConnectStatus = tvConnectStatus;
  }

  @NonNull
  public static AcConnectHcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcConnectHcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcConnectHcBinding>inflateInternal(inflater, R.layout.ac_connect_hc, root, attachToRoot, component);
  }

  @NonNull
  public static AcConnectHcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a parent, and the root
    // is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcConnectHcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcConnectHcBinding>inflateInternal(inflater, R.layout.ac_connect_hc, null, false, component);
  }

  @NonNull
  public static AcConnectHcBinding bind(@NonNull View view) {
    // The view must be the root of an inflated ac_connect_hc layout; the call returns the binding
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcConnectHcBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcConnectHcBinding)bind(component, view, R.layout.ac_connect_hc);
  }
}
