/*
 * Declares the binding type for the dynamic-detail layout: public final fields hold its views, and
 * mVm holds the bindable DynamicDetailViewModel. Static inflate and bind methods build an instance
 * from the layout resource. The concrete subclass fills the fields in its constructor from the
 * mapped view array and implements setVm. Callers normally go through the inflate or bind
 * overloads that use the default component.
 */
package com.cyvitix.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.viewModel.DynamicDetailViewModel;
import com.daltelor.widget.CircleImageView;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final EmojiEditText etComment;

  @NonNull
  public final FrameLayout flEmojiContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final LinearLayout layoutInputComment;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ConstraintLayout llTitleContainer;

  @NonNull
  public final RecyclerView recyclerDynamicCommentList;

  @NonNull
  public final TextView tvFollow;

  /**
   * Despite its prefix, tvLevel is declared as an ImageView.
   */
  @NonNull
  public final ImageView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ViewPager2 vpEmoji;

  @Bindable
  protected DynamicDetailViewModel mVm;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed objects, and the
   * subclass passes 5; each view argument is stored unchanged in its matching field.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, EmojiEditText etComment, FrameLayout flEmojiContainer,
      ImageView ivBack, ImageView ivEmoji, ImageView ivLike, ImageView ivMore, ImageView ivShare,
      RelativeLayout layoutBase, LinearLayout layoutInputComment, LinearLayout llBtnContainer,
      LinearLayout llIndicator, ConstraintLayout llTitleContainer,
      RecyclerView recyclerDynamicCommentList, TextView tvFollow, ImageView tvLevel,
      TextView tvNickname, TextView tvSend, ViewPager2 vpEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.etComment = etComment;
    this.flEmojiContainer = flEmojiContainer;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.layoutBase = layoutBase;
    this.layoutInputComment = layoutInputComment;
    this.llBtnContainer = llBtnContainer;
    this.llIndicator = llIndicator;
    this.llTitleContainer = llTitleContainer;
    this.recyclerDynamicCommentList = recyclerDynamicCommentList;
    this.tvFollow = tvFollow;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvSend = tvSend;
    this.vpEmoji = vpEmoji;
  }

  public abstract void setVm(@Nullable DynamicDetailViewModel vm);

  @Nullable
  public DynamicDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the process-wide default component; when attachToRoot is false, the caller must
   * add the returned binding's root view to a parent itself.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dynamic_detail and returns the binding created
    // for that layout, typed through the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_dynamic_detail; the cast assumes the binding
    // returned for that view is of this type.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
