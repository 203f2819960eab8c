/*
 * Binding for the pets detail layout. It exposes an animation ImageView, a list RecyclerView and a
 * tips TextView, and holds one bindable PetsDetailViewModel. The static factories all resolve to
 * R.layout.activity_pets_detail. The forms without a component pass the default
 * DataBindingComponent on to the @Deprecated forms that take one explicitly. setVm is abstract, so
 * the concrete subclass can flag the model dirty and schedule the view update.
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

public abstract class ActivityPetsDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPetsAnimation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPetsDetailList;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected com.cyvitix.module.explore.vm.PetsDetailViewModel mVm;

  protected ActivityPetsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPetsAnimation,
      androidx.recyclerview.widget.RecyclerView recyclerPetsDetailList,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPetsAnimation = ivPetsAnimation;
    this.recyclerPetsDetailList = recyclerPetsDetailList;
    this.tvTips = tvTips;
  }

  /**
   * A new model is not applied to the views at once. The subclass marks it dirty, and the change
   * shows after the next scheduled executeBindings.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.explore.vm.PetsDetailViewModel vm);

  @Nullable
  public com.cyvitix.module.explore.vm.PetsDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPetsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is added
    // to root immediately.
    return ViewDataBinding.<ActivityPetsDetailBinding>inflateInternal(inflater, R.layout.activity_pets_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root is detached, with no parent.
    return ViewDataBinding.<ActivityPetsDetailBinding>inflateInternal(inflater, R.layout.activity_pets_detail, null, false, component);
  }

  @NonNull
  public static ActivityPetsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the looked-up binding to this type.
    return (ActivityPetsDetailBinding)bind(component, view, R.layout.activity_pets_detail);
  }
}
