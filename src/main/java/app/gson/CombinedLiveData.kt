/*
 * Merges two LiveData sources into one: whenever either emits, the latest value of each goes to
 * the combine function and the result is published. Adding or removing sources from outside
 * throws, so the two feeds stay fixed.
 */
package app.gson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CombinedLiveData<T, K, S>(source1: LiveData<T>,
                                source2: LiveData<K>,
                                private val combine: (data1: T?, data2: K?) -> S
) : MediatorLiveData<S>() {

    /**
     * Stays null until its source first emits, so combine must accept a missing side.
     */
    private var data1: T? = null
    private var data2: K? = null

    init {
        super.addSource(source1) {
            data1 = it
            value = combine(data1, data2)
        }
        super.addSource(source2) {
            data2 = it
            value = combine(data1, data2)
        }
    }

    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <S : Any?> removeSource(toRemote: LiveData<S>) {
        throw UnsupportedOperationException()
    }
}
