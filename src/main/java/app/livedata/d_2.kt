/*
 * Holds the state that b and c share: target c, block d, timeout e, scope f, callback g, and
 * mutable job slots a and b.
 */
package app.livedata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class d_2<T>(
    liveData: h<T>,
    block: suspend b0_2<T>.() -> Unit,
    timeoutMs: Long,
    scope: CoroutineScope,
    onDone: () -> Unit
) {
    var a: Job? = null
    var b: Job? = null
    val c: h<T> = liveData
    val d: suspend b0_2<T>.() -> Unit = block
    val e: Long = timeoutMs
    val f: CoroutineScope = scope
    val g: () -> Unit = onDone

}
