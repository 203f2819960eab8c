package com.android.core.base.mvp.inter;

/**
 * BaseVpActivity.onViewCreated calls createView and createPresenter once during onCreate. Its
 * setters are passed null during onDestroy.
 */
public interface MvpCallback<V extends IView, P extends IPresenter<V>> {
    /**
     * Create View
     *
     * @return V
     */
    V createView();

    /**
     * Create Presenter
     *
     * @return P
     */
    P createPresenter();

    /**
     * Setting Presenter
     *
     * @param presenter P
     */
    void setPresenter(P presenter);

    /**
     * Get Presenter
     *
     * @return P
     */
    P getPresenter();

    /**
     * Setting View
     *
     * @param view
     */
    void setMvpView(V view);

    /**
     * Get View
     *
     * @return V
     */
    V getMvpView();
}
