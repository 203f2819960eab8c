/*
 * Adds ViewModel helpers that wrap a suspending block in a LiveData and launch a tagged
 * AndroidScope.
 */
package com.cyvitix.module.ble_huicai.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModelTags
import androidx.lifecycle.liveData
import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.daltelor.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun <T> BaseViewModel.emit(
    cancel: ((e: Exception) -> Unit)? = null,
    block: suspend LiveDataScope<T>.() -> T
): LiveData<T> {
    // The liveData builder runs block while the LiveData has active observers and emits its
    // result.
    return liveData {
        try {
            emit(block())
        } catch (e: Exception) {
            // Both branches pass the exception to cancel, and it is not rethrown, so the LiveData
            // emits nothing on failure.
            if (e is CancellationException) {
                cancel?.invoke(e)
            } else {
                cancel?.invoke(e)
            }
        }
    }
}

fun BaseViewModel.scopeLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit): AndroidScope {
    // Starts block in a new AndroidScope on the given dispatcher, which defaults to Main.
    val scope = AndroidScope(dispatcher = dispatcher).launch(block)
    // Stores the scope on the ViewModel under its toString key and returns the value this call
    // gives back.
    return ViewModelTags.setTagIfAbsent(this, scope.toString(), scope)
}
