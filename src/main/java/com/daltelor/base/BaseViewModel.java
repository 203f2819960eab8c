package com.daltelor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelTags;

import com.daltelor.utils.ToastUtils;
import com.daltelor.widget.dialog.CommonLoadDialog;

/**
 * The view model of every screen. It is made by the screen itself (initViewModel), bound to the layout
 * as a variable and follows the screen's lifecycle through onCreate/onStart/onResume/onDestroy.
 */
public class BaseViewModel extends ViewModel implements LifecycleEventObserver, Observable {

    protected Context context;

    protected Fragment fragment;

    /** A load in progress (the layouts show it, e.g. as the pull-to-refresh spinner). */
    public final ObservableBoolean loading = new ObservableBoolean();

    private CommonLoadDialog loadingDialog;

    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    public BaseViewModel() {
    }

    public BaseViewModel(Context context) {
        this.context = context;
    }

    public BaseViewModel(Fragment fragment) {
        this.fragment = fragment;
        this.context = fragment == null ? null : fragment.getContext();
    }

    public void showToast(String msg) {
        ToastUtils.showDefaultToast(msg);
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String msg) {
        if (context == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new CommonLoadDialog(context);
        }
        loadingDialog.setShowMsg(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Closes the screen this model belongs to (the fragment's activity for a fragment's model).
     */
    public void finishSelf() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        } else if (fragment != null && fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * The tag bag of androidx ViewModel, opened for the coroutine scopes of the health module.
     */
    public <T> T setTagIfAbsent(String key, T newValue) {
        return ViewModelTags.setTagIfAbsent(this, key, newValue);
    }

    /** Layouts observe the model as a whole (bindings register themselves here). */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_DESTROY:
                dismissLoading();
                onDestroy();
                break;
            default:
                break;
        }
    }
}
