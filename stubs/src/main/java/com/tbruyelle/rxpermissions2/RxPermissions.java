// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): answers from the permissions the app
// holds now (ContextCompat.checkSelfPermission). The system's permission prompt is a device's; this stand-in asks
// nothing, so a permission not yet held comes back as denied.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {
    private final Context context;
    private final Activity activity;

    public RxPermissions(FragmentActivity activity) {
        this.context = activity;
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.context = fragment.requireContext();
        this.activity = fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Permission check(String name) {
        return new Permission(name, isGranted(name), !isGranted(name) && ActivityCompat.shouldShowRequestPermissionRationale(activity, name));
    }

    /** One result per permission. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(this::check);
    }

    /** True when every permission is held. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    /** Each upstream item becomes the answer of {@link #request}. */
    public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
        return upstream -> upstream.flatMap(o -> request(permissions));
    }
}
