package app.home

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.Product
import app.data.query.ProductQuery
import app.extensions.observeOnce
import kotlin.coroutines.resume

    class FlashSaleObserver(
        scope: CoroutineScope,
        private val params: CancellableContinuation<MutableList<Product>>,
        val viewModel: HomeViewModel
    ) {

        suspend fun observe() {
            val query: Map<String, String> = ProductQuery.defaultParams()
            viewModel.repository.loadLocalProducts(query).observeOnce {
                // Comma-separated SKUs. This is empty when no local products arrived, and then no
                // merge is launched.
                val joinToString = it.joinToString(",", transform = ProductSkuSelector)
                val products = ArrayList<Product>()
                if (joinToString.isNotEmpty()) {
                    // The merge runs in the view model's coroutine scope, not the one passed to
                    // this class.
                    viewModel.coroutineScope.launch {
                        ProductListMerger(
                            this,
                            this@FlashSaleObserver,
                            joinToString,
                            products,
                            it
                        ).merge()
                    }
                }
                params.resume(products)
            }
        }
    }
