package app.home

import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Suspends until the object built from cont resumes it; cancelling the caller cancels this wait.
 */
suspend fun HomeViewModel.loadMayYouForgotContinuation(): Any? { Timber.d("loadMayYouForgotProducts"); return suspendCancellableCoroutine<Any?> { cont ->(BaseViewModel(cont, null, this))() }
}
