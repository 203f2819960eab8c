/*
 * Adds get2 overloads on ViewModelProvider that delegate to get, with or without a key, plus a
 * top-level form that takes the provider as an argument.
 */
package com.cyvitix.module.ble_huicai.ext

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The provider returns the same instance for repeated calls with the same key and class.
 */
fun <T : ViewModelProvider, V : ViewModel> T.get2(
    key: String,
    modelClass: Class<V>,
    context: FragmentActivity
): V =
    get(key, modelClass)

fun <T : ViewModelProvider, V : ViewModel> T.get2(
    key: String,
    modelClass: Class<V>,
    context: Context
): V =
    get(key, modelClass)

/**
 * Without a key, the provider uses its default key derived from the class.
 */
fun <T : ViewModelProvider, V : ViewModel> T.get2(
    modelClass: Class<V>,
    context: FragmentActivity
): V =
    get(modelClass)

/** The provider's instance for the class, as called with the provider as an argument. */
@JvmName("get2Of")
fun <V : ViewModel> get2(provider: ViewModelProvider, modelClass: Class<V>, context: FragmentActivity): V =
    provider.get2(modelClass, context)
