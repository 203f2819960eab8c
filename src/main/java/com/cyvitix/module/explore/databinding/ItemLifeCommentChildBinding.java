/*
 * Binds one child comment row. It holds references to the CircleImageView head, LinearLayout base
 * and EmojiTextView content, plus the CommentChildBean shown. Static factories inflate the
 * item_life_comment_child layout or bind an existing view of it, all through
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass created there
 * fills in the head image, nickname and relative time. A new bean passed to setItem reaches the
 * views at the next rebind.
 */
package com.cyvitix.module.explore.databinding;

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

import com.cyvitix.module.explore.R;
import com.daltelor.entity.CommentChildBean;
import com.daltelor.widget.CircleImageView;

public abstract class ItemLifeCommentChildBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final EmojiTextView tvContent;

  /**
   * Null until setItem is called. The subclass then loads the head with a null url and formats a
   * createTime of 0.
   */
  @Bindable
  protected CommentChildBean mItem;

  /**
   * Parameter order matches the slots the subclass reads from its bindings array.
   */
  protected ItemLifeCommentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, LinearLayout layoutBase, EmojiTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.layoutBase = layoutBase;
    this.tvContent = tvContent;
  }

  /**
   * Implemented by the subclass, which marks the item bit dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable CommentChildBean item);

  @Nullable
  public CommentChildBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLifeCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLifeCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLifeCommentChildBinding>inflateInternal(inflater, R.layout.item_life_comment_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLifeCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLifeCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemLifeCommentChildBinding>inflateInternal(inflater, R.layout.item_life_comment_child, null, false, component);
  }

  public static ItemLifeCommentChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeCommentChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_life_comment_child layout.
    return (ItemLifeCommentChildBinding)bind(component, view, R.layout.item_life_comment_child);
  }
}
