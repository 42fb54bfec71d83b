/*
 * Suspends a caller on the data manager's suggestions LiveData by resuming the passed continuation
 * from the observeOnce callback with the result's value.
 */
package app.home

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import app.extensions.observeOnce
import kotlin.coroutines.resume

class LiveDataAwaiter(
    scope: CoroutineScope,
    private val continuation: CancellableContinuation<List<Any?>>,
    private val viewModel: HomeViewModel
) {
    suspend fun await() {
        (viewModel.dataManager.observeSuggestions()).observeOnce {
            // A failed result resumes with an empty list
            continuation.resume(it.getOrDefault(emptyList()))
        }
    }
}
