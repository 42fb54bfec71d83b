/*
 * Maps the cart helper's filtered items through PublishedProductsMapper and resumes the
 * continuation with the mapped product list.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import vn.synoren.android.brinonex.data.model.db.Product
import app.cart2.PublishedProductsMapper
import app.extensions.observeOnce
import kotlin.coroutines.resume

class ProductSkuLoader(
    scope: CoroutineScope,
    private val continuation: CancellableContinuation<List<Product>>,
    private val viewModel: HomeViewModel
) {
    fun load() {
        val data: LiveData<List<Product>> =
            Transformations.map(viewModel.cartHelper.filteredItems, PublishedProductsMapper())
        data.observeOnce {
            // Resuming the same continuation a second time throws IllegalStateException, so this
            // callback may deliver only one value.
            continuation.resume(it)
        }
    }
}
