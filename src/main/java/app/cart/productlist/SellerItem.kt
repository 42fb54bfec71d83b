/*
 * Wraps one seller's cart lines, promotions and product details as a single list row. The row
 * diffing compares rows in two steps: the key check decides whether two rows are the same seller,
 * and the content check decides whether that seller's displayed content changed.
 */
package app.cart.productlist

import app.diff.DiffItem
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.order.model2.OrderPromotion as OrderPromotion2
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

data class SellerItem(
    val order: Cart,
    val orderItems: List<OrderLineItem>,
    val seller: Seller,
    val promotion: OrderPromotion2?,
    val couponPromotion: OrderPromotion2?,
    val itemDetails: List<Product>
) : CartItem() {
    // Fingerprint of the displayed seller content, compared to detect content changes
    private val summary: String = listOf(
        seller.id.toString(),
        "${promotion?.id} - ${(promotion?.base as? Promotion.Definition)?.disabledInUI}",
        "${couponPromotion?.id} - ${(couponPromotion?.base as? Promotion.Definition)?.disabledInUI}",
        orderItems.joinToString(transform = {
            "${it.lineItemId} - ${it.quantity} - ${it.price} - ${it.selected}"
        }),
        itemDetails.joinToString(transform = {
            "${it.displayProduct.name} - ${it.displayProduct.image.url} - ${it.displayProduct.finalPrice}"
        })
    ).joinToString("-")

    /**
     * When the new row is also a SellerItem, the whole new item becomes the change payload so a
     * partial rebind can read it directly. Any other type falls back to the base behaviour.
     */
    override fun getChangePayload(newItem: DiffItem): Any? {
        return if (newItem is SellerItem) {
            newItem
        } else {
            super.getChangePayload(newItem)
        }
    }

    /**
     * Identical summary strings mean identical content. A quantity change from 1 to 2 on any line
     * alters the summary, so the row is redrawn.
     */
    override fun isSameContentTo(other: DiffItem): Boolean = other is SellerItem && this.summary == other.summary

    /**
     * Identity is the seller id alone. A seller whose lines change keeps its row and is reported
     * only as changed content.
     */
    override fun isSameKeyTo(other: DiffItem): Boolean = other is SellerItem && this.seller.id == other.seller.id
}
