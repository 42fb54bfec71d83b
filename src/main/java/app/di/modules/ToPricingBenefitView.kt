/*
 * Kodein provider that resolves the "original"-tagged CouponService and PromotionService and
 * passes them, coupon service first, to a new ApplyPromotionToProductsUseCase on every invocation.
 */
package app.di.modules

import app.cart.usecase2.ApplyPromotionToProductsUseCase
import cart.order.service.promotion.PromotionService
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToPricingBenefitView: (NoArgSimpleBindingKodein<Any?>) -> ApplyPromotionToProductsUseCase = { kodein ->
    val orderServiceOriginal: CouponService = kodein.instance(tag = "original")
    val promotionServiceOriginal: PromotionService = kodein.instance(tag = "original")
    ApplyPromotionToProductsUseCase(orderServiceOriginal, promotionServiceOriginal)
}
