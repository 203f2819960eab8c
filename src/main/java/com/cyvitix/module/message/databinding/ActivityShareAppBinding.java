/*
 * Declares the view references and inflate/bind entry points for the share-app layout, whose one
 * variable is a BaseViewModel held in mVm; a subclass supplies setVm and the binding work. Each
 * inflate and bind overload that takes no component delegates to the one taking DataBindingUtil's
 * default component.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;
import com.daltelor.base.BaseViewModel;
import com.daltelor.widget.CircleImageView;

public abstract class ActivityShareAppBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout llDownLoad;

  @NonNull
  public final LinearLayout llWechatFriend;

  @NonNull
  public final LinearLayout llWechatPyq;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  /**
   * Stored by the subclass's setVm; getVm returns it, and it is null until a model is supplied.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * The subclass locates the views and passes them in. _localFieldCount sizes the base class's
   * observable slots.
   */
  protected ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, LinearLayout llDownLoad, LinearLayout llWechatFriend,
      LinearLayout llWechatPyq, TextView tvId, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.llDownLoad = llDownLoad;
    this.llWechatFriend = llWechatFriend;
    this.llWechatPyq = llWechatPyq;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload does the work; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, R.layout.activity_share_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, R.layout.activity_share_app, null, false, component);
  }

  public static ActivityShareAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_share_app.
    return (ActivityShareAppBinding)bind(component, view, R.layout.activity_share_app);
  }
}
