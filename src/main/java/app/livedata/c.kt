/*
 * Runs block j_3.d with a c0_2 receiver in the caller's context, then invokes j_3.g.
 */
package app.livedata

import kotlinx.coroutines.CoroutineScope

class c<T>(
    private val j_3: d_2<T>
) {
    suspend fun maybeRun(scope: CoroutineScope) {
        val liveDataScope = c0_2(j_3.c, scope.coroutineContext)
        j_3.d(liveDataScope)
        // signal
        j_3.g()
    }
}
