/*
 * Base type for the conversation-settings layout binding, holding four view references and the
 * `@Bindable` model field `mVm`. Every factory method resolves to
 * `ViewDataBinding.inflateInternal` or `bind` with `R.layout.activity_conversation_setting`, and
 * the result is cast to this type. The overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()` on to the deprecated overloads that take one. A concrete
 * subclass must supply `setVm`, which is where listeners are registered and rebinds are requested.
 */
package com.cyvitix.module.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.vm.ConSettingViewModel;
import com.daltelor.widget.CircleImageView;
import com.suke.widget.SwitchButton;

public abstract class ActivityConversationSettingBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivImage;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final TextView tvName;
    /**
     * Read by `getVm` and written by the subclass's `setVm`; it is null until a model is set.
     */
    @Bindable
    protected ConSettingViewModel mVm;

    /**
     * `_localFieldCount` tells the superclass how many observable slots to reserve; the subclass
     * passes 7, one per watched field.
     */
    protected ActivityConversationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivImage
        , ImageView ivLevel
        , SwitchButton switchButton
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivLevel = ivLevel;
        this.switchButton = switchButton;
        this.tvName = tvName;
    }
    /**
     * Implementations must also mark the binding dirty and request a rebind, or the views keep
     * their old values.
     */
    public abstract void setVm(@Nullable ConSettingViewModel vm);
    @Nullable
    public ConSettingViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityConversationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConversationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its resource id; the cast fails if that layout does not produce
        // this binding type.
        return (ActivityConversationSettingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_conversation_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConversationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConversationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and `attachToRoot` false, so the caller must add the returned
        // root view to a hierarchy.
        return (ActivityConversationSettingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyvitix.module.message.R.layout.activity_conversation_setting, null, false, component);
    }
    @NonNull
    public static ActivityConversationSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConversationSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the view must come from
        // `activity_conversation_setting` for the cast to hold.
        return (ActivityConversationSettingBinding)bind(component, view, com.cyvitix.module.message.R.layout.activity_conversation_setting);
    }
}
