/*
 * Abstract binding for item_pets_index with one bindable PetsIndexBean and a public ivCheck
 * ImageView that no binding expression sets. Its static factories create the binding by inflating
 * that layout or by wrapping an already inflated view. Those without a component use
 * DataBindingUtil's default one.
 */
package com.cyvitix.module.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.R;

public abstract class ItemPetsIndexBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor from the subclass's mapped views. Callers must change it
   * directly.
   */
  @NonNull
  public final android.widget.ImageView ivCheck;

  /**
   * Holds the bound pets entry, null until the subclass's setItem assigns it.
   */
  @Bindable
  protected com.daltelor.entity.PetsIndexBean mItem;

  protected ItemPetsIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
  }

  public abstract void setItem(@Nullable com.daltelor.entity.PetsIndexBean item);

  @Nullable
  public com.daltelor.entity.PetsIndexBean getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true, the row is added to root as it is inflated.
   */
  @NonNull
  public static ItemPetsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPetsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPetsIndexBinding>inflateInternal(inflater, R.layout.item_pets_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPetsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPetsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPetsIndexBinding>inflateInternal(inflater, R.layout.item_pets_index, null, false, component);
  }

  @NonNull
  public static ItemPetsIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPetsIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_pets_index.
    return (ItemPetsIndexBinding)bind(component, view, R.layout.item_pets_index);
  }
}
