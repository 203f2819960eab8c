package com.cyvitix.module.ble_huicai.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * A block that runs on its dispatcher when awaited; timeout (0 for none) bounds it.
 */
internal class DispatcherAwait<T>(
    private val dispatcher: CoroutineDispatcher,
    private val block: suspend CoroutineScope.() -> T
) : Await<T> {
    var timeoutMillis = 0L

    override suspend fun await(): T =
        if (timeoutMillis > 0) withTimeout(timeoutMillis) { withContext(dispatcher, block) }
        else withContext(dispatcher, block)
}

/** Runs block on the IO dispatcher when awaited. */
internal fun <T> runIo(block: suspend CoroutineScope.() -> T) = DispatcherAwait(Dispatchers.IO, block)

/** Runs block on the main thread when awaited. */
internal fun <T> runMain(block: suspend CoroutineScope.() -> T) = DispatcherAwait(Dispatchers.Main, block)

/** Bounds the block to ms milliseconds: awaiting it then fails with a timeout. */
internal fun <T> DispatcherAwait<T>.timeout(ms: Long): DispatcherAwait<T> = apply { timeoutMillis = ms }

/** Starts the block in scope now; the Deferred gives its result. */
internal fun <T> DispatcherAwait<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }

/** The result, or null when the work failed. */
suspend fun <T> Deferred<T>.tryAwait(): T? = try {
    await()
} catch (e: Exception) {
    null
}

/** Launches block in a scope of its own, tied to no lifecycle. */
fun scope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = AndroidScope(dispatcher = dispatcher).launch(block)

/** Launches block in a scope that is cancelled when this owner reaches lifeEvent. */
fun LifecycleOwner.scopeLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = AndroidScope(this, lifeEvent, dispatcher).launch(block)
