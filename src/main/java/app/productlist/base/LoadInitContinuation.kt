/*
 * Loads the first page of products into productsLiveData, replacing the shown list, and sets
 * currentPage for loadMore.
 */
package app.productlist.base

import app.cart.quickbuy.createQuickBuyProduct
import app.gson.PaymentState

suspend fun BaseProductListViewModel<*>.loadInit() {
    // isFetching picks which state is driven: the load-more state when true, otherwise the loading
    // state. It is set to Done here and Cancelled at the end.
    if (isFetching) setLoadMoreState(PaymentState.Done) else setLoadingState(PaymentState.Done)
    val currentPage = 1
    this.currentPage = currentPage
    val products = fetchProducts(currentQueryParams, 1)
    val currentData = productsLiveData
    setSellers(products)
    currentData.value = products.map { it.createQuickBuyProduct(cartHelper, dataManager) }
    // a full page of 20 means more pages may follow; -1 marks the last page
    if (products.size >= 20) {
        // For example, 20 products leave currentPage at 2, while 7 products set it to -1.
        this.currentPage++
        isLoadingMore.value = true
    } else {
        this.currentPage = -1
    }
    if (isFetching) setLoadMoreState(PaymentState.Cancelled) else setLoadingState(PaymentState.Cancelled)
}
