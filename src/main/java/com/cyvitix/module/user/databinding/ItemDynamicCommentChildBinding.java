/*
 * Declares the abstract binding for the item_dynamic_comment_child layout. It exposes three public
 * views (civHead, layoutBase and tvContent) and a bindable DynamicCommentChildBean, and offers
 * static factories. A subclass implements setItem and decides how the bean reaches the views; this
 * class only keeps the bean in mItem for getItem. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.item_dynamic_comment_child, and bind attaches to a
 * view that was inflated elsewhere.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.cyvitix.module.user.R;
import com.daltelor.entity.DynamicCommentChildBean;
import com.daltelor.widget.CircleImageView;

public abstract class ItemDynamicCommentChildBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final EmojiTextView tvContent;

  @Bindable
  protected DynamicCommentChildBean mItem;

  /**
   * The view fields are final and assigned once, from views the subclass has already located in
   * the inflated layout.
   */
  protected ItemDynamicCommentChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civHead, LinearLayout layoutBase,
      EmojiTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.layoutBase = layoutBase;
    this.tvContent = tvContent;
  }

  public abstract void setItem(@Nullable DynamicCommentChildBean item);

  @Nullable
  public DynamicCommentChildBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDynamicCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new row is added to root. With false, root only supplies the
    // layout params.
    return ViewDataBinding.<ItemDynamicCommentChildBinding>inflateInternal(inflater, R.layout.item_dynamic_comment_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row, with no layout params taken
    // from a parent.
    return ViewDataBinding.<ItemDynamicCommentChildBinding>inflateInternal(inflater, R.layout.item_dynamic_comment_child, null, false, component);
  }

  public static ItemDynamicCommentChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicCommentChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_dynamic_comment_child
    // layout.
    return (ItemDynamicCommentChildBinding)bind(component, view, R.layout.item_dynamic_comment_child);
  }
}
