/*
 * Cart row for one line item. It is matched by line-item id and counts as changed when its key
 * differs.
 */
package app.cart.productlist

import app.diff.DiffItem
import app.order.model2.Cart
import app.order.model2.OrderLineItem

data class ProductItem(val order: Cart, val lineItem: OrderLineItem) : CartItem() {

    /**
     * For example, id "L1", quantity 2 and selected false give "L1-2-<price>-false". Changes to
     * order alone do not alter the key.
     */
    val key: String =
        listOf(lineItem.lineItemId, lineItem.quantity, lineItem.price, lineItem.selected)
            .joinToString("-")

    override fun isSameContentTo(other: DiffItem) =
        other is ProductItem && other.key == key

    override fun isSameKeyTo(other: DiffItem) =
        other is ProductItem && other.lineItem.lineItemId == lineItem.lineItemId

    override fun getChangePayload(newItem: DiffItem) = when (newItem) {
        is ProductItem -> newItem
        else -> super.getChangePayload(newItem)
    }
}
