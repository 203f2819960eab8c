package com.cyvitix.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.BR;
import com.cyvitix.module.user.R;

public class ActivityPublishDynamicBindingImpl extends ActivityPublishDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ar_auto, 1);
        sViewsWithIds.put(R.id.cl_resources, 2);
        sViewsWithIds.put(R.id.cl_voice, 3);
        sViewsWithIds.put(R.id.cpdv_player, 4);
        sViewsWithIds.put(R.id.f_jpg, 5);
        sViewsWithIds.put(R.id.fl_text_container, 6);
        sViewsWithIds.put(R.id.fl_voice_container, 7);
        sViewsWithIds.put(R.id.h_0, 8);
        sViewsWithIds.put(R.id.iv_del_text, 9);
        sViewsWithIds.put(R.id.iv_del_voice, 10);
        sViewsWithIds.put(R.id.iv_emoji, 11);
        sViewsWithIds.put(R.id.iv_pic, 12);
        sViewsWithIds.put(R.id.ll_time, 13);
        sViewsWithIds.put(R.id.m_fast, 14);
        sViewsWithIds.put(R.id.t_1000, 15);
        sViewsWithIds.put(R.id.tips_upload_fail, 16);
        sViewsWithIds.put(R.id.tv_address_select, 17);
        sViewsWithIds.put(R.id.tv_address_show, 18);
        sViewsWithIds.put(R.id.tv_day, 19);
        sViewsWithIds.put(R.id.tv_emoji_select, 20);
        sViewsWithIds.put(R.id.tv_month, 21);
        sViewsWithIds.put(R.id.tv_publish, 22);
        sViewsWithIds.put(R.id.tv_see_type, 23);
        sViewsWithIds.put(R.id.tv_text, 24);
        sViewsWithIds.put(R.id.tv_text_select, 25);
        sViewsWithIds.put(R.id.tv_voice_select, 26);
        sViewsWithIds.put(R.id.voice_url, 27);
        sViewsWithIds.put(R.id.w_0, 28);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityPublishDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.daltelor.base.BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.daltelor.base.BaseViewModel vm) {
        this.mVm = vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
