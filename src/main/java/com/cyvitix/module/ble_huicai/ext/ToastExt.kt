/*
 * Shows short or long toasts through ToastUtils from a string, a string resource id, or a resource
 * resolved through a Context or a Fragment.
 */
package com.cyvitix.module.ble_huicai.ext

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.daltelor.utils.ToastUtils

/**
 * Null or blank messages are skipped silently. The resource-id variants below make no such check.
 */
fun toast(msg: String?) {
    if (!msg.isNullOrBlank())
        ToastUtils.showDefaultToast(msg)
}

fun toastLong(msg: String?) {
    if (!msg.isNullOrBlank())
        ToastUtils.showDefaultLongToast(msg)
}

fun toastRes(@StringRes resId: Int) {
    ToastUtils.showDefaultToast(resId)
}

fun toastResLong(@StringRes resId: Int) {
    ToastUtils.showDefaultLongToast(resId)
}

fun Context.toastCtRes(@StringRes resId: Int) {
    ToastUtils.showDefaultToast(getString(resId))
}

fun Context.toastCtResLong(@StringRes resId: Int) {
    ToastUtils.showDefaultLongToast(getString(resId))
}

/**
 * Fragment.getString throws IllegalStateException when the fragment is not attached to a context.
 */
fun Fragment.toastResCt(@StringRes resId: Int) {
    ToastUtils.showDefaultToast(getString(resId))
}

fun Fragment.toastCtResLong(@StringRes resId: Int) {
    ToastUtils.showDefaultLongToast(getString(resId))
}
