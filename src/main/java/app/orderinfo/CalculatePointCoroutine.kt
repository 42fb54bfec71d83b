/*
 * Counts the cart's items for each seller id returned by getSellerIds into a map, publishes the
 * map to quantities, and sets PaymentState.Done before and PaymentState.Cancelled after. With no
 * cart, an empty map is published.
 */
package app.orderinfo

import app.gson.PaymentState
import app.gson.getSellerIds

suspend fun calculatePoint(viewModel:OrderInfoViewModel){
    var itemQtyMap = mutableMapOf<Int, Int>()
    viewModel.setLoadingState(PaymentState.Done)

    val cart = viewModel.cartHelper.cartLiveData.value
    if (cart == null) {
        viewModel.quantities.setValue(itemQtyMap)
        viewModel.setLoadingState(PaymentState.Cancelled)
        return
    }

    // A seller whose count comes back null is stored as 0, so every returned seller id has a key.
    getSellerIds(cart, false).forEach {
        itemQtyMap[it] =  viewModel.dataManager.countCartItems(it, cart) ?: 0
    }
    viewModel.quantities.setValue(itemQtyMap)
    viewModel.setLoadingState(PaymentState.Cancelled)
}
