/*
 * Defines the callbacks that cart product rows send out: checkbox, quantity, promotion, removal,
 * line-item and click events, keyed by line-item id or by the product or promotion objects.
 */
package app.cart.productlist

import app.order.model2.OrderLineItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion

interface CartActions {

    fun onCartEmpty()

    fun onCheckChanged(lineItemId: String, checked: Boolean)

    fun onQuantityChanged(lineItemId: String, quantity: Int)

    fun onPromotionSelected(definition: Promotion.Definition)

    fun onProductRemoved(product: Product)

    fun onLineItemChanged(product: OrderLineItem)

    fun onProductClicked(product: Product)
}
