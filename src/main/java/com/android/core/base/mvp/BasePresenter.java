/*
 * Holds the view only through a WeakReference, so the presenter does not keep the view alive, and
 * creates the model lazily on the first attachView, keeping it across later attaches. detachView
 * clears both, after which getContext and getmView return null.
 */
package com.android.core.base.mvp;

import android.content.Context;

import com.android.core.base.mvp.inter.IModel;
import com.android.core.base.mvp.inter.IView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends IView, M extends IModel> {
    protected Reference<V> mView;
    protected M mModel;

    public void attachView(V view) {
        mView = new WeakReference<>(view);
        if (mModel == null) {
            mModel = createModel();
        }
    }

    protected abstract M createModel();

    public void detachView() {
        if (mView != null) {
            mView.clear();
            mView = null;
        }
        mModel = null;
    }

    public Context getContext() {
        return (mView == null) ? null : mView.get().getContext();
    }

    public M getModel() {
        return mModel;
    }

    public V getmView() {
        return  (mView == null) ? null : mView.get();
    }

}
