/*
 * Fills FlashSaleObserver's shared products list with detail products fetched through the view
 * model for the comma-joined SKUs. If that fetch returns an empty collection, it uses the
 * originally observed products instead.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import vn.synoren.android.brinonex.data.model.db.Product

class ProductListMerger(
    scope: CoroutineScope,
    private val outer: FlashSaleObserver,
    private val skus: String,
    private val products: MutableList<Product>,
    private val fallbackProducts: List<Product>
) {
    suspend fun merge() {
        val collection = outer.viewModel.fetchDetailProducts(skus)
        if (collection.isNotEmpty()) {
            products.addAll(collection)
        } else {
            products.addAll(fallbackProducts)
        }
    }
}
