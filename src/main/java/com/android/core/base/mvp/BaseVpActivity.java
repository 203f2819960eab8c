/*
 * Extends BaseActivity with a presenter: onCreate calls onViewCreated, which builds the view with
 * createView, creates a presenter only when none is set, registers it as a lifecycle observer and
 * attaches the view. The activity is added to the application's activity control on create and
 * removed on destroy, where the presenter is detached and both references are cleared.
 */
package com.android.core.base.mvp;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.core.BaseApplication;
import com.android.core.base.mvc.BaseActivity;
import com.android.core.base.mvp.inter.IPresenter;
import com.android.core.base.mvp.inter.IView;
import com.android.core.base.mvp.inter.MvpCallback;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseVpActivity<V extends IView, P extends IPresenter<V>>
        extends BaseActivity implements MvpCallback<V, P>, IView {
    protected V mView;
    protected P mPresenter;
    public BaseVpActivity mActivity;
    public Context context;
    /**
     * A separate field from BaseActivity.regEvent; this one controls only the EventBus
     * registration in this class's onCreate and onDestroy.
     */
    protected boolean regEvent = false;
    private Unbinder unBinder;

    /********activity生命周期*********/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs the base setup first: it sets the layout, binds the views and runs
        // initView and initTitle. The layout is set again here, and the new views are bound and
        // initialized again once the presenter exists.
        super.onCreate(savedInstanceState);
        if (getLayout() != null) {
            setContentView(getLayout());
        }
        context = this;
        unBinder = ButterKnife.bind(this);
        //加入到应用中
        BaseApplication.getBaseApplication().getActivityControl().addActivity(this);
        mActivity = this;
        // Runs before the second initTitle and initView calls, so the presenter exists by the time
        // they run.
        onViewCreated();
        initTitle();
        initView();
        if (regEvent) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The presenter also observes the lifecycle, so its ON_DESTROY detachView may run as
            // well; BasePresenter.detachView checks for null, so a second call does nothing
            // harmful.
            mPresenter.detachView();
        }
        if (unBinder != null) {
            unBinder.unbind();
        }
        setPresenter(null);
        setMvpView(null);
        if (regEvent) {
            EventBus.getDefault().unregister(this);
        }
        // Pairs with addActivity in onCreate.
        BaseApplication.getBaseApplication().getActivityControl().removeActivity(this);

    }


    /**
     * 布局
     *
     * @return Integer
     */
    @Override
    protected abstract Integer getLayout();

    /**
     * 初始化界面
     */
    @Override
    protected abstract void initView();

    /**
     * 标题栏
     */
    @Override
    protected abstract void initTitle();

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void setMvpView(V view) {
        mView = view;
    }

    @Override
    public V getMvpView() {
        return mView;
    }

    public void onViewCreated() {
        mView = createView();
        // The observer is added only for a presenter created here; one set earlier through
        // setPresenter is attached but not registered for lifecycle events.
        if (getPresenter() == null) {
            mPresenter = createPresenter();
            getLifecycle().addObserver(mPresenter);
        }
        mPresenter = getPresenter();
        mPresenter.attachView(getMvpView());
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void showError(String error, String throwable) {

    }
}
