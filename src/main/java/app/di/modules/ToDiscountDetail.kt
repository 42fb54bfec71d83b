package app.di.modules

import app.cart.promotion.usecase.ApplyRecommendationUseCase
import cart.order.service.promotion.PromotionService
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.erased.instance

/**
 * Builds the use case from the PromotionService bound under the "original" tag. Kodein throws if
 * no binding has that tag.
 */
val ToDiscountDetail: (NoArgBindingKodein<Any?>) -> ApplyRecommendationUseCase = { kodein ->
    val promotionService: PromotionService = kodein.instance(tag = "original")
    ApplyRecommendationUseCase(promotionService)
}
