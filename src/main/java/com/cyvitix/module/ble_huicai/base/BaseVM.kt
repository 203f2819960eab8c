/*
 * Turns a suspend block into a LiveData that emits the block's result once when the liveData
 * builder runs it; any Exception, cancellation included, goes to cancel instead and nothing is
 * emitted.
 */
package com.cyvitix.module.ble_huicai.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import java.util.concurrent.CancellationException

open class BaseVM : ViewModel() {

    fun <T> emit(
        cancel: ((e: Exception) -> Unit)? = null,
        block: suspend (LiveDataScope<T>.() -> T)
    ): LiveData<T> {
        return liveData {
            try {
                emit(block())
            } catch (e: Exception) {
                // With a null cancel the exception is silently dropped.
                when (e) {
                    is CancellationException -> cancel?.invoke(e)
                    else -> cancel?.invoke(e)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
