/*
 * Kodein provider that resolves the CouponService and PromotionService bound under tag "original"
 * and passes them, in that order, to a new ApplyProductPromotionUseCase on each call.
 */
package app.di.modules

import app.cart.usecase2.ApplyProductPromotionUseCase
import cart.order.service.promotion.PromotionService
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToBenefitView: (NoArgSimpleBindingKodein<Any?>) -> ApplyProductPromotionUseCase = { kodein ->
    val orderServiceOriginal: CouponService = kodein.instance(tag = "original")
    val promotionServiceOriginal: PromotionService = kodein.instance(tag = "original")
    ApplyProductPromotionUseCase(orderServiceOriginal, promotionServiceOriginal)
}
