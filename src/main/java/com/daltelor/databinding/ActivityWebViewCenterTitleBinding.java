/*
 * Declares the binding type for the activity_web_view_center_title layout, exposing its WebView as
 * wbCommon and offering static factories. The short inflate and bind overloads fetch
 * DataBindingUtil's default binding component and delegate to the overloads that take one. Those
 * pass this layout's id to ViewDataBinding's inflateInternal or bind. A subclass supplies the
 * looked-up view through the protected constructor.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daltelor.R;

public abstract class ActivityWebViewCenterTitleBinding extends ViewDataBinding {
  @NonNull
  public final WebView wbCommon;

  protected ActivityWebViewCenterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wbCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass maps for id wb_common; the field is final and annotated
    // non-null.
    this.wbCommon = wbCommon;
  }

  @NonNull
  public static ActivityWebViewCenterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewCenterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the layout id lets the
    // library return a binding of this type.
    return ViewDataBinding.<ActivityWebViewCenterTitleBinding>inflateInternal(inflater, R.layout.activity_web_view_center_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewCenterTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the view is inflated without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityWebViewCenterTitleBinding>inflateInternal(inflater, R.layout.activity_web_view_center_title, null, false, component);
  }

  public static ActivityWebViewCenterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewCenterTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result; the layout id selects this binding
    // for the given view.
    return (ActivityWebViewCenterTitleBinding)bind(component, view, R.layout.activity_web_view_center_title);
  }
}
