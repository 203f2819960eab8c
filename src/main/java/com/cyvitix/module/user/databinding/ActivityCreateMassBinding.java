/*
 * Defines the typed view holder for activity_create_mass. It exposes fourteen views as final
 * fields: two ConstraintLayout sections, a tag flow layout, the header image and its backgrounds,
 * a rounded frame, four SettingItemView rows and two text labels. It also keeps a bindable
 * CreateMassViewModel. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this one layout id. The library then supplies the
 * concrete subclass that implements setVm and resolves each view.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.CreateMassViewModel;
import com.daltelor.widget.CircleImageView;
import com.daltelor.widget.MyCornerFrameLayout;
import com.daltelor.widget.SettingItemView;
import com.daltelor.widget.tagflowlayout.TagFlowLayout;

public abstract class ActivityCreateMassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgShadow;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final MyCornerFrameLayout mcflTop;

  @NonNull
  public final SettingItemView sivAddress;

  @NonNull
  public final SettingItemView sivCheck;

  @NonNull
  public final SettingItemView sivContent;

  @NonNull
  public final SettingItemView sivName;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTag;

  @Bindable
  protected CreateMassViewModel mVm;

  /**
   * The constructor takes views in the same order as the fields, not in layout order. The subclass
   * therefore picks each argument from its matching slot, for example clBottom from slot 14 and
   * clTopContent from slot 7. Every reference is fixed after construction, and _localFieldCount
   * sizes the base class's observed-field table.
   */
  protected ActivityCreateMassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clTopContent, TagFlowLayout flowLayout,
      CircleImageView imgHeader, ImageView ivBg, ImageView ivBgShadow, ImageView ivHeaderBg,
      MyCornerFrameLayout mcflTop, SettingItemView sivAddress, SettingItemView sivCheck,
      SettingItemView sivContent, SettingItemView sivName, TextView tvCreate, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTopContent = clTopContent;
    this.flowLayout = flowLayout;
    this.imgHeader = imgHeader;
    this.ivBg = ivBg;
    this.ivBgShadow = ivBgShadow;
    this.ivHeaderBg = ivHeaderBg;
    this.mcflTop = mcflTop;
    this.sivAddress = sivAddress;
    this.sivCheck = sivCheck;
    this.sivContent = sivContent;
    this.sivName = sivName;
    this.tvCreate = tvCreate;
    this.tvTag = tvTag;
  }

  /**
   * Implementations decide whether a new view model schedules a rebind. getVm returns only what
   * was last stored.
   */
  public abstract void setVm(@Nullable CreateMassViewModel vm);

  @Nullable
  public CreateMassViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreateMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityCreateMassBinding>inflateInternal(inflater, R.layout.activity_create_mass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMassBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form that inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no container layout params and stays detached.
    return ViewDataBinding.<ActivityCreateMassBinding>inflateInternal(inflater, R.layout.activity_create_mass, null, false, component);
  }

  @NonNull
  public static ActivityCreateMassBinding bind(@NonNull View view) {
    // Uses the default component. The given view must already be an inflated activity_create_mass
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_create_mass, which makes the
    // library return this binding type.
    return (ActivityCreateMassBinding)bind(component, view, R.layout.activity_create_mass);
  }
}
