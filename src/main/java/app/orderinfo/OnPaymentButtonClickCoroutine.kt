/*
 * Checks a chosen address before checkout and stops at the first check that fails, telling the
 * view which one. The warehouse must ship to the address's province, the delivery check must
 * return true, and the cart must have no out-of-stock products. Only when all three pass does the
 * view get showSelectedAddress.
 */
package app.orderinfo

import analytics.event.AnalyticsEvent.EcommerceEvent.CheckoutCartEvent
import vn.synoren.android.brinonex.data.model.api.om.OrderItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

suspend fun onPaymentButtonClick(viewModel: OrderInfoViewModel, address: UserAddress) {
    val cart = viewModel.cartHelper.cartLiveData.value ?: return
    val warehouse = viewModel.warehouse

    // A null warehouse or a null province list also gives no match, and the warehouse is shown
    // only when one exists.
    val shippingProvince = warehouse?.shippable_provinces?.find { it.code == address.provinceCode }
    if (shippingProvince == null) {
        viewModel.warehouse?.let { viewModel.view?.showWarehouse(it) }
        return
    }

    val result = viewModel.checkShippingDeliverySupported(address, cart)
    // The first value has three cases. True continues, false means sellers that cannot deliver to
    // the address are in second, and null is reported as an order error.
    when (result.first) {
        true -> {}
        false -> {
            viewModel.view?.showAddressSellers(address, result.second!!)
            return
        }
        null -> {
            viewModel.view?.showOrderError()
            return
        }
    }

    // On out of stock, a checkout event is tracked before the view lists the products.
    val outStockProducts = viewModel.getOutStockProducts(cart)
    if (outStockProducts.isNotEmpty()) {
        val orderProvinces: Map<Int, String> = viewModel.provinceNames.value ?: emptyMap()

        val cartHelperItem = viewModel.cartHelper.cartLiveData.value
        if (cartHelperItem != null) {


            // Cart products plus gift products are the list searched by sku for stock, and a cart
            // item with no match records stock 0.
            val products: List<Product> =
                cartHelperItem.allItems.filter { it.hasProduct() }.map { it.product as Product } +
                    viewModel.giftProducts
            // Track the checkout attempt that was stopped by out-of-stock products
            viewModel.tracker?.trackEcommerceEvent(CheckoutCartEvent,
                Order(grandTotal = cartHelperItem.allItems.sumOf { it.rowTotal },
                    items = cartHelperItem.allItems.map { item ->
                        OrderItem(sku = item.sku, name = item.product?.name ?: "",
                            unitPrice = item.unitPrice, price = item.price, quantity = item.quantity,
                            stockAvailable = products.find { it.sku == item.sku }?.totalAvailable ?: 0,
                            sellerId = item.sellerId)
                    }, notes = orderProvinces), "", "confirmOrder", "outOfStock", "", "",
                viewModel.dataManager.getRemoteConfig().ShippingFees)
        }
        viewModel.view?.showProducts(outStockProducts)
        return
    }

    viewModel.view?.showSelectedAddress(address)
}
