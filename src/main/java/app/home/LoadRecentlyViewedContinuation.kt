/*
 * Logs, then suspends until the continuation given to FlashSaleObserver is resumed with a mutable
 * Product list.
 */
package app.home

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.Product

/**
 * The observer starts inside a coroutine launched on scope and receives that coroutine's own
 * scope.
 */
suspend fun HomeViewModel.loadRecentlyViewedContinuation(): Any? { Timber.d("loadRecentlyViewedProducts"); return suspendCancellableCoroutine<MutableList<Product>> { cont -> scope.launch { FlashSaleObserver(this, cont, this@loadRecentlyViewedContinuation).observe() } }
}
