/*
 * Cart row for the order-level coupon, diffed through a composite key.
 */
package app.cart.productlist

import app.diff.DiffItem
import app.order.model2.OrderPromotion as OrderPromotion2
import vn.synoren.android.brinonex.data.model.db.Promotion

class OrderCouponItem(val coupon: OrderPromotion2?) : CartItem() {

    val key: String
    init {
        // Joins promotionId-id-quantity, the applied line-item ids (separated by ", "), id,
        // disabledInUI and discount with "-". When base is not a Definition, disabledInUI becomes
        // "null". A null coupon gives "".
        key = coupon?.let {
            listOf(
                "${it.promotionId}-${it.id}-${it.quantity}",
                it.applyOn.joinToString { it.lineItemId },
                it.id,
                (it.base as? Promotion.Definition)?.disabledInUI,
                it.discount
            ).joinToString("-")
        } ?: ""
    }

    override fun isSameContentTo(newItem: DiffItem) =
        newItem is OrderCouponItem && newItem.key == key

    /**
     * Any two coupon rows count as the same row, so a coupon change updates that row in place.
     */
    override fun isSameKeyTo(newItem: DiffItem) = newItem is OrderCouponItem

    override fun getChangePayload(newItem: DiffItem) = when (newItem) {
        is OrderCouponItem -> newItem
        else -> super.getChangePayload(newItem)
    }
}
