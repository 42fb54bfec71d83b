/*
 * Runs a suspending block inside a liveData builder, logging any thrown error and emitting it as a
 * failed Result.
 */
package app.gson

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import timber.log.Timber

fun <T : Any> safeLiveData(block: suspend LiveDataScope<Result<T?>>.() -> Unit): LiveData<Result<T?>> = liveData {
    try {
        block()
    } catch (ex: Throwable) {
        Timber.e(ex)
        emit(Result.failure(ex))
    }
}
