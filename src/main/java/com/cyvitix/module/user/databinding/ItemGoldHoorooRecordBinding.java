package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.R;

/**
 * The views of item_gold_hooroo_record that have an id.
 */
public abstract class ItemGoldHoorooRecordBinding extends ViewDataBinding {
  protected ItemGoldHoorooRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoldHoorooRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldHoorooRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoldHoorooRecordBinding>inflateInternal(inflater, R.layout.item_gold_hooroo_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldHoorooRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldHoorooRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoldHoorooRecordBinding>inflateInternal(inflater, R.layout.item_gold_hooroo_record, null, false, component);
  }

  public static ItemGoldHoorooRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldHoorooRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoldHoorooRecordBinding)bind(component, view, R.layout.item_gold_hooroo_record);
  }
}
