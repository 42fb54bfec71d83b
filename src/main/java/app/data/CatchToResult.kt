package app.data

import app.gson.Result2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs block and turns any exception it throws, other than cancellation, into a Failure.
 */
suspend fun <T> catchToResult(block: suspend () -> Result2<T>): Result2<T> = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result2.Failure(e)
}

/**
 * Runs block on the IO dispatcher and suspends until it is done.
 */
suspend fun <T> runInBackground(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
