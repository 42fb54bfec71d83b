/*
 * Defines the callbacks the order-info logic uses to drive the screen: progress, empty states, and
 * the outcome of each checkout check, such as an unshippable warehouse, sellers unable to deliver,
 * out-of-stock products or an order error.
 */
package app.orderinfo

import app.order.model2.OrderLineItem
import app.ui.base.ItemCallback
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.data.model.db.userservice.UserAddress

interface OrderInfoView : ItemCallback {
    fun showProgress()
    fun hideProgress()
    fun showEmptyState()
    fun showSelectedAddress(selectedAddress: UserAddress)
    fun showWarehouse(warehouse: WarehouseByProvince)
    fun showAddressSellers(selectedAddress: UserAddress, sellers: List<Seller>)
    fun showCartItem(cartItem: OrderLineItem?)
    fun showEmptyCart()
    fun showProducts(products: List<Product>)
    fun showConfirmDialog()
    fun showOrderError()
}
