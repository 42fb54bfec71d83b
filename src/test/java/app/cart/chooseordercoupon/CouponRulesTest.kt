/*
 * Pure JVM checks of the Promotion extensions, with no Android runtime: isValidForOrder takes a
 * seller id, an order value and the selected line ids, calculateDiscount takes an order value, and
 * DiscountItemComparator compares pairs of money benefits. Every coupon is built fresh by
 * welcome10(), whose end time is a day after the current clock, so eligibility cannot lapse during
 * the run.
 */
package app.cart.chooseordercoupon

import app.cart.promotion.order.calculateDiscount
import app.cart.promotion.order.isValidForOrder
import app.promotion.sort.DiscountItemComparator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import vn.synoren.android.brinonex.data.model.db.Promotion
import java.util.Date

/** The order coupon's rules: when a coupon is eligible for a seller's order, what it takes off, and how its discounts sort. */
class CouponRulesTest {
    // WELCOME10 as the stand-in serves it: seller 1's orders from 100.000 to 50.000.000, 10% off up to 30.000
    private fun welcome10() = Promotion.Definition(
        id = 9003, type = "coupon", applyOn = "order", sellerId = 1,
        startedAt = Date(0), endedAt = Date(System.currentTimeMillis() + 86_400_000L),
        condition = Promotion.Definition.Condition(coupon = "WELCOME10", orderValueMin = 100000.0, orderValueMax = 50000000.0, paymentMethods = listOf("all")),
        benefit = Promotion.Definition.Benefit(money = listOf(Promotion.Definition.Benefit.Money(id = 3, percent = 10.0, maxDiscount = 30000.0, discountType = "percent")))
    )

    @Test
    fun couponIsEligibleOnlyForItsSellersOrderWithinTheValueRange() {
        val coupon = welcome10()
        // Seller 1 with 115.200 lies inside 100.000 to 50.000.000 and has a selected line, so
        // every condition holds; each false case below breaks exactly one of them.
        assertTrue(coupon.isValidForOrder(1, 115200.0, listOf("100001")))
        assertFalse("under the minimum", coupon.isValidForOrder(1, 28800.0, listOf("100001")))
        assertFalse("another seller's order", coupon.isValidForOrder(2, 115200.0, listOf("100008")))
        assertFalse("nothing selected", coupon.isValidForOrder(1, 115200.0, emptyList()))
    }

    @Test
    fun percentCouponTakesItsShareUpToTheCap() {
        val coupon = welcome10()
        // 10% of 115.200 is 11.520, under the 30.000 cap; 10% of 400.000 would be 40.000, so the
        // cap of 30.000 is returned. A delta of 0.0 demands exact doubles.
        assertEquals(11520.0, coupon.calculateDiscount(115200.0), 0.0)
        assertEquals(30000.0, coupon.calculateDiscount(400000.0), 0.0)
    }

    @Test
    fun discountsSortWithPercentAboveAndOtherTypesTied() {
        val percent = Promotion.Definition.Benefit.Money(id = 1, percent = 5.0, discountType = "percent")
        val money = Promotion.Definition.Benefit.Money(id = 2, money = 20000.0, discountType = "money")
        val other = Promotion.Definition.Benefit.Money(id = 3, money = 5000.0, discountType = "gift")
        // Percent compares greater than money in both argument orders (1, then -1), while money
        // against gift gives 0 both ways, so only the percent type is ranked apart.
        assertEquals(1, DiscountItemComparator.compare(percent, money))
        assertEquals(-1, DiscountItemComparator.compare(money, percent))
        assertEquals(0, DiscountItemComparator.compare(money, other))
        assertEquals(0, DiscountItemComparator.compare(other, money))
    }
}
