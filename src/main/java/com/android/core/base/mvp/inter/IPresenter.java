/*
 * Presenter contract as a lifecycle observer: once registered on an owner, detachView runs on that
 * owner's ON_DESTROY event.
 */
package com.android.core.base.mvp.inter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface IPresenter<V extends IView> extends LifecycleObserver {

    void attachView(V view);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detachView();

    Context getContext();
}
