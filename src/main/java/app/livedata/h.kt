package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.DisposableHandle

/**
 * The LiveData a liveData block emits into ([c0_2] forwards to it on the main thread): values, or
 * one source at a time whose values it repeats.
 */
class h<T> : MediatorLiveData<T>() {
    private var source: LiveData<T>? = null

    /** Repeats [source]'s values in place of the previous source; the handle stops that. */
    fun a(source: LiveData<T>): DisposableHandle {
        a()
        this.source = source
        addSource(source) { value = it }
        return DisposableHandle { if (this.source === source) a() }
    }

    /** Stops repeating the current source. */
    fun a() {
        source?.let { removeSource(it) }
        source = null
    }

    fun b(value: T) {
        this.value = value
    }

    fun b(): Boolean = hasActiveObservers()
}
