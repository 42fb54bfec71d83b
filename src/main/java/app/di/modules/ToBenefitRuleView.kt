/*
 * Kodein provider that builds a RemoveItemUseCase from the CouponService and PromotionService
 * bound under tag "original". Both lookups run on every invocation, before the constructor is
 * called.
 */
package app.di.modules

import app.cart.usecase2.RemoveItemUseCase
import cart.order.service.promotion.PromotionService
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToBenefitRuleView: (NoArgSimpleBindingKodein<Any?>) -> RemoveItemUseCase = { kodein ->
    val orderServiceOriginal: CouponService = kodein.instance(tag = "original")
    val promotionServiceOriginal: PromotionService = kodein.instance(tag = "original")
    RemoveItemUseCase(orderServiceOriginal, promotionServiceOriginal)
}
