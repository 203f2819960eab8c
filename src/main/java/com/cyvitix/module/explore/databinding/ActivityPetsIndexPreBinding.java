/*
 * Binding for the pets index pre layout, exposing its single TextView tvBtn and no bindable
 * variable. The static factories all reach R.layout.activity_pets_index_pre through
 * ViewDataBinding.inflateInternal or bind. They return the concrete subclass for that layout.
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

public abstract class ActivityPetsIndexPreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBtn;

  /**
   * tvBtn is set once here from the view the subclass located, and it cannot be reassigned.
   */
  protected ActivityPetsIndexPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static ActivityPetsIndexPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetsIndexPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPetsIndexPreBinding>inflateInternal(inflater, R.layout.activity_pets_index_pre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetsIndexPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetsIndexPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ActivityPetsIndexPreBinding>inflateInternal(inflater, R.layout.activity_pets_index_pre, null, false, component);
  }

  @NonNull
  public static ActivityPetsIndexPreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPetsIndexPreBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this type.
    return (ActivityPetsIndexPreBinding)bind(component, view, R.layout.activity_pets_index_pre);
  }
}
