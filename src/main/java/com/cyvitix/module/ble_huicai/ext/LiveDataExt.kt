/*
 * Lets a LiveData observer keep running while the owner is stopped or paused, unlike observe, yet
 * still detaches it when the owner's lifecycle emits a chosen event.
 */
package com.cyvitix.module.ble_huicai.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes whatever state the owner is in (also while stopped) and stops observing when the owner
 * reaches event.
 */
fun <T> LiveData<T>.observeForever(
    owner: LifecycleOwner,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: (T) -> Unit
) {
    val observer = Observer<T> { block(it) }
    observeForever(observer)
    // addObserver replays events the owner has already passed, so with event ON_START on an owner
    // that is already resumed, the LiveData observer is removed at once.
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
            if (e == event) {
                removeObserver(observer)
                source.lifecycle.removeObserver(this)
            }
        }
    })
}

fun <T> LifecycleOwner.observeForever(
    liveData: LiveData<T>,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: (T) -> Unit
) = liveData.observeForever(this, event, block)
