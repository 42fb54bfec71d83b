package app.orderinfo

import app.gson.PaymentState
import app.gson.getSellerIds

suspend fun calculatePoint(viewModel:OrderInfoViewModel){
    var itemQtyMap = mutableMapOf<Int, Int>()
    // Done is set before counting and Cancelled after, on both the no-cart and normal paths.
    viewModel.updateState(PaymentState.Done)

    val cart = viewModel.cartHelper.getCart().value
    // With no cart, an empty map is still published.
    if (cart == null) {
        viewModel.quantities.b(itemQtyMap)
        viewModel.updateState(PaymentState.Cancelled)
        return
    }

    getSellerIds(cart, false).forEach {
        itemQtyMap[it] =  viewModel.dataSource.countCartItems(it, cart)
    }
    viewModel.quantities.b(itemQtyMap)
    viewModel.updateState(PaymentState.Cancelled)
}
