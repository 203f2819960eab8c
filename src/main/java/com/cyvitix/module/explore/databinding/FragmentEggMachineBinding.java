/*
 * Gives typed access to eight views of the fragment_egg_machine layout and supplies static
 * factories for that layout. The views include an SVGAImageView, a RecyclerView and several text
 * and image views. There is no bound variable, so this class only holds view references. The
 * inflate and bind overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), which pass the layout to ViewDataBinding.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class FragmentEggMachineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flBtnContainer;

  @NonNull
  public final android.widget.ImageView ivBtn;

  @NonNull
  public final android.widget.ImageView ivQuestion;

  @NonNull
  public final android.widget.LinearLayout llMibiContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvJiangpin;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaIv;

  @NonNull
  public final android.widget.TextView tvEggRecord;

  @NonNull
  public final android.widget.TextView tvMibi;

  /**
   * Parameters follow field-name order, not layout order. The subclass supplies each view from its
   * own slot.
   */
  protected FragmentEggMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flBtnContainer,
      android.widget.ImageView ivBtn,
      android.widget.ImageView ivQuestion,
      android.widget.LinearLayout llMibiContainer,
      androidx.recyclerview.widget.RecyclerView rvJiangpin,
      com.opensource.svgaplayer.SVGAImageView svgaIv,
      android.widget.TextView tvEggRecord,
      android.widget.TextView tvMibi) {
    // The subclass passes a local field count of zero, so no observer slots exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBtnContainer = flBtnContainer;
    this.ivBtn = ivBtn;
    this.ivQuestion = ivQuestion;
    this.llMibiContainer = llMibiContainer;
    this.rvJiangpin = rvJiangpin;
    this.svgaIv = svgaIv;
    this.tvEggRecord = tvEggRecord;
    this.tvMibi = tvMibi;
  }

  @NonNull
  public static FragmentEggMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEggMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Resolves through ViewDataBinding.inflateInternal with whatever component is given, possibly
    // null.
    return ViewDataBinding.<FragmentEggMachineBinding>inflateInternal(inflater, R.layout.fragment_egg_machine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEggMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEggMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<FragmentEggMachineBinding>inflateInternal(inflater, R.layout.fragment_egg_machine, null, false, component);
  }

  @NonNull
  public static FragmentEggMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEggMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for view, which should be a
    // fragment_egg_machine root.
    return (FragmentEggMachineBinding)bind(component, view, R.layout.fragment_egg_machine);
  }
}
