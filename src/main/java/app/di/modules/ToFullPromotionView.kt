/*
 * Kodein provider that wires UpdateOrder with the CouponService and PromotionService bound under
 * both the "temp" and "original" tags. The constructor takes the temp pair first, then the
 * original pair. Because the types repeat, swapped arguments still compile but mix up the tags.
 */
package app.di.modules

import app.cart.usecase2.UpdateOrder
import cart.order.service.promotion.PromotionService
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToFullPromotionView: (NoArgSimpleBindingKodein<Any?>) -> UpdateOrder = { kodein ->
    val orderServiceTemp: CouponService = kodein.instance(tag = "temp")
    val promotionServiceTemp: PromotionService = kodein.instance(tag = "temp")
    val orderServiceOriginal: CouponService = kodein.instance(tag = "original")
    val promotionServiceOriginal: PromotionService = kodein.instance(tag = "original")
    UpdateOrder(
        orderServiceTemp,
        promotionServiceTemp,
        orderServiceOriginal,
        promotionServiceOriginal
    )
}
