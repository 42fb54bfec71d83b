package app.livedata

import androidx.lifecycle.LiveData

/** A LiveData that holds one fixed value, for bindings that read a plain value as LiveData. */
class ValueLiveData<T>(value: T) : LiveData<T>(value)
