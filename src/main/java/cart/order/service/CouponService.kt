/*
 * Declares the cart operations available to callers: adding, finding, removing and selecting line
 * items, changing their quantity and promotion, and bulk add or clear. It also covers order-level
 * coupons, shipping configurations, per-seller services, customer type and saving. Items are
 * addressed by a String id, and most single-item operations return the affected OrderLineItem.
 */
package cart.order.service

import app.order.model2.Cart
import app.order.model2.CartData
import app.order.model2.OrderLineItem
import app.order.model2.OrderService
import app.promotion.model.PromotionDefinition
import app.promotion.model.Product2
import app.cart3.ShippingConfigSet.ShippingConfig

interface CouponService {
    val order: Cart
    /**
     * The promotion may be null, so a product can be added without one.
     */
    fun addProduct(product: Product2, quantity: Int, promotion: PromotionDefinition?): OrderLineItem
    fun setItemQuantity(itemId: String, quantity: Int): OrderLineItem
    /**
     * A null promotionSlot is accepted by the signature.
     */
    fun applyPromotionToItem(itemId: String, promotionSlot: PromotionDefinition?): OrderLineItem
    fun setItemSelected(itemId: String, selected: Boolean): OrderLineItem
    fun getSellerService(sellerId: Int): OrderService?
    fun resetRepository()
    fun setServiceEnabled(serviceId: Int, serviceKey: String, value: Boolean)
    fun applyOrderCoupon(orderPromotion: PromotionDefinition)
    fun updateShippingConfigs(shippingConfigs: List<ShippingConfig>): Boolean
    fun setOrder(order: Cart)
    fun setCustomerType(customerType: String)
    fun saveOrder(order: Cart): Cart
    fun findItem(itemId: String): OrderLineItem?
    fun addItems(items: List<CartData>): List<OrderLineItem>
    fun removeItem(itemId: String): OrderLineItem
    fun getShippingConfigs(): List<ShippingConfig>
    fun removePromotions(promotionIds: List<String>): Int
    fun takeAllItems(): List<OrderLineItem>
    fun clearCart()
    fun removeAllItems()
    fun getCartItems(): List<CartData>
}
