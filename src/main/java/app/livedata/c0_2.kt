/*
 * Forwards emitted sources and values to the target b_4, running each call on the main dispatcher
 * within the given context.
 */
package app.livedata

import androidx.lifecycle.LiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.withContext

/**
 * Implementation of [b0_2] that forwards to its target on the main dispatcher.
 */
class c0_2<T>(
    target: h<T>,
    context: CoroutineContext
): b0_2<T> {
    var b_4: h<T> = target
    /**
     * Adding Main.immediate last replaces any dispatcher in context; immediate skips the
     * redispatch when already on the main thread.
     */
    val a_4: CoroutineContext = context + Dispatchers.Main.immediate

    override suspend fun a(source: LiveData<T>): DisposableHandle = withContext(a_4) {
        b_4.a(source)
    }

    override suspend fun a(value: T) = withContext(a_4) {
        b_4.a()
        b_4.b(value)
    }
}
