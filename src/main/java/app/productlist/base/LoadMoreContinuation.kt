/*
 * Appends the next page of products to productsLiveData using currentPage, which loadInit leaves
 * at 2 or -1.
 */
package app.productlist.base

import app.cart.quickbuy.createQuickBuyProduct
import app.gson.PaymentState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseProductListViewModel<*>.loadMore() {
    // Refresh state goes to Done at the start and Cancelled on every exit, including the early
    // return.
    setRefreshState(PaymentState.Done)
    // -1 marks that the last page was already loaded
    if (currentPage == -1) {
        setRefreshState(PaymentState.Cancelled)
        return
    }

    // Only the fetch runs on Dispatchers.IO; the LiveData is set after returning to the caller's
    // context.
    val products = withContext(Dispatchers.IO) {
        fetchProducts(currentQueryParams, currentPage)
    }

    // Fewer than 20 results ends paging: page 3 returning 12 items sets -1, while 20 items moves
    // on to page 4.
    this.currentPage = if (products.size < 20) {
        -1
    } else {
        this.currentPage + 1
    }

    val currentList = productsLiveData.value ?: emptyList()
    // A new list is built and assigned, so observers receive a fresh value.
    val allItems = currentList.toMutableList()
    setSellers(products)
    allItems.addAll(products.map { it.createQuickBuyProduct(cartHelper, dataManager) })
    productsLiveData.value = allItems

    setRefreshState(PaymentState.Cancelled)
}
