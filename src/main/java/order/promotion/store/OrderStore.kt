/*
 * Declares the operations on one mutable order cart, exposed as order. The cart holds line items,
 * promotions, per-seller shipping and support services, and combos whose child items sit under
 * them. Callers read it through order or the getters, and can swap it whole with replaceOrder or
 * reset. The bulk operations merge header fields from another cart or pull out the selected lines.
 */
package order.promotion.store

import app.cart3.ShippingConfigSet.ShippingConfig
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.order.model2.OrderPromotion
import app.order.model2.OrderService

interface OrderStore {
    val order: Cart

    fun replaceOrder(newOrder: Cart)
    fun reset()

    // --- Item operations ---

    fun addItem(item: OrderLineItem)

    fun getItems(): List<OrderLineItem>

    fun findItemById(itemId: String): OrderLineItem?

    fun checkItem(item: OrderLineItem)

    fun removeItem(item: OrderLineItem)

    fun addItems(items: List<OrderLineItem>)

    fun clear()

    fun setItemSelected(item: OrderLineItem, selected: Boolean)

    fun getActiveItems(): List<OrderLineItem>

    // --- Promotion operations ---

    fun addPromotion(promotion: OrderPromotion)

    fun removePromotion(promotion: OrderPromotion, needsValidation: Boolean)

    /**
     * Callers that omit needsValidation get false. Overriding implementations inherit this default
     * and cannot declare their own.
     */
    fun removePromotions(promotions: List<OrderPromotion>, needsValidation: Boolean = false)

    fun getPromotions(): List<OrderPromotion>

    fun getPromotionsForItem(item: OrderLineItem): List<OrderPromotion>

    fun clearSelectedPromotions()

    // --- Service operations ---

    fun addShipping(sellerId: Int)

    fun findShippingEntry(sellerId: Int): OrderService?

    fun removeShipping(sellerId: Int)

    fun recalculateShipping(sellerId: Int)

    fun removeShippingItems(sellerId: Int)

    fun setCustomerType(customerType: String)

    fun getShippingConfigs(): List<ShippingConfig>

    fun setShippingConfigs(configs: List<ShippingConfig>): Boolean

    /**
     * sellerId is nullable, so the contract allows a query that is not tied to one seller.
     */
    fun getSelectedItemNames(sellerId: Int?): List<String>

    fun getSelectedItemsByShipping(sellerId: Int): List<OrderLineItem>

    // --- Combo operations ---

    fun checkCombo(combo: OrderLineItem)

    fun addCombo(combo: OrderLineItem)

    fun getCombos(): List<OrderLineItem>

    fun removeCombo(combo: OrderLineItem)

    fun findComboById(comboId: String): OrderLineItem?

    fun getComboItems(comboId: String): List<OrderLineItem>

    fun getComboPromotions(combo: OrderLineItem): List<OrderPromotion>

    fun setComboSelected(combo: OrderLineItem, selected: Boolean)

    // --- Bulk operations ---

    fun updateOrder(newOrder: Cart): Cart

    fun extractSelectedItems(): List<OrderLineItem>
}
