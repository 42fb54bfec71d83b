/*
 * Logs, then suspends until the continuation handed to ProductSkuLoader is resumed with a Product
 * list.
 */
package app.home

import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import vn.synoren.android.brinonex.data.model.db.Product

suspend fun HomeViewModel.loadMayYouForgotContinuation(): Any? { Timber.d("loadMayYouForgotProducts"); return suspendCancellableCoroutine<List<Product>> { cont -> ProductSkuLoader(scope, cont, this).load() }
}
