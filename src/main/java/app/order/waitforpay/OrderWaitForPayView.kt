/*
 * Callbacks a wait-for-payment screen implements: render an order or product, show a failed line
 * item, loading, back and retry.
 */
package app.order.waitforpay

import app.order.model2.OrderLineItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.om.Order

interface OrderWaitForPayView {
    fun showOrder(order: Order)
    fun showProduct(product: Product)
    fun showError(error: OrderLineItem)
    fun showLoading()
    fun onBack()

    fun onRetry()
}
