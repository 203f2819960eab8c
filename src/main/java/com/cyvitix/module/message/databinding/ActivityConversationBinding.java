/*
 * Declares the conversation screen binding: public final references to the layout's views, a
 * bindable ConversationViewModel, and static factories tied to R.layout.activity_conversation. A
 * subclass maps the inflated views, passes them to the constructor in its fixed argument order and
 * implements setVm; this class only stores what it is given. Callers reach any view directly
 * through its field, and each field is assigned once in the constructor and cannot be replaced
 * afterwards.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.R;

public abstract class ActivityConversationBinding extends ViewDataBinding {
    /**
     * Annotated non-null; the constructor stores each view exactly as passed, so these fields are
     * ready as soon as construction returns.
     */
    @NonNull
    public final com.daltelor.widget.CircleImageView civMassCreatorHeader;
    @NonNull
    public final com.daltelor.widget.CircleImageView civMassHeader;
    @NonNull
    public final com.daltelor.widget.CircleImageView civMineHead;
    @NonNull
    public final com.daltelor.widget.CircleImageView civOtherHead;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMassContentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMassDetail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMeetContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    /**
     * gLabel and gMeetAndMassBtn are ConstraintLayout Group objects, not containers: setting a
     * Group's visibility changes every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group gLabel;
    @NonNull
    public final androidx.constraintlayout.widget.Group gMeetAndMassBtn;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivBgShadow;
    @NonNull
    public final android.widget.ImageView ivMeetArrow;
    /**
     * ivMeetTipsArrow is typed as a TextView, so ImageView methods such as setImageResource are
     * not available on it.
     */
    @NonNull
    public final android.widget.TextView ivMeetTipsArrow;
    @NonNull
    public final android.widget.ImageView ivSetting;
    @NonNull
    public final android.widget.LinearLayout llGameGroupTitle;
    @NonNull
    public final android.widget.LinearLayout llLabel;
    /**
     * llParent is a CustomLinearLayout rather than the platform LinearLayout; its behaviour comes
     * from that widget class.
     */
    @NonNull
    public final com.daltelor.widget.CustomLinearLayout llParent;
    @NonNull
    public final com.daltelor.widget.tagflowlayout.TagFlowLayout massLabel;
    @NonNull
    public final com.daltelor.widget.MyCornerFrameLayout mcflTop;
    @NonNull
    public final android.widget.RelativeLayout rlTopParent;
    @NonNull
    public final android.widget.FrameLayout rongContent;
    /**
     * rvLabel is a TagFlowLayout, not a RecyclerView, and has the same widget type as massLabel.
     */
    @NonNull
    public final com.daltelor.widget.tagflowlayout.TagFlowLayout rvLabel;
    @NonNull
    public final android.widget.TextView tvGameGroupTitle;
    @NonNull
    public final android.widget.TextView tvGameGroupTitleSub;
    @NonNull
    public final android.widget.TextView tvLabelMoreDot;
    @NonNull
    public final android.widget.TextView tvLabelTips;
    @NonNull
    public final android.widget.TextView tvMassAddress;
    @NonNull
    public final android.widget.TextView tvMassCreatorNickname;
    @NonNull
    public final android.widget.TextView tvMassIndexPage;
    @NonNull
    public final android.widget.TextView tvMassLabelTips;
    @NonNull
    public final android.widget.TextView tvMeetScore;
    @NonNull
    public final android.widget.TextView tvMeetText;
    @NonNull
    public final android.widget.TextView tvMeetTips;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * vMeetAndMassBtn and vvMassDetailBtn are plain View objects, so only View methods such as
     * click listeners and visibility apply.
     */
    @NonNull
    public final android.view.View vMeetAndMassBtn;
    @NonNull
    public final android.view.View vvMassDetailBtn;
    @Bindable
    protected com.cyvitix.module.message.vm.ConversationViewModel mVm;

    /**
     * The argument order must match the order in which the subclass passes its mapped views: many
     * arguments share a type, so a swap would still compile but store a view in the wrong field.
     * _localFieldCount goes straight to the base class.
     */
    protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltelor.widget.CircleImageView civMassCreatorHeader
        , com.daltelor.widget.CircleImageView civMassHeader
        , com.daltelor.widget.CircleImageView civMineHead
        , com.daltelor.widget.CircleImageView civOtherHead
        , androidx.constraintlayout.widget.ConstraintLayout clMassContentContainer
        , androidx.constraintlayout.widget.ConstraintLayout clMassDetail
        , androidx.constraintlayout.widget.ConstraintLayout clMeetContainer
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , androidx.constraintlayout.widget.Group gLabel
        , androidx.constraintlayout.widget.Group gMeetAndMassBtn
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivBgShadow
        , android.widget.ImageView ivMeetArrow
        , android.widget.TextView ivMeetTipsArrow
        , android.widget.ImageView ivSetting
        , android.widget.LinearLayout llGameGroupTitle
        , android.widget.LinearLayout llLabel
        , com.daltelor.widget.CustomLinearLayout llParent
        , com.daltelor.widget.tagflowlayout.TagFlowLayout massLabel
        , com.daltelor.widget.MyCornerFrameLayout mcflTop
        , android.widget.RelativeLayout rlTopParent
        , android.widget.FrameLayout rongContent
        , com.daltelor.widget.tagflowlayout.TagFlowLayout rvLabel
        , android.widget.TextView tvGameGroupTitle
        , android.widget.TextView tvGameGroupTitleSub
        , android.widget.TextView tvLabelMoreDot
        , android.widget.TextView tvLabelTips
        , android.widget.TextView tvMassAddress
        , android.widget.TextView tvMassCreatorNickname
        , android.widget.TextView tvMassIndexPage
        , android.widget.TextView tvMassLabelTips
        , android.widget.TextView tvMeetScore
        , android.widget.TextView tvMeetText
        , android.widget.TextView tvMeetTips
        , android.widget.TextView tvTitle
        , android.view.View vMeetAndMassBtn
        , android.view.View vvMassDetailBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civMassCreatorHeader = civMassCreatorHeader;
        this.civMassHeader = civMassHeader;
        this.civMineHead = civMineHead;
        this.civOtherHead = civOtherHead;
        this.clMassContentContainer = clMassContentContainer;
        this.clMassDetail = clMassDetail;
        this.clMeetContainer = clMeetContainer;
        this.clTop = clTop;
        this.gLabel = gLabel;
        this.gMeetAndMassBtn = gMeetAndMassBtn;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivBgShadow = ivBgShadow;
        this.ivMeetArrow = ivMeetArrow;
        this.ivMeetTipsArrow = ivMeetTipsArrow;
        this.ivSetting = ivSetting;
        this.llGameGroupTitle = llGameGroupTitle;
        this.llLabel = llLabel;
        this.llParent = llParent;
        this.massLabel = massLabel;
        this.mcflTop = mcflTop;
        this.rlTopParent = rlTopParent;
        this.rongContent = rongContent;
        this.rvLabel = rvLabel;
        this.tvGameGroupTitle = tvGameGroupTitle;
        this.tvGameGroupTitleSub = tvGameGroupTitleSub;
        this.tvLabelMoreDot = tvLabelMoreDot;
        this.tvLabelTips = tvLabelTips;
        this.tvMassAddress = tvMassAddress;
        this.tvMassCreatorNickname = tvMassCreatorNickname;
        this.tvMassIndexPage = tvMassIndexPage;
        this.tvMassLabelTips = tvMassLabelTips;
        this.tvMeetScore = tvMeetScore;
        this.tvMeetText = tvMeetText;
        this.tvMeetTips = tvMeetTips;
        this.tvTitle = tvTitle;
        this.vMeetAndMassBtn = vMeetAndMassBtn;
        this.vvMassDetailBtn = vvMassDetailBtn;
    }
    /**
     * Implemented in the subclass; getVm below returns the stored field without any further
     * lookup.
     */
    public abstract void setVm(@Nullable com.cyvitix.module.message.vm.ConversationViewModel vm);
    @Nullable
    public com.cyvitix.module.message.vm.ConversationViewModel getVm() {
        return mVm;
    }

    /**
     * Without a component argument, the default component from DataBindingUtil is used.
     */
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_conversation; with attachToRoot true the root is added to the
        // given parent.
        return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root is detached and no parent layout parameters
        // are applied to it.
        return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
    }
    @NonNull
    public static ActivityConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_conversation.
        return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
    }
}
