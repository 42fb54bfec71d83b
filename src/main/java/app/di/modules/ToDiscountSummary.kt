/*
 * Kodein provider that creates a SellerPromotionsUseCase from the "original"-tagged
 * PromotionService, resolved afresh whenever the lambda is invoked.
 */
package app.di.modules

import app.cart.promotion.usecase.SellerPromotionsUseCase
import cart.order.service.promotion.PromotionService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToDiscountSummary: (NoArgSimpleBindingKodein<Any?>) -> SellerPromotionsUseCase = { kodein ->
    val promotionService: PromotionService = kodein.instance(tag = "original")
    SellerPromotionsUseCase(promotionService)
}
