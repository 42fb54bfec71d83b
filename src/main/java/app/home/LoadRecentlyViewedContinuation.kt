package app.home

import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Stays suspended until the invoked object resumes cont; caller cancellation abandons it.
 */
suspend fun HomeViewModel.loadRecentlyViewedContinuation(): Any? { Timber.d("loadRecentlyViewedProducts"); return suspendCancellableCoroutine<Any?> { cont ->(LoadStateViewModel(cont, null, this))() }
}
