package cart.order.service

import app.order.model2.Cart
import app.order.model2.CartData
import app.order.model2.OrderLineItem
import app.order.model2.OrderService
import app.promotion.model.PromotionDefinition
import app.promotion.model.Product2
import app.cart3.ShippingConfig

interface CouponService {
    fun getOrder(): Cart
    fun addProductItem(product: Product2, quantity: Int, tier: PromotionDefinition): OrderLineItem
    fun addItem(sku: String, quantity: Int): OrderLineItem
    /**
     * The coupon may be null; an OrderLineItem is still returned.
     */
    fun addCouponItem(sku: String, coupon: PromotionDefinition?): OrderLineItem
    fun setItemSelected(sku: String, selected: Boolean): OrderLineItem
    fun getOrderService(id: Int): OrderService
    fun reset()
    /**
     * A shipping option is selected per seller, by its string id.
     */
    fun setShippingSelected(sellerId: Int, id: String, selected: Boolean)
    fun applyCoupon(coupon: PromotionDefinition)
    fun validateShippingConfigs(configs: List<ShippingConfig>): Boolean
    fun setOrder(order: Cart)
    fun setCustomerType(type: String)
    fun updateOrder(order: Cart): Cart
    fun getItemBySku(sku: String): OrderLineItem?
    fun getOrderItems(cartItems: List<CartData>): List<OrderLineItem>
    fun getShippingConfigs(): List<ShippingConfig>
    fun findItemBySku(sku: String): OrderLineItem?
    fun countItems(skus: List<String>): Int
    fun getItems(): List<OrderLineItem>
    fun clear()
    fun removeAllPromotions()
    fun getCartItems(): List<CartData>
}
