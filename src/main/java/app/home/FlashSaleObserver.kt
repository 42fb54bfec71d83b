/*
 * Resolves a continuation with flash-sale products. It observes a product query built by
 * SearchQueries.buildPagedQueries and joins the products' SKUs. It then either launches
 * ProductListMerger to fill a shared list before resuming, or resumes at once with an empty list.
 */
package app.home

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.Product
import app.query.SearchQueries
import app.extensions.observeOnce
import kotlin.coroutines.resume

    class FlashSaleObserver(
        scope: CoroutineScope,
        private val params: CancellableContinuation<MutableList<Product>>,
        val viewModel: HomeViewModel
    ) {

        suspend fun observe() {
            val query: Map<String, String> = SearchQueries.buildPagedQueries(emptyMap(), 1, 20)
            viewModel.dataManager.observeProducts(query).observeOnce {
                // Products with SKUs A and B give "A,B"; an empty result gives an empty string and
                // takes the else branch.
                val joinToString = it.joinToString(",", transform = ProductSkuSelector)
                val products = ArrayList<Product>()
                if (joinToString.isNotEmpty()) {
                    viewModel.scope.launch {
                        ProductListMerger(
                            this,
                            this@FlashSaleObserver,
                            joinToString,
                            products,
                            it
                        ).merge()
                        // Resumes only after merge has filled products, so the caller never sees a
                        // half-built list.
                        params.resume(products)
                    }
                } else {
                    params.resume(products)
                }
            }
        }
    }
