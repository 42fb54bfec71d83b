/*
 * Checks three Product stock methods against one product stocked at S1 (5), S2 (3) and S9 (50) and
 * a cart holding three A1 and seven B2. Stores outside the given list are ignored, the quantity on
 * other A1 lines is subtracted, and isEnoughStockAtTargetStores agrees with that maximum: 5
 * passes, 6 fails.
 */
package app.cart.quickbuy

import app.order.model2.Cart
import app.order.model2.OrderLineItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import vn.synoren.android.brinonex.data.model.db.Product

/** The stock rule: what may be bought is the stock of the warehouse's stores less the product's other cart lines. */
class StockAtTargetStoresTest {
    private val product = Product(sku = "A1", availableStores = listOf(
        Product.AvailableStore("S1", 5), Product.AvailableStore("S2", 3), Product.AvailableStore("S9", 50)))
    private val cart = Cart(items = mutableListOf(
        OrderLineItem(lineItemId = "l1", sku = "A1", quantity = 3, sellerId = 1),
        OrderLineItem(lineItemId = "l2", sku = "B2", quantity = 7, sellerId = 1)))

    @Test
    fun onlyTheWarehouseStoresCount() {
        // 5 + 3 = 8; S9's 50 is left out because S9 is not listed, and a null list sums to 0.
        assertEquals(8, product.getTotalAvailableByTargetStores(listOf("S1", "S2")))
        assertEquals(0, product.getTotalAvailableByTargetStores(null))
    }

    @Test
    fun otherLinesOfTheSameProductAreSubtracted() {
        // 8 less line l1's 3 leaves 5; B2's 7 belongs to another product and is not subtracted.
        assertEquals(5, product.maxPurchasableAmountAtTargetStores(cart, null, listOf("S1", "S2")))
        // The line being changed does not count against itself.
        assertEquals(8, product.maxPurchasableAmountAtTargetStores(cart, "l1", listOf("S1", "S2")))
        assertTrue(product.isEnoughStockAtTargetStores(cart, null, listOf("S1", "S2"), 5))
        assertFalse(product.isEnoughStockAtTargetStores(cart, null, listOf("S1", "S2"), 6))
    }

    @Test
    fun withoutStoreCodesThereIsNoLimit() {
        // A null store list gives Int.MAX_VALUE here, while getTotalAvailableByTargetStores(null)
        // gave 0, so the two methods treat a missing list differently.
        assertEquals(Int.MAX_VALUE, product.maxPurchasableAmountAtTargetStores(cart, null, null))
    }
}
