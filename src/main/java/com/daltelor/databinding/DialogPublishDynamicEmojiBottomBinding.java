/*
 * Produces the binding for dialog_publish_dynamic_emoji_bottom either by inflating the layout
 * through a LayoutInflater or by binding an already inflated view. The shorter overloads pick
 * DataBindingUtil's default component and call the deprecated ones, which forward the layout id
 * and component to ViewDataBinding.
 */
package com.daltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daltelor.R;

public abstract class DialogPublishDynamicEmojiBottomBinding extends ViewDataBinding {
  /**
   * The field count tells ViewDataBinding how many observable fields a subclass tracks.
   */
  protected DialogPublishDynamicEmojiBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPublishDynamicEmojiBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; the view is attached to it only when root is non-null and attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishDynamicEmojiBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPublishDynamicEmojiBottomBinding>inflateInternal(inflater, R.layout.dialog_publish_dynamic_emoji_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublishDynamicEmojiBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishDynamicEmojiBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<DialogPublishDynamicEmojiBottomBinding>inflateInternal(inflater, R.layout.dialog_publish_dynamic_emoji_bottom, null, false, component);
  }

  public static DialogPublishDynamicEmojiBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is typed Object, and the cast narrows the base ViewDataBinding result
   * to this class.
   */
  @Deprecated
  public static DialogPublishDynamicEmojiBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPublishDynamicEmojiBottomBinding)bind(component, view, R.layout.dialog_publish_dynamic_emoji_bottom);
  }
}
