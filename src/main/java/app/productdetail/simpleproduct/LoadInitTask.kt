/*
 * Loads page one for the view model's list type and replaces the displayed list with it. It then
 * decides from the page size whether more pages exist.
 */
package app.productdetail.simpleproduct

import app.cart.quickbuy.createQuickBuyProduct
import app.gson.PaymentState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadInitTask(private val viewModel: SimpleProductListViewModel) {

    suspend fun execute() {
        if (viewModel.loading)
            viewModel.setLoadMoreState(PaymentState.Done)
        else
            viewModel.setLoadingState(PaymentState.Done)
        viewModel.currentPage = 1
        val products = run {
            viewModel.fetchData(viewModel.type, viewModel.currentPage)
        }.let { SimpleProductListViewModel.setSellersForProducts(viewModel, it) }
        viewModel.productsLiveData.value = products.map {
            it.createQuickBuyProduct(viewModel.cartHelper, viewModel.dataManager)
        }
        // A full page of 20 means more may follow, so 20 items moves currentPage to 2. Seven
        // items, or the empty list returned after a failed fetch, sets it to -1.
        if (products.size >= 20) {
            ++viewModel.currentPage
            viewModel.hasMoreLiveData.value = true
        } else {
            viewModel.currentPage = -1
            viewModel.hasMoreLiveData.value = false
        }
    }
}
