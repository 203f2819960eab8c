/*
 * Holds final references to the nineteen views of activity_register_info that have ids, plus a
 * bindable RegisterInfoViewModel. The fields are image, text, edit, scroll and plain views. The
 * static inflate and bind methods resolve the layout id and return the subclass instance. The
 * subclass maps views to slots and calls the protected constructor in a fixed argument order.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;

/**
 * The views of activity_register_info that have an id, and its vm variable.
 */
public abstract class ActivityRegisterInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgRegisterInfoBirthday;

  @NonNull
  public final android.widget.ImageView bgRegisterInfoMen;

  @NonNull
  public final android.widget.ImageView bgRegisterInfoWomen;

  /**
   * Typed as EditText, so callers can read and change its text directly through this field.
   */
  @NonNull
  public final android.widget.EditText etRegisterInfoNickname;

  @NonNull
  public final android.widget.ImageView imgNicknameClear;

  /**
   * Typed as CircleImageView; the subclass casts slot 6 to this type, so the layout must use the
   * same class or construction throws.
   */
  @NonNull
  public final com.daltelor.widget.CircleImageView imgRegisterInfoAvatar;

  @NonNull
  public final android.widget.ImageView imgRegisterInfoMen;

  @NonNull
  public final android.widget.ImageView imgRegisterInfoWomen;

  @NonNull
  public final android.widget.ImageView ivMenChecked;

  @NonNull
  public final android.widget.ImageView ivWomenChecked;

  /**
   * A NestedScrollView from androidx core, filled from slot 11.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nsvScroll;

  @NonNull
  public final android.widget.TextView tvRegisterInfoBirthday;

  @NonNull
  public final android.widget.TextView tvRegisterInfoJump;

  @NonNull
  public final android.widget.TextView tvRegisterInfoMen;

  @NonNull
  public final android.widget.TextView tvRegisterInfoNext;

  @NonNull
  public final android.widget.TextView tvRegisterInfoNicknameCount;

  @NonNull
  public final android.widget.TextView tvRegisterInfoWomen;

  /**
   * Typed only as View, so this field and vvKeyboard expose no widget-specific methods.
   */
  @NonNull
  public final android.view.View vvHeadBg;

  @NonNull
  public final android.view.View vvKeyboard;

  /**
   * Bindable, so property changes can be raised against it. It is null until setVm or setVariable
   * stores a model.
   */
  @Bindable
  protected com.cyvitix.module.user.viewModel.RegisterInfoViewModel mVm;

  /**
   * Arguments bind by position, so the nineteen views must arrive in exactly this order. The
   * subclass passes slots 1 through 19 in sequence, for example slot 4 as etRegisterInfoNickname
   * and slot 19 as vvKeyboard.
   */
  protected ActivityRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bgRegisterInfoBirthday,
      android.widget.ImageView bgRegisterInfoMen,
      android.widget.ImageView bgRegisterInfoWomen,
      android.widget.EditText etRegisterInfoNickname,
      android.widget.ImageView imgNicknameClear,
      com.daltelor.widget.CircleImageView imgRegisterInfoAvatar,
      android.widget.ImageView imgRegisterInfoMen,
      android.widget.ImageView imgRegisterInfoWomen,
      android.widget.ImageView ivMenChecked,
      android.widget.ImageView ivWomenChecked,
      androidx.core.widget.NestedScrollView nsvScroll,
      android.widget.TextView tvRegisterInfoBirthday,
      android.widget.TextView tvRegisterInfoJump,
      android.widget.TextView tvRegisterInfoMen,
      android.widget.TextView tvRegisterInfoNext,
      android.widget.TextView tvRegisterInfoNicknameCount,
      android.widget.TextView tvRegisterInfoWomen,
      android.view.View vvHeadBg,
      android.view.View vvKeyboard) {
    // _localFieldCount sets the size of ViewDataBinding's table of observed fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRegisterInfoBirthday = bgRegisterInfoBirthday;
    this.bgRegisterInfoMen = bgRegisterInfoMen;
    this.bgRegisterInfoWomen = bgRegisterInfoWomen;
    this.etRegisterInfoNickname = etRegisterInfoNickname;
    this.imgNicknameClear = imgNicknameClear;
    this.imgRegisterInfoAvatar = imgRegisterInfoAvatar;
    this.imgRegisterInfoMen = imgRegisterInfoMen;
    this.imgRegisterInfoWomen = imgRegisterInfoWomen;
    this.ivMenChecked = ivMenChecked;
    this.ivWomenChecked = ivWomenChecked;
    this.nsvScroll = nsvScroll;
    this.tvRegisterInfoBirthday = tvRegisterInfoBirthday;
    this.tvRegisterInfoJump = tvRegisterInfoJump;
    this.tvRegisterInfoMen = tvRegisterInfoMen;
    this.tvRegisterInfoNext = tvRegisterInfoNext;
    this.tvRegisterInfoNicknameCount = tvRegisterInfoNicknameCount;
    this.tvRegisterInfoWomen = tvRegisterInfoWomen;
    this.vvHeadBg = vvHeadBg;
    this.vvKeyboard = vvKeyboard;
  }

  /**
   * The subclass stores the model and requests no rebind.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.RegisterInfoViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.RegisterInfoViewModel getVm() {
    // Returns the model stored last, or null if none has been stored.
    return mVm;
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityRegisterInfoBinding>inflateInternal(inflater, R.layout.activity_register_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityRegisterInfoBinding>inflateInternal(inflater, R.layout.activity_register_info, null, false, component);
  }

  public static ActivityRegisterInfoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id and narrows it to this type.
    return (ActivityRegisterInfoBinding)bind(component, view, R.layout.activity_register_info);
  }
}
