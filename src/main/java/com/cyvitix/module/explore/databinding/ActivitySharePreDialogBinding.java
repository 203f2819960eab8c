/*
 * Declares the binding type for the activity_share_pre_dialog layout. It holds the image view and
 * the ResizeFrameLayout root that a subclass constructor passes in, and it keeps the bound view
 * model. Static factories either inflate the layout or bind to a view that already exists. Each
 * factory uses the default component or the caller's, and all of them use the same layout
 * resource.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.ResizeFrameLayout;

public abstract class ActivitySharePreDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ResizeFrameLayout llBase;

  /**
   * The bound view model, written by the subclass's setVm and returned by getVm.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * A subclass passes in the views it took from the mapped layout; the local field count tells the
   * base class how many observable slots to reserve.
   */
  protected ActivitySharePreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ResizeFrameLayout llBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llBase = llBase;
  }

  /**
   * The concrete binding implements this and decides whether a new view model also triggers a
   * rebind.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static ActivitySharePreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharePreDialogBinding>inflateInternal(inflater, R.layout.activity_share_pre_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, as the overload below does by passing null and
   * false.
   */
  @NonNull
  public static ActivitySharePreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySharePreDialogBinding>inflateInternal(inflater, R.layout.activity_share_pre_dialog, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_share_pre_dialog, using the default component.
   */
  public static ActivitySharePreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharePreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySharePreDialogBinding)bind(component, view, R.layout.activity_share_pre_dialog);
  }
}
