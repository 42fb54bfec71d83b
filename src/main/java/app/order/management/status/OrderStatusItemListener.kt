/*
 * Callbacks a row reports to: a click on the order, its cancel action and its details action.
 */
package app.order.management.status

import vn.synoren.android.brinonex.ui.main.order.ordermanagement.orderstatus.OrderStatusItem

interface OrderStatusItemListener {

    fun onItemClick(item: OrderStatusItem)
    fun onItemCancel(item: OrderStatusItem)
    fun onItemDetail(item: OrderStatusItem)
}
