package app.extensions

import androidx.lifecycle.LiveData
import app.ui.navigation.LiveDataObserver

/** Observes the next value only: the observer removes itself before [callback] runs. */
fun <T> LiveData<T>.observeOnce(callback: (T) -> Unit) = observeForever(LiveDataObserver(this, callback))
