/*
 * Runs launched blocks in one CoroutineScope whose context joins the dispatcher, an exception
 * handler and a SupervisorJob, so a failing block cancels neither its siblings nor the scope. An
 * uncaught error goes from exceptionHandler through handleError to the catch callback. The
 * completion hook added by launch hands the finally callback that error, or null. catch and
 * finally return the scope so calls can be chained.
 */
package com.cyvitix.module.ble_huicai.scope.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch as launchJob

/**
 * A coroutine scope on the given dispatcher. It is cancelled when the owner reaches lifeEvent;
 * catch receives an error of the launched block, and finally runs after the block in every case,
 * with the error or null.
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {

    protected var catch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        // The observer removes itself before cancelling, so the scope is cancelled once when
        // lifeEvent arrives. With no owner, the scope lasts until cancel or close is called.
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        // A cancellation reaches finally as null, the same as a normal finish, so finally is given
        // only real failures.
        launchJob { block() }.invokeOnCompletion {
            finally?.invoke(this, if (it is CancellationException) null else it)
        }
        return this
    }

    protected open fun handleError(e: Throwable) {
        catch?.invoke(this, e)
    }

    fun catch(block: AndroidScope.(e: Throwable) -> Unit = {}): AndroidScope {
        catch = block
        return this
    }

    fun finally(block: AndroidScope.(e: Throwable?) -> Unit = {}): AndroidScope {
        finally = block
        return this
    }

    /**
     * Cancels the SupervisorJob and with it every block still running. A block launched afterwards
     * does not run, and finally receives null.
     */
    open fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }

    override fun close() {
        cancel()
    }
}
