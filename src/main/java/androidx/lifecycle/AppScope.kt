/*
 * Starts the block in a new AndroidScope, on Main unless another dispatcher is given, and stores
 * the scope as a ViewModel tag.
 */
package androidx.lifecycle

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun ViewModel.scopeLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = AndroidScope(dispatcher = dispatcher).launch(block).let {
    // Returns any value already stored under this key, otherwise the new scope.
    setTagIfAbsent(it.toString(), it)
}
