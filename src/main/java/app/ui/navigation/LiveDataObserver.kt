/*
 * One-shot observer: on the first value it removes itself from the given LiveData, then passes
 * that value to the callback.
 */
package app.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class LiveDataObserver<T>(
    private val liveData: LiveData<T>,
    private val observerCallback: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        liveData.removeObserver(this)
        observerCallback(value)
    }
}
