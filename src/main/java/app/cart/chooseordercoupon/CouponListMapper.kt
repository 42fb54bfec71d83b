/*
 * Flattens the coupon map into the adapter's row list. Each of the applicable and inapplicable
 * groups that is present and non-empty becomes a header item followed by one item per definition,
 * all tagged with that group's applicable flag.
 */
package app.cart.chooseordercoupon

import androidx.arch.core.util.Function
import vn.synoren.android.brinonex.data.model.db.Promotion

class CouponListMapper(private val presenter: ChooseOrderCouponViewModel) : Function<Map<String, List<Promotion.Definition>>, List<CouponItem>> {

    /**
     * A null map yields an empty list; for example, two applicable coupons A and B and no
     * inapplicable ones give header(true), A(true), B(true).
     */
    override fun apply(sku: Map<String, List<Promotion.Definition>>?): List<CouponItem> {
        val suggestions = mutableListOf<CouponItem>()
        if (sku != null) {
            if (sku["applicable_coupons"] is List<*> && sku["applicable_coupons"]!!.isNotEmpty()) {
                // Section header for the applicable coupons
                suggestions.add(CouponItem(applicable = true))
                sku["applicable_coupons"]?.forEach {
                    suggestions.add(
                            CouponItem(
                                    definition = it,
                                    applicable = true
                            )
                    )
                }
            }
            // Inapplicable rows always come after the applicable ones.
            if (sku["inapplicable_coupons"] is List<*> && sku["inapplicable_coupons"]!!.isNotEmpty()) {
                // Section header for the inapplicable coupons
                suggestions.add(CouponItem(applicable = false))
                sku["inapplicable_coupons"]?.forEach {
                    suggestions.add(
                            CouponItem(
                                    definition = it,
                                    applicable = false
                            )
                    )
                }
            }
        }
        return suggestions
    }
}
