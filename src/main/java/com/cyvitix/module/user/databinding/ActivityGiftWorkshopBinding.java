/*
 * Declares the binding for activity_gift_workshop: two ImageViews, four RecyclerViews and a vm
 * typed as GiftWorkshopViewModel. The constructor passes the root and field count to
 * ViewDataBinding and then stores the six views, which are never reassigned. The static inflate
 * and bind overloads all lead to the library with this layout's id. Those without a component
 * argument add DataBindingUtil.getDefaultComponent(). Whatever fills these fields must pass the
 * views in the constructor's parameter order.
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
 * The views of activity_gift_workshop that have an id, and its vm variable.
 */
public abstract class ActivityGiftWorkshopBinding extends ViewDataBinding {
  /**
   * Both ImageViews and all four RecyclerViews are final, so a binding always refers to the views
   * it was built with.
   */
  @NonNull
  public final android.widget.ImageView imgGiftWorkshopUserAvatar;

  @NonNull
  public final android.widget.ImageView imgGiftWorkshopUserFreeTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerGiftWorkshopExclusive;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerGiftWorkshopFree;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerGiftWorkshopIntermediate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerGiftWorkshopPrimary;

  @Bindable
  protected com.cyvitix.module.user.viewModel.GiftWorkshopViewModel mVm;

  /**
   * The four RecyclerView parameters share a type, so a wrong order would compile yet bind the
   * exclusive, free, intermediate and primary lists to the wrong views.
   */
  protected ActivityGiftWorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgGiftWorkshopUserAvatar,
      android.widget.ImageView imgGiftWorkshopUserFreeTips,
      androidx.recyclerview.widget.RecyclerView recyclerGiftWorkshopExclusive,
      androidx.recyclerview.widget.RecyclerView recyclerGiftWorkshopFree,
      androidx.recyclerview.widget.RecyclerView recyclerGiftWorkshopIntermediate,
      androidx.recyclerview.widget.RecyclerView recyclerGiftWorkshopPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGiftWorkshopUserAvatar = imgGiftWorkshopUserAvatar;
    this.imgGiftWorkshopUserFreeTips = imgGiftWorkshopUserFreeTips;
    this.recyclerGiftWorkshopExclusive = recyclerGiftWorkshopExclusive;
    this.recyclerGiftWorkshopFree = recyclerGiftWorkshopFree;
    this.recyclerGiftWorkshopIntermediate = recyclerGiftWorkshopIntermediate;
    this.recyclerGiftWorkshopPrimary = recyclerGiftWorkshopPrimary;
  }

  /**
   * The subclass provides the body, and a plain assignment there does not rebind by itself.
   */
  public abstract void setVm(@Nullable com.cyvitix.module.user.viewModel.GiftWorkshopViewModel vm);

  @Nullable
  public com.cyvitix.module.user.viewModel.GiftWorkshopViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGiftWorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftWorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftWorkshopBinding>inflateInternal(inflater, R.layout.activity_gift_workshop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftWorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, which leaves attaching the root to the
    // caller.
    return ViewDataBinding.<ActivityGiftWorkshopBinding>inflateInternal(inflater, R.layout.activity_gift_workshop, null, false, component);
  }

  public static ActivityGiftWorkshopBinding bind(@NonNull View view) {
    // For a view already inflated from activity_gift_workshop; it adds only the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftWorkshopBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete class by this layout id, and the cast returns it as this
    // abstract type.
    return (ActivityGiftWorkshopBinding)bind(component, view, R.layout.activity_gift_workshop);
  }
}
