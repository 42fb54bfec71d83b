/*
 * The operations a view exposes to the order detail logic: loading indicators, product and message
 * display, empty state and order refresh.
 */
package app.order.detail.ui

import app.order.model2.OrderLineItem
import vn.synoren.android.brinonex.data.model.db.Product

interface OrderDetailActions {
    fun showLoading()

    fun hideLoading()

    fun showProduct(product: Product)

    fun showMessage(item: OrderLineItem)

    fun showEmpty()

    fun refreshOrder()
}
