/*
 * Builds a two-seller cart. Mart has a ticked 28.800 milk line, an unticked 50.000 yogurt line and
 * 11.000 shipping; Tech has a ticked 28.000 soap line and a 10.000 order promotion. The tests run
 * it through DefaultOrderSummaryFactory, calculateSellerTotal, ProductItem's diff checks and
 * OrderCouponInfo. Each test takes a fresh cart(), so one test's unticking does not leak into
 * another.
 */
package app.cart

import app.cart.productlist.OrderCouponInfo
import app.cart.productlist.OrderCouponItem
import app.cart.productlist.ProductItem
import app.gson.calculateSellerTotal
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.order.model2.OrderPromotion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

/** The cart's rules: what the totals count, what a coupon row shows, and how unticking a line rebinds it. */
class CartRulesTest {
    private val mart = Seller(id = 1, name = "Mart")
    private val tech = Seller(id = 2, name = "Tech")

    /**
     * The quantity is 1, so unitPrice is the whole row total.
     */
    private fun line(sku: String, seller: Seller, rowTotal: Double, selected: Boolean = true) = OrderLineItem(
        sku = sku, sellerId = seller.id, quantity = 1, unitPrice = rowTotal, selected = selected,
        product = Product(sku = sku, name = sku, seller = seller)
    )

    /**
     * base defaults to a Definition that carries only the id; passing one with disabledInUI set
     * marks the coupon row disabled.
     */
    private fun orderPromotion(id: Int, sellerId: Int, discount: Double, coupon: String? = null, base: Promotion.Definition = Promotion.Definition(id = id)) =
        OrderPromotion(id = id, promotionId = "$id", type = "order", applyType = "order", discount = discount, coupon = coupon, base = base, sellerId = sellerId)

    private fun cart() = Cart(
        items = mutableListOf(line("milk", mart, 28800.0), line("yogurt", mart, 50000.0, selected = false), line("soap", tech, 28000.0)),
        promotions = mutableListOf(orderPromotion(9006, tech.id, 10000.0)),
        shippingFee = mutableMapOf(mart.id to 11000.0)
    )

    @Test
    fun totalIsSelectedLinesLessOrderDiscountsPlusShipping() {
        val summary = DefaultOrderSummaryFactory().convert(cart())

        // 28.800 + 28.000 (the unticked 50.000 left out) - 10.000 + 11.000 shipping
        assertEquals("57.800₫", summary.getFormattedTotal().toString())
        // Both sellers are listed, 1 before 2; Mart stays because its milk line is still ticked.
        assertEquals(listOf(1, 2), summary.sellerIds())
    }

    @Test
    fun untickedLinesLeaveTheSellerTotal() {
        val cart = cart()
        // Mart counts only the milk, 28.800: the unticked yogurt and Tech's promotion (the list
        // passed is empty) are left out.
        assertEquals(28800.0, calculateSellerTotal(cart.items, mart, emptyList()), 0.0)
        cart.items[0].selected = false
        // With milk unticked, Mart's total is 0, so the 11.000 shipping is not part of a seller
        // total.
        assertEquals(0.0, calculateSellerTotal(cart.items, mart, emptyList()), 0.0)
        // Tech: 28.000 soap less the 10.000 order promotion gives 18.000.
        assertEquals(18000.0, calculateSellerTotal(cart.items, tech, cart.promotions), 0.0)
    }

    @Test
    fun untickingALineRebindsTheSameRow() {
        val cart = cart()
        val ticked = ProductItem(cart, cart.items[0])
        // copy changes only selected, so both items keep the same line data otherwise.
        val unticked = ProductItem(cart, cart.items[0].copy(selected = false))

        assertTrue(ticked.isSameKeyTo(unticked))
        assertFalse(ticked.isSameContentTo(unticked))
        // Same key but different content, with the new item as the payload, so the list rebinds
        // the existing row instead of replacing it.
        assertEquals(unticked, ticked.getChangePayload(unticked))
    }

    @Test
    fun couponRowShowsAnAppliedCouponAndItsDiscount() {
        // With no promotion, the coupon text is an empty string rather than null.
        val none = OrderCouponInfo(OrderCouponItem(null))
        assertFalse(none.hasAppliedCoupon())
        assertEquals("", none.coupon)

        val applied = OrderCouponInfo(OrderCouponItem(orderPromotion(9003, tech.id, 5600.0, coupon = "WELCOME10")))
        assertTrue(applied.hasAppliedCoupon())
        assertEquals("WELCOME10", applied.coupon)
        // The promotion name is the discount shown negative, with dot grouping and the ₫ sign:
        // 5600.0 gives "-5.600₫".
        assertEquals("-5.600₫", applied.getPromotionName())
        assertFalse(applied.isDisabledInUI())

        // A zero discount with disabledInUI set in the definition turns the coupon row disabled.
        val disabled = OrderCouponInfo(OrderCouponItem(orderPromotion(9003, tech.id, 0.0, "WELCOME10", Promotion.Definition(id = 9003, disabledInUI = true))))
        assertTrue(disabled.isDisabledInUI())
    }
}
