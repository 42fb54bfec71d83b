/*
 * Waits i.e milliseconds, then cancels and clears i.a unless i.c.b() holds.
 */
package app.livedata

import kotlinx.coroutines.delay

class b<T>(
    private val i: d_2<T>
) {
    suspend fun cancel() {
        delay(i.e)
        if (!i.c.b()) {
            i.a?.cancel()
            i.a = null
        }
    }
}
