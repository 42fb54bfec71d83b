/*
 * Fetches the page named by currentPage and appends it to the displayed list, bracketing the work
 * between refresh states Done and Cancelled.
 */
package app.productdetail.simpleproduct

import app.cart.quickbuy.createQuickBuyProduct
import app.gson.PaymentState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMoreTask(private val viewModel: SimpleProductListViewModel) {

    suspend fun execute() {
        viewModel.setRefreshState(PaymentState.Done)
        // -1 means an earlier page came back short, so nothing is fetched and the refresh state is
        // closed at once.
        if (viewModel.currentPage == -1) {
            viewModel.setRefreshState(PaymentState.Cancelled)
            return
        }
        val products = run {
            viewModel.fetchData(viewModel.type, viewModel.currentPage)
        }


        // A short page ends paging, and that includes the empty list fetchData returns on failure.
        // A full page advances to the next one.
        if (products.size < 20) {
            viewModel.currentPage = -1
            viewModel.hasMoreLiveData.value = false
        } else {
            ++viewModel.currentPage
        }
        viewModel.productsLiveData.value = viewModel.productsLiveData.value.orEmpty()
            .toMutableList()
            .apply {
                addAll(
                    SimpleProductListViewModel.setSellersForProducts(viewModel, products)
                        .map {
                            it.createQuickBuyProduct(viewModel.cartHelper, viewModel.dataManager)
                        }
                )
            }
        viewModel.setRefreshState(PaymentState.Cancelled)
    }
}
