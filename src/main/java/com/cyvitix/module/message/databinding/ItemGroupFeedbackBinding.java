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
import com.daltelor.entity.FeedbackBean;

public abstract class ItemGroupFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final LinearLayout llFriendContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vvLine;

  @Bindable
  protected FeedbackBean mItem;

  protected ItemGroupFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBase, LinearLayout llFriendContainer, TextView tvName, View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBase = layoutBase;
    this.llFriendContainer = llFriendContainer;
    this.tvName = tvName;
    this.vvLine = vvLine;
  }

  public abstract void setItem(@Nullable FeedbackBean Item);

  @Nullable
  public FeedbackBean getItem() {
    return mItem;
  }

  public static ItemGroupFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupFeedbackBinding>inflateInternal(inflater, R.layout.item_group_feedback, root, attachToRoot, component);
  }

  public static ItemGroupFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupFeedbackBinding>inflateInternal(inflater, R.layout.item_group_feedback, null, false, component);
  }

  public static ItemGroupFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupFeedbackBinding)bind(component, view, R.layout.item_group_feedback);
  }
}
