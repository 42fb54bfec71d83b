/*
 * Screen callbacks: show an order or loading, navigate back, call a hotline number.
 */
package app.order.createorder

import vn.synoren.android.brinonex.data.model.db.om.Order

interface CreateOrderView {

    fun showOrder(order: Order)

    fun showLoading()

    fun navigateBack()

    fun callPhone(hotline: String)
}
