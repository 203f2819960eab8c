/*
 * Drives a fragment through a fixed order: injection and initParam in onCreate, inflation in
 * onCreateView, then model creation, binding and lifecycle attachment before initData,
 * initViewObservable and the optional bus subscription in onViewCreated. onDestroyView undoes the
 * view-bound parts, so each recreated view repeats them, while lazyInitData runs once per fragment
 * instance.
 */
package com.daltelor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.bus.RxSubscriptions;
import com.daltelor.utils.RouterUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The fragment base, the same contract as {@link BaseActivity}: a data-binding layout, the view model
 * bound as variable initVariableId() and following the lifecycle of the fragment's view, bus events to
 * eventComing.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements IBaseActivity {

    protected V binding;

    public VM viewModel;

    private Disposable busSubscription;

    /**
     * Kept on the fragment, not the view, so a view recreated after a back-stack return does not
     * rerun lazyInitData.
     */
    private boolean lazyLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouterUtil.inject(this);
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        // The view's lifecycle stops layout observers at onDestroyView instead of when the
        // fragment itself is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A null model is tolerated: it is bound as null and simply not observed.
        if (viewModel != null) {
            getViewLifecycleOwner().getLifecycle().addObserver(viewModel);
        }
        initData();
        initViewObservable();
        if (registerRxBus()) {
            // Delivered on the main thread so eventComing may touch views; an error is printed and
            // ends the subscription.
            busSubscription = RxBus.getDefault().toObservable(BusEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::eventComing, Throwable::printStackTrace);
            RxSubscriptions.add(busSubscription);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyInitData();
        }
    }

    /**
     * Runs once, the first time the fragment is resumed (for a tab: the first time it is shown).
     */
    protected void lazyInitData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing from the shared composite disposes the subscription, so events stop reaching a
        // view that is gone; a null subscription is ignored.
        RxSubscriptions.remove(busSubscription);
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    protected boolean registerRxBus() {
        return false;
    }

    protected void eventComing(BusEvent t) {
    }
}
