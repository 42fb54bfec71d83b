/*
 * Kodein provider that resolves the PromotionService tagged "original" and builds an
 * ApplyRecommendationUseCase from it; this use case needs no CouponService.
 */
package app.di.modules

import app.cart.promotion.usecase.ApplyRecommendationUseCase
import cart.order.service.promotion.PromotionService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToDiscountDetail: (NoArgSimpleBindingKodein<Any?>) -> ApplyRecommendationUseCase = { kodein ->
    val promotionService: PromotionService = kodein.instance(tag = "original")
    ApplyRecommendationUseCase(promotionService)
}
