/*
 * View contract a presenter calls back into for loading indicators, toasts, errors, finishing and
 * context; as a LifecycleOwner it can carry observing presenters.
 */
package com.android.core.base.mvp.inter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public interface IView extends LifecycleOwner {

    /**
     * 开始加载动画
     */
    void startLoading();

    /**
     * 结束加载动画
     */
    void finishLoading();

    /**
     * toast
     *
     * @param msg string
     */
    void showToast(CharSequence msg);

    void finish();

    Context getContext();

    void showError(String error,String throwable);
}
