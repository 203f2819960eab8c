/*
 * Gives typed access to the views of the item_comment layout, which shows a LifeCommentBean. The
 * views are an avatar, a name, three EmojiTextView content views, a rounded image and a divider
 * inside two containers. The concrete subclass implements setItem and decides which views the item
 * drives. The static inflate and bind overloads all resolve to R.layout.item_comment, using the
 * default binding component unless one is passed.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.cyvitix.module.message.R;
import com.daltelor.entity.LifeCommentBean;
import com.daltelor.widget.CircleImageView;
import com.daltelor.widget.RoundedImageView;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final RelativeLayout llFriendContainer;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final EmojiTextView tvContent2;

  @NonNull
  public final EmojiTextView tvContentBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vvLine;

  /**
   * Comment currently shown, readable through getItem; it is null until setItem stores one.
   */
  @Bindable
  protected LifeCommentBean mItem;

  /**
   * Argument order must match the subclass's casts from its bindings array. tvContent, tvContent2
   * and tvContentBottom share a type, so a swap would compile but bind the wrong view.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, LinearLayout layoutBase, RelativeLayout llFriendContainer,
      RoundedImageView rivImg, EmojiTextView tvContent, EmojiTextView tvContent2,
      EmojiTextView tvContentBottom, TextView tvName, View vvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.layoutBase = layoutBase;
    this.llFriendContainer = llFriendContainer;
    this.rivImg = rivImg;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvContentBottom = tvContentBottom;
    this.tvName = tvName;
    this.vvLine = vvLine;
  }

  public abstract void setItem(@Nullable LifeCommentBean item);

  @Nullable
  public LifeCommentBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root immediately. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_comment.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
