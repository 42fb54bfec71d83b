package app.di.modules

import app.cart.usecase2.ValidateItemPromotionUseCase
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.erased.instance

/**
 * Takes one "original"-tagged CouponService; no PromotionService is resolved for this use case.
 */
val ToBasicView: (NoArgBindingKodein<Any?>) -> ValidateItemPromotionUseCase = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    ValidateItemPromotionUseCase(
        orderService
    )
}
