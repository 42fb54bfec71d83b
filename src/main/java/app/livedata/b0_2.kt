package app.livedata

import androidx.lifecycle.LiveData
import kotlinx.coroutines.DisposableHandle

/**
 * Receiver of a liveData block; lets the block emit values and sources.
 */
interface b0_2<T> {
    /**
     * Both calls suspend, so implementations may switch dispatcher before touching their target.
     */
    suspend fun a(source: LiveData<T>): DisposableHandle

    suspend fun a(value: T)
}
